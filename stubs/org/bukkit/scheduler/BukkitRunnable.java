// Stand-in for the Bukkit API (stubs/): a task run on the server's tick clock.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {

	public void runTaskLater(JavaPlugin plugin, long delay) {
		plugin.getServer().schedule(this, delay, 0);
	}

	public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
		plugin.getServer().schedule(this, delay, Math.max(period, 1));
	}

	/** The task runs no more. */
	public void cancel() {
		Bukkit.getServer().cancel(this);
	}
}
