/*
 * Builds a stack of one item with the given material, the data value cast to short, and a display
 * name set through the item's meta.
 */
package de.cyletro.utils;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Items {

	public static ItemStack createItem(Material material, int subId, String displayName) {
		ItemStack item = new ItemStack(material, 1, (short) subId);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(displayName);
		item.setItemMeta(meta);
		return item;
	}
}
