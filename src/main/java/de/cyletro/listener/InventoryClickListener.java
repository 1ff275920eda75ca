/*
 * Stops players from moving lobby hotbar items and runs the two-step trolling menus. A click in an
 * inventory that holds the navigator or back item is cancelled unless the player is in
 * BuildCMD.allow. A head click in the player list opens a nine-slot menu whose title carries the
 * target's name, and a click in that menu applies the chosen prank to the target, found again by
 * name.
 */
package de.cyletro.listener;

import de.cyletro.commands.BuildCMD;
import de.cyletro.main.Main;
import de.cyletro.utils.Items;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;

public class InventoryClickListener implements Listener {

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		// A click outside any inventory gives null here.
		if (e.getClickedInventory() == null) return;
		if (e.getClickedInventory().contains(Items.createItem(Material.COMPASS, 0, "§cNavigator")) ||
				e.getClickedInventory().contains(Items.createItem(Material.BARRIER, 0, "§cZurück"))) {
			if (!BuildCMD.allow.contains(p)) {
				e.setCancelled(true);
				return;
			}
		} else if(e.getClickedInventory().getName().equals("§4Trolling - Spieler")) {
			e.setCancelled(true);
			if (e.getCurrentItem() == null || e.getCurrentItem().getItemMeta() == null) return;
			
			String name = e.getCurrentItem().getItemMeta().getDisplayName();
			// Removes the colour prefix added when the heads were built, leaving the bare player
			// name.
			name = name.replaceAll("§a", "");
			Player target = Bukkit.getPlayer(name);
			if (target == null) return;
			
			Inventory inv = Bukkit.createInventory(null, 9, "§cTrolling - " + target.getName());
			inv.setItem(3, Items.createItem(Material.REDSTONE, 0, "§4OP-Troll"));
			inv.setItem(4, Items.createItem(Material.DIAMOND, 0, "§bSpecial-Troll"));
			inv.setItem(5, Items.createItem(Material.GOLD_INGOT, 0, "§6Pumpkin-Troll"));
			p.openInventory(inv);
		} else if (e.getClickedInventory().getName().contains("§cTrolling - ")) {
			e.setCancelled(true);
			// The target comes back from the title, so a player who has left gives null and the
			// click does nothing.
			final Player target = Bukkit.getPlayer(e.getClickedInventory().getName().replace("§cTrolling - ", ""));
			if (target == null || e.getCurrentItem() == null || e.getCurrentItem().getItemMeta() == null) return;
			if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§4OP-Troll")) {
				target.sendMessage("§eYou are now OP!");
			} else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§6Pumpkin-Troll")) {
				target.getInventory().setHelmet(Items.createItem(Material.PUMPKIN, 0, "§6Pumpkin"));
				// 60 ticks is three seconds at the standard 20 ticks per second; after that the
				// helmet slot is emptied.
				Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getPlugin(Main.class), new Runnable() {
					@Override
					public void run() {
						target.getInventory().setHelmet(null);
					}
				}, 60);
			} else if(e.getCurrentItem().getItemMeta().getDisplayName().equals("§bSpecial-Troll")) {
				
			}
		}
	}
}
