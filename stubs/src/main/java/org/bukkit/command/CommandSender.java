package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Bukkit API: the console, or a player, keeping and printing each line it receives. */
public class CommandSender {

	public final List<String> messages = new ArrayList<>();
	protected String prefix = "";

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println(prefix + message);
	}
}
