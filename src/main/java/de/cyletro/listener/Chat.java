/*
 * Handles chat from players still held in Main.lock. Their messages are cancelled and compared
 * with the per-player answer that Join's text mode stored. On a match, the answer is dropped, the
 * player is unlocked and cached. Any other message gets the failure text.
 */
package de.cyletro.listener;

import de.cyletro.main.Main;
import de.cyletro.utils.Cache;
import de.cyletro.utils.Config;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class Chat implements Listener {

	Config config;
	Cache cache;

	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {

		config = new Config();
		cache = new Cache();

		if (Main.lock.contains(e.getPlayer())) {
			// Locked players' chat is suppressed whether the answer is right or wrong.
			e.setCancelled(true);
			String answer = Join.answers.get(e.getPlayer().getUniqueId());
			// The match is exact and case-sensitive. The answer is null for players given the GUI
			// captcha, so their messages always fail here.
			if (answer != null && e.getMessage().equals(answer)) {
				Join.answers.remove(e.getPlayer().getUniqueId());
				e.getPlayer()
						.sendMessage(config.getString("Messages.Success", ""));
				Main.lock.remove(e.getPlayer());
				Main.lock.remove(e.getPlayer());
				Main.lock.remove(e.getPlayer());
				cache.addPlayer(e.getPlayer());
			} else {
				e.getPlayer()
						.sendMessage(config.getString("Messages.noSuccess", ""));
			}
		}

	}

}
