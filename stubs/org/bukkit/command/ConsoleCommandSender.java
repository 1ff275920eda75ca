// Stand-in for the Bukkit 1.8 server console: prints and keeps what it is sent.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

/**
 * An interface in Bukkit; here a class that also keeps each message.
 */
public class ConsoleCommandSender implements CommandSender {
	public final List<String> messages = new ArrayList<>();

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[Console] " + message);
	}
}
