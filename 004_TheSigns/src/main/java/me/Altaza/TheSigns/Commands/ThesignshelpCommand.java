/*
 * Sends the command sender a colored header and one help line for each of three plugin commands.
 */
package me.Altaza.TheSigns.Commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ThesignshelpCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

        // Compares the alias that was typed rather than the command's name, so any other alias
        // prints nothing.
        if (commandLabel.equalsIgnoreCase("thesignshelp")) {
            sender.sendMessage(ChatColor.AQUA + "####TheSigns####");
            sender.sendMessage(ChatColor.YELLOW + "/thesignshelp " + ChatColor.GREEN + "- Showing commands of TheSigns");
            sender.sendMessage(ChatColor.YELLOW + "/thesignsver " + ChatColor.GREEN + "- Showing version of TheSigns");
            sender.sendMessage(ChatColor.YELLOW + "/thesignslog " + ChatColor.GREEN + "- Showing changelog of TheSigns");
        }

        // Returning false makes Bukkit also show the command's usage text, even after the help
        // lines.
        return false;
    }

}
