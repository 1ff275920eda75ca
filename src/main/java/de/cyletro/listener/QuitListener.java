/*
 * Replaces the quit broadcast with a grey-bracketed red minus, followed by the player's name in
 * red.
 */
package de.cyletro.listener;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class QuitListener implements Listener {

	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		e.setQuitMessage("§7[§c-§7] §c" + p.getName());
	}
}
