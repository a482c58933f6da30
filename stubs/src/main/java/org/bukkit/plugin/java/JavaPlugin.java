// Bukkit API stand-in: no registry here serves it.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();

	public void onEnable(){
	}

	public PluginCommand getCommand(String name){
		Map<?, ?> declared = (Map<?, ?>) description(getClass().getClassLoader()).get("commands");
		// Without a commands section this throws, where Bukkit returns null.
		return declared.containsKey(name) ? commands.computeIfAbsent(name, key -> new PluginCommand()) : null;
	}

	public static Map<?, ?> description(ClassLoader loader){
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			return new Yaml().load(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
