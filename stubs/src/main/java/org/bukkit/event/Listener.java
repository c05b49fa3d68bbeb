// Stand-in for the CraftBukkit 1.2.5 API (Bukkit): only what TheSigns calls.
package org.bukkit.event;

public interface Listener {
}
