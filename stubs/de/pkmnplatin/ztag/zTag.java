// Stand-in for the zTag plug-in: keeps the name tag and skin the other players see of each player.
package de.pkmnplatin.ztag;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class zTag {
	public static final Map<String, String> tags = new HashMap<>();
	public static final Map<String, String> skins = new HashMap<>();

	public static void updatePlayer(Player p) {
		SkinChangeEvent e = new SkinChangeEvent(p);
		Bukkit.getPluginManager().callEvent(e);
		tags.put(p.getName(), p.getDisplayName());
		skins.put(p.getName(), e.getSkin());
	}
}
