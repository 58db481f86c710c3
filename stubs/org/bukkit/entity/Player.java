// Stand-in for the Bukkit API (stubs/): a player and the state a server keeps for it.
package org.bukkit.entity;

import java.util.EnumSet;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.util.Vector;

public class Player extends Entity implements CommandSender {
	private final String name;
	private final PlayerInventory inventory = new PlayerInventory();
	private final Set<PotionEffectType> effects = EnumSet.noneOf(PotionEffectType.class);
	private Location location;
	private GameMode gameMode = GameMode.SURVIVAL;
	private double health = 20, maxHealth = 20;
	private int level;
	private boolean allowFlight, flying;
	private Vector velocity = new Vector(0, 0, 0);
	// kept by the host: the held hotbar slot, the open menu, the scoreboard shown, the last killer,
	// op, whether the name joined before, and whether it is online
	public int heldSlot;
	public Inventory openMenu;
	public Scoreboard scoreboard;
	public Player killer;
	public boolean op, playedBefore, online;

	public Player(String name, Location location) {
		this.name = name;
		this.location = location;
	}

	@Override
	public EntityType getType() {
		return EntityType.PLAYER;
	}

	public String getName() {
		return name;
	}

	public Player getPlayer() {
		return this;
	}

	public boolean isOnline() {
		return online;
	}

	public boolean hasPlayedBefore() {
		return playedBefore;
	}

	public boolean hasPermission(String permission) {
		return op;
	}

	@Override
	public void sendMessage(String message) {
		Bukkit.getServer().print("[" + name + "] " + message);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	/** The held item; an empty hand holds air. */
	public ItemStack getItemInHand() {
		ItemStack item = inventory.getItem(heldSlot);
		return item != null ? item : new ItemStack(Material.AIR);
	}

	public void openInventory(Inventory menu) {
		openMenu = menu;
	}

	public void closeInventory() {
		openMenu = null;
	}

	/** A copy: changing it does not move the player. */
	public Location getLocation() {
		return new Location(location.getWorld(), location.getX(), location.getY(), location.getZ(), location.getYaw(), location.getPitch());
	}

	public World getWorld() {
		return location.getWorld();
	}

	/** Moves the player; a move to another world fires PlayerChangedWorldEvent. */
	public boolean teleport(Location to) {
		if (to.getWorld() == null) {
			throw new IllegalArgumentException("the location has no world");
		}
		World from = location.getWorld();
		location = to;
		if (from != to.getWorld()) {
			Bukkit.getServer().getPluginManager().callEvent(new PlayerChangedWorldEvent(this));
		}
		return true;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode mode) {
		gameMode = mode;
	}

	public double getHealth() {
		return health;
	}

	public void setHealth(double value) {
		if (value < 0 || value > maxHealth) {
			throw new IllegalArgumentException("Health must be between 0 and " + maxHealth + ", not " + value);
		}
		health = value;
	}

	public double getMaxHealth() {
		return maxHealth;
	}

	/** A maximum below the present health brings the health down to it. */
	public void setMaxHealth(double value) {
		if (value <= 0) {
			throw new IllegalArgumentException("Max health must be above 0");
		}
		maxHealth = value;
		health = Math.min(health, value);
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int value) {
		level = value;
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	/** Forbidding flight also ends a flight under way. */
	public void setAllowFlight(boolean value) {
		allowFlight = value;
		flying = flying && value;
	}

	public void setFlying(boolean value) {
		flying = value;
	}

	public Vector getVelocity() {
		return velocity;
	}

	public void setVelocity(Vector value) {
		velocity = value;
	}

	public void removePotionEffect(PotionEffectType type) {
		effects.remove(type);
	}

	public void playSound(Location at, Sound sound, float volume, float pitch) {
	}

	public Player getKiller() {
		return killer;
	}

	public void setScoreboard(Scoreboard board) {
		scoreboard = board;
	}

	/**
	 * Walks the line of sight from the eyes and returns the first block not in transparent (air
	 * alone when null), or the block at maxDistance when every block on the way is see-through.
	 */
	public Block getTargetBlock(Set<Material> transparent, int maxDistance) {
		Location eye = getLocation().add(0, 1.62, 0);
		Vector step = eye.getDirection().multiply(0.05);
		Block block = eye.getBlock();
		for (int i = 0; i < maxDistance * 20; i++) {
			block = eye.add(step.getX(), step.getY(), step.getZ()).getBlock();
			Material type = block.getType();
			if (transparent == null ? type != Material.AIR : !transparent.contains(type)) {
				return block;
			}
		}
		return block;
	}
}
