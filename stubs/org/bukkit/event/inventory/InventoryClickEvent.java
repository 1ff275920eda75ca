// Stand-in for the Bukkit 1.8 InventoryClickEvent: a click on one slot of the inventory the player has in front of him.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event implements Cancellable {
	private final Player whoClicked;
	private final Inventory inventory;
	private final int slot;

	public InventoryClickEvent(Player whoClicked, int slot) {
		this.whoClicked = whoClicked;
		this.inventory = whoClicked.getOpenInventory() != null ? whoClicked.getOpenInventory() : whoClicked.getInventory();
		this.slot = slot;
	}

	public Player getWhoClicked() { return whoClicked; }
	public Inventory getInventory() { return inventory; }
	public Inventory getClickedInventory() { return slot < 0 ? null : inventory; }
	public ItemStack getCurrentItem() { return slot < 0 ? null : inventory.getItem(slot); }
}
