// Stand-in for the 1.8.8 server's player object, which holds its server-internal player.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import net.minecraft.server.v1_8_R3.EntityPlayer;
import org.bukkit.Location;
import org.bukkit.entity.Player;

public class CraftPlayer extends Player {
	private final EntityPlayer handle = new EntityPlayer();

	public CraftPlayer(String name, String ip, Location location) { super(name, ip, location); }
	public EntityPlayer getHandle() { return handle; }
}
