/*
 * On join, hides the newcomer from each player in InteractListener.players and hides those players
 * from the newcomer. It also sets the join message, rebuilds the lobby hotbar, shows a welcome
 * hologram at fixed coordinates and sends a chat notice.
 */
package de.cyletro.listener;

import de.cyletro.main.Main;
import de.cyletro.utils.Holograms;
import de.cyletro.utils.Items;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener {
	
	//Sobald ein Spieler jointwerden folgende Daten gesetzt:
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		
		//PLAYER VISIBLITY
		for(Player all : Bukkit.getOnlinePlayers()) {
			// Only listed players are affected; the newcomer stays visible to everyone else.
			if(InteractListener.players.contains(all)) {
				p.hidePlayer(all);
				all.hidePlayer(p);
			}
		}
		//JOINMESSAGE
		e.setJoinMessage("§7[§a+§7] §a" + p.getName());
		
		//INVENTORY
		p.getInventory().clear();
		p.getInventory().setItem(4, Items.createItem(Material.CHEST, 0, "§aGadgets"));
		p.getInventory().setItem(2, Items.createItem(Material.BLAZE_ROD, 0, "§6Spieler Verstecken"));
		p.getInventory().setItem(0, Items.createItem(Material.COMPASS, 0, "§cNavigator"));
		p.getInventory().setItem(6, Items.createItem(Material.NAME_TAG, 0, "§dNick-Namer"));
		p.getInventory().setItem(8, Items.createItem(Material.TNT, 0, "§4Trolling"));
		
		//HOLOGRAM
		Location loc = p.getLocation();
		// Keeps the world from the player's location and sets fixed coordinates for the hologram.
		loc.setX(-309);
		loc.setY(19);
		loc.setZ(-140);
		
		ArrayList<String> lines = new ArrayList<String>();
		lines.add("§a§l§nWillkommen, §6"+p.getName());
		lines.add("§eViel Spaß auf diesem Server! :)");
		lines.add("§cDer Server ist neu!");
		Holograms hologram = new Holograms(loc, lines);
		hologram.display(p);
		
		p.sendMessage(Main.prefix + "§cAchtung! Wir fragen hier deine IP ab!");
	}
}
