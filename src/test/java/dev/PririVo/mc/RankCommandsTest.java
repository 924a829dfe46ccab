/*
 * Checks rank commands. A console /setowner lets that player set ranks: /setrank with no name sets
 * his own rank, and with a name sets that player's. Players below the needed rank are refused. The
 * completions for /setrank offer rank names first and then online players.
 */
package dev.PririVo.mc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class RankCommandsTest extends ServerTest {

	@Test
	public void consoleOwnerSetsRanksAndPlayersAreRefused() {
		run("join Steve", "join Alex");
		run("setowner Steve", "setowner Bob", "Steve: /setrank admin", "Steve: /setrank vip Alex");
		// Ranks are stored as numbers: admin as 7, vip as 1.
		assertEquals(7, data("rankdata.yml").getInt("Steve_rank"));
		assertEquals(1, data("rankdata.yml").getInt("Alex_rank"));
		assertTrue(run("Alex: /setrank owner").contains("[Alex] §9Permissions> §7§7This requires Permission Rank [§9Owner§7]."));
		assertTrue(run("Alex: /setowner Alex").contains("[Alex] §9Permissions> §7§7This requires Permission Rank [§9Console§7]."));
		assertEquals(1, data("rankdata.yml").getInt("Alex_rank"));
	}

	@Test
	public void setRankCompletesRanksThenPlayers() {
		run("join Steve", "join Alex");
		assertTrue(server.tab("Steve", "setrank ").contains("leaddev"));
		assertEquals(List.of("Steve", "Alex"), server.tab("Steve", "setrank vip "));
	}
}
