/*
 * Plug-in entry point that, when enabled, writes the bundled default config if none exists yet,
 * then binds each of three commands to its executor.
 */
package me.torvetro.random;

import me.torvetro.random.Commands.RandomName;
import me.torvetro.random.Commands.RandomNumber;
import me.torvetro.random.Commands.RandomTphere;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	@Override
	public void onEnable() {
		saveDefaultConfig();
		getCommand("randomplayer").setExecutor(new RandomName());
		getCommand("randomnumber").setExecutor(new RandomNumber());
		getCommand("randomtphere").setExecutor(new RandomTphere());
	}
}
