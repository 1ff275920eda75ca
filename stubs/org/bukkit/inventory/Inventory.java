// Stand-in for the Bukkit 1.8 Inventory: a titled row of slots.
package org.bukkit.inventory;

public class Inventory {
	private final ItemStack[] items;
	private final String name;

	public Inventory(int size, String name) { this.items = new ItemStack[size]; this.name = name; }
	public String getName() { return name; }
	public int getSize() { return items.length; }
	public ItemStack getItem(int slot) { return items[slot]; }
	public void setItem(int slot, ItemStack item) { items[slot] = item; }

	/**
	 * The stack goes into the first empty slot without merging and is lost when the inventory is
	 * full, while Bukkit merges stacks and returns what did not fit.
	 */
	public void addItem(ItemStack item) {
		for (int i = 0; i < items.length; i++) {
			if (items[i] == null) {
				items[i] = item;
				return;
			}
		}
	}

	public boolean contains(ItemStack item) {
		for (ItemStack i : items) {
			if (item.equals(i)) return true;
		}
		return false;
	}

	public void clear() {
		java.util.Arrays.fill(items, null);
	}
}
