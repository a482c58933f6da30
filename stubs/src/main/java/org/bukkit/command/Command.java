// Bukkit API stand-in: no registry here serves it.
package org.bukkit.command;

public abstract class Command {

	protected final String name;

	protected Command(String name){
		this.name = name;
	}
}
