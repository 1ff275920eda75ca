/*
 * Lets a holder of lobby.fly switch their own flight on or off. The new state is the opposite of
 * the current getAllowFlight value.
 */
package de.cyletro.commands;

import de.cyletro.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FlyCMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		if(p.hasPermission("lobby.fly")) {
			// Flipping the current value means each /fly alternates, as LobbyTest.flyToggles
			// checks.
			if(p.getAllowFlight()) {
				p.setAllowFlight(false);
				p.sendMessage(Main.prefix + "§cDu kannst nun nicht mehr fliegen!");
			} else {
				p.setAllowFlight(true);
				p.sendMessage(Main.prefix + "§aDu kannst nun fliegen!");
			}
		} else {
			p.sendMessage(Main.noPermission);
		}
		return true;
	}
}
