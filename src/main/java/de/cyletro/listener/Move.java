/*
 * Cancels every move of a player in Main.lock, freezing them until a captcha is solved; anyone
 * else moves freely.
 */
package de.cyletro.listener;

import de.cyletro.main.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class Move implements Listener {

	@EventHandler
	public void onMove(PlayerMoveEvent e) {

		if (Main.lock.contains(e.getPlayer())) {
			e.setCancelled(true);
		} else {
			e.setCancelled(false);
		}
	}
	
}
