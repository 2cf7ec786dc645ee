/*
 * Runs the plug-in named in plugin.yml end to end through the stub server. Each test feeds console
 * lines on standard input and checks the captured standard output for join and quit broadcasts and
 * for command replies that depend on the player's permissions.
 */
package dorsavan.plugins.joinlogleavelog;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import org.bukkit.Server;
import org.junit.jupiter.api.Test;

class MainTest {
	/**
	 * These are four command lines sent by player Al. /TrafficHelp has different letter case from
	 * the others, and it still matches because the stub compares command names without regard to
	 * case.
	 */
	private static final String COMMANDS = "\nAl /trafficinfo\nAl /TrafficHelp\nAl /bingbingbongbong\nAl /trafficdonate";

	private static String run(String lines) throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server.main(null);
		System.setOut(console);
		return out.toString("UTF-8");
	}

	@Test
	void enableJoinAndQuitAreAnnounced() throws Exception {
		assertEquals("§aMC Custom Traffic messages version 1.0.0 has been enabled!\n"
				+ "[Al] §aThis server is running version 1.0.0 of MC Custom traffic message!\n"
				+ "Al§e§l has joined the game!\nAl§c§l has left the game!\n", run("join Al\nquit Al"));
	}

	@Test
	void commandsAnswerPlayersWithTheirPermission() throws Exception {
		String out = run("join Al mctraffic.infocommand.permission mctraffic.help.permission"
				+ " mctraffic.testcommand.permission mctraffic.donate.permission" + COMMANDS);
		for (String answer : new String[] {"§aThis server is running MCTraffic", "§aAll commands",
				"§cMAKE§r AMERICA§9 GREAT§c AGAIN!", "§eYou can donate"}) {
			assertTrue(out.contains("\n[Al] " + answer), answer);
		}
	}

	@Test
	void refusesPlayersWithoutPermissionAndAnswersNoConsole() throws Exception {
		// The second copy of the commands has no player name, so those four go to the console
		// sender. The expected tail is exactly four refusals to Al, so the console commands must
		// print nothing.
		assertTrue(run("join Al" + COMMANDS + COMMANDS.replace("Al ", "")).endsWith("joined the game!\n"
				+ "[Al] §cSorry, but you don't have the right permissions! :(\n".repeat(4)));
	}
}
