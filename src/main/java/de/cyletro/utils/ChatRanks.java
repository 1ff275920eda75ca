package de.cyletro.utils;

import coinsapi.api.CoinsAPI;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class ChatRanks implements Listener {

	@EventHandler
	public void chat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		// Every chat message grants 10 coins, whatever the player's group.
		CoinsAPI.addCoins(p, 10);
		// the message goes in via the %2$s placeholder so that '%' in chat text is not read as format syntax
		if(PermissionsEx.getUser(p).inGroup("Admin")) {
			e.setFormat("§4Admin §7| " + p.getName() + ":" + "%2$s");
		} else if (PermissionsEx.getUser(p).inGroup("default")) {
			e.setFormat("§7 | " + p.getName() + ":" + "%2$s");
		} else if (PermissionsEx.getUser(p).inGroup("Developer")) {
			e.setFormat("§bDeveloper §7| " + p.getName() + ":" + "%2$s");
		} else if (PermissionsEx.getUser(p).inGroup("PremiumPlus")) {
			e.setFormat("§e §7| " + p.getName() + ":" + "%2$s");
		}

	}
}
