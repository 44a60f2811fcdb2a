// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class JavaPlugin {
	
	File dataFolder;
	
	public File getDataFolder() {
		return dataFolder;
	}
	
	/**
	 * Abstract in this stub, while Bukkit gives onEnable an empty body and has onCommand return
	 * false by default.
	 */
	public abstract void onEnable();
	
	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);

}
