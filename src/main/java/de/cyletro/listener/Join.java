/*
 * On join, players without the configured bypass permission and not marked in Cache are added to
 * Main.lock. Move then freezes them and Chat intercepts their messages. GUIClick mode takes
 * precedence: a 54-slot grid with one correct item opens after a delay. Otherwise text mode builds
 * a random lowercase answer, stores it by UUID for Chat, and sends it in the configured message.
 */
package de.cyletro.listener;

import de.cyletro.main.Main;
import de.cyletro.utils.Cache;
import de.cyletro.utils.Config;

import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadLocalRandom;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Join implements Listener {

	Config config;
	Cache cache;

	/**
	 * Holds the most recent text answer of any player. Chat reads the per-player map instead.
	 */
	public static String answer = "";

	/**
	 * Chat reads this map and clears the entry on a correct answer. It is concurrent because chat
	 * events arrive asynchronously.
	 */
	static final Map<UUID, String> answers = new ConcurrentHashMap<UUID, String>();

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {

		config = new Config();
		cache = new Cache();

		final Player p = e.getPlayer();

		if (!p.hasPermission(config.getString("Settings.Permission", "")) &&  !cache.checkPlayer(p)) {
			Main.lock.add(p);

			if (config.getBoolean("CaptchaMode.GUIClick")) {

				final Inventory inv = Bukkit.createInventory(null, 54, "§cLordCaptcha");

				// slot of the single correct item, within the 54 slots
				int randomNum = ThreadLocalRandom.current().nextInt(0, 54);

				ItemStack wrong = new ItemStack(Material.RED_MUSHROOM);
				ItemStack right = new ItemStack(Material.BROWN_MUSHROOM);

				for (int i = 0; i < 54; i++) {
					inv.setItem(i, wrong);
				}
				inv.setItem(randomNum, right);

				// The delay is 20 ticks, about one second after joining.
				Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getPlugin(Main.class), new Runnable() {

					@Override
					public void run() {
						p.openInventory(inv);
					}
				}, 20);
				return;
			}

			if (config.getBoolean("CaptchaMode.Text")) {
				char[] chars = "abcdefghijklmnopqrstuvwxyz".toCharArray();
				StringBuilder sb = new StringBuilder();
				Random random = new Random();
				// The length comes from Settings.Textlength. The default 5 gives five letters,
				// drawn with repetition from the 26.
				for (int i = 0; i < config.getInt("Settings.Textlength"); i++) {
					char c = chars[random.nextInt(chars.length)];
					sb.append(c);
				}
				answer = sb.toString();
				answers.put(p.getUniqueId(), answer);
				// The answer replaces %text% in the message template.
				p.sendMessage(config.getString("Messages.TextCaptcha", answer));
				Main.lock.add(p);
				return;
			}

			config.getBoolean("CaptchaMode.Math");

		}

	}
}
