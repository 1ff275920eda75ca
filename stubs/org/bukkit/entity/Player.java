// Stand-in for the Bukkit 1.8 Player: what the server keeps of one online player, and what the player is sent.
package org.bukkit.entity;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.scoreboard.Scoreboard;

public class Player implements CommandSender {
	private final String name;
	private final InetSocketAddress address;
	private final PlayerInventory inventory = new PlayerInventory();
	private final Set<Player> hidden = new HashSet<>();
	private Location location;
	private String displayName;
	private Inventory open;
	private boolean allowFlight;
	public String playerListName;
	public Scoreboard scoreboard;
	public final List<String> messages = new ArrayList<>();

	public Player(String name, String ip, Location location) {
		this.name = name;
		this.displayName = name;
		// The port here is always 25565, not the client's own port.
		this.address = new InetSocketAddress(ip, 25565);
		this.location = location;
	}

	public String getName() { return name; }
	/**
	 * This is always the offline-mode id derived from the name, while an online-mode server gives
	 * the account's id.
	 */
	public UUID getUniqueId() { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)); }
	public String getDisplayName() { return displayName; }
	public void setDisplayName(String displayName) { this.displayName = displayName; }
	public void setPlayerListName(String playerListName) { this.playerListName = playerListName; }
	public InetSocketAddress getAddress() { return address; }
	public boolean getAllowFlight() { return allowFlight; }
	public void setAllowFlight(boolean allowFlight) { this.allowFlight = allowFlight; }
	public void setScoreboard(Scoreboard scoreboard) { this.scoreboard = scoreboard; }
	public PlayerInventory getInventory() { return inventory; }
	/**
	 * This gives null when nothing is open, while Bukkit returns a view and never null.
	 */
	public Inventory getOpenInventory() { return open; }
	public Location getLocation() { return location.clone(); }
	public void hidePlayer(Player other) { hidden.add(other); }
	public void showPlayer(Player other) { hidden.remove(other); }
	public boolean canSee(Player other) { return !hidden.contains(other); }

	public boolean hasPermission(String node) {
		return Bukkit.getServer().ops.contains(name) || Bukkit.getServer().permissions.getOrDefault(name, Collections.emptySet()).contains(node);
	}

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}

	public boolean performCommand(String command) {
		return Bukkit.getServer().dispatchCommand(this, command);
	}

	/** Fires the chat event; unless it is cancelled, everyone gets the formatted line. */
	public AsyncPlayerChatEvent chat(String message) {
		AsyncPlayerChatEvent e = new AsyncPlayerChatEvent(this, message);
		Bukkit.getPluginManager().callEvent(e);
		if (!e.isCancelled()) {
			for (Player all : Bukkit.getOnlinePlayers()) all.sendMessage(String.format(e.getFormat(), displayName, e.getMessage()));
		}
		return e;
	}

	public ItemStack getItemInHand() {
		ItemStack item = inventory.getItem(inventory.held);
		return item == null ? new ItemStack(Material.AIR) : item;
	}

	/**
	 * No PlayerTeleportEvent is fired here, unlike Bukkit, so listeners cannot cancel the
	 * teleport.
	 */
	public boolean teleport(Location target) {
		if (target.getWorld() == null) return false;
		location = target.clone();
		return true;
	}

	/**
	 * Any inventory already open is replaced without firing a close event for it.
	 */
	public void openInventory(Inventory inv) {
		open = inv;
	}

	public void closeInventory() {
		if (open == null) return;
		Inventory closed = open;
		open = null;
		Bukkit.getPluginManager().callEvent(new InventoryCloseEvent(this, closed));
	}
}
