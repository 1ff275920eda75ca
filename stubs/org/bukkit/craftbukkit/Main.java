// Stand-in for the server's console: loads and enables the plug-in, then takes one typed line at a time.
package org.bukkit.craftbukkit;

import java.io.*;
import java.util.*;

import de.pkmnplatin.ztag.zTag;
import net.minecraft.server.v1_8_R3.*;
import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import ru.tehkode.permissions.bukkit.PermissionsEx;

/**
 * Takes the place of the real server start: args are ignored, and the console is read one line at
 * a time until a line reading stop or the end of input, and then the plug-in is disabled. The
 * words join, op, perm, group and tick change server state. Any other first word is the name of an
 * online player, followed by a slash command or by an action, which builds and fires the matching
 * event. The show action prints what that player currently has and sees.
 */
public class Main {
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Bukkit.setServer(server);
		server.load();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		String line;
		while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
			String[] w = line.trim().split(" ", 2);
			String[] a = w.length < 2 ? w : w[1].split(" ");
			if (w.length < 2) {
				System.out.println("? join|quit|op|perm|group|tick <...>, or <name> /command|chat|use|click|close|move|break|place|hurt|hunger|show");
			} else if (w[0].equals("join")) {
				server.join(w[1]);
			} else if (w[0].equals("op")) {
				server.ops.add(w[1]);
			} else if (w[0].equals("perm") && a.length == 2) {
				server.permissions.computeIfAbsent(a[0], n -> new HashSet<>()).add(a[1]);
			} else if (w[0].equals("group") && a.length == 2) {
				PermissionsEx.getUser(a[0]).addGroup(a[1]);
			} else if (w[0].equals("tick")) {
				server.scheduler.tick(Long.parseLong(w[1]));
			} else {
				Player p = Bukkit.getPlayer(w[0].equals("quit") ? w[1] : w[0]);
				if (p == null) System.out.println("? no such player online");
				else if (w[0].equals("quit")) server.quit(p);
				else act(p, w[1]);
			}
		}
		server.disable();
	}

	/** Does what one typed line "<name> <action>" asks of that player; true when the event was cancelled. */
	public static boolean act(Player p, String line) {
		String[] a = line.split(" ", 2);
		String action = a[0], rest = a.length > 1 ? a[1] : "";
		Event e;
		if (action.startsWith("/")) {
			p.performCommand(line.substring(1));
			return false;
		} else if (action.equals("chat")) {
			e = p.chat(rest);
		} else if (action.equals("use")) {
			p.getInventory().held = Integer.parseInt(rest);
			e = new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR);
		} else if (action.equals("click")) {
			e = new InventoryClickEvent(p, Integer.parseInt(rest));
		} else if (action.equals("move")) {
			e = new PlayerMoveEvent(p);
		} else if (action.equals("break")) {
			e = new BlockBreakEvent(p);
		} else if (action.equals("place")) {
			e = new BlockPlaceEvent(p);
		} else if (action.equals("hurt")) {
			e = new EntityDamageEvent();
		} else if (action.equals("hunger")) {
			e = new FoodLevelChangeEvent();
		} else {
			if (action.equals("close")) p.closeInventory();
			else if (action.equals("show")) show(p);
			else System.out.println("? unknown action " + action);
			return false;
		}
		// chat has fired its event already
		if (!action.equals("chat")) Bukkit.getPluginManager().callEvent(e);
		System.out.println(action + " cancelled: " + e.isCancelled());
		if (action.equals("move") && !e.isCancelled()) {
			Location to = p.getLocation();
			to.setX(to.getX() + 1);
			p.teleport(to);
		}
		return e.isCancelled();
	}

	private static void show(Player p) {
		System.out.println("hotbar (held " + p.getInventory().held + "): " + items(p.getInventory(), 9));
		Inventory open = p.getOpenInventory();
		if (open != null) System.out.println("open inventory: " + open.getName() + " " + items(open, open.getSize()));
		if (p.scoreboard != null && p.scoreboard.getSidebar() != null) {
			List<Map.Entry<String, Integer>> lines = new ArrayList<>(p.scoreboard.getSidebar().scores.entrySet());
			lines.sort((x, y) -> y.getValue() - x.getValue());
			System.out.println("sidebar: " + p.scoreboard.getSidebar().displayName + " " + lines);
		}
		System.out.println("tab list: " + p.playerListName + ", display name: " + p.getDisplayName() + ", name tag: "
				+ zTag.tags.get(p.getName()) + ", skin: " + zTag.skins.get(p.getName()));
		System.out.println("location: " + p.getLocation() + ", flight: " + p.getAllowFlight() + ", helmet: " + item(p.getInventory().getHelmet()));
		List<String> hidden = new ArrayList<>();
		for (Player other : Bukkit.getOnlinePlayers()) if (!p.canSee(other)) hidden.add(other.getName());
		System.out.println("hidden from " + p.getName() + ": " + hidden);
		for (Packet packet : ((CraftPlayer) p).getHandle().playerConnection.sent) {
			System.out.println("hologram: " + ((EntityArmorStand) ((PacketPlayOutSpawnEntityLiving) packet).entity).customName);
		}
	}

	public static List<String> items(Inventory inv, int slots) {
		List<String> items = new ArrayList<>();
		for (int i = 0; i < slots; i++) if (inv.getItem(i) != null) items.add(i + "=" + item(inv.getItem(i)));
		return items;
	}

	private static String item(ItemStack item) {
		if (item == null) return "-";
		return item.getType() + (item.getItemMeta() != null && item.getItemMeta().getDisplayName() != null ? " " + item.getItemMeta().getDisplayName() : "");
	}
}
