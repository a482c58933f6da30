/*
 * Plugin entry point: on enable it makes sure the config file and its defaults exist before
 * reading the prefix into a shared static, then registers both command executors.
 */
package de.lanvivia.sign.main;

import de.lanvivia.sign.commands.Dev_CMD;
import de.lanvivia.sign.commands.Sign_CMD;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	
	public static String prefix;

	public void onEnable(){
    	cfg.createFile();
    	// The prefix is read once here, so later config edits to it need a re-enable.
    	prefix = cfg.getPrefix();
    	getCommand("sign").setExecutor(new Sign_CMD());
    	getCommand("dev").setExecutor(new Dev_CMD());
    	Bukkit.getConsoleSender().sendMessage("§6Sign §7> §aSuccessfully activated");
    }
    

}
