// Stand-in for the Bukkit 1.8 DisplaySlot.
package org.bukkit.scoreboard;

public enum DisplaySlot {
	SIDEBAR
}
