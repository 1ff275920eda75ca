/*
 * Resolves clicks inside the captcha grid that Join and InventoryClose build. Every click there is
 * cancelled. Clicking the single brown mushroom unlocks the player, closes the grid and caches
 * them. Any other click gets the failure message.
 */
package de.cyletro.listener;

import de.cyletro.main.Main;
import de.cyletro.utils.Cache;
import de.cyletro.utils.Config;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class InvClick implements Listener {

	Config config;
	Cache cache;

	@EventHandler
	public void onInvClick(InventoryClickEvent e) {

		config = new Config();
		cache = new Cache();

		Player p = (Player) e.getWhoClicked();

		if (e.getInventory().getName().equals("§cLordCaptcha")) {

			// Cancelling every click keeps the grid's items from being taken or moved.
			e.setCancelled(true);

			// The current item is null when the click hits no item, which counts as a wrong
			// answer.
			if (e.getCurrentItem() != null && e.getCurrentItem().getType().equals(Material.BROWN_MUSHROOM) ) {
				p.sendMessage(config.getString("Messages.Success", ""));
				Main.lock.remove(p);
				// unlocked before closing, so that InventoryClose does not bring the grid back
				p.closeInventory();
				cache.addPlayer(p);
			} else {
				p.sendMessage(config.getString("Messages.noSuccess", ""));
			}

		}

	}

}
