/*
 * Replaces the server's player join and quit announcements and lets players broadcast the same
 * announcements on demand through commands. onEnable registers this plugin object as its own
 * listener, so onJoin and onQuit set the messages. Players holding the team permission for joining
 * or quitting get a "[Team]" tag in both the automatic and the command-driven messages, and other
 * players get the plain form.
 */
package me.renvito.joinmsg;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Event extends JavaPlugin implements Listener {
	
	
	
	public void onEnable() {
		// Without this registration the @EventHandler methods are never called and the server's
		// default join and quit messages stay in place.
		getServer().getPluginManager().registerEvents(this, this);
		System.out.println("[SuperTeamJoin] Plugin enabled!");
		
	}
	
	public void onDisable() {
		System.out.println("[SuperTeamJoin] Plugin disabled!");
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args) {
		// All commands act on the sending player
		if (!(sender instanceof Player)) {
			// Non-player senders such as the console get no output, and returning true stops
			// Bukkit from printing the command's usage text.
			return true;
		}
		Player p = (Player) sender;
		
		if (cmd.getName().equalsIgnoreCase("join")) {
			if (!p.hasPermission("superteamjoin.message.join")) {
				p.sendMessage("§8▌ §eSuperTeamJoin §8» §cYou are lacking the permission node: §7superteamjoin.message.join");
				System.out.println("[SuperTeamJoin] " + p.getName() + " has no permission for /join");
				return true;
			}
			// The team node only picks the message format, since the message.join check above
			// already decided whether the command runs.
			if (p.hasPermission("superteamjoin.team.join")) {
				p.sendMessage("§8▌ §eSuperTeamJoin §8» §aJoin message sent!");
				Bukkit.broadcastMessage("§8[§a+§8] [§eTeam§8] §7" + p.getName());
				return true;
			} else {
				p.sendMessage("§8▌ §eSuperTeamJoin §8» §aJoin message sent!");
				Bukkit.broadcastMessage("§8[§a+§8] §7" + p.getName());
				return true;
			}
		}		
		
		if (cmd.getName().equalsIgnoreCase("quit")) {
			if (!p.hasPermission("superteamjoin.message.quit")) {
				p.sendMessage("§8▌ §eSuperTeamJoin §8» §cYou are lacking the permission node: §7superteamjoin.message.quit");
				System.out.println("[SuperTeamJoin] " + p.getName() + " has no permission for /quit");
				return true;
			}
			if (p.hasPermission("superteamjoin.team.quit")) {
				p.sendMessage("§8▌ §eSuperTeamJoin §8» §aQuit message sent!");
				Bukkit.broadcastMessage("§8[§c-§8] [§eTeam§8] §7" + p.getName());
				return true;
			} else {
				p.sendMessage("§8▌ §eSuperTeamJoin §8» §aQuit message sent!");
				Bukkit.broadcastMessage("§8[§c-§8] §7" + p.getName());
				return true;
			}
		}
		
		
		if (cmd.getName().equalsIgnoreCase("superteamjoin")) {
			p.sendMessage("§8▌ §eSuperTeamJoin §8» §7This server is running the SuperTeamJoin version 1.5. ©2018 PluginAuthor \nDownload this Plugin: \n§9§nhttps://dev.bukkit.org/projects/superteamjoin/files");
		}
		// Every path returns true, so usage text is never shown.
		return true;
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		if (p.hasPermission("superteamjoin.team.join")) {
			e.setJoinMessage("§8[§a+§8] [§eTeam§8] §7"+e.getPlayer().getName());
		} else {
			e.setJoinMessage("§8[§a+§8] §7"+e.getPlayer().getName());
		}
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		// This checks the quit-specific team node, so a player can be tagged on join but untagged
		// on quit.
		Player p = e.getPlayer();
		if (p.hasPermission("superteamjoin.team.quit")) {
			e.setQuitMessage("§8[§c-§8] [§eTeam§8] §7"+e.getPlayer().getName());
		} else {
			e.setQuitMessage("§8[§c-§8] §7"+e.getPlayer().getName());
		}
	}

}
