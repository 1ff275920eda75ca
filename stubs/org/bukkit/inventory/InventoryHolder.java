// Stand-in for the Bukkit 1.8 InventoryHolder.
package org.bukkit.inventory;

public interface InventoryHolder {
}
