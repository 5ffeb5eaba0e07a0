/*
 * JUnit tests for a plug-in whose listener blanks join and quit lines. After onEnable on a fresh
 * server, both events must end with a null message, and its info command must answer a player and
 * the console alike.
 */
package me.renvito.joinmsg;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.junit.Before;
import org.junit.Test;

public class EventTest {

	private final Server server = new Server();
	private final Event plugin = new Event();

	@Before
	public void enable() {
		Bukkit.setServer(server);
		plugin.onEnable();
	}

	@Test
	public void joinAndQuitLeaveNoLine() throws Exception {
		// The events start with empty text, so a null afterwards shows that a handler replaced it.
		PlayerJoinEvent join = new PlayerJoinEvent(new Player("Steve"), "");
		PlayerQuitEvent quit = new PlayerQuitEvent(join.getPlayer(), "");
		server.getPluginManager().callEvent(join);
		server.getPluginManager().callEvent(quit);
		assertNull(join.getJoinMessage());
		assertNull(quit.getQuitMessage());
	}

	@Test
	public void infoCommandAnswersPlayersAndConsole() {
		for (CommandSender sender : new CommandSender[] { new Player("Steve"), server.console }) {
			// The label jmb differs from the command name, and the reply is still expected.
			assertTrue(plugin.onCommand(sender, new Command("JoinMessageBlocker"), "jmb", new String[0]));
			assertTrue(sender.messages.get(0).contains("JoinMessageBlocker version 1.0."));
		}
	}
}
