// Stand-in for the Bukkit 1.8 Event; carries the cancelled flag for the events that are Cancellable.
package org.bukkit.event;

public abstract class Event {
	/**
	 * Every event carries this flag here; in Bukkit only Cancellable events have one.
	 */
	private boolean cancelled;

	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
