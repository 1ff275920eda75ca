// Stand-in for the Bukkit 1.8 SkullMeta.
package org.bukkit.inventory.meta;

public class SkullMeta extends ItemMeta {
	public String owner;

	public void setOwner(String owner) { this.owner = owner; }
}
