// Stand-in for the Bukkit 1.8 PlayerJoinEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerJoinEvent extends PlayerEvent {
	/**
	 * There is no getter here, so read the field.
	 */
	public String joinMessage;

	public PlayerJoinEvent(Player player, String joinMessage) { super(player); this.joinMessage = joinMessage; }
	public void setJoinMessage(String joinMessage) { this.joinMessage = joinMessage; }
}
