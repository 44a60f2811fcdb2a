package me.alnozo.tpcommands;

import static org.junit.Assert.*;

import java.io.File;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.java.StandInServer;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TPCommandsTest {
	
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();
	private World world = new World("world");
	private JavaPlugin plugin;
	/**
	 * Declared after world because at() reads world while fields are initialised; JUnit builds a
	 * new instance per test, so Steve starts at x 1 each time.
	 */
	private Player steve = new Player("Steve", at(1));
	
	@Before
	public void enable() throws Exception {
		// Bukkit.worlds is static and outlives each test, so the world is put back here, after
		// pointInUnloadedWorldLeavesPlayer has cleared it.
		Bukkit.worlds.put("world", world);
		plugin = StandInServer.enable(plugins.getRoot());
	}
	
	private Location at(int x) {
		return new Location(world, x, 64, 0);
	}
	
	private boolean run(CommandSender sender, String line) {
		String[] words = line.split(" ");
		return plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
	}
	
	private int x(Player player) {
		return player.getLocation().getBlockX();
	}
	
	@Test
	public void addAndTeleportToPoint() {
		run(steve, "setpoint spawn");
		steve.teleport(at(9));
		// The point is saved as spawn but looked up as SPAWN, so this passes only if point names
		// match regardless of case.
		run(steve, "point SPAWN");
		assertEquals(1, x(steve));
	}
	
	@Test
	public void updatePoint() {
		run(steve, "setpoint spawn");
		steve.teleport(at(9));
		run(steve, "updatepoint spawn");
		steve.teleport(at(5));
		run(steve, "point spawn");
		assertEquals(9, x(steve));
	}
	
	@Test
	public void removePoint() {
		run(steve, "setpoint spawn");
		run(steve, "delpoint spawn");
		steve.teleport(at(9));
		run(steve, "point spawn");
		assertEquals(9, x(steve));
	}
	
	@Test
	public void homesKeptApartPerPlayer() {
		Player alex = new Player("Alex", at(2));
		run(steve, "sethome");
		run(alex, "sethome");
		steve.teleport(at(9));
		alex.teleport(at(9));
		run(steve, "home");
		run(alex, "home");
		assertEquals(1, x(steve));
		assertEquals(2, x(alex));
	}
	
	@Test
	public void refusesTakenAndEscapingNames() {
		File points = new File(plugins.getRoot(), "TPCommands/points");
		run(steve, "setpoint spawn");
		run(steve, "setpoint Spawn");
		// Afterwards only spawn.loc may exist: Spawn counts as the taken name, and ../x must not
		// create a file outside the points folder.
		run(steve, "setpoint ../x");
		assertArrayEquals(new String[] {"spawn.loc"}, points.list());
		assertFalse(new File(points, "../x.loc").exists());
	}
	
	@Test
	public void pointInUnloadedWorldLeavesPlayer() {
		run(steve, "setpoint spawn");
		Bukkit.worlds.clear();
		steve.teleport(at(9));
		run(steve, "point spawn");
		assertEquals(9, x(steve));
	}
	
	@Test
	public void refusesMissingNameAndNonPlayer() {
		assertFalse(run(steve, "setpoint"));
		assertTrue(run(new CommandSender(), "home"));
	}

}
