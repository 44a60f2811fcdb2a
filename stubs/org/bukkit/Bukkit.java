// Stand-in for the Bukkit API: the loaded worlds, filled by StandInServer.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

public class Bukkit {
	
	public static final Map<String, World> worlds = new HashMap<String, World>();
	
	public static World getWorld(String name) {
		return worlds.get(name);
	}

}
