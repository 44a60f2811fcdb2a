// Stand-in for a Minecraft server: runs the plug-in for one player who types on standard input.
package org.bukkit.plugin.java;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

public class StandInServer {
	
	static Map<String, String> usages = new HashMap<>();
	
	// Enables the plug-in that plugin.yml names, in plugins/<name>.
	public static JavaPlugin enable(File plugins) throws Exception {
		Map<String, String> yml = new HashMap<>();
		BufferedReader br = new BufferedReader(new InputStreamReader(StandInServer.class.getResourceAsStream("/plugin.yml")));
		String command = null;
		for (String line; (line = br.readLine()) != null;) {
			String[] pair = line.trim().split(":\\s*", 2);
			// Unlike Bukkit, which parses plugin.yml as YAML, this reads it by indentation: a
			// two-space line names a command, any four-space line's value becomes that command's
			// usage, and other lines are top-level keys.
			if (line.startsWith("    ")) {
				usages.put(command, pair[1]);
			} else if (line.startsWith("  ")) {
				command = pair[0];
			} else {
				yml.put(pair[0], pair[1]);
			}
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.get("main")).newInstance();
		plugins.mkdir();
		plugin.dataFolder = new File(plugins, yml.get("name"));
		plugin.onEnable();
		return plugin;
	}
	
	public static void main(String[] args) throws Exception {
		for (int i = 1; i < args.length; i++) {
			Bukkit.worlds.put(args[i], new World(args[i]));
		}
		Player player = new Player(args[0], new Location(Bukkit.getWorld(args[1]), 0, 64, 0));
		JavaPlugin plugin = enable(new File("plugins"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split("\\s+");
			String name = words[0].replaceFirst("^/", "");
			if (words[0].equals("walk")) {
				player.teleport(new Location(new World(words[1]), Double.parseDouble(words[2]),
						Double.parseDouble(words[3]), Double.parseDouble(words[4])));
			} else if (name.equals(words[0]) || !usages.containsKey(name)) {
				System.out.println("Unknown command: " + words[0]);
			} else if (!plugin.onCommand(player, new Command(name), name, Arrays.copyOfRange(words, 1, words.length))) {
				System.out.println(usages.get(name));
			}
			Location loc = player.getLocation();
			System.out.println(player.getName() + " is at " + loc.getWorld().getName() + " " + loc.getBlockX() + " "
					+ loc.getBlockY() + " " + loc.getBlockZ());
		}
	}

}
