// Stand-in for the Bukkit API (stubs/): the server's state, its tick clock and its output.
package org.bukkit;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scoreboard.ScoreboardManager;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final ScoreboardManager scoreboardManager = new ScoreboardManager();
	private final Map<String, World> worlds = new LinkedHashMap<String, World>();
	/** Every player that ever joined, by name; online or not. */
	public final Map<String, Player> players = new LinkedHashMap<String, Player>();
	private final List<Task> tasks = new ArrayList<Task>();
	private long tick;

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public ScoreboardManager getScoreboardManager() {
		return scoreboardManager;
	}

	public Player getPlayer(String name) {
		for (Player p : players.values()) {
			if (p.isOnline() && p.getName().equalsIgnoreCase(name)) {
				return p;
			}
		}
		return null;
	}

	/** The world of that name, made when first named, so a world named in an earlier run is there again; null for no name. */
	public World getWorld(String name) {
		return name == null ? null : worlds.computeIfAbsent(name, World::new);
	}

	public void print(String line) {
		System.out.println(line);
	}

	/** Runs the task after delay ticks (at least one), then every period ticks if period is above 0. */
	public void schedule(Runnable task, long delay, long period) {
		tasks.add(new Task(task, tick + Math.max(delay, 1), period));
	}

	public void cancel(Runnable task) {
		tasks.removeIf(t -> t.task == task);
	}

	/** Lets the ticks pass, running each task that falls due. */
	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			tick++;
			for (Task t : new ArrayList<Task>(tasks)) {
				if (t.next > tick) {
					continue;
				}
				if (t.period > 0) {
					t.next = tick + t.period;
				} else {
					tasks.remove(t);
				}
				try {
					t.task.run();
				} catch (RuntimeException e) {
					print("error in a scheduled task: " + e);
				}
			}
		}
	}

	private static class Task {
		final Runnable task;
		long next;
		final long period;

		Task(Runnable task, long next, long period) {
			this.task = task;
			this.next = next;
			this.period = period;
		}
	}
}
