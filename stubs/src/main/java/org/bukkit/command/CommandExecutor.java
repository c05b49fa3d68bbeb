// Stand-in for the CraftBukkit 1.2.5 API (Bukkit): only what TheSigns calls.
package org.bukkit.command;

public interface CommandExecutor {
	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
