/*
 * Handles a command by sending the sender a fixed block of plugin and author info lines, each
 * after the shared prefix and framed by blank lines; any sender, console included, gets the same
 * output.
 */
package de.lanvivia.sign.commands;

import de.lanvivia.sign.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Dev_CMD implements CommandExecutor{

    public boolean onCommand(final CommandSender sender, final Command command, final String label, final String[] args) {
        final CommandSender p = sender;
        p.sendMessage("");
        // The prefix is joined as text, so a null prefix prints as
        // "null".
        p.sendMessage(Main.prefix + "§a§lSign Plugin §2v1.0");
        p.sendMessage(Main.prefix + "Developer §8• §6§lSampleDev");
        p.sendMessage(Main.prefix + "SpigotMC §8• §6§lSampleDev");
        p.sendMessage(Main.prefix + "Youtube §8• §6§lSampleChannel");
        p.sendMessage("");
        // Returning true keeps Bukkit from printing the command's usage text.
        return true;
    }
}
