package org.bukkit;

/** Stand-in for a place in the game server's world. */
public class Location {
}
