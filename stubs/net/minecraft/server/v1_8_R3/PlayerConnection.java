// Stand-in for the 1.8.8 server's connection to one player: keeps the packets that player was sent.
package net.minecraft.server.v1_8_R3;

import java.util.ArrayList;
import java.util.List;

public class PlayerConnection {
	public final List<Packet> sent = new ArrayList<>();

	/**
	 * Only recorded; nothing reaches a client.
	 */
	public void sendPacket(Packet packet) { sent.add(packet); }
}
