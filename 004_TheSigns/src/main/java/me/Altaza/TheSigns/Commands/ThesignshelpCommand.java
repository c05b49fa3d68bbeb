package me.Altaza.TheSigns.Commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ThesignshelpCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

        CommandSender p = sender;

        if (commandLabel.equalsIgnoreCase("thesignshelp")) {
            p.sendMessage(ChatColor.AQUA + "####TheSigns####");
            p.sendMessage(ChatColor.YELLOW + "/thesignshelp " + ChatColor.GREEN + "- Showing commands of TheSigns");
            p.sendMessage(ChatColor.YELLOW + "/thesignsver " + ChatColor.GREEN + "- Showing version of TheSigns");
            p.sendMessage(ChatColor.YELLOW + "/thesignslog " + ChatColor.GREEN + "- Showing changelog of TheSigns");
        }

        return false;
    }

}
