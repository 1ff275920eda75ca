// Stand-in for the CoinsAPI plug-in: a coin balance per player UUID.
package coinsapi.api;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.entity.Player;

public class CoinsAPI {
	private static final Map<UUID, Integer> coins = new HashMap<>();

	public static int getCoins(Player p) { return coins.getOrDefault(p.getUniqueId(), 0); }
	public static void setCoins(Player p, int amount) { coins.put(p.getUniqueId(), amount); }
	public static void addCoins(Player p, int amount) { setCoins(p, getCoins(p) + amount); }
	public static void removeCoins(Player p, int amount) { setCoins(p, getCoins(p) - amount); }
}
