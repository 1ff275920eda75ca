/*
 * Tests the captcha that blocks new players from moving. The GUI grid opens 20 ticks after
 * joining, stays locked until the brown mushroom is clicked, and reopens if closed. The text mode
 * is answered in chat without other players seeing it. A passed player may rejoin free until the
 * cache resets.
 */
package de.cyletro;

import static org.junit.Assert.*;

import java.io.File;

import de.cyletro.listener.Join;

import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.junit.Test;

public class CaptchaTest extends ServerTest {

	/** Opens the grid that comes 20 ticks after joining and gives the slot of the brown mushroom. */
	private int brownSlot(Player p) {
		server.scheduler.tick(20);
		for (int i = 0; i < 54; i++) {
			if (p.getOpenInventory().getItem(i).getType() == Material.BROWN_MUSHROOM) return i;
		}
		throw new AssertionError("no brown mushroom");
	}

	@Test
	public void guiCaptchaLocksUntilTheBrownMushroomIsClicked() {
		Player p = join("Guest");
		assertTrue(act(p, "move"));
		// Nineteen ticks is one short of the grid's delay, so nothing is open yet.
		server.scheduler.tick(19);
		assertNull(p.getOpenInventory());
		int right = brownSlot(p);
		assertEquals("§cLordCaptcha", p.getOpenInventory().getName());
		// Clicks any slot but the right one: slot 1 when the mushroom sits in slot 0, otherwise
		// slot 0.
		assertTrue(act(p, "click " + (right == 0 ? 1 : 0)));
		assertEquals("§cWrong! Try again!", last(p));
		act(p, "click " + right);
		assertEquals("§aSuccessfully done the captcha!", last(p));
		server.scheduler.tick(1);
		assertNull(p.getOpenInventory());
		assertFalse(act(p, "move"));

		// Quitting and rejoining right after passing opens no grid, because the pass is cached.
		server.quit(p);
		Player again = join("Guest");
		server.scheduler.tick(20);
		assertNull(again.getOpenInventory());
		// A player with the bypass node can move right after joining.
		assertFalse(act(join("Trusted", "lordcaptcha.bypass"), "move"));
	}

	@Test
	public void closedGridComesBackWhileLocked() {
		Player p = join("Closer");
		brownSlot(p);
		act(p, "close");
		assertNull(p.getOpenInventory());
		server.scheduler.tick(1);
		assertEquals("§cLordCaptcha", p.getOpenInventory().getName());
		assertTrue(act(p, "move"));
	}

	@Test
	public void textCaptchaIsAnsweredInChatUnseen() throws Exception {
		File file = new File("plugins/LordCaptcha/config.yml");
		YamlConfiguration config = YamlConfiguration.loadConfiguration(file);
		config.set("CaptchaMode.GUIClick", false);
		config.set("CaptchaMode.Text", true);
		config.save(file);
		Player watcher = join("Watcher", "lordcaptcha.bypass");
		Player p = join("Writer");
		String answer = Join.answer;
		assertEquals(5, answer.length());
		assertTrue(p.messages.contains("§aPlease write §6" + answer));
		assertTrue(act(p, "chat falsch"));
		assertEquals("§cWrong! Try again!", last(p));
		assertTrue(act(p, "chat " + answer));
		assertEquals("§aSuccessfully done the captcha!", last(p));
		assertFalse(act(p, "move"));
		assertTrue(watcher.messages.stream().noneMatch(m -> m.contains("falsch") || m.contains(answer)));
	}

	@Test
	public void cachedPassEndsAfterCacheResetInMinutes() {
		Player p = join("Returner");
		act(p, "click " + brownSlot(p));
		server.quit(p);
		// Fifteen minutes at 20 ticks a second. After that, the earlier pass no longer lets
		// Returner move.
		server.scheduler.tick(15 * 60 * 20);
		assertTrue(act(join("Returner"), "move"));
	}
}
