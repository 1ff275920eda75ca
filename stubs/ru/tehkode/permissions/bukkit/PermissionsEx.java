// Stand-in for the PermissionsEx plug-in: one user per player name.
package ru.tehkode.permissions.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

import ru.tehkode.permissions.PermissionUser;

public class PermissionsEx {
	private static final Map<String, PermissionUser> users = new HashMap<>();

	public static PermissionUser getUser(Player p) { return getUser(p.getName()); }
	public static PermissionUser getUser(String name) { return users.computeIfAbsent(name, n -> new PermissionUser()); }
}
