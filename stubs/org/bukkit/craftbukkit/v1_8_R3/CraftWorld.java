// Stand-in for the 1.8.8 server's world object, which holds its server-internal world.
package org.bukkit.craftbukkit.v1_8_R3;

import net.minecraft.server.v1_8_R3.World;

public class CraftWorld extends org.bukkit.World {
	private final World handle = new World();

	public CraftWorld(String name) { super(name); }
	public World getHandle() { return handle; }
}
