// Stand-in server (stubs/): the host's part of a Minecraft server and no more. It loads the plug-in
// named by plugin.yml the way a server does, then turns each typed line into the event or command it
// stands for and does what a server does when the event was not cancelled (the lines are in README.md).
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.ItemSpawnEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.yaml.snakeyaml.Yaml;

/**
 * Plays the server's side for one plug-in, firing only the events its typed lines name and
 * applying a fixed, simplified outcome for each.
 */
public class Console {
	public final Server server = new Server();
	private final JavaPlugin plugin;
	/** The commands plugin.yml declares, each with its usage text or null. */
	private final Map<String, String> usages = new HashMap<String, String>();
	/** The names that have joined in any run, one a line, kept beside plugins/ as a server keeps player data. */
	private static final Path PLAYED = Path.of("players.txt");
	/** The server's own console: it may do everything, and what it is told prints as [console] text. */
	private final CommandSender consoleSender = new CommandSender() {
		public void sendMessage(String message) {
			server.print("[console] " + message);
		}

		public boolean hasPermission(String permission) {
			return true;
		}
	};

	/** Loads plugin.yml from the classpath, creates its main class and enables it. */
	public Console() throws ReflectiveOperationException {
		Bukkit.setServer(server);
		// plugin.yml comes from the classpath, not from inside a plug-in jar as a server reads it.
		Map<?, ?> description = new Yaml().load(Console.class.getResourceAsStream("/plugin.yml"));
		Map<?, ?> commands = (Map<?, ?>) description.get("commands");
		if (commands != null) {
			for (Map.Entry<?, ?> c : commands.entrySet()) {
				Map<?, ?> options = c.getValue() instanceof Map ? (Map<?, ?>) c.getValue() : new HashMap<Object, Object>();
				usages.put(c.getKey().toString().toLowerCase(), (String) options.get("usage"));
			}
		}
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init((String) description.get("name"), server);
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		Console console = new Console();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			console.line(line);
		}
	}

	/** Does what one typed line says; a line that can't be read prints one error line. */
	public void line(String line) {
		String[] w = line.trim().split("\\s+");
		try {
			if (!w[0].isEmpty()) {
				run(w);
			}
		} catch (RuntimeException e) {
			server.print("error: " + line.trim() + ": " + e);
		}
	}

	private void run(String[] w) {
		if (w[0].startsWith("/")) {
			command(consoleSender, w[0].substring(1), Arrays.copyOfRange(w, 1, w.length));
			return;
		}
		if (w.length > 1 && w[1].startsWith("/")) {
			command(online(w[0]), w[1].substring(1), Arrays.copyOfRange(w, 2, w.length));
			return;
		}
		if (w[0].equals("join")) {
			join(w[1]);
			return;
		}
		if (w[0].equals("wait")) {
			server.tick(Integer.parseInt(w[1]));
			return;
		}
		if (w[0].equals("block")) {
			block(server.getWorld(w[1]), w).setType(Material.valueOf(w[5].toUpperCase()));
			return;
		}
		Player p = online(w[1]);
		switch (w[0]) {
		case "quit":
			PlayerQuitEvent quit = call(new PlayerQuitEvent(p, "§e" + p.getName() + " left the game"));
			p.online = false;
			p.closeInventory();
			broadcast(quit.getQuitMessage());
			break;
		case "op":
			p.op = true;
			break;
		case "gamemode":
			p.setGameMode(GameMode.valueOf(w[2].toUpperCase()));
			break;
		case "tp":
			// Unlike a server, this moves the player without a PlayerTeleportEvent, so no listener
			// can stop it.
			p.teleport(new Location(server.getWorld(w[2]), number(w[3]), number(w[4]), number(w[5]),
					w.length > 7 ? (float) number(w[6]) : p.getLocation().getYaw(), w.length > 7 ? (float) number(w[7]) : p.getLocation().getPitch()));
			break;
		case "move":
			Location to = new Location(p.getWorld(), number(w[2]), number(w[3]), number(w[4]), p.getLocation().getYaw(), p.getLocation().getPitch());
			// This PlayerMoveEvent carries no from or to location, so listeners can only cancel
			// it, not change where the player ends up.
			if (!call(new PlayerMoveEvent(p)).isCancelled()) {
				p.teleport(to);
			}
			break;
		case "hold":
			int slot = Integer.parseInt(w[2]);
			if (slot < 0 || slot > 8) {
				throw new IllegalArgumentException("the hotbar slots are 0 to 8");
			}
			p.heldSlot = slot;
			break;
		case "right":
		case "left":
			// Clicks always count as into the air, never on a block, whatever the player faces.
			call(new PlayerInteractEvent(p, w[0].equals("right") ? Action.RIGHT_CLICK_AIR : Action.LEFT_CLICK_AIR, p.getInventory().getItem(p.heldSlot)));
			break;
		case "click":
			if (p.openMenu == null) {
				throw new IllegalStateException(p.getName() + " has no menu open");
			}
			call(new InventoryClickEvent(p, p.openMenu, Integer.parseInt(w[2])));
			break;
		case "drop":
			held(p);
			if (!call(new PlayerDropItemEvent(p)).isCancelled()) {
				p.getInventory().setItem(p.heldSlot, null);
				// The whole held slot empties, not one item, and the spawn event's Item holds no
				// stack.
				call(new ItemSpawnEvent(new Item()));
			}
			break;
		case "place":
			Block place = block(p.getWorld(), w);
			ItemStack inHand = held(p);
			if (!call(new BlockPlaceEvent(p, place, inHand)).isCancelled()) {
				// The held stack keeps its amount here, where a survival server uses one up.
				place.setType(inHand.getType());
			}
			break;
		case "break":
			Block broken = block(p.getWorld(), w);
			if (!call(new BlockBreakEvent(p, broken)).isCancelled()) {
				// A broken block drops no item here.
				broken.setType(Material.AIR);
			}
			break;
		case "hit":
			Player victim = online(w[2]);
			// Armour, effects and the held item don't change this damage, unlike a server's.
			if (!call(new EntityDamageByEntityEvent(p, victim)).isCancelled()) {
				// a bare hand's hit: one point, half a heart
				victim.setHealth(Math.max(0, victim.getHealth() - 1));
			}
			break;
		case "kill":
			kill(p, w.length > 2 ? online(w[2]) : null);
			break;
		case "respawn":
			// The player stays where they died, as no respawn location is chosen.
			p.setHealth(p.getMaxHealth());
			call(new PlayerRespawnEvent(p));
			break;
		case "show":
			show(p);
			break;
		default:
			throw new IllegalArgumentException("unknown line");
		}
	}

	private void join(String name) {
		Player p = server.players.get(name);
		if (p == null) {
			// New players start at 0, 64, 0 in world, not at the world's spawn point.
			p = new Player(name, new Location(server.getWorld("world"), 0, 64, 0));
			p.playedBefore = played(name);
			server.players.put(name, p);
		} else if (p.online) {
			throw new IllegalStateException(name + " is online already");
		}
		p.online = true;
		PlayerJoinEvent join = call(new PlayerJoinEvent(p, "§e" + name + " joined the game"));
		broadcast(join.getJoinMessage());
		if (!p.playedBefore) {
			p.playedBefore = true;
			try {
				Files.write(PLAYED, Arrays.asList(name), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	/** Whether the name joined in an earlier run. */
	private static boolean played(String name) {
		try {
			return Files.exists(PLAYED) && Files.readAllLines(PLAYED).contains(name);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** Hands the command to the plug-in if plugin.yml declares it; false from it sends the usage. */
	private void command(CommandSender sender, String label, String[] args) {
		String name = label.toLowerCase();
		if (!usages.containsKey(name)) {
			sender.sendMessage("Unknown command.");
		} else if (!plugin.onCommand(sender, new Command(name), label, args) && usages.get(name) != null) {
			sender.sendMessage(usages.get(name).replace("<command>", label));
		}
	}

	/** The inventory and armour drop; what the listeners leave in the drops spawns as items. */
	private void kill(Player p, Player killer) {
		p.killer = killer;
		PlayerInventory inv = p.getInventory();
		List<ItemStack> drops = new ArrayList<ItemStack>();
		for (int i = 0; i < inv.getSize(); i++) {
			drops.add(inv.getItem(i));
		}
		drops.addAll(Arrays.asList(inv.getHelmet(), inv.getChestplate(), inv.getLeggings(), inv.getBoots()));
		drops.removeIf(d -> d == null);
		inv.clear();
		inv.setHelmet(null);
		inv.setChestplate(null);
		inv.setLeggings(null);
		inv.setBoots(null);
		p.setHealth(0);
		PlayerDeathEvent death = call(new PlayerDeathEvent(p, drops, p.getName() + (killer == null ? " died" : " was slain by " + killer.getName())));
		broadcast(death.getDeathMessage());
		for (int i = 0; i < drops.size(); i++) {
			call(new ItemSpawnEvent(new Item()));
		}
		p.setLevel(0);
	}

	private void show(Player p) {
		Location at = p.getLocation();
		server.print(p.getName() + ": " + p.getGameMode() + " at " + at + ", health " + p.getHealth() + "/" + p.getMaxHealth() + ", level " + p.getLevel()
				+ ", allow-flight " + p.getAllowFlight() + ", velocity " + p.getVelocity());
		PlayerInventory inv = p.getInventory();
		slots("  slot ", inv);
		String[] armour = {"helmet", "chestplate", "leggings", "boots"};
		ItemStack[] worn = {inv.getHelmet(), inv.getChestplate(), inv.getLeggings(), inv.getBoots()};
		for (int i = 0; i < 4; i++) {
			if (worn[i] != null) {
				server.print("  " + armour[i] + ": " + describe(worn[i]));
			}
		}
		if (p.openMenu != null) {
			server.print("  menu " + p.openMenu.getName());
			slots("  menu slot ", p.openMenu);
		}
		Objective sidebar = p.scoreboard == null ? null : p.scoreboard.getObjective(DisplaySlot.SIDEBAR);
		if (sidebar != null) {
			server.print("  sidebar " + sidebar.getDisplayName());
			for (String line : sidebar.lines()) {
				server.print("  sidebar: " + line);
			}
		}
	}

	private void slots(String prefix, Inventory inv) {
		for (int i = 0; i < inv.getSize(); i++) {
			if (inv.getItem(i) != null) {
				server.print(prefix + i + ": " + describe(inv.getItem(i)));
			}
		}
	}

	/** MATERIAL[:data] xAMOUNT, then "display name" and each enchantment with its level. */
	private static String describe(ItemStack item) {
		StringBuilder s = new StringBuilder(item.getType().name());
		if (item.getDurability() != 0) {
			s.append(':').append(item.getDurability());
		}
		s.append(" x").append(item.getAmount());
		String name = item.hasItemMeta() ? item.getItemMeta().getDisplayName() : null;
		if (name != null) {
			s.append(" \"").append(name).append('"');
		}
		item.getEnchantments().forEach((e, level) -> s.append(' ').append(e.getName()).append(' ').append(level));
		return s.toString();
	}

	private <E extends Event> E call(E event) {
		server.getPluginManager().callEvent(event);
		return event;
	}

	private void broadcast(String message) {
		if (message != null) {
			server.print("[server] " + message);
		}
	}

	private Player online(String name) {
		Player p = server.getPlayer(name);
		if (p == null) {
			throw new IllegalArgumentException(name + " is not online");
		}
		return p;
	}

	private static ItemStack held(Player p) {
		ItemStack item = p.getInventory().getItem(p.heldSlot);
		if (item == null) {
			throw new IllegalStateException(p.getName() + " holds nothing");
		}
		return item;
	}

	/** The block at the line's words 2 to 4. */
	private static Block block(World world, String[] w) {
		return world.getBlockAt(Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4]));
	}

	private static double number(String text) {
		return Double.parseDouble(text);
	}
}
