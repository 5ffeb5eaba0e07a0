/*
 * main loads the plug-in named in each jar's plugin.yml, registers that jar's two-space-indented
 * command names, and enables it. It then plays standard input's join, quit and "/command" lines
 * and disables every plug-in at the end of input.
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for a Bukkit server and its API: main loads the plug-in jars named and plays the session on standard input. */
public class Server {

	public final CommandSender console = new CommandSender();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * Bukkit's broadcastMessage returns the number of recipients; this one returns nothing and
	 * reaches every player.
	 */
	public void broadcastMessage(String message) {
		for (Player player : players.values()) {
			player.sendMessage(message);
		}
		console.sendMessage(message);
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Bukkit.setServer(server);
		List<JavaPlugin> plugins = new ArrayList<>();
		Map<String, JavaPlugin> commands = new HashMap<>();
		for (String jar : args) {
			URLClassLoader loader = new URLClassLoader(new URL[] { new File(jar).toURI().toURL() });
			BufferedReader yml = new BufferedReader(new InputStreamReader(loader.findResource("plugin.yml").openStream(), "UTF-8"));
			String main = null;
			List<String> declared = new ArrayList<>();
			for (String line; (line = yml.readLine()) != null;) {
				if (line.startsWith("main:")) {
					main = line.substring(5).trim();
				} else if (line.matches("  \\w+:.*")) {
					declared.add(line.trim().split(":")[0]);
				}
			}
			JavaPlugin plugin = (JavaPlugin) loader.loadClass(main).newInstance();
			declared.forEach(command -> commands.put(command, plugin));
			plugins.add(plugin);
			plugin.onEnable();
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split(" +");
			if (words[0].equals("join")) {
				Player player = new Player(words[1], Arrays.copyOfRange(words, 2, words.length));
				server.players.put(words[1], player);
				PlayerJoinEvent event = new PlayerJoinEvent(player, words[1] + " joined the game");
				server.pluginManager.callEvent(event);
				if (event.getJoinMessage() != null) {
					server.broadcastMessage(event.getJoinMessage());
				}
			} else if (words[0].equals("quit")) {
				PlayerQuitEvent event = new PlayerQuitEvent(server.players.get(words[1]), words[1] + " left the game");
				server.pluginManager.callEvent(event);
				if (event.getQuitMessage() != null) {
					server.broadcastMessage(event.getQuitMessage());
				}
				server.players.remove(words[1]);
			} else if (words.length > 1 && words[1].startsWith("/")) {
				CommandSender sender = words[0].equals("console") ? server.console : server.players.get(words[0]);
				String label = words[1].substring(1);
				JavaPlugin plugin = commands.get(label);
				if (plugin == null) {
					sender.sendMessage("Unknown command. Type \"/help\" for help.");
				} else {
					plugin.onCommand(sender, new Command(label), label, Arrays.copyOfRange(words, 2, words.length));
				}
			}
		}
		for (JavaPlugin plugin : plugins) {
			plugin.onDisable();
		}
	}
}
