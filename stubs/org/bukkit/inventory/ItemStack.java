// Stand-in for the Bukkit 1.8 ItemStack: material, amount, damage value and meta.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {
	private final Material type;
	private final int amount;
	private final short damage;
	private ItemMeta meta;

	public ItemStack(Material type) { this(type, 1, (short) 0); }

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		this.damage = damage;
		this.meta = type == Material.AIR ? null : type == Material.SKULL_ITEM ? new SkullMeta() : new ItemMeta();
	}

	public Material getType() { return type; }
	/**
	 * This returns the stack's own meta, so edits apply at once, while Bukkit returns a copy that
	 * needs setItemMeta.
	 */
	public ItemMeta getItemMeta() { return meta; }
	public void setItemMeta(ItemMeta meta) { this.meta = meta; }

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof ItemStack)) return false;
		ItemStack other = (ItemStack) o;
		return type == other.type && amount == other.amount && damage == other.damage && Objects.equals(meta, other.meta);
	}
}
