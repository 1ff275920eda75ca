/*
 * Toggles whether a player is in the shared build list, which BuildListener reads to decide if
 * block changes go through. Players without lobby.build only get the no-permission message.
 */
package de.cyletro.commands;

import de.cyletro.main.Main;

import java.util.ArrayList;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BuildCMD implements CommandExecutor {
	/**
	 * Static and shared with BuildListener. A player absent from this list has every block break
	 * and place cancelled.
	 */
	public static ArrayList<Player> allow = new ArrayList<>();

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		if(p.hasPermission("lobby.build")) {
			if(allow.contains(p)) {
				allow.remove(p);
				p.sendMessage(Main.prefix + "§cDu bist nun nicht mehr im Baumodus!");
			} else {
				allow.add(p);
				p.sendMessage(Main.prefix + "§aDu bist nun im Baumodus!");
			}
		} else {
			p.sendMessage(Main.noPermission);
		}
		return true;
	}
}
