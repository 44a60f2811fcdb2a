/*
 * Keeps one home location per player as "<player name>.loc" in a "homes" subfolder, using the same
 * four-line layout of world name followed by block X, Y and Z. setHome writes the player's current
 * position and getHome reads it back. Player names are compared case-sensitively here.
 */
package me.alnozo.tpcommands;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class HomeConfigFile {
	
	private File dataFolder;
	private File homes;
	
	public HomeConfigFile(File dataFolder) {
		this.dataFolder = dataFolder;
		homes = new File(this.dataFolder.getAbsolutePath() + "/homes");
		if (!homes.exists()) {
			homes.mkdir();
		}
	}
	
	public boolean setHome(Player player) {
		File tmp = new File(homes.getAbsolutePath() + "/" + player.getName() + ".loc");
		Location loc = player.getLocation();
		try {
			// FileWriter creates or truncates the file, so each call replaces the previous home.
			BufferedWriter bw = new BufferedWriter(new FileWriter(tmp));
			bw.write(loc.getWorld().getName()); bw.newLine();
			bw.write(loc.getBlockX() + ""); bw.newLine();
			bw.write(loc.getBlockY() + ""); bw.newLine();
			bw.write(loc.getBlockZ() + "");
			bw.close();
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
	
	public Location getHome(Player player) {
		Location loc = null;
		for (File tmp : homes.listFiles()) {
			// The file name must match the player's name exactly, including case.
			if (tmp.getName().equals(player.getName() + ".loc")) {
				try {
					BufferedReader br = new BufferedReader(new FileReader(tmp));
					World world = Bukkit.getWorld(br.readLine());
					int x = Integer.parseInt(br.readLine());
					int y = Integer.parseInt(br.readLine());
					int z = Integer.parseInt(br.readLine());
					br.close();
					loc = new Location(world, x, y, z);
				} catch (FileNotFoundException e) {
					// eat this exception
					e.printStackTrace();
				} catch (IOException e) {
					// eat this exception too
					e.printStackTrace();
				}
			}
		}
		// Stays null when the player has no home file or reading failed.
		return loc;
	}

}
