package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for the game server's plug-in base class. */
public abstract class JavaPlugin {

	private static JavaPlugin plugin;
	private File configFile;
	private FileConfiguration config;

	public final void enable(File dataFolder) {
		plugin = this;
		configFile = new File(dataFolder, "config.yml");
		onEnable();
	}

	public static <T extends JavaPlugin> T getPlugin(Class<T> clazz) {
		return clazz.cast(plugin);
	}

	public void onEnable() {
	}

	public Command getCommand(String name) {
		return Bukkit.getServer().getPluginCommand(name);
	}

	public void saveDefaultConfig() {
		configFile.getParentFile().mkdirs();
		try {
			if (!configFile.exists()) {
				Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * A missing config.yml throws here, unlike Bukkit, which gives a configuration holding only
	 * the jar's defaults.
	 */
	public FileConfiguration getConfig() {
		if (config == null) {
			try (Reader reader = Files.newBufferedReader(configFile.toPath())) {
				config = new FileConfiguration(new Yaml().load(reader));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}
}
