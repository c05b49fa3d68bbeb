// Stand-in for the CraftBukkit 1.2.5 API (Bukkit): only what TheSigns calls.
package org.bukkit;

public enum Material {
	SIGN, SIGN_POST, WALL_SIGN
}
