/*
 * Shows text lines at a location to a single player by sending that player spawn packets for
 * invisible, gravity-free armor stands that carry the text as their visible names. Each line is
 * placed 0.25 blocks below the previous one.
 */
package de.cyletro.utils;

import java.util.List;

import net.minecraft.server.v1_8_R3.EntityArmorStand;
import net.minecraft.server.v1_8_R3.PacketPlayOutSpawnEntityLiving;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class Holograms {

	private Location loc;
	private List<String> lines;

	public Holograms(Location loc, List<String> lines) {
		this.loc = loc;
		this.lines = lines;
	}

	// Jede Zeile ist ein unsichtbarer Armorstand, der nur für diesen Spieler gespawnt wird.
	public void display(Player p) {
		double y = loc.getY();
		for(String line : lines) {
			EntityArmorStand stand = new EntityArmorStand(((CraftWorld) loc.getWorld()).getHandle());
			stand.setLocation(loc.getX(), y, loc.getZ(), 0, 0);
			stand.setCustomName(line);
			stand.setCustomNameVisible(true);
			stand.setInvisible(true);
			stand.setGravity(false);
			((CraftPlayer) p).getHandle().playerConnection.sendPacket(new PacketPlayOutSpawnEntityLiving(stand));
			// With a start at y 100 and three lines, the names appear at 100, 99.75 and 99.5.
			y -= 0.25;
		}
	}
}
