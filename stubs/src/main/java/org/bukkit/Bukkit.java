package org.bukkit;

/** Stand-in for the game server's entry point. */
public final class Bukkit {

	private static final Server server = new Server();

	public static Server getServer() {
		return server;
	}
}
