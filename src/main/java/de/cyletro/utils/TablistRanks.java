/*
 * On join, sets the tab-list name to a rank prefix plus the real name. PermissionsEx groups are
 * checked in the order Admin, Spieler, Developer, the first match wins, and players in none of
 * them keep the default name.
 */
package de.cyletro.utils;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class TablistRanks implements Listener{

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		if(PermissionsEx.getUser(p).inGroup("Admin")) {
			p.setPlayerListName("§4Admin §7| " + p.getName());
		} else if(PermissionsEx.getUser(p).inGroup("Spieler")) {
			p.setPlayerListName("§2Spieler §7| " + p.getName());
		} else if(PermissionsEx.getUser(p).inGroup("Developer")) {
			p.setPlayerListName("§bDeveloper§7| " + p.getName());
		}
	}
	
}
