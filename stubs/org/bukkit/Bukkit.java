// Stand-in for the Bukkit 1.8 API's static access to the one running server.
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

public class Bukkit {
	private static Server server;

	public static Server getServer() { return server; }
	public static void setServer(Server s) { server = s; }
	public static ConsoleCommandSender getConsoleSender() { return server.console; }
	public static PluginManager getPluginManager() { return server.getPluginManager(); }
	public static ScoreboardManager getScoreboardManager() { return server.scoreboardManager; }
	public static BukkitScheduler getScheduler() { return server.scheduler; }
	public static Collection<Player> getOnlinePlayers() { return new ArrayList<>(server.players); }
	/**
	 * Fixed at 20 here; Bukkit gives the configured limit.
	 */
	public static int getMaxPlayers() { return 20; }
	public static Inventory createInventory(InventoryHolder holder, int size, String title) { return new Inventory(size, title); }

	public static World getWorld(String name) {
		return server.world.getName().equals(name) ? server.world : null;
	}

	/**
	 * Only an exact, case-sensitive name matches here, whereas Bukkit also accepts a
	 * case-insensitive name prefix.
	 */
	public static Player getPlayer(String name) {
		for (Player p : server.players) {
			if (p.getName().equals(name)) return p;
		}
		return null;
	}
}
