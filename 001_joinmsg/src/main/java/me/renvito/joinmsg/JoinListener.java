/*
 * Replaces the server's default join and quit lines with prefixed ones, adding a [Team] tag for
 * players who hold the matching team permission.
 */
package me.renvito.joinmsg;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class JoinListener implements Listener {
	
	private Event plugin;
	
	/**
	 * Creating the listener is enough to register its handlers with the plugin's manager.
	 */
	public JoinListener(Event plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		// The join and quit team permissions are checked separately, so a player can get the tag
		// when joining but not when quitting.
		if (p.hasPermission("superteamjoin.team.join")) {
		e.setJoinMessage("§8[§a+§8] [§eTeam§8] §7" + e.getPlayer().getName());
		}else {
			e.setJoinMessage("§8[§a+§8] §7" + e.getPlayer().getName());
		}
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		if (p.hasPermission("superteamjoin.team.quit")) {
		e.setQuitMessage("§8[§c-§8] [§eTeam§8] §7" + e.getPlayer().getName());
		}else {
			e.setQuitMessage("§8[§c-§8] §7" + e.getPlayer().getName());
		}
	}
	

}
