// Stand-in for the PermissionsEx user: the groups one player is in, starting with "default".
package ru.tehkode.permissions;

import java.util.HashSet;
import java.util.Set;

public class PermissionUser {
	private final Set<String> groups = new HashSet<>();

	public PermissionUser() { groups.add("default"); }
	public boolean inGroup(String group) { return groups.contains(group); }
	public void addGroup(String group) { groups.add(group); }
}
