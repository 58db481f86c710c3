/*
 * Drives each job of the plug-in end to end through the shared Arena server. Console lines join,
 * move, hit and click players, and the assertions read three things: the printed output, the
 * per-player show dump and the YAML files under plugins/mwffa. All tests share one server, one
 * config.yml and one coins.yml, so each test uses names of its own and must leave the arena spawn
 * as it found it. A join gives 1000 coins, and the coin assertions subtract from that to read
 * prices and rewards.
 */
package mw;

import static mw.Arena.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Item;
import org.bukkit.event.entity.ItemSpawnEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.junit.Test;

/** One test for each job of the plug-in, driven as players drive the server. */
public class JobsTest {
	/**
	 * The lobby hotbar a player holds after a join, a respawn or a world change; each entry must
	 * appear verbatim in a show dump.
	 */
	static final String MENU_ITEMS[] = {"slot 0: COMMAND x1 \"§a§lClass Selctor\"", "slot 1: SKULL_ITEM:3 x1 \"§e§lStats Menu\"",
			"slot 4: BLAZE_POWDER x1 \"§e§lUpgrde Kits\"", "slot 7: ANVIL x1 \"§c§l Prestige Shop\"", "slot 8: EMERALD x1 \"§e§lShop\""};

	@Test
	public void enableWritesEveryDefaultAndPrintsTheBanner() {
		// The banner is read from the output captured while the plug-in was enabled, before
		// Arena's own setup lines ran.
		assertHas(enabled, "--------------------------\nmw By PluginMaker Enabled\n--------------------------");
		YamlConfiguration config = file("config.yml");
		// These keys are read back from the file on disk, so enabling must have written the
		// defaults out, not just registered them.
		assertEquals(11, config.getInt("blockdeley.time"));
		assertEquals(3, config.getInt("potionhealskeleton.slotinv"));
		assertEquals("&e&lMwFFA", config.getString("mwboard.name"));
		assertEquals(45, config.getInt("statsmenu.size"));
	}

	@Test
	public void setmwgameStoresThePosition() {
		// Yaw 90 and pitch 10 make the stored view angles tell apart from the zeros of the shared
		// spawn.
		String out = run("join Setter", "op Setter", "tp Setter arena 5 65 5 90 10", "Setter /setmwgame");
		assertHas(out, "[Setter] §eYou Set Mw Game spawn");
		YamlConfiguration config = file("config.yml");
		assertEquals("arena", config.getString("world.game"));
		assertEquals(5.0, config.getDouble("mwgame.x"), 0);
		assertEquals(65.0, config.getDouble("mwgame.y"), 0);
		assertEquals(90.0, config.getDouble("mwgame.yaw"), 0);
		assertEquals(10.0, config.getDouble("mwgame.pitch"), 0);
		// Puts the shared spawn back at yaw 0, pitch 0, because other tests expect to land at
		// arena 5 65 5 facing +z and aim along that view.
		run("tp Setter arena 5 65 5 0 0", "Setter /setmwgame");
	}

	@Test
	public void coinsAddsToAnOnlinePlayer() {
		String out = run("join Payee", "Admin /coins Payee 25");
		assertHas(out, "[Admin] §aPayee You Get 25 Coins");
		// 1000 from the join plus 25 gives 1025; the console then adds 5 more for 1030.
		assertEquals(1025, coins("Payee"));
		// A line with no player name in front runs from the console, whose replies print as
		// [console].
		assertHas(run("/coins Payee 5"), "[console] §aPayee You Get 5 Coins");
		assertEquals(1030, coins("Payee"));
	}

	@Test
	public void joinGivesTheLobbyState() {
		String out = run("join Newcomer");
		assertHas(out, "[server] §7[§e§lMegaWallsFFA§7] §a§l[+] Newcomer");
		out = show("Newcomer");
		assertHas(out, MENU_ITEMS);
		assertHas(out, "health 20.0/20.0");
		assertHasNot(out, "helmet", "chestplate", "leggings", "boots", "slot 2:");
		// The stats item is a player head owned by the player who joined.
		assertEquals("Newcomer", ((SkullMeta) player("Newcomer").getInventory().getItem(1).getItemMeta()).getOwner());
		assertEquals(1000, coins("Newcomer"));
		assertEquals(0, file("stats.yml").getInt("Newcomer.Kills"));
		// isSet rather than getInt, since a deaths entry of 0 reads the same as no entry; this
		// proves the key was written.
		assertTrue(file("stats.yml").isSet("Newcomer.deaths"));
		// There is no sidebar at the moment of joining; it appears only once ticks pass, and two
		// are enough here.
		assertHasNot(out, "sidebar");
		assertHas(run("wait 2", "show Newcomer"), "sidebar: §fCoins: §e1000");
	}

	@Test
	public void quitSaysGoodbyeWithThePrefix() {
		assertHas(run("join Leaver", "wait 2", "quit Leaver"), "[server] §7[§e§lMegaWallsFFA§7] §c§l[-] Leaver");
		// no redraw while away: the sidebar is as it was until the next one after the rejoin
		Coins.addCoins(console.server.players.get("Leaver"), 5);
		// The two ticks pass before the rejoin, and show follows the join with no tick in between.
		assertHas(run("wait 2", "join Leaver", "show Leaver"), "sidebar: §fCoins: §e1000");
	}

	@Test
	public void worldChangeRedrawsAndGivesTheMenuItemsBack() {
		run("join Traveller");
		// Slot 0 opens the class selector, and its slot 11 is the zombie kit, which needs no
		// purchase; picking it swaps the lobby items for the kit.
		buy("Traveller", 0, 11);
		// Teleporting to another world must give back all five menu items and redraw the sidebar
		// at once, with no wait.
		String out = run("tp Traveller world 0 64 0", "show Traveller");
		assertHas(out, MENU_ITEMS);
		assertHas(out, "sidebar: §fName: §eTraveller");
	}

	@Test
	public void respawnStripsTheKit() {
		run("join Respawner");
		buy("Respawner", 0, 11);
		// A kit raises the maximum health to 40, so 20.0/20.0 shows the respawn reset health as
		// well as the items.
		String out = run("respawn Respawner", "show Respawner");
		assertHas(out, MENU_ITEMS);
		assertHas(out, "health 20.0/20.0");
		assertHasNot(out, "helmet", "chestplate", "leggings", "boots");
	}

	@Test
	public void scoreboardShowsTheStatsInOrder() {
		// Scorer kills Scored for 9 coins, then the admin adds 1, so the sidebar should read 1010;
		// the final wait lets it redraw.
		run("join Scorer", "join Scored", "wait 2", "kill Scored Scorer", "Admin /coins Scorer 1", "wait 2");
		String out = show("Scorer");
		// The whole sidebar is matched as one block, which also fixes the line order and the blank
		// spacer lines.
		assertHas(out, "  sidebar §e§lMwFFA\n  sidebar: §fName: §eScorer\n  sidebar: §e \n  sidebar: §fKills: §e1\n"
				+ "  sidebar: §fDeaths: §e0\n  sidebar: §fCoins: §e1010\n  sidebar: §fK/D: §e1.0\n  sidebar: §e\n  sidebar: §e§lWWW.SERVER.EXAMPLE\n");
	}

	@Test
	public void shopSellsAKitOnce() {
		run("join Buyer");
		String out = run("hold Buyer 8", "right Buyer", "show Buyer");
		assertHas(out, "menu §e§lShop", "menu slot 12: BONE x1 \"§aSkeleton\"", "menu slot 17: INK_SACK x1 \"§aSquid\"");
		out = run("click Buyer 12", "show Buyer");
		assertHas(out, "[Buyer] §aYou Buy This Kit");
		assertHasNot(out, "menu");
		// 1000 minus 979 gives the skeleton kit's price of 21 coins; the purchase is kept as a
		// flag under the player's name in config.yml.
		assertEquals(979, coins("Buyer"));
		assertTrue(file("config.yml").getBoolean("Buyer.skeleton"));
		out = run("right Buyer", "show Buyer");
		// Once bought, a kit leaves the shop while the other kits stay listed.
		assertHasNot(out, "menu slot 12");
		assertHas(out, "menu slot 13: ENDER_PEARL");
	}

	@Test
	public void classSelectorSendsABoughtKitToTheArena() {
		// Starting in creative shows that picking a kit also switches the game mode to survival.
		run("join Picker", "gamemode Picker CREATIVE");
		// The spider kit in shop slot 14 is bought first, because the selector lists only owned
		// kits and the zombie.
		buy("Picker", 8, 14);
		String out = run("hold Picker 0", "right Picker", "show Picker");
		assertHas(out, "menu slot 11: ROTTEN_FLESH x1 \"§aZombie\"", "menu slot 14: WEB x1 \"§aSpider\"");
		assertHasNot(out, "menu slot 12");
		out = run("click Picker 14", "show Picker");
		// Picking a kit sends the player to the shared spawn with 40 maximum health and the spider
		// gear in place of the lobby items.
		assertHas(out, "Picker: SURVIVAL at arena 5.0 65.0 5.0, health 40.0/40.0", "slot 0: DIAMOND_SWORD x1 DURABILITY 2",
				"slot 1: DIAMOND_SWORD x1 \"§aSkill Sword spider\"", "slot 4: COOKED_BEEF x5 \"§aBeef\"", "slot 7: POTION:2 x3",
				"slot 8: POTION:5 x3", "helmet: IRON_HELMET x1 PROTECTION_ENVIRONMENTAL 1",
				"boots: DIAMOND_BOOTS x1 DURABILITY 2 PROTECTION_ENVIRONMENTAL 1");
		// No EMERALD means the lobby shop item was cleared, and no menu means the pick closed it.
		assertHasNot(out, "EMERALD", "menu");
	}

	@Test
	public void prestigeShopSellsAPrestigeOnce() {
		run("join Prestiger");
		String out = run("hold Prestiger 7", "right Prestiger", "show Prestiger");
		assertHas(out, "menu §c§lClasses Prestige", "menu slot 11: APPLE x1 \"§aZombie\"", "menu slot 17: INK_SACK");
		assertHas(run("click Prestiger 11"), "[Prestiger] §aYou Buying Prestige Zombie");
		// 1000 minus 799 gives the zombie prestige's price of 201 coins.
		assertEquals(799, coins("Prestiger"));
		assertTrue(file("config.yml").getBoolean("Prestiger.zombieprestige"));
		assertHasNot(run("right Prestiger", "show Prestiger"), "menu slot 11");
	}

	@Test
	public void kitUpgradeReachesTheZombieKit() {
		// Hotbar slot 4 opens the upgrade menu, and its slot 11 leads to the zombie's upgrade
		// list.
		run("join Upgrader", "hold Upgrader 4", "right Upgrader");
		String out = run("click Upgrader 11", "show Upgrader");
		assertHas(out, "menu §e§lUpgrade Kits", "menu slot 0: CLAY", "menu slot 1: STAINED_CLAY", "menu slot 9: HARD_CLAY");
		assertHas(run("click Upgrader 0"), "[Upgrader] §aYou Upgrde Zombie Blocks 10");
		// The first zombie block upgrade costs 90 coins: 1000 minus 910.
		assertEquals(910, coins("Upgrader"));
		// A bought upgrade is gone from the list when the list is opened again.
		assertHasNot(run("right Upgrader", "click Upgrader 11", "show Upgrader"), "menu slot 0");
		// The zombie kit now carries 10 cobblestone, and the trailing newline pins the sword to
		// DURABILITY 1 with nothing after it.
		assertHas(buy("Upgrader", 0, 11) + show("Upgrader"), "slot 4: COBBLESTONE x10 \"§aZombie Blocks\"", "slot 0: IRON_SWORD x1 DURABILITY 1\n");
	}

	@Test
	public void statsMenuShowsCoinsAndCloses() {
		run("join Viewer", "hold Viewer 1", "right Viewer");
		assertHas(show("Viewer"), "menu §a§lStats", "menu slot 4: GOLD_NUGGET x1 \"§eCoins: 1000\"", "menu slot 44: REDSTONE_BLOCK");
		// Clicks are fired straight at the plug-in so the cancelled flag can be read: both a shown
		// stat and an empty slot are locked.
		assertTrue(click("Viewer", 4).isCancelled());
		assertTrue(click("Viewer", 20).isCancelled());
		assertHasNot(run("click Viewer 44", "show Viewer"), "menu");
	}

	@Test
	public void deathPaysTheKillerAndCountsStats() {
		run("join Killer", "join Victim");
		String out = run("kill Victim Killer");
		assertHas(out, "[Victim]  §aYou Have Been Kiled By Killer §aWith (§c10.0 hearts§e)§c!",
				"[Killer]  §cYou Have Killed §fVictim §aWith (§c10.0 hearts§e)§c!");
		// A kill replaces the server's death broadcast with the two private messages; a death with
		// no killer keeps the broadcast, as RulesTest shows.
		assertHasNot(out, "[server]");
		// A kill pays the killer 9 coins: 1000 + 9.
		assertEquals(1009, coins("Killer"));
		assertEquals(2, player("Killer").getLevel());
		assertEquals(1, file("stats.yml").getInt("Killer.Kills"));
		assertEquals(1, file("stats.yml").getInt("Victim.deaths"));
		assertHas(show("Victim"), "sidebar: §fDeaths: §e1");
		List<ItemStack> drops = new ArrayList<ItemStack>(List.of(new ItemStack(Material.BOW)));
		// Passing its own drops list lets the test see the plug-in empty it.
		console.server.getPluginManager().callEvent(new PlayerDeathEvent(player("Victim"), drops, null));
		assertTrue(drops.isEmpty());
	}

	@Test
	public void hitsChargeTheSkillToOneHundred() {
		run("join Charger", "join Target");
		for (int i = 0; i < 8; i++) {
			assertHasNot(run("hit Charger Target"), "Skill");
		}
		// Each hit adds 12 levels, so 8 × 12 = 96, still short of a skill.
		assertEquals(96, player("Charger").getLevel());
		String out = run("hit Charger Target");
		assertHas(out, "[Charger] §aYou Hve Skill Right Click On skill Sword");
		assertHasNot(out, "[Target]");
		// A ninth hit would give 108, but the level stops at 100; only the attacker gets the
		// message and the target gains nothing.
		assertEquals(100, player("Charger").getLevel());
		assertEquals(0, player("Target").getLevel());
	}

	@Test
	public void skillsFireAtOneHundred() {
		// Spider and Skeleton get 1000 extra coins to buy their kits; Zombie uses the kit that
		// needs no purchase, and Dummy only takes the hits.
		run("join Spider", "join Skeleton", "join Zombie", "join Dummy", "Admin /coins Spider 1000", "Admin /coins Skeleton 1000");
		buy("Spider", 8, 14);
		buy("Spider", 0, 14);
		buy("Skeleton", 8, 12);
		buy("Skeleton", 0, 12);
		buy("Zombie", 0, 11);
		// Nine hits take each attacker to the 100 that the skills need.
		for (String p : new String[] {"Spider", "Skeleton", "Zombie"}) {
			for (int i = 0; i < 9; i++) {
				run("hit " + p + " Dummy");
			}
		}
		run("hold Spider 1", "right Spider");
		// The spider skill spends the whole level and launches the player up and forward along +z.
		assertHas(show("Spider"), "level 0, allow-flight false, velocity 0.00 1.00 1.00");
		// The stone sits straight ahead of the shared spawn, which faces +z at yaw 0, and the
		// skeleton skill strikes there.
		run("block arena 5 66 12 STONE");
		assertHas(run("hold Skeleton 7", "right Skeleton"), "[Skeleton] §eYou Use It In The Skill", "lightning at arena 5 66 12");
		assertEquals(0, player("Skeleton").getLevel());
		// From 30 of 40 health, the zombie skill heals 6, up to 36.
		player("Zombie").setHealth(30);
		assertHas(run("hold Zombie 5", "right Zombie"), "[Zombie] §aYou have been healed by your skill!");
		assertHas(show("Zombie"), "health 36.0/40.0, level 0");
	}

	@Test
	public void spiderOwnerLosesFlightOnGround() {
		// the move event sees the player where the move starts
		run("join Climber", "block world 7 63 7 STONE");
		buy("Climber", 8, 14);
		player("Climber").setAllowFlight(true);
		// This move starts away from the stone, so the flight allowed just before is kept.
		run("move Climber 7 64 7");
		assertTrue(player("Climber").getAllowFlight());
		// This move starts on top of the stone at 7 63 7, so the spider owner is on the ground and
		// loses flight.
		run("move Climber 7 64 8");
		assertFalse(player("Climber").getAllowFlight());
		run("gamemode Climber CREATIVE", "move Climber 7 64 7");
		player("Climber").setAllowFlight(true);
		run("move Climber 7 64 8");
		// A creative player keeps flight even when the move starts on the stone.
		assertTrue(player("Climber").getAllowFlight());
	}

	@Test
	public void arenaIsProtectedFromSurvivalPlayers() {
		run("join Griefer", "block world 3 60 3 STONE");
		World world = console.server.getWorld("world");
		// A survival player cannot drop the shop emerald; it is still in slot 8.
		assertHas(run("hold Griefer 8", "drop Griefer", "show Griefer"), "slot 8: EMERALD");
		run("break Griefer 3 60 3");
		assertEquals(Material.STONE, world.getType(3, 60, 3));
		// None of the selector, the stats head or the anvil can be placed.
		run("hold Griefer 0", "place Griefer 4 60 4", "hold Griefer 1", "place Griefer 4 61 4", "hold Griefer 7", "place Griefer 4 62 4");
		assertEquals(Material.AIR, world.getType(4, 60, 4));
		assertEquals(Material.AIR, world.getType(4, 61, 4));
		assertEquals(Material.AIR, world.getType(4, 62, 4));
		player("Griefer").getInventory().setItem(2, new ItemStack(Material.COBBLESTONE, 10));
		run("hold Griefer 2", "place Griefer 5 60 5", "wait 219");
		// Cobblestone can be placed, but it lasts 219 ticks and is gone on the 220th.
		assertEquals(Material.COBBLESTONE, world.getType(5, 60, 5));
		run("wait 1");
		assertEquals(Material.AIR, world.getType(5, 60, 5));
		ItemSpawnEvent spawn = new ItemSpawnEvent(new Item());
		console.server.getPluginManager().callEvent(spawn);
		// An item spawning in the world is cancelled.
		assertTrue(spawn.isCancelled());
	}
}
