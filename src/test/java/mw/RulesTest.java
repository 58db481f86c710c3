/*
 * Checks the edges and branches behind the jobs in JobsTest, on the same shared Arena server. It
 * covers exact prices against one coin less, kits and prestiges in every slot, and refused or
 * malformed commands. It also covers deaths with and without a killer, the kill/death ratio,
 * rejoining, and creative players who are not held by the arena protection. withCoins sets
 * balances by turning the wanted amount into a /coins change from the 1000 a join gives.
 */
package mw;

import static mw.Arena.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

/** The rules and branches the jobs rest on. */
public class RulesTest {

	@Test
	public void shopTakesTheExactPriceButNotOneCoinLess() {
		// One player gets exactly the 21-coin skeleton price and the other gets one coin less.
		withCoins("Exact", 21);
		withCoins("Short", 20);
		assertHas(buy("Exact", 8, 12), "[Exact] §aYou Buy This Kit");
		assertEquals(0, coins("Exact"));
		assertHas(buy("Short", 8, 12), "[Short] §cYou Need More coins");
		assertEquals(20, coins("Short"));
		// A refused purchase sets no flag and leaves the shop open.
		assertFalse(file("config.yml").getBoolean("Short.skeleton"));
		assertHas(show("Short"), "menu §e§lShop");
	}

	@Test
	public void prestigeTakesTheExactPriceButNotOneCoinLess() {
		withCoins("PrestigeExact", 201);
		withCoins("PrestigeShort", 200);
		assertHas(buy("PrestigeExact", 7, 11), "§aYou Buying Prestige Zombie");
		assertEquals(0, coins("PrestigeExact"));
		assertHas(buy("PrestigeShort", 7, 11), "[PrestigeShort] §cYou Need More coins To Buy Prestige Zombie");
		// 200 is one coin short of the 201 prestige price, so nothing is taken.
		assertEquals(200, coins("PrestigeShort"));
		assertFalse(file("config.yml").getBoolean("PrestigeShort.zombieprestige"));
	}

	@Test
	public void upgradeTakesTheExactPriceButNotOneCoinLess() {
		withCoins("UpgradeExact", 90);
		withCoins("UpgradeShort", 89);
		// Upgrade menu slot 11 and then slot 0 buy the 90-coin zombie blocks upgrade.
		assertHas(buy("UpgradeExact", 4, 11) + run("click UpgradeExact 0"), "§aYou Upgrde Zombie Blocks 10");
		assertEquals(0, coins("UpgradeExact"));
		assertHas(buy("UpgradeShort", 4, 11) + run("click UpgradeShort 0"), "[UpgradeShort] §cYou Need More Coins For Upgrde");
		assertEquals(89, coins("UpgradeShort"));
		assertFalse(file("config.yml").getBoolean("UpgradeShort.zombieupgrdeblocksI"));
	}

	@Test
	public void everyKitGivesItsGearAndEveryPrestigeItsHealth() {
		withCoins("Collector", 6000);
		for (int slot = 12; slot <= 17; slot++) {
			buy("Collector", 8, slot);
		}
		for (int slot = 11; slot <= 17; slot++) {
			buy("Collector", 7, slot);
		}
		// The six kits in shop slots 12 to 17 cost 1409 together and the seven prestiges in slots
		// 11 to 17 cost 4007, leaving 584.
		assertEquals(6000 - 1409 - 4007, coins("Collector"));
		// gear[i] holds the expected lines for selector slot 11 + i.
		String[] gear = {"slot 5: IRON_SWORD x1 \"§aSkill Sword zombie\"",
				"slot 2: COOKED_BEEF x7 \"§aBeef\"\n  slot 3: POTION:5 x3\n  slot 4: ARROW x1 \"§eArrow\"\n"
						+ "  slot 5: IRON_AXE x1 DURABILITY 1 DIG_SPEED 2\n  slot 7: BOW x1 \"§eskill bow\"",
				"boots: DIAMOND_BOOTS x1 DURABILITY 1 PROTECTION_ENVIRONMENTAL 4", "slot 1: DIAMOND_SWORD x1 \"§aSkill Sword spider\"",
				"slot 7: POTION:5 x3\n  slot 8: POTION:2 x3", "slot 7: POTION:37 x3\n  slot 8: POTION:34 x3\n  helmet: IRON_HELMET x1 DURABILITY 1 PROTECTION_ENVIRONMENTAL 2",
				"slot 3: COOKED_BEEF x7 \"§aBeef\"\n  slot 7: POTION:37 x3\n  slot 8: POTION:34 x3"};
		for (int slot = 11; slot <= 17; slot++) {
			// Respawning first strips the previous kit, so each dump shows only the kit just
			// picked.
			String out = run("respawn Collector") + buy("Collector", 0, slot) + show("Collector");
			// A kit picked without a prestige gives 40, so each owned prestige shows as 4 more
			// health.
			assertHas(out, "health 44.0/44.0", gear[slot - 11]);
		}
	}

	@Test
	public void selectorRefusesAKitNotBought() {
		run("join Chooser");
		// The test builds this inventory itself, with the selector's title and a web in slot 14;
		// it is handled as the selector, so the ownership check on the click is what refuses.
		Inventory forged = Bukkit.createInventory(null, 45, "§a§lClass Selector");
		forged.setItem(14, new ItemStack(Material.WEB));
		player("Chooser").openInventory(forged);
		assertHas(run("click Chooser 14"), "[Chooser] §cYou Need Buy This Kit");
		// After the refusal the player stays in the lobby, with 20 health and the emerald still
		// held.
		assertHas(show("Chooser"), "health 20.0/20.0", "slot 8: EMERALD");
	}

	@Test
	public void everyZombieUpgradeReachesTheZombieKit() {
		withCoins("Upgraded", 1000);
		for (int slot : new int[] {0, 1, 9}) {
			buy("Upgraded", 4, 11);
			run("click Upgraded " + slot);
		}
		// With all three zombie upgrades the sword reaches DURABILITY 2 and the blocks a full
		// stack of 64.
		assertHas(buy("Upgraded", 0, 11) + show("Upgraded"), "slot 0: IRON_SWORD x1 DURABILITY 2\n", "slot 4: COBBLESTONE x64");
	}

	@Test
	public void coinsDoesNothingForABadAmountAnAbsentPlayerOrANonOp() {
		run("join Poor", "join Cheat");
		assertHas(run("Admin /coins Poor 12a"), "[Admin] §cError");
		// An absent player, a missing amount and commands from a non-op all print nothing; one
		// empty string checks all four lines together.
		assertEquals("", run("Admin /coins Nobody 10", "Admin /coins Poor", "Cheat /coins Cheat 500", "Cheat /setmwgame"));
		assertEquals(1000, coins("Poor"));
		assertEquals(1000, coins("Cheat"));
		// The non-op's /setmwgame left the shared spawn at x 5.
		assertEquals(5.0, file("config.yml").getDouble("mwgame.x"), 0);
	}

	@Test
	public void skillBelowOneHundredDoesNothing() {
		run("join Weak", "join Punchbag", "Admin /coins Weak 1000");
		buy("Weak", 8, 14);
		buy("Weak", 0, 14);
		for (int i = 0; i < 8; i++) {
			run("hit Weak Punchbag");
		}
		// At 96, one hit short, the skill item does nothing: no launch, and the level is kept.
		assertHas(run("hold Weak 1", "right Weak", "show Weak"), "level 96, allow-flight false, velocity 0.00 0.00 0.00");
	}

	@Test
	public void leftClickOpensNoMenu() {
		run("join Lefty");
		for (int slot : new int[] {0, 1, 4, 7, 8}) {
			assertHasNot(run("hold Lefty " + slot, "left Lefty", "show Lefty"), "menu");
		}
	}

	@Test
	public void deathWithoutKillerCountsTheDeathOnly() {
		run("join Faller");
		// With no killer, the server's own death broadcast stays and no coins are paid.
		assertHas(run("kill Faller"), "[server] Faller died");
		assertEquals(1, file("stats.yml").getInt("Faller.deaths"));
		assertEquals(0, file("stats.yml").getInt("Faller.Kills"));
		assertEquals(1000, coins("Faller"));
	}

	@Test
	public void killDeathRatioIsTheKillsWhileNoDeaths() {
		run("join Ace", "join Rookie");
		for (int i = 0; i < 3; i++) {
			run("kill Rookie Ace");
		}
		// With no deaths the ratio is the kill count, so 3 kills and 0 deaths give 3.0 instead of
		// a division error; no kills give 0.0.
		assertHas(show("Ace"), "sidebar: §fK/D: §e3.0");
		assertHas(show("Rookie"), "sidebar: §fK/D: §e0.0");
		run("kill Ace Rookie", "kill Ace Rookie");
		// Two deaths later: 3 kills / 2 deaths = 1.5.
		assertHas(show("Ace"), "sidebar: §fK/D: §e1.5");
	}

	@Test
	public void rejoinKeepsCoinsAndStats() {
		run("join Regular", "join Prey", "kill Prey Regular", "quit Regular", "join Regular", "wait 2");
		// The 9 coins from the kill survive the quit and the rejoin.
		assertEquals(1009, coins("Regular"));
		assertHas(show("Regular"), "sidebar: §fKills: §e1", "sidebar: §fCoins: §e1009");
	}

	@Test
	public void creativePlayersBuildFreely() {
		run("join Builder", "gamemode Builder CREATIVE", "block world 20 60 20 STONE");
		World world = console.server.getWorld("world");
		run("break Builder 20 60 20");
		// A creative player breaks the kind of block a survival player could not.
		assertEquals(Material.AIR, world.getType(20, 60, 20));
		player("Builder").getInventory().setItem(2, new ItemStack(Material.COBBLESTONE, 10));
		run("hold Builder 2", "place Builder 21 60 21", "wait 220");
		// After 220 ticks, when a survival player's block is already gone, this one stays.
		assertEquals(Material.COBBLESTONE, world.getType(21, 60, 21));
		// Creative players may drop items too, so the held cobblestone is gone from slot 2.
		assertHasNot(run("drop Builder", "show Builder"), "slot 2:");
	}
}
