/*
 * Stores the given name in the static InteractListener.nickname for a holder of lobby.nick, so
 * there is one nickname for all players. The nick item then applies it, as LobbyTest shows.
 */
package de.cyletro.commands;

import de.cyletro.listener.InteractListener;
import de.cyletro.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class NickCMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		if(p.hasPermission("lobby.nick")) {
			if(args.length == 1) {
				InteractListener.nickname = args[0];
				p.sendMessage(Main.prefix + "§aDer Nick-Namer gibt nun den Nickname §d" + args[0]);
			} else {
				p.sendMessage(Main.prefix + "§cBenutze: /nick <Name>");
			}
		} else {
			p.sendMessage(Main.noPermission);
		}
		return true;
	}
}
