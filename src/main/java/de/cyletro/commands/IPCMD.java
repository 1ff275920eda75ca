/*
 * Tells a holder of lobby.ip the IP address of a named online player. With no argument or several,
 * it sends a usage line, and an unknown name gets a not-online message.
 */
package de.cyletro.commands;

import de.cyletro.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class IPCMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		if(p.hasPermission("lobby.ip")) {
			if(args.length == 1) {
				Player target = Bukkit.getPlayer(args[0]);
				if(target != null) {
					p.sendMessage(Main.prefix + "§aDie IP von §6" + target.getName() + " §aist §6" + target.getAddress().getAddress().getHostAddress());
				} else {
					p.sendMessage(Main.prefix + "§cDer Spieler §6" + args[0] + " §cist nicht online!");
				}
			} else {
				p.sendMessage(Main.prefix + "§cBenutze: /ip <Spieler>");
			}
		} else {
			p.sendMessage(Main.noPermission);
		}
		return true;
	}
}
