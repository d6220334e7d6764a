/*
 * Handles the randomtphere command: a BR.ADMIN player with no arguments has one randomly chosen
 * online player teleported to their own location. The sender then sees a title, subtitle and chat
 * message from the RandomTphere config templates, with %target% and %player% replaced by display
 * names.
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

public class RandomTphere implements CommandExecutor {
	
  private Main plugin = Main.getPlugin(Main.class);

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("randomtphere") && sender instanceof Player) {
			Player p = (Player) sender;
			if (p.hasPermission("BR.ADMIN")) {
				if (args.length == 0) {
					Random r = new Random();
					ArrayList<Player> players = new ArrayList<Player>();
					// The list always holds the sender, so it is never empty; if the sender is
					// chosen they are teleported onto their own position.
					for (Player online : Bukkit.getServer().getOnlinePlayers()) {
						players.add(online);
					}
					// pick one online player at random and bring them to the sender
					int index = r.nextInt(players.size());
					Player target = players.get(index);
					target.teleport(p.getLocation());
			        // Title and subtitle turn every & into the section sign directly, whereas the
			        // chat line goes through translateAlternateColorCodes.
			        String message = plugin.getConfig().getString("RandomTphere-Title").replace('&', '§').replace("%target%", target.getDisplayName()).replace("%player%", p.getDisplayName());
					String submessage = plugin.getConfig().getString("RandomTphere-SubTitle").replace('&', '§').replace("%target%", target.getDisplayName()).replace("%player%", p.getDisplayName());
			        p.sendTitle(message, submessage);
			        p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("RandomTphere-Message").replace("%target%", target.getDisplayName()).replace("%player%", p.getDisplayName())));
					return true;
				}
				
			}
		}
		return false;
	}
}
