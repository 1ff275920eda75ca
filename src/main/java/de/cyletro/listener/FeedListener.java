/*
 * Cancels every food level change, so hunger neither drops nor rises.
 */
package de.cyletro.listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;

public class FeedListener implements Listener {

	@EventHandler
	public void onFeed(FoodLevelChangeEvent e) {
		e.setCancelled(true);
	}
}
