/*
 * A Bukkit plugin entry point that, when enabled, creates the join and quit listener and answers
 * three commands. /join and /quit let a player send a join or leave line to the whole server on
 * demand. That line uses the same format the listener sets for real joins and quits, and adds a
 * [Team] tag when the player holds the matching team permission. The third command only sends
 * plugin information to the sender. Senders that are not players get no reply at all.
 */
package me.renvito.joinmsg;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Event extends JavaPlugin implements Listener {

	@Override
	public void onEnable() {
		registerEvents();
		getServer().getPluginManager().registerEvents(this, this);
		System.out.println("[SuperTeamJoin] SuperTeamJoin v1.5 (German) aktiviert!");
	}

	@Override
	public void onDisable() {
		System.out.println("[SuperTeamJoin] SuperTeamJoin v1.5 (German) deaktiviert!");
	}
	/**
	 * Every path returns true, so the server never prints the command's usage text, and unmatched
	 * command names fall through without any output.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args) {
		if (!(sender instanceof Player)) {
			return true;
		}
		Player p = (Player) sender;
		// The message permission decides whether the command works at all; the team permission
		// only picks which of two broadcast formats is used, so holding both gives the [Team]
		// variant.
		if (cmd.getName().equalsIgnoreCase("join")) {
			if (p.hasPermission("superteamjoin.message.join")) {
				if (p.hasPermission("superteamjoin.team.join")) {
					p.sendMessage("§8▌ §eSuperTeamJoin §8» §aJoinnachricht erfolgreich gesendet!");
					Bukkit.broadcastMessage("§8[§a+§8] [§eTeam§8] §7" + p.getName());
					return true;
				}else {	
					p.sendMessage("§8▌ §eSuperTeamJoin §8» §aJoinnachricht erfolgreich gesendet!");
					Bukkit.broadcastMessage("§8[§a+§8] §7" + p.getName());
					return true;
				}
			}else {
				p.sendMessage("§8▌ §eSuperTeamJoin §8» §cDir fehlt folgende Berechtigung: §7superteamjoin.message.join");
				System.out.println("[SuperTeamJoin] " + p.getName() + " hat keine Rechte fuer /join");
				return true;
			}
		}
		if (cmd.getName().equalsIgnoreCase("quit")) {
			if (p.hasPermission("superteamjoin.message.quit")) {
				if (p.hasPermission("superteamjoin.team.quit")) {
					p.sendMessage("§8▌ §eSuperTeamJoin §8» §aQuitnachricht erfolgreich gesendet!");
					Bukkit.broadcastMessage("§8[§c-§8] [§eTeam§8] §7" + p.getName());
					return true;
				}else {	
					p.sendMessage("§8▌ §eSuperTeamJoin §8» §aQuitnachricht erfolgreich gesendet!");
					Bukkit.broadcastMessage("§8[§c-§8] §7" + p.getName());
					return true;
				}
			}else {
				p.sendMessage("§8▌ §eSuperTeamJoin §8» §cDir fehlt folgende Berechtigung: §7superteamjoin.message.quit");
				System.out.println("[SuperTeamJoin] " + p.getName() + " hat keine Rechte fuer /quit");
				return true;
			}
		}
		if (cmd.getName().equalsIgnoreCase("superteamjoin")) {
			p.sendMessage("§8▌ §eSuperTeamJoin §8» §7Dieser Server benutzt die SuperTeamJoin Version 1.5 (German). ©2018 ExampleAuthor \nDownloade dieses Plugin für deinen Server: \n§9§nhttps://downloads.example/superteamjoin/files");
			return true;
		}
		return true;
	}
	/**
	 * The listener registers itself in its constructor, so no reference to it needs to be kept
	 * here.
	 */
	public void registerEvents() {
		new JoinListener(this);
	}
}
