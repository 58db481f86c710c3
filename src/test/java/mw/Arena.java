package mw;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;

import standin.Console;

/**
 * The one stand-in server of the test JVM, started as a server starts the plug-in, with the arena
 * spawn set at arena 5 65 5 by the op Admin. Coins keeps coins.yml in memory, so each test uses
 * player names of its own.
 */
class Arena {
	static final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	static final Console console;
	/** What onEnable printed. */
	static final String enabled;

	static {
		try {
			if (Files.exists(Path.of("plugins"))) {
				try (Stream<Path> files = Files.walk(Path.of("plugins"))) {
					files.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
				}
			}
			Files.deleteIfExists(Path.of("players.txt"));
			System.setOut(new PrintStream(printed, true, "UTF-8"));
			console = new Console();
			enabled = printed.toString(StandardCharsets.UTF_8);
			run("join Admin", "op Admin", "tp Admin arena 5 65 5", "Admin /setmwgame");
		} catch (IOException | ReflectiveOperationException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	/** Runs console lines and returns what the server printed meanwhile. */
	static String run(String... lines) {
		printed.reset();
		for (String line : lines) {
			console.line(line);
		}
		return printed.toString(StandardCharsets.UTF_8);
	}

	static String show(String name) {
		return run("show " + name);
	}

	/** Joins a new player and sets the balance through /coins. */
	static void withCoins(String name, int coins) {
		run("join " + name, "Admin /coins " + name + " " + (coins - 1000));
	}

	/** Right-clicks the menu item in the hotbar slot, then clicks the menu slot. */
	static String buy(String name, int hotbarSlot, int menuSlot) {
		return run("hold " + name + " " + hotbarSlot, "right " + name, "click " + name + " " + menuSlot);
	}

	/** Fires a click on the open menu straight at the plug-in and hands back the event. */
	static InventoryClickEvent click(String name, int slot) {
		InventoryClickEvent e = new InventoryClickEvent(player(name), player(name).openMenu, slot);
		console.server.getPluginManager().callEvent(e);
		return e;
	}

	static Player player(String name) {
		return console.server.getPlayer(name);
	}

	static YamlConfiguration file(String name) {
		return YamlConfiguration.loadConfiguration(new File("plugins/mwffa", name));
	}

	static int coins(String name) {
		return file("coins.yml").getInt(name + ".Coins");
	}

	static void assertHas(String out, String... parts) {
		for (String part : parts) {
			assertTrue("expected <" + part + "> in:\n" + out, out.contains(part));
		}
	}

	static void assertHasNot(String out, String... parts) {
		for (String part : parts) {
			assertTrue("unexpected <" + part + "> in:\n" + out, !out.contains(part));
		}
	}
}
