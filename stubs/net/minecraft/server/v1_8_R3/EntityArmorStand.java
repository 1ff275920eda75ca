// Stand-in for the 1.8.8 server-internal armor stand: keeps what is set on it.
package net.minecraft.server.v1_8_R3;

public class EntityArmorStand extends EntityLiving {
	public double x, y, z;
	public String customName;
	public boolean customNameVisible, invisible, gravity = true;

	/**
	 * The world is ignored here, whereas the server's armor stand is created in that world.
	 */
	public EntityArmorStand(World world) {
	}

	public void setLocation(double x, double y, double z, float yaw, float pitch) { this.x = x; this.y = y; this.z = z; }
	public void setCustomName(String customName) { this.customName = customName; }
	public void setCustomNameVisible(boolean customNameVisible) { this.customNameVisible = customNameVisible; }
	public void setInvisible(boolean invisible) { this.invisible = invisible; }
	public void setGravity(boolean gravity) { this.gravity = gravity; }
}
