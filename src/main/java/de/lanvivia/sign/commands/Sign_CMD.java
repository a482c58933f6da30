/*
 * Handles the signing command: for a permitted player it fills the two configured sign lines with
 * the player's name, the current date and the time, and writes them as the lore of the item in
 * hand. Non-players and a hand whose item has no meta get false and nothing else.
 */
package de.lanvivia.sign.commands;

import de.lanvivia.sign.main.Main;
import de.lanvivia.sign.main.cfg;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Sign_CMD implements CommandExecutor{

    public boolean onCommand(final CommandSender sender, final Command command, final String label, final String[] args) {
        // A false result here makes Bukkit show the usage text, since the console has no item to
        // sign.
        if (!(sender instanceof Player)) return false;
        final Player p = (Player)sender;
        final String prefix = Main.prefix;
        if (p.hasPermission("sign.use")) {

            // The date is month first, dot separated, and the clock is 24-hour; the two come from
            // separate Calendar reads.
            final String timeStamp = new SimpleDateFormat("MM.dd.yyyy").format(Calendar.getInstance().getTime());
            final String clock = new SimpleDateFormat("HH:mm").format(Calendar.getInstance().getTime());
            String l1 = cfg.getSignLine1();
            String l2 = cfg.getSignLine2();
            // replace swaps every occurrence, so a placeholder used twice in one line is filled
            // twice.
            l1 = l1.replace("%PLAYER%", p.getName());
            l1 = l1.replace("%DATE%", timeStamp);
            l1 = l1.replace("%CLOCK%", clock);
            l2 = l2.replace("%PLAYER%", p.getName());
            l2 = l2.replace("%DATE%", timeStamp);
            l2 = l2.replace("%CLOCK%", clock);

            // The new list replaces any lore the item already had rather than adding to it.
            final List<String> lore = new ArrayList<String>();
            final ItemStack item = p.getItemInHand();
            final ItemMeta meta = item.getItemMeta();
            // This stops the command before any lore is set or a success message is sent.
            if (meta == null) return false;
            lore.add(l1);
            lore.add(l2);
            meta.setLore(lore);
            // Setting the meta back on the item is what makes the new lore reach the held item.
            item.setItemMeta(meta);

            p.sendMessage(prefix + cfg.getsuccess());
        } else
            p.sendMessage(cfg.getnoPerms());
        return true;
    }
}
