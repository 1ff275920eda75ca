/*
 * Cancels every block break and place by a player not in BuildCMD.allow, so only players who
 * turned build mode on with /build change blocks.
 */
package de.cyletro.listener;

import de.cyletro.commands.BuildCMD;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;

public class BuildListener implements Listener {

	@EventHandler
	public void onBreak(BlockBreakEvent e) {
		if(!BuildCMD.allow.contains(e.getPlayer())) {
			e.setCancelled(true);
		}
	}

	@EventHandler
	public void onPlace(BlockPlaceEvent e) {
		if(!BuildCMD.allow.contains(e.getPlayer())) {
			e.setCancelled(true);
		}
	}
}
