// Stand-in for the Bukkit 1.8 PlayerQuitEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerQuitEvent extends PlayerEvent {
	/**
	 * There is no getter here, so read the field.
	 */
	public String quitMessage;

	public PlayerQuitEvent(Player player, String quitMessage) { super(player); this.quitMessage = quitMessage; }
	public void setQuitMessage(String quitMessage) { this.quitMessage = quitMessage; }
}
