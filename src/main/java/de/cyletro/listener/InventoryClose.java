/*
 * Rebuilds and reopens the captcha grid whenever a player who is still locked closes it, so
 * closing it does not end the captcha. The new grid gets a fresh random correct slot. After a
 * correct click, InvClick removes the lock before closing, so nothing reopens.
 */
package de.cyletro.listener;

import de.cyletro.main.Main;

import java.util.concurrent.ThreadLocalRandom;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClose implements Listener {

	@EventHandler
	public void onInvClose(InventoryCloseEvent e) {

		final Player p = (Player) e.getPlayer();

		if (e.getInventory().getName().equals("§cLordCaptcha")) {
			if (Main.lock.contains(p)) {
				final Inventory inv = Bukkit.createInventory(null, 54, "§cLordCaptcha");

				// slot of the single correct item, within the 54 slots
				int randomNum = ThreadLocalRandom.current().nextInt(0, 54);

				ItemStack wrong = new ItemStack(Material.RED_MUSHROOM);
				ItemStack right = new ItemStack(Material.BROWN_MUSHROOM);

				for (int i = 0; i < 54; i++) {
					inv.setItem(i, wrong);
				}
				// Every slot first gets the wrong item, and then one is overwritten. For example,
				// randomNum 17 leaves the brown mushroom only at slot 17.
				inv.setItem(randomNum, right);

				// The reopen runs one tick later on the main thread, not inside the close event
				// itself.
				Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getPlugin(Main.class),
						new Runnable() {

					@Override
					public void run() {
						p.openInventory(inv);
					}
				}, 1);
			}

		}

	}
}
