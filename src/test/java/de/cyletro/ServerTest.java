package de.cyletro;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Before;

/** Starts the plug-in in a fresh stand-in server, with no files left from an earlier test. */
public abstract class ServerTest {
	protected Server server;

	@Before
	public void start() throws Exception {
		if (new File("plugins").exists()) {
			Files.walk(Paths.get("plugins")).sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
		}
		server = new Server();
		Bukkit.setServer(server);
		server.load();
	}

	protected Player join(String name, String... nodes) {
		server.permissions.put(name, new HashSet<>(Arrays.asList(nodes)));
		return server.join(name);
	}

	/** What one typed console line "<name> <action>" does; true when its event was cancelled. */
	protected boolean act(Player p, String action) {
		return org.bukkit.craftbukkit.Main.act(p, action);
	}

	/** The filled hotbar slots as the console's show lists them. */
	protected String hotbar(Player p) {
		return org.bukkit.craftbukkit.Main.items(p.getInventory(), 9).toString();
	}

	protected String last(Player p) {
		return p.messages.get(p.messages.size() - 1);
	}

	protected Map<String, Integer> sidebar(Player p) {
		return p.scoreboard.getSidebar().scores;
	}
}
