/*
 * With no arguments, shows the sender their own CoinsAPI balance. With arguments, a holder of
 * lobby.coins can add, remove or set coins for an online player, and is then told that player's
 * new balance.
 */
package de.cyletro.commands;

import coinsapi.api.CoinsAPI;
import de.cyletro.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CoinsCommands implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		if(args.length == 0) {
			p.sendMessage(Main.Coinsprefix + "§aDu hast §6" + CoinsAPI.getCoins(p) + " §aCoins!");
		} else if(p.hasPermission("lobby.coins")) {
			// The target is looked up only when there are exactly three arguments, so args[1] is
			// never read out of range.
			Player target = args.length == 3 ? Bukkit.getPlayer(args[1]) : null;
			// Nine digits at most keeps parseInt in int range, since 999999999 fits. A tenth
			// digit, a sign or text such as viele all fall through to the usage line.
			if(args.length != 3 || !args[0].matches("(?i)add|remove|set") || !args[2].matches("\\d{1,9}")) {
				p.sendMessage(Main.Coinsprefix + "§cBenutze: /coins <add|remove|set> <Spieler> <Anzahl>");
			} else if(target == null) {
				p.sendMessage(Main.Coinsprefix + "§cDer Spieler §6" + args[1] + " §cist nicht online!");
			} else {
				int amount = Integer.parseInt(args[2]);
				if(args[0].equalsIgnoreCase("add")) {
					CoinsAPI.addCoins(target, amount);
				} else if(args[0].equalsIgnoreCase("remove")) {
					CoinsAPI.removeCoins(target, amount);
				} else {
					CoinsAPI.setCoins(target, amount);
				}
				p.sendMessage(Main.Coinsprefix + "§6" + target.getName() + " §ahat nun §6" + CoinsAPI.getCoins(target) + " §aCoins!");
			}
		} else {
			p.sendMessage(Main.noPermission);
		}
		return true;
	}
}
