/*
 * Keeps each player's coin balance, keyed by their name plus ".Coins", in one YAML file read into
 * a shared static config. Add and remove read the current value (a missing entry counts as 0),
 * write the result and save the whole file; getCoins reads only the in-memory copy.
 */
package mw;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Coins {
	static File file = new File("plugins//mwffa//coins.yml");
	/**
	 * Loaded once when the class initialises, so later outside edits to the file are not seen, and
	 * the next save overwrites them.
	 */
	static YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	public static void addCoins(Player p, int anzahl){
		
		int Coins = cfg.getInt(p.getName() + ".Coins");
		int now = Coins + anzahl;
		cfg.set(p.getName() + ".Coins", now);
		
	try {
		cfg.save(file);
	} catch (IOException e) {
		e.printStackTrace();
	}
	}

	public static void removeCoins(Player p, int anzahl){
		
		int Coins = cfg.getInt(p.getName() + ".Coins");
		int now = Coins - anzahl;
		cfg.set(p.getName() + ".Coins", now);
		
	try {
		cfg.save(file);
	} catch (IOException e) {
		e.printStackTrace();
	}
	}
	
	public static void setCoins(Player p, int anzahl){
		cfg.set(p.getName() + ".Coins", anzahl);
	
	try {
		cfg.save(file);
	} catch (IOException e) {
		e.printStackTrace();
	}
	}
	
	public static int getCoins(Player p){
		return cfg.getInt(p.getName() + ".Coins");
	}
}
