package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for the game server; its main is the console. */
public class Server {

	private final Map<String, Player> players = new LinkedHashMap<String, Player>();
	private final Map<String, Command> commands = new HashMap<String, Command>();

	public Collection<? extends Player> getOnlinePlayers() {
		return players.values();
	}

	public Command getPluginCommand(String name) {
		return commands.get(name);
	}

	/**
	 * An unknown command name throws NullPointerException here, unlike Bukkit, which returns
	 * false.
	 */
	public void dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		commands.get(words[0]).execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public void join(Player player) {
		players.put(player.getDisplayName(), player);
	}

	public void load(File file) throws Exception {
		ClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, getClass().getClassLoader());
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		Map<String, Map<String, String>> described = (Map<String, Map<String, String>>) description.get("commands");
		for (String name : described.keySet()) {
			commands.put(name, new Command(name, described.get(name).get("usage")));
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).newInstance();
		plugin.enable(new File("plugins", (String) description.get("name")));
	}

	public static void main(String[] args) throws Exception {
		Server server = Bukkit.getServer();
		for (int i = 1; i < args.length; i++) {
			String[] parts = args[i].split(":");
			server.join(new Player(parts[0], new Location(), Arrays.copyOfRange(parts, 1, parts.length)));
		}
		server.load(new File(args[0]));
		Scanner console = new Scanner(System.in);
		while (console.hasNextLine()) {
			String[] words = console.nextLine().split(" ", 2);
			server.dispatchCommand(server.players.get(words[0]), words[1]);
		}
	}
}
