/*
 * Bukkit plugin entry point: enabling it creates a JoinListener, registers its own listener
 * methods and logs to standard output, and it answers one command with a fixed message.
 */
package me.renvito.joinmsg;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Event extends JavaPlugin implements Listener {
	@Override
	public void onEnable() {
		registerEvents();
		getServer().getPluginManager().registerEvents(this, this);

		System.out.println("[NoJoinMessage] Plugin enabled!");
	}

	@Override
	public void onDisable() {
		System.out.println("[NoJoinMessage] Plugin disabled!");
	}

	public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args) {
		// Matches the command's registered name case-insensitively, not the label or alias the
		// sender typed.
		if (cmd.getName().equalsIgnoreCase("joinmessageblocker")) {
			sender.sendMessage("§8▌ §cJoinMessageBlocker §8» §7This server is running the JoinMessageBlocker version 1.0. ©2018 ExampleAuthor \nDownload this Plugin: \n§9§nhttps://plugins.example/joinmessageblocker/files");
		}
		// Returns true for every command, so Bukkit never shows the usage text.
		return true;
	}



	public void registerEvents() {
		new JoinListener(this);
	}
}
