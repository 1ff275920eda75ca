// Stand-in for the Bukkit 1.8 PlayerInventory: 36 slots, the helmet and the held hotbar slot.
package org.bukkit.inventory;

public class PlayerInventory extends Inventory {
	private ItemStack helmet;
	public int held;

	public PlayerInventory() { super(36, "Inventory"); }
	public ItemStack getHelmet() { return helmet; }
	public void setHelmet(ItemStack helmet) { this.helmet = helmet; }
}
