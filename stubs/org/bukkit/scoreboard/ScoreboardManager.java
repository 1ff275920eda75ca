// Stand-in for the Bukkit 1.8 ScoreboardManager.
package org.bukkit.scoreboard;

public class ScoreboardManager {
	public Scoreboard getNewScoreboard() { return new Scoreboard(); }
}
