// Stand-in for the Bukkit API: an event; the server reads the cancelled state of those a plug-in may cancel.
package org.bukkit.event;

/**
 * Every event is cancellable here; in Bukkit only Cancellable ones are.
 */
public abstract class Event {
	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
