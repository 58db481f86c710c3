/*
 * Tracks per-player kill and death counts in a YAML file. Every method reloads the file from disk
 * rather than keeping a copy, so each call sees the latest saved values. The increment methods add
 * one to the stored count, the reset methods write 0, and the getters and getkdr only read. Kills
 * are stored under the name plus ".Kills" and deaths under ".deaths", and each method must use the
 * same spelling and case.
 */
package mw;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Stats
{
  public static void setkills(Player p)
  {
    File file = new File("plugins//mwffa//stats.yml");
    YamlConfiguration config = YamlConfiguration.loadConfiguration(file);
    // A missing entry reads as 0, so a player's first kill stores 1.
    int kills = config.getInt(p.getName() + ".Kills");
    int total = kills + 1;
    config.set(p.getName() + ".Kills", total);
    try
    {
      config.save(file);
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  public static void restdeaths(Player p) {
    File file = new File("plugins//mwffa//stats.yml");
    YamlConfiguration config = YamlConfiguration.loadConfiguration(file);
    config.set(p.getName() + ".deaths", 0);
    try
    {
      config.save(file);
    } catch (IOException e) {
      e.printStackTrace();
    }
  }
  public static void restkills(Player p) {
    File file = new File("plugins//mwffa//stats.yml");
    YamlConfiguration config = YamlConfiguration.loadConfiguration(file);
    config.set(p.getName() + ".Kills", 0);
    try
    {
      config.save(file);
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  public static YamlConfiguration getconfig() {
    File file = new File("plugins//mwffa//stats.yml");
    return YamlConfiguration.loadConfiguration(file);
  }
  public static void setdeaths(Player p) {
    File file = new File("plugins//mwffa//stats.yml");
    YamlConfiguration config = YamlConfiguration.loadConfiguration(file);
    int death = config.getInt(p.getName() + ".deaths");
    int total = death + 1;
    config.set(p.getName() + ".deaths", total);
    try
    {
      config.save(file);
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  /**
   * Divides kills by deaths, but returns the kill count itself when there are no deaths, which
   * avoids dividing by zero: 7 kills and 2 deaths give 3.5, and 5 kills with 0 deaths give 5.0.
   */
  public static float getkdr(Player p) {
    File file = new File("plugins//mwffa//stats.yml");
    YamlConfiguration config = YamlConfiguration.loadConfiguration(file);
    int deaths = config.getInt(p.getName() + ".deaths");
    int kills = config.getInt(p.getName() + ".Kills");
    float kd;
    if (deaths == 0)
    {
      kd = kills;
    }
    else
      kd = (float) kills / deaths;
    return kd;
  }

  public static int getdeaths(Player p) {
    File file = new File("plugins//mwffa//stats.yml");
    YamlConfiguration config = YamlConfiguration.loadConfiguration(file);
    return config.getInt(p.getName() + ".deaths");
  }
  public static int getkills(Player p) {
    File file = new File("plugins//mwffa//stats.yml");
    YamlConfiguration config = YamlConfiguration.loadConfiguration(file);
    return config.getInt(p.getName() + ".Kills");
  }
}
