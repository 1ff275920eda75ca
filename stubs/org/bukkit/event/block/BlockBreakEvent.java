// Stand-in for the Bukkit 1.8 BlockBreakEvent.
package org.bukkit.event.block;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.player.PlayerEvent;

/**
 * This event carries no block, unlike Bukkit's.
 */
public class BlockBreakEvent extends PlayerEvent implements Cancellable {
	public BlockBreakEvent(Player player) { super(player); }
}
