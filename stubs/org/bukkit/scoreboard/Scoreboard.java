// Stand-in for the Bukkit 1.8 Scoreboard.
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.List;

public class Scoreboard {
	private final List<Objective> objectives = new ArrayList<>();

	/**
	 * Name and criteria are ignored; Bukkit throws on a reused name.
	 */
	public Objective registerNewObjective(String name, String criteria) {
		Objective o = new Objective();
		objectives.add(o);
		return o;
	}

	/** The objective shown in the sidebar, or null. */
	public Objective getSidebar() {
		for (Objective o : objectives) {
			if (o.slot == DisplaySlot.SIDEBAR) return o;
		}
		return null;
	}
}
