/*
 * Turns &-style color codes in configured text into Bukkit chat colors, one replace per code.
 */
package me.Altaza.TheSigns.Utilities;

import org.bukkit.ChatColor;

public class Color {
	
	public static String colorFormat(String string) {
		// Only lowercase &0-&9 and &a-&f are replaced, so &A or &l stay literal; for example &aHi
		// &cyou becomes green Hi then red you. The inserted codes contain no &, so no replacement
		// creates a match for a later one.
		String format = string.replace("&0", ChatColor.BLACK.toString());
		format = format.replace("&1", ChatColor.DARK_BLUE.toString());
		format = format.replace("&2", ChatColor.DARK_GREEN.toString());
		format = format.replace("&3", ChatColor.DARK_AQUA.toString());
		format = format.replace("&4", ChatColor.DARK_RED.toString());
		format = format.replace("&5", ChatColor.DARK_PURPLE.toString());
		format = format.replace("&6", ChatColor.GOLD.toString());
		format = format.replace("&7", ChatColor.GRAY.toString());
		format = format.replace("&8", ChatColor.DARK_GRAY.toString());
		format = format.replace("&9", ChatColor.BLUE.toString());
		format = format.replace("&a", ChatColor.GREEN.toString());
		format = format.replace("&b", ChatColor.AQUA.toString());
		format = format.replace("&c", ChatColor.RED.toString());
		format = format.replace("&d", ChatColor.LIGHT_PURPLE.toString());
		format = format.replace("&e", ChatColor.YELLOW.toString());
		format = format.replace("&f", ChatColor.WHITE.toString());
		return(format);
	}
}
