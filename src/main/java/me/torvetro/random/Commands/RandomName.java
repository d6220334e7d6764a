/*
 * Handles the randomplayer command: a player holding BR.ADMIN who gives no arguments gets one
 * online player chosen at random. The choice is announced to that player as a title, subtitle and
 * chat message built from config templates, with %target% and %player% filled in by the chosen
 * player's and the sender's display names.
 */
package me.torvetro.random.Commands;

import java.util.ArrayList;
import java.util.Random;

import me.torvetro.random.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class RandomName implements CommandExecutor {
	
	/**
	 * Plugin instance looked up when the executor is built; its config supplies the three
	 * RandomPlayer text templates.
	 */
	private Main plugin = Main.getPlugin(Main.class);

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("randomplayer") && sender instanceof Player) {
			Player p = (Player) sender;
			if (p.hasPermission("BR.ADMIN")) {
				if (args.length == 0) {
					Random r = new Random();
					ArrayList<Player> players = new ArrayList<Player>();
					// The sender is online, so the list has at least one entry and nextInt always
					// gets a positive bound; the sender can be the one picked.
					for (Player online : Bukkit.getServer().getOnlinePlayers()) {
						players.add(online);
					}
					// pick one online player at random
					int index = r.nextInt(players.size());
					Player target = players.get(index);
					
			        String message = plugin.getConfig().getString("RandomPlayer-Title").replace('&', '§').replace("%target%", target.getDisplayName()).replace("%player%", p.getDisplayName());
					String submessage = plugin.getConfig().getString("RandomPlayer-SubTitle").replace('&', '§').replace("%target%", target.getDisplayName()).replace("%player%", p.getDisplayName());
			        p.sendTitle(message, submessage);
			        p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("RandomPlayer-Message").replace("%target%", target.getDisplayName()).replace("%player%", p.getDisplayName())));
					
					return true;
				}
				
			}
		}
		// False, returned for a non-player, missing BR.ADMIN or any arguments, makes Bukkit show the usage text.
		return false;
	}
}
