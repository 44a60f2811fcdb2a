/*
 * Stores named locations as one ".loc" text file per name in a "points" subfolder of the data
 * folder, which the constructor creates if needed. Each file holds four lines: the world name,
 * then block X, Y and Z. addPoint and updatePoint write that layout, and getPoint reads it back in
 * the same order. Lookups by name match file names without regard to case.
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

public class ConfigFile {
	
	private File dataFolder;
	private File points;
	
	public ConfigFile(File dataFolder) {
		this.dataFolder = dataFolder;
		if (!this.dataFolder.exists()) {
			this.dataFolder.mkdir();
		}
		// The points folder is built from the data folder's absolute path.
		points = new File(this.dataFolder.getAbsoluteFile() + "/points");
		if (!points.exists()) {
			points.mkdir();
		}
	}
	
	public boolean addPoint(String name, Location loc) {
		File tmp = new File(points.getAbsolutePath() + "/" + name + ".loc");
		// Refuses a name that would resolve outside the points folder (for example "../x" lands in
		// the data folder) and never overwrites an existing point.
		if (!isInPointsFolder(tmp) || tmp.exists()) {
			return false;
		}
		try {
			tmp.createNewFile();
			BufferedWriter bw = new BufferedWriter(new FileWriter(tmp));
			bw.write(loc.getWorld().getName()); bw.newLine();
			// Coordinates are stored as whole block numbers, so fractional position and facing
			// direction are dropped.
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
	
	public Location getPoint(String name) {
		try {
			for (File tmp : points.listFiles()) {
				if (tmp.getName().equalsIgnoreCase(name + ".loc")) {
					BufferedReader br = new BufferedReader(new FileReader(tmp));
					// The lines must be read in the order they were written: world, X, Y, Z.
					World world = Bukkit.getWorld(br.readLine());
					int x = Integer.parseInt(br.readLine());
					int y = Integer.parseInt(br.readLine());
					int z = Integer.parseInt(br.readLine());
					br.close();
					return new Location(world, x, y, z);
				}
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			// eat this exception
		} catch (IOException e) {
			e.printStackTrace();
			// eat this exception too
		}
		// Reached when no file matches the name or reading failed.
		return null;
	}
	
	public boolean updatePoint(String name, Location loc) {
		for (File tmp : points.listFiles()) {
			if (tmp.getName().equalsIgnoreCase(name + ".loc")) {
				try {
					// FileWriter truncates the file, so the four new lines replace the old
					// contents.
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
		}
		return false;
	}
	
	public boolean removePoint(String name) {
		for (File tmp : points.listFiles()) {
			if (tmp.getName().equalsIgnoreCase(name + ".loc")) {
				// Stops at the first match, so at most one file is deleted per call.
				tmp.delete();
				return true;
			}
		}
		return false;
	}
	
	public boolean pointExists(String name) {
		for (File tmp : points.listFiles()) {
			if (tmp.getName().equalsIgnoreCase(name + ".loc")) {
				return true;
			}
		}
		return false;
	}
	
	private boolean isInPointsFolder(File file) {
		try {
			// Canonical paths resolve ".." before the parent is compared with the canonical points
			// folder.
			File parent = file.getCanonicalFile().getParentFile();
			return parent != null && parent.equals(points.getCanonicalFile());
		} catch (IOException e) {
			return false;
		}
	}

}
