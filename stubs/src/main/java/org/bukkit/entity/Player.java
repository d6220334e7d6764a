package org.bukkit.entity;

import java.util.Arrays;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

/** Stand-in for a player of the game server: prints what it is sent and where it goes. */
public class Player implements CommandSender {

	private final String name;
	private final String[] permissions;
	private Location location;

	public Player(String name, Location location, String... permissions) {
		this.name = name;
		this.location = location;
		this.permissions = permissions;
	}

	public String getDisplayName() {
		return name;
	}

	public boolean hasPermission(String name) {
		return Arrays.asList(permissions).contains(name);
	}

	/**
	 * Gives the stored object itself, unlike Bukkit, which returns a new Location copy.
	 */
	public Location getLocation() {
		return location;
	}

	public boolean teleport(Location location) {
		this.location = location;
		System.out.println(name + " is teleported");
		return true;
	}

	public void sendTitle(String title, String subtitle) {
		System.out.println(name + " title: " + title + " / " + subtitle);
	}

	public void sendMessage(String message) {
		System.out.println(name + ": " + message);
	}
}
