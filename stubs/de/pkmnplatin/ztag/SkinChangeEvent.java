// Stand-in for the event the zTag plug-in fires before it shows a player's skin to the others.
package de.pkmnplatin.ztag;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;

public class SkinChangeEvent extends PlayerEvent {
	private String skin;

	public SkinChangeEvent(Player player) { super(player); skin = player.getName(); }
	public String getSkin() { return skin; }
	public void setSkin(String skin) { this.skin = skin; }
}
