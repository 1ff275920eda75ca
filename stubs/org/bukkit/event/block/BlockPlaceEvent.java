// Stand-in for the Bukkit 1.8 BlockPlaceEvent.
package org.bukkit.event.block;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.player.PlayerEvent;

/**
 * This event carries no block, unlike Bukkit's.
 */
public class BlockPlaceEvent extends PlayerEvent implements Cancellable {
	public BlockPlaceEvent(Player player) { super(player); }
}
