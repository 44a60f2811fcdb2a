// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	
	private String name;
	private Location location;
	
	public Player(String name, Location location) {
		this.name = name;
		this.location = location;
	}
	
	public String getName() {
		return name;
	}
	
	public Location getLocation() {
		return location;
	}
	
	/**
	 * Always moves and returns nothing, while Bukkit's teleport returns a boolean and can fail.
	 */
	public void teleport(Location location) {
		this.location = location;
	}

}
