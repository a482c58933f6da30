// Bukkit API stand-in: no registry here serves it.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public interface Player extends CommandSender {

	boolean hasPermission(String permission);

	String getName();

	ItemStack getItemInHand();
}
