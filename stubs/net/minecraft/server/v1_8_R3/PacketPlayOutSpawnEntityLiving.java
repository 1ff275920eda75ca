// Stand-in for the 1.8.8 packet that spawns a living entity for one player.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutSpawnEntityLiving implements Packet {
	public final EntityLiving entity;

	/**
	 * Holds the entity itself; the real packet copies values from it.
	 */
	public PacketPlayOutSpawnEntityLiving(EntityLiving entity) { this.entity = entity; }
}
