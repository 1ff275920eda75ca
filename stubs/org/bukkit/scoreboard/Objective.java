// Stand-in for the Bukkit 1.8 Objective: a title and a score per entry.
package org.bukkit.scoreboard;

import java.util.LinkedHashMap;
import java.util.Map;

public class Objective {
	public DisplaySlot slot;
	public String displayName;
	public final Map<String, Integer> scores = new LinkedHashMap<>();

	public void setDisplaySlot(DisplaySlot slot) { this.slot = slot; }
	public void setDisplayName(String displayName) { this.displayName = displayName; }
	public Score getScore(String entry) { return new Score(this, entry); }
}
