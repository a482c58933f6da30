/*
 * Reads the plugin's settings from a YAML file under the plugins folder, turning & colour codes
 * into § signs. createFile has to run first: it makes the folder and file and writes a default for
 * each missing key, so the getters, which reload the file on every call, find a string to
 * transform. The sign lines keep their %PLAYER%, %DATE% and %CLOCK% placeholders for the caller to
 * fill.
 */
package de.lanvivia.sign.main;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class cfg {

	/**
	 * The default "&8[&6Sign&8]" comes back as "§8[§6Sign§8] §7", so text after it starts grey.
	 */
	public static String getPrefix(){
    	File file = new File("plugins//Sign//config.yml");
    	YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
    	// Every & becomes §, so a configured message cannot keep a literal ampersand.
    	String prefix = cfg.getString("messages.prefix").replace("&", "§");
    	prefix = prefix + " §7";
    	return prefix;
    	
    }
	
	/**
	 * Reading the file on each call means edits to these messages apply on the next use without a
	 * restart.
	 */
	public static String getnoPerms(){
    	File file = new File("plugins//Sign//config.yml");
    	YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
    	String prefix = cfg.getString("messages.nopermission").replace("&", "§");
    	return prefix;
    	
    }
	
	public static String getsuccess(){
    	File file = new File("plugins//Sign//config.yml");
    	YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
    	String prefix = cfg.getString("messages.success").replace("&", "§");
    	return prefix;
    	
    }
	
	public static String getSignLine1(){
    	File file = new File("plugins//Sign//config.yml");
    	YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
    	String line = cfg.getString("sign.line1").replace("&", "§");
    	return line;
    	
    }
	
	public static String getSignLine2(){
    	File file = new File("plugins//Sign//config.yml");
    	YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
    	String line = cfg.getString("sign.line2").replace("&", "§");
    	return line;
    	
    }
	
	/**
	 * Keys already set are left as they are; only absent ones get defaults.
	 */
	public static void createFile(){
		File ordner = new File("plugins//Sign//");
		File file = new File("plugins//Sign//config.yml");
		if(!ordner.exists()){
			// mkdir makes just the last folder, relying on the plugins folder being there.
			ordner.mkdir();
		}
		if(!file.exists()){
			try {
				// If creation fails the error is only printed and loading goes on with the missing
				// file.
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		// writes the default values of the keys not set
		if(cfg.getString("messages.prefix") == null) cfg.set("messages.prefix", "&8[&6Sign&8]");
		if(cfg.getString("messages.nopermission") == null) cfg.set("messages.nopermission", "&cyou dont have permissions to do that.");
		if(cfg.getString("messages.success") == null) cfg.set("messages.success", "&ayou have successfully signed the item.");
		
		if(cfg.getString("sign.line1") == null) cfg.set("sign.line1", "&7Signed by &6%PLAYER%");
		if(cfg.getString("sign.line2") == null) cfg.set("sign.line2", "&e&l%DATE% &7at &e&l %CLOCK%");
		
		try {
			// Saving writes the defaults back together with any values the file already held.
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
}
