package de.cyletro;

import static org.junit.Assert.assertFalse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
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
import org.junit.After;
import org.junit.Before;

/** Starts the plug-in in a fresh stand-in server, with no files left from an earlier test, and fails where a handler threw. */
public abstract class ServerTest {
	protected Server server;
	private final ByteArrayOutputStream errors = new ByteArrayOutputStream();

	@Before
	public void start() throws Exception {
		if (new File("plugins").exists()) {
			// Reverse order deletes files before their folders; File.delete fails on a non-empty
			// folder.
			Files.walk(Paths.get("plugins")).sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
		}
		// Handler failures are found by "Could not pass" on stderr, so stderr is captured before
		// the plug-in loads.
		System.setErr(new PrintStream(errors, true));
		server = new Server();
		// Bukkit's static server must be set before load, as the plug-in reaches it through
		// Bukkit.
		Bukkit.setServer(server);
		server.load();
	}

	@After
	public void noHandlerFailed() {
		assertFalse(errors.toString(), errors.toString().contains("Could not pass"));
	}

	protected Player join(String name, String... nodes) {
		// Nodes are put in place before join, so join handlers already see them. Any earlier set
		// for that name is replaced.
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
		// Throws when the player has had no messages.
		return p.messages.get(p.messages.size() - 1);
	}

	protected Map<String, Integer> sidebar(Player p) {
		// Maps each line's text to its score.
		return p.scoreboard.getSidebar().scores;
	}
}
