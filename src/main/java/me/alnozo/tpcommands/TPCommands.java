/*
 * Runs the plug-in's teleport commands for players: sethome and home store and use homes kept per
 * player in a HomeConfigFile, while setpoint, point, updatepoint and delpoint manage named points
 * in a ConfigFile, both created in onEnable under the data folder. onCommand picks the action by
 * command name and reports each outcome by message. Every teleport goes through one helper that
 * refuses a missing location and one whose world is absent.
 */
package me.alnozo.tpcommands;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class TPCommands extends JavaPlugin {
	
	private ConfigFile points;
	private HomeConfigFile homes;
	
	public void onEnable() {
		// ConfigFile creates the data folder that HomeConfigFile needs.
		points = new ConfigFile(getDataFolder());
		homes = new HomeConfigFile(getDataFolder());
	}
	
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage("This command is for players.");
			return true;
		}
		Player player = (Player) sender;
		String name = command.getName();
		if (name.equals("sethome")) {
			player.sendMessage(homes.setHome(player) ? "Home set." : "Cannot set home.");
		} else if (name.equals("home")) {
			teleport(player, homes.getHome(player), "home");
		} else if (args.length != 1) {
			return false;
		} else if (name.equals("setpoint")) {
			boolean added = !points.pointExists(args[0]) && points.addPoint(args[0], player.getLocation());
			player.sendMessage((added ? "Added point " : "Cannot add point ") + args[0] + ".");
		} else if (name.equals("point")) {
			teleport(player, points.getPoint(args[0]), "point " + args[0]);
		} else if (name.equals("updatepoint")) {
			player.sendMessage((points.updatePoint(args[0], player.getLocation()) ? "Moved point " : "No point ") + args[0] + ".");
		} else if (name.equals("delpoint")) {
			player.sendMessage((points.removePoint(args[0]) ? "Removed point " : "No point ") + args[0] + ".");
		}
		return true;
	}
	
	private void teleport(Player player, Location loc, String what) {
		if (loc == null) {
			player.sendMessage("No " + what + ".");
		} else if (loc.getWorld() == null) {
			player.sendMessage("The world of " + what + " is not loaded.");
		} else {
			player.teleport(loc);
		}
	}

}
