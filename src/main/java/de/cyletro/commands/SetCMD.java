/*
 * Saves the sender's position as the spawn for one navigator target, through the matching
 * Navigator setter. The target is chosen case-insensitively from SG, 1vs1, MC or KF, and only
 * holders of lobby.set may do this.
 */
package de.cyletro.commands;

import de.cyletro.main.Main;
import de.cyletro.utils.Navigator;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetCMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		if(p.hasPermission("lobby.set")) {
			if(args.length == 1 && args[0].equalsIgnoreCase("SG")) {
				Navigator.setSG(p);
			} else if(args.length == 1 && args[0].equalsIgnoreCase("1vs1")) {
				Navigator.set1vs1(p);
			} else if(args.length == 1 && args[0].equalsIgnoreCase("MC")) {
				Navigator.setMolecraft(p);
			} else if(args.length == 1 && args[0].equalsIgnoreCase("KF")) {
				Navigator.setKnockbackFFA(p);
			} else {
				p.sendMessage(Main.prefix + "§cBenutze: /set <SG|1vs1|MC|KF>");
				// Returning here skips the success line, which reads args[0] and would fail when
				// /set has no argument.
				return true;
			}
			p.sendMessage(Main.prefix + "§aDu hast den Spawn §6" + args[0] + " §agesetzt!");
		} else {
			p.sendMessage(Main.noPermission);
		}
		return true;
	}
}
