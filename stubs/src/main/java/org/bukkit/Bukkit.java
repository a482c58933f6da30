// Bukkit API stand-in: no registry here serves it.
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;

public final class Bukkit {

	public static ConsoleCommandSender getConsoleSender(){
		return new ConsoleCommandSender(){
			public void sendMessage(String message){
				System.out.println(message);
			}
			public boolean hasPermission(String permission){
				return true;
			}
			public String getName(){
				return "CONSOLE";
			}
		};
	}
}
