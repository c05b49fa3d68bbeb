// Stand-in for the CraftBukkit 1.2.5 API (Bukkit): only what TheSigns calls.
package org.bukkit.event.block;

public enum Action {
	RIGHT_CLICK_BLOCK
}
