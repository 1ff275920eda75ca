// Stand-in for the Bukkit 1.8 Material: the materials the plug-in names.
package org.bukkit;

public enum Material {
	AIR, BARRIER, BLAZE_ROD, BROWN_MUSHROOM, CHEST, COMPASS, DIAMOND, DIAMOND_SWORD, FIREBALL, GOLD_INGOT,
	GOLD_SPADE, IRON_SWORD, NAME_TAG, PUMPKIN, RED_MUSHROOM, REDSTONE, SKULL_ITEM, STICK, TNT
}
