// Stand-in for a Minecraft server: it enables one plug-in, then runs each line of standard input as a
// command of one player. Arguments: the plug-in's jar, the player's name, "op".
package server;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = enable(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}));
		Player player = player(args[1], args.length > 2 && args[2].equals("op"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			run(plugin, player, line);
			System.out.println("lore: " + player.getItemInHand().getItemMeta().getLore());
		}
	}

	public static JavaPlugin enable(ClassLoader loader) throws Exception {
		new File("plugins").mkdir();
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) JavaPlugin.description(loader).get("main")).newInstance();
		plugin.onEnable();
		return plugin;
	}

	public static void run(JavaPlugin plugin, Player player, String line){
		String[] words = line.substring(1).split(" ");
		PluginCommand command = plugin.getCommand(words[0]);
		if (command == null) System.out.println("Unknown command: " + line);
		else command.execute(player, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	/** An op holds every permission, anyone else none. */
	public static Player player(final String name, final boolean op){
		final ItemStack item = new ItemStack();
		return new Player(){
			public void sendMessage(String message){
				System.out.println(message);
			}
			public boolean hasPermission(String permission){
				return op;
			}
			public String getName(){
				return name;
			}
			public ItemStack getItemInHand(){
				return item;
			}
		};
	}
}
