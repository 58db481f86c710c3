// Stand-in for the Bukkit API (stubs/): an event handed to the listeners; the server reads
// isCancelled after them.
package org.bukkit.event;

public abstract class Event {
	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
