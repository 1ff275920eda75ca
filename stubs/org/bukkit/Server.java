// Stand-in for a Bukkit 1.8 server: one world, players who join and quit, the plug-in from plugin.yml.
package org.bukkit;

import java.util.*;

import org.bukkit.command.*;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final ConsoleCommandSender console = new ConsoleCommandSender();
	public final BukkitScheduler scheduler = new BukkitScheduler();
	public final ScoreboardManager scoreboardManager = new ScoreboardManager();
	public final World world = new CraftWorld("world");
	public final List<Player> players = new ArrayList<>();
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private int joined;
	private JavaPlugin plugin;
	/** Operators and granted permission nodes, by player name, kept across joins. */
	public final Set<String> ops = new HashSet<>();
	public final Map<String, Set<String>> permissions = new HashMap<>();

	public PluginManager getPluginManager() { return pluginManager; }
	public PluginCommand getPluginCommand(String name) { return commands.get(name); }

	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		// Commands are looked up by their plugin.yml name only; unlike Bukkit, aliases are not
		// resolved.
		PluginCommand command = commands.get(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return false;
		}
		return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public Player join(String name) {
		Player p = new CraftPlayer(name, "127.0.0." + ++joined, new Location(world, 0, 64, 0, 0, 0));
		players.add(p);
		PlayerJoinEvent e = new PlayerJoinEvent(p, "§e" + name + " joined the game");
		pluginManager.callEvent(e);
		broadcast(e.joinMessage);
		return p;
	}

	public void quit(Player p) {
		PlayerQuitEvent e = new PlayerQuitEvent(p, "§e" + p.getName() + " left the game");
		pluginManager.callEvent(e);
		broadcast(e.quitMessage);
		players.remove(p);
	}

	private void broadcast(String message) {
		if (message == null) return;
		for (Player p : players) p.sendMessage(message);
	}

	/** Loads the plug-in that plugin.yml on the class path names, as a server does, and enables it. */
	@SuppressWarnings("unchecked")
	public void load() throws Exception {
		Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		for (String name : ((Map<String, Object>) yml.get("commands")).keySet()) {
			commands.put(name, new PluginCommand());
		}
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		// Only onEnable runs, whereas a Bukkit server calls onLoad before it.
		plugin.onEnable();
	}

	public void disable() {
		plugin.onDisable();
	}
}
