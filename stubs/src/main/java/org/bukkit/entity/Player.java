// Stand-in for the CraftBukkit 1.2.5 API (Bukkit): only what TheSigns calls.
package org.bukkit.entity;

import org.bukkit.World;
import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {
	boolean isOnline();

	boolean isOp();

	boolean hasPermission(String name);

	World getWorld();

	void setHealth(int health);
}
