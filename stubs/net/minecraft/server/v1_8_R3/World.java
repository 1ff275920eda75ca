// Stand-in for the 1.8.8 server-internal world.
package net.minecraft.server.v1_8_R3;

public class World {
}
