/*
 * Runs the plug-in end to end in the stub server: two players join, the built classes load as a
 * plug-in, and each test dispatches command lines and compares the printed output. Standard output
 * goes to one shared buffer that run clears before each dispatch, so a result holds only that
 * command's messages.
 */
package me.torvetro.random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.BeforeClass;
import org.junit.Test;

public class MainTest {

	private static final Player admin = new Player("Al", new Location(), "BR.ADMIN");
	private static final Player bob = new Player("Bob", new Location());
	private static final ByteArrayOutputStream out = new ByteArrayOutputStream();

	@BeforeClass
	public static void load() throws Exception {
		Bukkit.getServer().join(admin);
		Bukkit.getServer().join(bob);
		// Deleting any config left by an earlier run makes saveDefaultConfig copy the bundled one
		// again.
		new File("plugins/Random/config.yml").delete();
		Bukkit.getServer().load(new File("target/classes"));
		System.setOut(new PrintStream(out, true, "UTF-8"));
	}

	private static String run(CommandSender sender, String command) throws Exception {
		out.reset();
		Bukkit.getServer().dispatchCommand(sender, command);
		return out.toString("UTF-8");
	}

	@Test
	public void randomNumber() throws Exception {
		// Equal bounds leave only one possible result, 4, so this output is the same on every run.
		assertEquals("Al title: §6Random number / §e4\nAl: §7Random number: §e4\n", run(admin, "randomnumber 4 4"));
		assertEquals("Al: §c/RandomNumber [min]  [max]\n", run(admin, "randomnumber 5"));
		assertEquals("Al: §cmax cant be higher then min\n", run(admin, "randomnumber 9 2"));
		assertEquals("Al: /randomnumber [min] [max]\n", run(admin, "randomnumber a 1"));
	}

	@Test
	public void randomPlayer() throws Exception {
		// The back-reference \1 requires the chat message to name the same player that the title
		// shows.
		assertTrue(run(admin, "randomplayer").matches("Al title: §6(Al|Bob) / §7picked by Al\nAl: §6Al §7picked §6\\1\n"));
	}

	@Test
	public void randomTphere() throws Exception {
		Location here = admin.getLocation();
		// Retries until Bob is the one drawn, at most 99 times; afterwards Bob must hold the
		// admin's very Location object and the admin must not have moved.
		for (int i = 0; i < 99 && !run(admin, "randomtphere").contains("§6Bob §7teleported to §6Al"); i++) {
		}
		assertSame(here, bob.getLocation());
		assertSame(here, admin.getLocation());
	}

	@Test
	public void withoutPermissionOrPlayer() throws Exception {
		assertEquals("Bob: /randomplayer\n", run(bob, "randomplayer"));
		assertEquals("Bob: /randomnumber [min] [max]\n", run(bob, "randomnumber 1 6"));
		assertEquals("Bob: /randomtphere\n", run(bob, "randomtphere"));
		CommandSender console = System.out::println;
		assertEquals("/randomplayer\n", run(console, "randomplayer"));
		assertEquals("/randomnumber [min] [max]\n", run(console, "randomnumber 1 6"));
		assertEquals("/randomtphere\n", run(console, "randomtphere"));
	}
}
