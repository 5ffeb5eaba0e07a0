/*
 * JUnit tests for the Event plug-in's English texts: tagged join and quit lines,
 * permission-checked join and quit commands, and an info reply naming version 1.5. A fresh Server
 * and Event exist for each test. @Before makes Bukkit point at that server before onEnable runs,
 * and the helpers turn a Player with given nodes into the text that events or commands produce.
 */
package me.renvito.joinmsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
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

	/**
	 * Both messages begin empty and are concatenated, so one assertion covers join and quit
	 * together. callEvent's reflective exceptions are rethrown unchanged.
	 */
	private String lines(String permission) throws Exception {
		Player p = new Player("Steve", permission);
		PlayerJoinEvent join = new PlayerJoinEvent(p, "");
		PlayerQuitEvent quit = new PlayerQuitEvent(p, "");
		server.getPluginManager().callEvent(join);
		server.getPluginManager().callEvent(quit);
		return join.getJoinMessage() + quit.getQuitMessage();
	}

	/**
	 * onCommand must return true. The player's messages come back as List.toString text such as
	 * "[line]".
	 */
	private String command(String name, String... permissions) {
		Player p = new Player("Steve", permissions);
		assertTrue(plugin.onCommand(p, new Command(name), name, new String[0]));
		return p.messages.toString();
	}

	@Test
	public void joinAndQuitLinesAreTaggedByTheirOwnTeamNode() throws Exception {
		// Holding only the join team node tags the join line and leaves the quit line untagged.
		// The next assertion expects the reverse.
		assertEquals("§8[§a+§8] [§eTeam§8] §7Steve§8[§c-§8] §7Steve", lines("superteamjoin.team.join"));
		assertEquals("§8[§a+§8] §7Steve§8[§c-§8] [§eTeam§8] §7Steve", lines("superteamjoin.team.quit"));
	}

	@Test
	public void joinAndQuitCommandsBroadcastOnlyWithTheMessageNode() {
		// Row fields: command name, word in the confirmation text, coloured sign in the broadcast.
		for (String[] c : new String[][] { { "join", "Join", "§a+" }, { "quit", "Quit", "§c-" } }) {
			String sent = "[§8▌ §eSuperTeamJoin §8» §a" + c[1] + " message sent!]";
			assertEquals(sent, command(c[0], "superteamjoin.message." + c[0], "superteamjoin.team." + c[0]));
			assertEquals(sent, command(c[0], "superteamjoin.message." + c[0]));
			// The team node alone is refused, and the reply names the missing message node.
			assertEquals("[§8▌ §eSuperTeamJoin §8» §cYou are lacking the permission node: §7superteamjoin.message." + c[0] + "]", command(c[0], "superteamjoin.team." + c[0]));
			// The console line expected below lists only the two broadcasts from the permitted
			// player runs, so this console call is expected to broadcast nothing. The console is
			// shared between rows, hence the clear.
			plugin.onCommand(server.console, new Command(c[0]), c[0], null);
			assertEquals("[§8[" + c[2] + "§8] [§eTeam§8] §7Steve, §8[" + c[2] + "§8] §7Steve]", server.console.messages.toString());
			server.console.messages.clear();
		}
	}

	@Test
	public void infoCommandNamesTheVersion() {
		assertTrue(command("SuperTeamJoin").contains("SuperTeamJoin version 1.5."));
	}
}
