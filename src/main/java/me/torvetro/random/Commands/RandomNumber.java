/*
 * Handles the randomnumber command: a BR.ADMIN player passes two integers and receives a uniformly
 * drawn value between them, inclusive. The value is shown as a title, subtitle and chat message
 * from config templates with %number% filled in. With fewer arguments it prints a red usage line.
 * Unparsable numbers return false so Bukkit shows its usage text, and more than two arguments
 * return true with no output.
 */
package me.torvetro.random.Commands;

import java.util.Random;

import me.torvetro.random.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class RandomNumber implements CommandExecutor {

	private Main plugin = Main.getPlugin(Main.class);

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("randomnumber") && sender instanceof Player) {
			Player p = (Player) sender;
			if (p.hasPermission("BR.ADMIN")) {
				if (args.length == 0) {
					p.sendMessage(ChatColor.RED + "/RandomNumber [min] [max]");
					return true;
				}
				if (args.length == 1) {
					p.sendMessage(ChatColor.RED + "/RandomNumber [min]  [max]");
					return true;
				}
				if (args.length == 2) {
					int min, max;
					try {
						min = Integer.parseInt(args[0]);
						max = Integer.parseInt(args[1]);
					} catch (NumberFormatException e) {
						return false;
					}
					if (max < min) {
						p.sendMessage(ChatColor.RED + "max cant be higher then min");
						return true;
					} else {
						// Example: min 3, max 5 takes a random long mod 3, giving 0..2, plus 3 yields 3, 4
						// or 5; equal bounds always yield min.
						Random randomNo = new Random();
						// random value in the inclusive range [min, max]
						int number = (int) (Math.floorMod(randomNo.nextLong(), (long) max - min + 1) + min);
						String message = plugin.getConfig().getString("RandomNumber-Title").replace('&', '§').replace("%number%", String.valueOf(number));
						String submessage = plugin.getConfig().getString("RandomNumber-SubTitle").replace('&', '§').replace("%number%", String.valueOf(number));
				        p.sendTitle(message, submessage);
				        p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("RandomNumber-Message").replace("%number%", String.valueOf(number))));
					}
				}
				return true;
			}
		}
		return false;
	}
}
