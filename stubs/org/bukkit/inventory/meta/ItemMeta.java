// Stand-in for the Bukkit 1.8 ItemMeta.
package org.bukkit.inventory.meta;

import java.util.Objects;

public class ItemMeta {
	/**
	 * Only the display name is kept, with no lore or enchantments.
	 */
	private String displayName;

	public String getDisplayName() { return displayName; }
	public void setDisplayName(String displayName) { this.displayName = displayName; }

	@Override
	public boolean equals(Object o) {
		return o != null && o.getClass() == getClass() && Objects.equals(displayName, ((ItemMeta) o).displayName);
	}
}
