/*
 * Runs a kit-based free-for-all PvP mode as one Bukkit plugin class that is also its only event
 * listener. Joining, respawning or changing world gives players five lobby items, and
 * right-clicking each one opens a chest menu that is built fresh for that player. Clicks in those
 * menus are matched by inventory title. Purchases are checked against the balance from Coins and
 * recorded as true flags under "<player name>.<flag>" in the same config that holds the settings.
 * The class selector teleports a player to the spawn saved by /setmwgame and equips the chosen
 * kit, and any later prestige flag raises maximum health from 40 to 44. Player-on-player hits
 * charge the attacker's experience level toward 100, which the skill items spend, and kills and
 * deaths feed Stats, Coins and a per-player sidebar that is rebuilt every 2 ticks.
 */
package mw;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.ItemSpawnEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.Potion;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.potion.PotionType;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;
import org.bukkit.util.Vector;

public class MW extends JavaPlugin implements Listener{
     /**
      * Uses the section-sign color codes directly; it is prepended to the join and quit messages
      * before '&' codes are translated, so both styles of code can appear in those messages.
      */
     public String prefix = "§7[§e§lMegaWallsFFA§7] ";

	/**
	 * Defaults must be in place before events are registered, because every handler reads menu
	 * names, slots and sizes from the config and would otherwise get nulls or zeros.
	 */
	public void onEnable(){   
		// Runs before registerEvents below, so the first join already sees a config with every
		// default key written.
		loadconfig();
		System.out.println("--------------------------");
		System.out.println("mw By PluginMaker Enabled");
		
		System.out.println("--------------------------");
		// The plugin object acts as both the Plugin and the Listener arguments.
		getServer().getPluginManager().registerEvents(this, this);
}
	
/**
 * Each addDefault only fills the in-memory defaults; copyDefaults(true) plus saveConfig then
 * writes into config.yml only the keys it does not already contain, so values edited by an admin
 * survive restarts.
 */
private void loadconfig(){
	    // The value is in seconds and onBlockPlace multiplies it by 20 to get server ticks, so the
	    // default 11 becomes 220 ticks.
	    getConfig().addDefault("blockdeley.time", 11);
	    getConfig().addDefault("upgrdekits.joinslot", 4);
	    getConfig().addDefault("upgrdekits.joinname", "&e&lUpgrde Kits");
		getConfig().addDefault("prestigeshop.joinslot", 7);
		getConfig().addDefault("prestigeshop.joinname", "&c&l Prestige Shop");	
		// The menu title doubles as the menu's identity, since onPrestigeClick compares the open
		// inventory's name with this translated string.
		getConfig().addDefault("prestigemenu.name", "&c&lClasses Prestige");
		// Chest inventory sizes must be a multiple of 9; prestige() fills slots 11 to 17, so the
		// size has to stay at least 18.
		getConfig().addDefault("prestigemenu.size", 45);
		getConfig().addDefault("statsmenujoin.name", "&e&lStats Menu");
		getConfig().addDefault("statsmenujoin.slot", 1);
		getConfig().addDefault("statsmenu.name", "&a&lStats");
		
		  getConfig().addDefault("creepersword.slotinv", 0);
		// stats() always puts the close button in slot 44, so this size must stay at least 45 to
		// hold it.
		getConfig().addDefault("statsmenu.size", 45);
		getConfig().addDefault("potionspeedspider.slotinv", 7);
		getConfig().addDefault("potionhealspider.slotinv", 8);
		getConfig().addDefault("spiderdimondsword.slotinv", 0);
		getConfig().addDefault("endermansteak.slotinv", 4);
		// The same key is given a default again further down with 3, and the later addDefault
		// replaces this one, so the value written to a fresh config is 3; the enderman kit also
		// reads this key for its heal potion.
		getConfig().addDefault("potionhealskeleton.slotinv", 7);
		getConfig().addDefault("potionspeedenderman.slotinv", 8);
		getConfig().addDefault("endermansword.slotinv", 0);
		getConfig().addDefault("zombieskillsword.slotinv", 5);
		getConfig().addDefault("zombiepotionspeed.slotinv", 7);
		getConfig().addDefault("zombiepotionheal.slotinv", 8);
		getConfig().addDefault("zombiesword.slotinv", 0);
		getConfig().addDefault("ironaxeskeleton.slotinv", 5);
		getConfig().addDefault("arrowskeleton.slotinv", 4);
		// Spelled "invslot" rather than "slotinv" like its neighbours, and the skeleton kit reads
		// it under exactly this spelling.
		getConfig().addDefault("skillbowskeleton.invslot", 7);
		getConfig().addDefault("potionspeedskeleton.slotinv", 8);
		getConfig().addDefault("potionhealskeleton.slotinv", 3);
		getConfig().addDefault("ironswordskeleton.slotinv", 0);
		getConfig().addDefault("bowskeleton.slotinv",1);
		
		// The board.* strings are sidebar lines; scoreboard() appends the live value in yellow
		// after kills, deaths, coins and K/D.
		getConfig().addDefault("board.web", "&e&lWWW.SERVER.EXAMPLE");	
		getConfig().addDefault("board.coins", "&fCoins: ");	
		getConfig().addDefault("board.kdr", "&fK/D: ");	
		getConfig().addDefault("board.deaths", "&fDeaths: ");	
		getConfig().addDefault("board.kills", "&fKills: ");	
		// The literal <player> is replaced with the player's name by scoreboard(), and
		// join.massage and quit.massage below use the same placeholder.
		getConfig().addDefault("board.nameplayer", "&fName: &e<player>");	
		getConfig().addDefault("mwboard.name", "&e&lMwFFA");	
			getConfig().addDefault("join.massage", "&a&l[+] <player>");
		getConfig().addDefault("quit.massage", "&c&l[-] <player>");	
		// shop() places kits in slots 12 to 17, so this size must stay at least 18.
		getConfig().addDefault("shopmenu.size", 45);
		getConfig().addDefault("shopmenu.name", "&e&lShop");
		getConfig().addDefault("shopmenu.joinname", "&e&lShop");
		getConfig().addDefault("shopmenu.joinslot", 8);
		getConfig().addDefault("classselector.name", "&a&lClass Selector");
		// classsel() places kits in slots 11 to 17, so this size must also stay at least 18.
		getConfig().addDefault("classselector.size", 45);
		getConfig().addDefault("shopmenukitselector.joinname", "&a&lClass Selctor");
		getConfig().addDefault("shopmenukitselector.joinslot", 0);
		
		// Without this flag the defaults would only answer getters and would never appear in the
		// saved file.
		getConfig().options().copyDefaults(true);		
		saveConfig();
	}
	@EventHandler
	public void onWorldChange(PlayerChangedWorldEvent e){
		Player p = e.getPlayer();
		// A fresh scoreboard is built so the sidebar shows current stats after the world switch.
		scoreboard(p);
		ItemStack upgrdekit = new ItemStack(Material.BLAZE_POWDER);
		ItemMeta upgrdekitmeta = upgrdekit.getItemMeta();
		upgrdekitmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&',getConfig().getString("upgrdekits.joinname")));
		upgrdekit.setItemMeta(upgrdekitmeta);
		p.getInventory().setItem(getConfig().getInt("upgrdekits.joinslot"),upgrdekit);
		ItemStack prestigeshop = new ItemStack(Material.ANVIL);
		ItemMeta prestigeshopmeta = prestigeshop.getItemMeta();
		prestigeshopmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("prestigeshop.joinname")));
		prestigeshop.setItemMeta(prestigeshopmeta);
		p.getInventory().setItem(getConfig().getInt("prestigeshop.joinslot"), prestigeshop);
		// Data value 3 selects the player-head variant of SKULL_ITEM, which is what lets setOwner
		// below show this player's own head.
		ItemStack stats = new ItemStack(Material.SKULL_ITEM,1,(short)3);
		SkullMeta statsmeta = (SkullMeta) stats.getItemMeta();
		statsmeta.setOwner(p.getName());
		statsmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&',getConfig().getString("statsmenujoin.name")));
		stats.setItemMeta(statsmeta);
		p.getInventory().setItem(getConfig().getInt("statsmenujoin.slot"), stats);
		// The COMMAND block is the class selector item that onSelectorInteract reacts to;
		// onBlockPlace stops it from being placed.
		ItemStack classsel = new ItemStack(Material.COMMAND);
		ItemMeta classselmeta = classsel.getItemMeta();
		classselmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("shopmenukitselector.joinname")));
		classsel.setItemMeta(classselmeta);
		p.getInventory().setItem(getConfig().getInt("shopmenukitselector.joinslot"), classsel);
		ItemStack shop = new ItemStack(Material.EMERALD);
		ItemMeta shopmeta = shop.getItemMeta();
		shopmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("shopmenu.joinname")));
		shop.setItemMeta(shopmeta);
		p.getInventory().setItem(getConfig().getInt("shopmenu.joinslot"), shop);
	}
	@EventHandler
	public void onItemSpawn(final ItemSpawnEvent e){
		// Runs for every dropped item in every world, including items spilled by breaking blocks
		// or by death, so no item entity stays on the ground anywhere while this plugin is loaded.
		if(e.getEntity().getType() == EntityType.DROPPED_ITEM){
			  e.getEntity().remove();
			  e.setCancelled(true);		
		}		
	}
	@EventHandler
	public void onDropItem(PlayerDropItemEvent e){
		Player p = e.getPlayer();
		// Only survival players are blocked, so creative or other modes can still drop items,
		// although onItemSpawn removes the dropped entity anyway.
		if(p.getGameMode() == GameMode.SURVIVAL){
		   e.setCancelled(true);
		}
	}
	@EventHandler
	public void onBlockBreak(BlockBreakEvent e){
		Player p = e.getPlayer();
		// Players in creative mode can still edit the map; survival players cannot break any block
		// at all.
		if(p.getGameMode() == GameMode.SURVIVAL){
			e.setCancelled(true);
		}
	}
	@EventHandler
	public void onBlockPlace(final BlockPlaceEvent e){
		Player p = e.getPlayer();  
		// COMMAND, SKULL_ITEM and ANVIL are three of the lobby menu items, and blocking their
		// placement keeps them in the hotbar to be right-clicked.
		if(e.getItemInHand().getType() == Material.COMMAND){
		      e.setCancelled(true);
		}else if(e.getItemInHand().getType() == Material.SKULL_ITEM){
			e.setCancelled(true);
		}else if(e.getItemInHand().getType() == Material.ANVIL){
			e.setCancelled(true);
		}
		// Runs even after one of the cancellations above, so a survival player's attempt still
		// schedules the removal task.
		if(p.getGameMode() == GameMode.SURVIVAL){
		// placed blocks are removed again after the configured delay
		new BukkitRunnable(){
			public void run(){
				// The task does not check what the block is, so whatever occupies this position
				// when it runs becomes air.
				e.getBlock().setType(Material.AIR);
			}
		}.runTaskLater(this,getConfig().getInt("blockdeley.time") * 20);
		}
	}
	 /**
	  * /setmwgame needs a player's position; /coins may come from the console too. Both answer
	  * for themselves, so true keeps Bukkit from sending the usage text as well.
	  */
	 @SuppressWarnings("null")
	public boolean onCommand(CommandSender sender, Command command,String label , String[] args ){
		 // Console and command blocks leave p null, which the first branch checks before reading a
		 // location.
		 Player p = sender instanceof Player ? (Player)sender : null;
		 // The null test comes before hasPermission, so a console sender never reaches the
		 // player-only calls in this branch.
		 if(command.getName().equalsIgnoreCase("setmwgame") && p != null && p.hasPermission("set.mw.game")){
             // Only the world name is stored; the kit handlers look it up again with
             // Bukkit.getWorld when a class is picked, so the world must still be loaded under the
             // same name.
             getConfig().set("world.game", p.getWorld().getName());
			 getConfig().set("mwgame.x", p.getLocation().getX());
			 getConfig().set("mwgame.y", p.getLocation().getY());
			 getConfig().set("mwgame.z", p.getLocation().getZ());
			 // Yaw and pitch are stored too, so teleported players face the same way the admin
			 // faced.
			 getConfig().set("mwgame.yaw", p.getLocation().getYaw());
			 getConfig().set("mwgame.pitch", p.getLocation().getPitch());
			 // Written to disk at once, so the spawn survives a restart without waiting for
			 // another saveConfig call.
			 saveConfig();
			 p.sendMessage(ChatColor.YELLOW + "You Set Mw Game spawn");
		 }
		 // Needs exactly two arguments, a player name and an amount, and the named player must be
		 // online because Bukkit.getPlayer only returns online players; if any check fails the
		 // command answers nothing.
		 if(command.getName().equalsIgnoreCase("coins") && sender.hasPermission("coins.mw") && args.length == 2 && Bukkit.getPlayer(args[0]) != null){
             Player target = Bukkit.getPlayer(args[0]);
					     // Checked before parsing, so a text such as "abc" or a number too large
					     // for an int, such as "99999999999", prints Error instead of throwing.
					     if(amout(args[1])){
					          // A negative amount such as "-5" also passes amout and is handed to
					          // Coins.addCoins unchanged.
					          Coins.addCoins(target, Integer.parseInt(args[1]));
							  // The message goes to the sender, not the target, and it echoes the
							  // target name exactly as typed.
							  sender.sendMessage(ChatColor.GREEN + args[0] + " You Get " +Integer.parseInt( args[1] )+ " Coins");
					     }else{
							 sender.sendMessage(ChatColor.RED+"Error");
					}
		 }
		 return true;
	}
		/**
		 * Returns true only when Integer.parseInt accepts the whole text; "12" gives true, while
		 * "12.5", "" and "2147483648" all throw and give false.
		 */
		public boolean amout(String text){
				boolean valid = false;
				try{
					Integer.parseInt(text);
					valid = true;
				}catch(Exception e){
		              valid = false;
				}
				return valid;
		}	
		
		 
		@EventHandler
		public void onShopClick(InventoryClickEvent e){
			// The cast assumes every clicker is a player, which holds for inventory clicks made by
			// players.
			Player p = (Player)e.getWhoClicked();
			// The menu is recognised only by title, so any other inventory given the same title
			// after colour translation is handled as the kit shop too.
			if(e.getInventory().getName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', getConfig().getString("shopmenu.name"))))
				if(e.getSlot() == e.getRawSlot()){
					// Cancelled before the null check so that even a click on an empty slot cannot
					// move items into or out of the menu.
					e.setCancelled(true);
					if(e.getCurrentItem() == null){
						return;
					}
					// Kits are identified by the icon's material, which must match the materials
					// shop() uses; a shop icon with another material falls through to default.
					switch(e.getCurrentItem().getType()){
					case WEB:
						// The threshold is one below the amount passed to Coins.removeCoins, so a
						// balance of exactly that amount qualifies. For example, 49 passes because
						// 49 > 48. Keep each threshold, removal amount and the lore in shop() in
						// step.
						if(Coins.getCoins(p) > 48){
                            Coins.removeCoins(p, 49);
                            p.sendMessage(ChatColor.GREEN + "You Buy This Kit");
                            // The flag is keyed by player name, so a player who changes name loses
                            // access to kits bought under the old name.
                            getConfig().set(p.getName() + ".spiderkit", true);
                            saveConfig();
                            // Closing also hides the kit, since shop() skips owned kits the next
                            // time it is opened.
                            p.closeInventory();
						}else{
                        p.sendMessage(ChatColor.RED + "You Need More coins");
						}
						break;
					case TNT:
						// 100 coins qualify because 100 > 99, and the same amount is passed to
						// Coins.removeCoins.
						if(Coins.getCoins(p) > 99){
                            Coins.removeCoins(p, 100);
                            p.sendMessage(ChatColor.GREEN + "You Buy This Kit");
                            getConfig().set(p.getName() + ".creeperkit", true);
                            saveConfig();
                            p.closeInventory();
						}else{
                        p.sendMessage(ChatColor.RED + "You Need More coins");
						}
						break;
					case DIAMOND_SWORD:
						// 300 qualifies because 300 > 299.
						if(Coins.getCoins(p) > 299){
                            Coins.removeCoins(p, 300);
                            p.sendMessage(ChatColor.GREEN + "You Buy This Kit");
                            getConfig().set(p.getName() + ".herobrinekit", true);
                            saveConfig();
                            p.closeInventory();
						}else{
                         p.sendMessage(ChatColor.RED + "You Need More coins");
					    }
						break;
					case INK_SACK:
						// 901 qualifies because 901 > 900; the lore in shop() shows 901.
						if(Coins.getCoins(p) > 900){
                            Coins.removeCoins(p, 901);
                            p.sendMessage(ChatColor.GREEN + "You Buy This Kit");
                            getConfig().set(p.getName() + ".squidkit", true);
                            saveConfig();
                            p.closeInventory();
						}else{
                        p.sendMessage(ChatColor.RED + "You Need More coins");
						}
						break;
					case BONE:
						// 21 qualifies because 21 > 20, matching the "21 coins" lore.
						if(Coins.getCoins(p) > 20){
                            Coins.removeCoins(p, 21);
                            p.sendMessage(ChatColor.GREEN + "You Buy This Kit");
                            getConfig().set(p.getName() + ".skeleton", true);
                            saveConfig();
                            p.closeInventory();
						}else{
                     p.sendMessage(ChatColor.RED + "You Need More coins");
					}
						break;
					case ENDER_PEARL:
						// 38 qualifies because 38 > 37.
						if(Coins.getCoins(p) > 37){
                            Coins.removeCoins(p, 38);
                            p.sendMessage(ChatColor.GREEN + "You Buy This Kit");
                            getConfig().set(p.getName() + ".enderman", true);
                            saveConfig();
                            p.closeInventory();
						}else{
                     p.sendMessage(ChatColor.RED + "You Need More coins");
					}
						break;
				
					// Any other material, such as a filler item, does nothing beyond the
					// cancellation already done.
					default:
						e.setCancelled(true);
						break;
					}
				}
			}
		@EventHandler
		public void onShopInteract(PlayerInteractEvent e){
            Action a = e.getAction();
			ItemStack item = e.getItem();
            if(a == Action.LEFT_CLICK_AIR || a == Action.LEFT_CLICK_BLOCK){
            return;	
            }else if(item != null && item.getType() == Material.EMERALD){
			// Any emerald opens the shop, not only the named lobby item, because only the material
			// is checked.
			shop(e.getPlayer());
            }			
		}
		
		// opens the kit shop
		public void shop(Player p){
		// A null holder makes this a free-standing menu; the title read here must equal the one
		// onShopClick compares against.
		Inventory shop = Bukkit.createInventory(null, getConfig().getInt("shopmenu.size"), ChatColor.translateAlternateColorCodes('&', getConfig().getString("shopmenu.name")));
		//shop skeleton
		  ItemStack skeleton = new ItemStack(Material.BONE);
		  ItemMeta skeletonmeta = skeleton.getItemMeta();
		  List<String> skeletonlore = new ArrayList<String>();
		  skeletonmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&aSkeleton"));
		  skeletonlore.add(ChatColor.GRAY + "Skeleton Kit");
		  // The price in the lore is text only; onShopClick holds the real threshold and amount,
		  // and the two must be changed together.
		  skeletonlore.add(ChatColor.YELLOW + "21 coins");
		  skeletonmeta.setLore(skeletonlore);
		  skeleton.setItemMeta(skeletonmeta);
		  
		//shop enderman
		  ItemStack enderman = new ItemStack(Material.ENDER_PEARL);
		  ItemMeta endermanmeta = enderman.getItemMeta();
		  List<String> endermanlore = new ArrayList<String>();
		  endermanmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&aEnderman"));
		  endermanlore.add(ChatColor.GRAY + "Enderman Kit");
		  endermanlore.add(ChatColor.YELLOW + "38 coins");
		  endermanmeta.setLore(endermanlore);
		  enderman.setItemMeta(endermanmeta);
		  
		  
		  //shop spider
		  ItemStack spider = new ItemStack(Material.WEB);
		  ItemMeta spidermeta = spider.getItemMeta();
		  List<String> spiderlore = new ArrayList<String>();
		  spidermeta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&aSpider"));
		  spiderlore.add(ChatColor.GRAY + "Spider Kit");
		  spiderlore.add(ChatColor.YELLOW + "49 coins");
		  spidermeta.setLore(spiderlore);
		  spider.setItemMeta(spidermeta);
		  
		  //shop creeper
		  ItemStack creeper = new ItemStack(Material.TNT);
		  ItemMeta creepermeta = creeper.getItemMeta();
		  List<String> creeperlore = new ArrayList<String>();
		  creepermeta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&aCreeper"));
		  creeperlore.add(ChatColor.GRAY + "Creeper Kit");
		  creeperlore.add(ChatColor.YELLOW + "100 coins");
		  creepermeta.setLore(creeperlore);
		  creeper.setItemMeta(creepermeta);
		  // shop herobrine
		  ItemStack herobrine = new ItemStack(Material.DIAMOND_SWORD);
		  ItemMeta herobrinemeta = herobrine.getItemMeta();
		  List<String> herobrinelore = new ArrayList<String>();
		  herobrinemeta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&aHerobrine"));
		  herobrinelore.add(ChatColor.GRAY + "Herobrine Kit");
		  herobrinelore.add(ChatColor.YELLOW + "300 coins");
		  herobrinemeta.setLore(herobrinelore);
		  herobrine.setItemMeta(herobrinemeta);
		 // shop squid
		 ItemStack squid = new ItemStack(Material.INK_SACK);
		 ItemMeta squidmeta = squid.getItemMeta();
		 List<String> squidlore = new ArrayList<String>();
		 squidmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&aSquid"));
		 squidlore.add(ChatColor.GRAY + "Squid Kit");
		 squidlore.add(ChatColor.YELLOW + "901 coins");
		 squidmeta.setLore(squidlore);
		 squid.setItemMeta(squidmeta);
		 
		 
		 
		// getBoolean returns false for a key that was never set, so a new player sees every kit,
		// and an owned kit leaves its slot empty.
		if(getConfig().getBoolean(p.getName() + ".skeleton") == false){
			// Slots 12 to 17 are the middle of the second row in a 9-wide chest.
			shop.setItem(12, skeleton);
		}
		if(getConfig().getBoolean(p.getName() + ".enderman") == false){
			shop.setItem(13, enderman);
		}
		if(getConfig().getBoolean(p.getName() + ".spiderkit") == false){
			shop.setItem(14, spider);
		}
		if(getConfig().getBoolean(p.getName() + ".creeperkit") == false){
			shop.setItem(15, creeper);
		}
		if(getConfig().getBoolean(p.getName() + ".herobrinekit") == false){
			shop.setItem(16, herobrine);
		}
		if(getConfig().getBoolean(p.getName() + ".squidkit") == false){
			shop.setItem(17, squid);
		}

         // Each call opens a new inventory object, so two players never share one shop view.
         p.openInventory(shop);		
      }
	  @EventHandler
	  public void onSelectorInteract(PlayerInteractEvent e){
          Action a = e.getAction();
         ItemStack item = e.getItem();
         if(a == Action.LEFT_CLICK_AIR || a == Action.LEFT_CLICK_BLOCK){
         return;	
         }else if(item != null && item.getType() == Material.COMMAND){
		   // Any COMMAND item opens the selector, because only the material is compared.
		   classsel(e.getPlayer());
         }  

      }
		 @EventHandler  
	     public void onSpiderSkill(PlayerInteractEvent e) {  
	          Player p = e.getPlayer();  
	          if(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK){  
	               // Compares the exact display name including the §a color code, which must stay
	               // identical to the name given at the spider kit's skill sword.
	               if(e.getPlayer().getItemInHand().hasItemMeta() && "§aSkill Sword spider".equals(e.getPlayer().getItemInHand().getItemMeta().getDisplayName())){  
	                    // The charge must be exactly 100; hit() never pushes the level past 100,
	                    // but levels raised elsewhere can sit above it.
	                    if(p.getLevel() == 100){  
	                         if(EntityType.PLAYER != null){  
	                              // Cancelling stops the normal right-click action, such as using
	                              // a block, so only the leap happens.
	                              e.setCancelled(true);
	                              p.setAllowFlight(false);
	                              p.setFlying(false);
	                              // The look direction is a unit vector and one block per tick is
	                              // added upward; looking straight ahead along -Z gives the
	                              // velocity (0, 1, -1), a forward jump upward.
	                              p.setVelocity(p.getLocation().getDirection().multiply(1).add(new Vector(0,1,0)));  
	                              // Resetting to 0 spends the whole charge, so the next leap needs
	                              // a full 100 again.
	                              p.setLevel(0); 
	                         }  
	                    }  
	               }  
	          }  
	     }
	    
	    @EventHandler 
	    public void onMove(PlayerMoveEvent e) {
	    	Player p = e.getPlayer();
	    	if(getConfig().getBoolean(p.getName() + ".spiderkit") == true){
	    		 if(p.getGameMode() == GameMode.SURVIVAL){
		    		// Checks the block just under the player's feet; standing on any non-air block
		    		// removes permission to fly.
		    		if(p.getLocation().add(0.0,-1.0,0.0).getBlock().getType() != Material.AIR){
		    		p.setAllowFlight(false);
		    		}
	    	}
	    }
	    }
		 @EventHandler 
		 public void onSkeletonSkill(PlayerInteractEvent e) {
	    	Player p = e.getPlayer();
		    if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK)
		    {
		    	if (e.getPlayer().getItemInHand().hasItemMeta() && "§eskill bow".equals(e.getPlayer().getItemInHand().getItemMeta().getDisplayName()))
		    	{
		    		if(p.getLevel() == 100){
		    			if(EntityType.PLAYER != null){
		    			p.sendMessage(ChatColor.YELLOW + "You Use It In The Skill");
		    			// A null transparent set lets sight pass through air only, and the range
		    			// is 198 blocks; when nothing solid is in range the returned block is the
		    			// air block at the end of that range, so lightning still strikes.
		    			p.getWorld().strikeLightning(p.getTargetBlock(null, 198).getLocation());
		    			// Reset only after the strike, so the charge is spent only when the skill
		    			// is actually used.
		    			p.setLevel(0);
		    			}
		    		}
		    	}
		    }
	    }
		 @EventHandler
		 public void onZombieSkill(PlayerInteractEvent e){
			Player p = e.getPlayer();
			if(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK){
				// "§aSkill Sword zombie" must stay identical to the name given to the zombie kit's
				// skill sword.
				if(e.getPlayer().getItemInHand().hasItemMeta() && "§aSkill Sword zombie".equals(e.getPlayer().getItemInHand().getItemMeta().getDisplayName())){
					if(p.getLevel() == 100){
						if(EntityType.PLAYER != null){
						  	// At exactly 40 health the charge is kept and nothing happens; with
						  	// the prestige maximum of 44, a player at 40 is still skipped.
						  	if(p.getHealth() != 40){
						p.sendMessage("§aYou have been healed by your skill!");
						p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
						// Adds 6 health points, three hearts, capped at the maximum: 30 becomes
						// 36, while 38 becomes min(44, 40) = 40 without prestige.
						p.setHealth(Math.min(p.getHealth()+6, p.getMaxHealth()));
						p.setLevel(0);
						  	}
					}
				}
			}
		}
	}
	
		 @EventHandler
		 public void onClassSelectorClick(InventoryClickEvent e){
         Player p = (Player)e.getWhoClicked();
		// Identified by title like the shop, using the same classselector.name that classsel()
		// uses to build the menu.
		if(e.getInventory().getName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', getConfig().getString("classselector.name")))){
           // Only clicks in the top inventory are handled; clicks in the player's own inventory go
           // through untouched.
           if(e.getSlot() == e.getRawSlot()){
             e.setCancelled(true);
      if(e.getCurrentItem() == null){
      	return;
      }
      switch(e.getCurrentItem().getType()){
      case WEB:
    	  // The ownership flag is checked again here because the icon material alone proves
    	  // nothing.
    	  if(getConfig().getBoolean(p.getName() + ".spiderkit") == true){
				
				 String wrolname = getConfig().getString("world.game");
				 double x = getConfig().getDouble("mwgame.x");
				 double y = getConfig().getDouble("mwgame.y");
				 double z = getConfig().getDouble("mwgame.z");
				 float yaw = (float)getConfig().getDouble("mwgame.yaw");
				 float pitch = (float) getConfig().getDouble("mwgame.pitch");
				  // Built from the values /setmwgame stored; Bukkit.getWorld looks the world up by
				  // its saved name.
				  Location gamespawnmw = new Location(Bukkit.getWorld(wrolname),x,y,z,yaw,pitch);
				  p.teleport(gamespawnmw);
				// Clearing first removes the lobby menu items, so kit items cannot end up mixed
				// with them.
				p.getInventory().clear();
				p.setGameMode(GameMode.SURVIVAL);
				// The maximum is raised before setHealth, because Bukkit rejects a health value
				// above the current maximum with an exception.
				p.setMaxHealth(40);
	    		p.setHealth(40);
	    		ItemStack spiderdimondsword = new ItemStack(Material.DIAMOND_SWORD);
	    		// addEnchantment throws if the level is above the enchantment's maximum or the
	    		// item cannot take it, so higher levels here would need addUnsafeEnchantment.
	    		spiderdimondsword.addEnchantment(Enchantment.DURABILITY, 2);
	    		p.getInventory().setItem(getConfig().getInt("spiderdimondsword.slotinv"), spiderdimondsword);
	    		ItemStack spidersword = new ItemStack(Material.DIAMOND_SWORD);
                ItemMeta spideritermeta = spidersword.getItemMeta();
                // This exact name is what onSpiderSkill looks for.
                spideritermeta.setDisplayName("§aSkill Sword spider");
                spidersword.setItemMeta(spideritermeta);
	    		// Slot 1 is fixed here, while the plain sword's slot comes from the config, so a
	    		// config value of 1 would be overwritten by this skill sword.
	    		p.getInventory().setItem(1, spidersword);
	    		ItemStack bootsspider = new ItemStack(Material.DIAMOND_BOOTS);
	    		bootsspider.addEnchantment(Enchantment.DURABILITY, 2);
	    		bootsspider.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
	    		p.getInventory().setBoots(bootsspider);
	    		ItemStack chestspider = new ItemStack(Material.IRON_CHESTPLATE);
	    		chestspider.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
	    		p.getInventory().setChestplate(chestspider);
	    		ItemStack leggingsspider = new ItemStack(Material.IRON_LEGGINGS);
	    		leggingsspider.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
	    		p.getInventory().setLeggings(leggingsspider);
	    		ItemStack helmetspider = new ItemStack(Material.IRON_HELMET);
                helmetspider.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
	    		p.getInventory().setHelmet(helmetspider);
	    		
	    		    ItemStack beef = new ItemStack(Material.COOKED_BEEF,5);
		    	  	ItemMeta beefmeta = beef.getItemMeta();
		    	  	beefmeta.setDisplayName(ChatColor.GREEN + "Beef");
		    		beef.setItemMeta(beefmeta);
		    		p.getInventory().setItem(4, beef);
		    		//pution heal spider slot 8
		    		Potion poutionhealspider = new Potion(PotionType.INSTANT_HEAL);
		    		// toItemStack(3) makes a stack of three potions of the base type.
		    		ItemStack potionhealspider = poutionhealspider.toItemStack(3);
		    		ItemMeta potionhealspidermeta = potionhealspider.getItemMeta();
		    		// Reading and writing back unchanged meta leaves the potion as it is; it is
		    		// only a place to hook custom names.
		    		potionhealspider.setItemMeta(potionhealspidermeta);
		    		p.getInventory().setItem(getConfig().getInt("potionhealspider.slotinv"), potionhealspider);
		    		//potion speed spider slot 7
		    		Potion potionspeedspider = new Potion(PotionType.SPEED);
		    		ItemStack potionspeeds = potionspeedspider.toItemStack(3);
		    		ItemMeta potionspeedsmeta = potionspeeds.getItemMeta();
		    		potionspeeds.setItemMeta(potionspeedsmeta);
		    		p.getInventory().setItem(getConfig().getInt("potionspeedspider.slotinv"), potionspeeds);
	        
			// Closed after equipping so the selector does not stay open over the new inventory.
			p.closeInventory();
			//-----prestige spider 
			if(getConfig().getBoolean(p.getName() + ".prestigespider") == true){
				   p.setMaxHealth(44);
				   p.setHealth(44);
			}
        }
        else{
        	// Sent when the flag is missing, which can only happen if the menu showed the icon
        	// while the player did not own the kit.
        	p.sendMessage(ChatColor.RED + "You Need Buy This Kit");
        }
        break;
      // Follows the same order as the spider branch: teleport, clear, survival, health, then
      // items.
      case TNT:
    	  if(getConfig().getBoolean(p.getName() + ".creeperkit") == true){
  				 String wrolname = getConfig().getString("world.game");
  				 double x = getConfig().getDouble("mwgame.x");
				 double y = getConfig().getDouble("mwgame.y");
				 double z = getConfig().getDouble("mwgame.z");
				 float yaw = (float)getConfig().getDouble("mwgame.yaw");
				 float pitch = (float) getConfig().getDouble("mwgame.pitch");
				  Location gamespawnmw = new Location(Bukkit.getWorld(wrolname),x,y,z,yaw,pitch);
				  p.teleport(gamespawnmw);
				p.getInventory().clear();
				p.setGameMode(GameMode.SURVIVAL);
    			p.setMaxHealth(40);
    			p.setHealth(40);
                ItemStack creepersword = new ItemStack(Material.IRON_SWORD);
                creepersword.addEnchantment(Enchantment.DURABILITY, 1);
	    		// Default slot 0 is the same one the spider sword uses by default; each kit reads
	    		// its own key.
	    		p.getInventory().setItem(getConfig().getInt("creepersword.slotinv"), creepersword);
	    		ItemStack bootscreeper = new ItemStack(Material.DIAMOND_BOOTS);
	    		bootscreeper.addEnchantment(Enchantment.DURABILITY, 1);
	    		bootscreeper.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
	    		p.getInventory().setBoots(bootscreeper);
	    		ItemStack chestcreeper = new ItemStack(Material.IRON_CHESTPLATE);
	    		chestcreeper.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
	    		p.getInventory().setChestplate(chestcreeper);
	    		ItemStack leggingscreeper = new ItemStack(Material.IRON_LEGGINGS);
	    		leggingscreeper.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
	    		p.getInventory().setLeggings(leggingscreeper);
	    		ItemStack helmetcreeper = new ItemStack(Material.IRON_HELMET);
                helmetcreeper.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
	    		p.getInventory().setHelmet(helmetcreeper);
		    	//pution heal creeper slot 7
		    	   Potion poutionhealcreeper = new Potion(PotionType.INSTANT_HEAL);
		    		ItemStack potionhealcreeper = poutionhealcreeper.toItemStack(3);
		    		ItemMeta potionhealcreepermeta = potionhealcreeper.getItemMeta();
		    		potionhealcreeper.setItemMeta(potionhealcreepermeta);
		    		// The creeper kit's potion slots are fixed at 7 and 8 rather than read from
		    		// the config.
		    		p.getInventory().setItem(7, potionhealcreeper);
		    		//potion speed creeper slot 8
		    		Potion potionspeedcreeper = new Potion(PotionType.SPEED);
		    		ItemStack potionspeedcreepers = potionspeedcreeper.toItemStack(3);
		    		ItemMeta potionspeedcreeprmeta = potionspeedcreepers.getItemMeta();
		    		potionspeedcreepers.setItemMeta(potionspeedcreeprmeta);
		    		p.getInventory().setItem(8, potionspeedcreepers);
		    		 ItemStack beef = new ItemStack(Material.COOKED_BEEF,5);
			    	  	ItemMeta beefmeta = beef.getItemMeta();
			    	  	beefmeta.setDisplayName(ChatColor.GREEN + "Beef");
			    		beef.setItemMeta(beefmeta);
			    		p.getInventory().setItem(4, beef);
		    		p.closeInventory();
		    		//prestige creeper
		    		if(getConfig().getBoolean(p.getName() + ".prestigecreeper") == true){
		    			p.setMaxHealth(44);
		    			p.setHealth(44);
		    		}
			}
        else{
        	p.sendMessage(ChatColor.RED + "You Need Buy This Kit");
        }
        break;
      // The herobrine kit's slots are all fixed numbers, not config keys.
      case DIAMOND_SWORD:
    	  if(getConfig().getBoolean(p.getName() + ".herobrinekit") == true){
  				 String wrolname = getConfig().getString("world.game");
  				 double x = getConfig().getDouble("mwgame.x");
				 double y = getConfig().getDouble("mwgame.y");
				 double z = getConfig().getDouble("mwgame.z");
				 float yaw = (float)getConfig().getDouble("mwgame.yaw");
				 float pitch = (float) getConfig().getDouble("mwgame.pitch");
				  Location gamespawnmw = new Location(Bukkit.getWorld(wrolname),x,y,z,yaw,pitch);
				  p.teleport(gamespawnmw);
				p.getInventory().clear();
				p.setGameMode(GameMode.SURVIVAL);
    			p.setMaxHealth(40);
    			p.setHealth(40);
	    		ItemStack herobrinedimoindsword = new ItemStack(Material.DIAMOND_SWORD);
	    		herobrinedimoindsword.addEnchantment(Enchantment.DURABILITY, 1);
	    		p.getInventory().setItem(0, herobrinedimoindsword);
	    		//herobrine helmet
	    		ItemStack ironhelmet = new ItemStack(Material.IRON_HELMET);
	    		ironhelmet.addEnchantment(Enchantment.DURABILITY, 1);
	    		ironhelmet.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 2);
	    		p.getInventory().setHelmet(ironhelmet);
	    		//herobrine chestplate 
	    		ItemStack ironchestplate = new ItemStack(Material.IRON_CHESTPLATE);
	    		ironchestplate.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
	    		p.getInventory().setChestplate(ironchestplate);
	    		//herobrine leggings
	    		ItemStack ironleggings = new ItemStack(Material.IRON_LEGGINGS);
	    		ironleggings.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
	    		p.getInventory().setLeggings(ironleggings);
	    		//herobrine boots
	    		ItemStack ironboots = new ItemStack(Material.IRON_BOOTS);
	    		ironboots.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
	    		p.getInventory().setBoots(ironboots);
	    		//herobrine pution 
	    		//heal 2 slot 7
	    		Potion herobrinehealpoution = new Potion(PotionType.INSTANT_HEAL,2);
	    		ItemStack herobrineheal = herobrinehealpoution.toItemStack(3);
	    		ItemMeta herobrinehealmeta = herobrineheal.getItemMeta();
	    		herobrineheal.setItemMeta(herobrinehealmeta);
	    		p.getInventory().setItem(7, herobrineheal);
	    		//sped 2 slot 8
	    		Potion herobrinespeedpoution = new Potion(PotionType.SPEED , 2);
	    		ItemStack herobrinespeed = herobrinespeedpoution.toItemStack(3);
	    		ItemMeta herobrinespeedmeta = herobrinespeed.getItemMeta();
	    		herobrinespeed.setItemMeta(herobrinespeedmeta);
	    		p.getInventory().setItem(8,herobrinespeed);
	    		//herobrine beef slot 4
	    		ItemStack beef = new ItemStack(Material.COOKED_BEEF,7);
	    	  	ItemMeta beefmeta = beef.getItemMeta();
	    	  	beefmeta.setDisplayName(ChatColor.GREEN + "Beef");
	    		beef.setItemMeta(beefmeta);
	    		p.getInventory().setItem(4, beef);
             p.closeInventory();
             // The flag is spelled "presigeherobrine" here and in onPrestigeClick and prestige();
             // all three must stay identical.
             if(getConfig().getBoolean(p.getName() + ".presigeherobrine") == true){
            	 p.setMaxHealth(44);
            	 p.setHealth(44);
             }
			}
        else{
        	p.sendMessage(ChatColor.RED + "You Need Buy This Kit");
        }
        break;
      // The squid kit uses the same fixed potion slots 7 and 8 as herobrine, also at level II.
      case INK_SACK:
    	  if(getConfig().getBoolean(p.getName() + ".squidkit") == true){
  				 String wrolname = getConfig().getString("world.game");
  				 double x = getConfig().getDouble("mwgame.x");
				 double y = getConfig().getDouble("mwgame.y");
				 double z = getConfig().getDouble("mwgame.z");
				 float yaw = (float)getConfig().getDouble("mwgame.yaw");
				 float pitch = (float) getConfig().getDouble("mwgame.pitch");
				  Location gamespawnmw = new Location(Bukkit.getWorld(wrolname),x,y,z,yaw,pitch);
				  p.teleport(gamespawnmw);
				p.getInventory().clear();
				p.setGameMode(GameMode.SURVIVAL);
    			p.setMaxHealth(40);
    			p.setHealth(40);
	    		ItemStack masterswords = new ItemStack(Material.IRON_SWORD);
	    		masterswords.addEnchantment(Enchantment.DURABILITY, 1);
	    		p.getInventory().setItem(0, masterswords);
	    		//pvperboots
	    		ItemStack pvpBoots = new ItemStack(Material.DIAMOND_BOOTS);
	    		pvpBoots.addEnchantment(Enchantment.DURABILITY, 1);
	    		pvpBoots.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 2);
	    		p.getInventory().setBoots(pvpBoots);
	    		//pvper chespate 
	    		ItemStack pvperChest = new ItemStack(Material.IRON_CHESTPLATE);
	    		pvperChest.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
	    		p.getInventory().setChestplate(pvperChest);
	    		//pvper leggings
	    		ItemStack pvperLegg = new ItemStack(Material.IRON_LEGGINGS);
	    		pvperLegg.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
	    		p.getInventory().setLeggings(pvperLegg);
	    		//squid helmet
	    		ItemStack pvprHelm = new ItemStack(Material.IRON_HELMET);
	    		pvprHelm.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
	    		p.getInventory().setHelmet(pvprHelm);
	    		//squid pution 
	    		//heal 2 slot 7
	    		Potion squidhealpoution = new Potion(PotionType.INSTANT_HEAL,2);
	    		ItemStack squidheal = squidhealpoution.toItemStack(3);
	    		ItemMeta squidhealmeta = squidheal.getItemMeta();
	    		squidheal.setItemMeta(squidhealmeta);
	    		p.getInventory().setItem(7, squidheal);
	    		//sped 2 slot 8
	    		Potion squidspeedpoution = new Potion(PotionType.SPEED , 2);
	    		ItemStack squidspeed = squidspeedpoution.toItemStack(3);
	    		ItemMeta squidspeedmeta = squidspeed.getItemMeta();
	    		squidspeed.setItemMeta(squidspeedmeta);
	    		p.getInventory().setItem(8,squidspeed);
	    		//squid beef slot 3
	    		ItemStack squidsteak = new ItemStack(Material.COOKED_BEEF,7);
	    		ItemMeta squidsteakmeta = squidsteak.getItemMeta();
	    		squidsteakmeta.setDisplayName(ChatColor.GREEN + "Beef");
	    		squidsteak.setItemMeta(squidsteakmeta);
	    		// Unlike most kits the beef goes in slot 3 instead of 4.
	    		p.getInventory().setItem(3, squidsteak);
            p.closeInventory();
            // The prestige flag key is "prestigesquid", written by onPrestigeClick's ink sack
            // case.
            if(getConfig().getBoolean(p.getName() + ".prestigesquid") == true){
            	p.setMaxHealth(44);
            	p.setHealth(44);
            }

			}
        else{
        	p.sendMessage(ChatColor.RED + "You Need Buy This Kit");
        }
        break;
      // The skeleton kit's ownership flag is ".skeleton", without the "kit" suffix used by spider,
      // creeper, herobrine and squid.
      case BONE:
    	  if(getConfig().getBoolean(p.getName() + ".skeleton") == true){
    		  			 String wrolname = getConfig().getString("world.game");
    		  			 double x = getConfig().getDouble("mwgame.x");
    					 double y = getConfig().getDouble("mwgame.y");
    					 double z = getConfig().getDouble("mwgame.z");
    					 float yaw = (float)getConfig().getDouble("mwgame.yaw");
    					 float pitch = (float) getConfig().getDouble("mwgame.pitch");
    					 Location gamespawnmw = new Location(Bukkit.getWorld(wrolname),x,y,z,yaw,pitch);
    					 p.teleport(gamespawnmw);
    					p.getInventory().clear();
    					p.setGameMode(GameMode.SURVIVAL);
        				p.setMaxHealth(40);
        				p.setHealth(40);  
    	    		
    		  ItemStack skeletbow = new ItemStack(Material.BOW);
    		  skeletbow.addEnchantment(Enchantment.ARROW_DAMAGE, 2);
    		  skeletbow.addEnchantment(Enchantment.DURABILITY, 1);
    		  // Infinity only works while at least one arrow is in the inventory, which is why a
    		  // single arrow is placed below.
    		  skeletbow.addEnchantment(Enchantment.ARROW_INFINITE, 1);
    		  p.getInventory().setItem(getConfig().getInt("bowskeleton.slotinv"), skeletbow);
    		  //--------- skill skelet boow
    		  ItemStack skillbow = new ItemStack(Material.BOW);
    		  ItemMeta kitbowmeta = skillbow.getItemMeta();
    		  kitbowmeta.setDisplayName("§eskill bow");
    		  skillbow.setItemMeta(kitbowmeta);
    		  // "§eskill bow" must stay identical to the name onSkeletonSkill compares against.
    		  p.getInventory().setItem(getConfig().getInt("skillbowskeleton.invslot"),skillbow);
    		  ItemStack skeletironsword = new ItemStack(Material.IRON_SWORD);
    		  skeletironsword.addEnchantment(Enchantment.DURABILITY, 1);
    		  p.getInventory().setItem(getConfig().getInt("ironswordskeleton.slotinv"), skeletironsword);
    		  ItemStack dimondhemetskelet = new ItemStack(Material.DIAMOND_HELMET);
    		  // The skeleton helmet is diamond with projectile protection instead of the iron one
    		  // with general protection the other kits get.
    		  dimondhemetskelet.addEnchantment(Enchantment.PROTECTION_PROJECTILE, 3);
    		  p.getInventory().setHelmet(dimondhemetskelet);
    		  ItemStack ironaxe = new ItemStack(Material.IRON_AXE);
    		  ironaxe.addEnchantment(Enchantment.DURABILITY, 1);
    		  ironaxe.addEnchantment(Enchantment.DIG_SPEED, 2);
    		  p.getInventory().setItem(getConfig().getInt("ironaxeskeleton.slotinv"), ironaxe);
    		  //heal pul skeletslot
    		  Potion potionhealskeleetpoution = new Potion(PotionType.INSTANT_HEAL);
    		  ItemStack potionhealskelet = potionhealskeleetpoution.toItemStack(3);
    		  ItemMeta potionhealskeletmeta = potionhealskelet.getItemMeta();
    		  potionhealskelet.setItemMeta(potionhealskeletmeta);
    		  // This key has two defaults in loadconfig, and the later value 3 is what a fresh
    		  // config holds.
    		  p.getInventory().setItem(getConfig().getInt("potionhealskeleton.slotinv"), potionhealskelet);
    		  //potionspeedskeletslotinv
    		  Potion potionspeedskeletpution = new Potion(PotionType.SPEED);
    		  ItemStack potionspeedskelet = potionspeedskeletpution.toItemStack(3);
    		  ItemMeta potionspeeedskeletmeta = potionspeedskelet.getItemMeta();
    		  potionspeedskelet.setItemMeta(potionspeeedskeletmeta);
    		  p.getInventory().setItem(getConfig().getInt("potionspeedskeleton.slotinv"), potionspeedskelet);
    		  //arrowskeletslot
    		  ItemStack arrowwskel = new ItemStack(Material.ARROW);
    		  ItemMeta arroeskeletmeta = arrowwskel.getItemMeta();
    		  arroeskeletmeta.setDisplayName(ChatColor.YELLOW + "Arrow");
    		  arrowwskel.setItemMeta(arroeskeletmeta);
    		  // A single arrow, enough for the infinity bow above.
    		  p.getInventory().setItem(getConfig().getInt("arrowskeleton.slotinv"), arrowwskel);
    		  ItemStack beef = new ItemStack(Material.COOKED_BEEF,7);
    	  	ItemMeta beefmeta = beef.getItemMeta();
    	  	beefmeta.setDisplayName(ChatColor.GREEN + "Beef");
    		beef.setItemMeta(beefmeta);
    		// Beef goes into fixed slot 2, between the bow at default slot 1 and the arrow at
    		// default slot 4.
    		p.getInventory().setItem(2, beef);
    		ItemStack skeletonchestplate = new ItemStack(Material.IRON_CHESTPLATE);
    		skeletonchestplate.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
    		p.getInventory().setChestplate(skeletonchestplate);
    		//leggin skeleton
    		ItemStack skeletonleggings = new ItemStack(Material.IRON_LEGGINGS);
    		skeletonleggings.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
    		p.getInventory().setLeggings(skeletonleggings);
    		//boots skeleton
    		ItemStack skeletonboots = new ItemStack(Material.IRON_BOOTS);
    		skeletonboots.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
    		p.getInventory().setBoots(skeletonboots);
    		p.closeInventory();
    		// The skeleton prestige flag is ".skeletonprestige", the name written by
    		// onPrestigeClick's bow case.
    		if(getConfig().getBoolean(p.getName() + ".skeletonprestige") == true){
    			p.setMaxHealth(44);
    			p.setHealth(44);
    		}
			}
        else{
        	p.sendMessage(ChatColor.RED + "You Need Buy This Kit");
        }
        break;
      // No ownership check, so every player can pick this kit; the braces give this case its own
      // scope for the local names.
      case ROTTEN_FLESH:
      {
    		   	  // the zombie kit is free for everyone
        		   String wrolname = getConfig().getString("world.game");
        		   double x = getConfig().getDouble("mwgame.x");
				   double y = getConfig().getDouble("mwgame.y");
				   double z = getConfig().getDouble("mwgame.z");
				   float yaw = (float)getConfig().getDouble("mwgame.yaw");
				   float pitch = (float) getConfig().getDouble("mwgame.pitch");
				  Location gamespawnmw = new Location(Bukkit.getWorld(wrolname),x,y,z,yaw,pitch);
				  p.teleport(gamespawnmw);
				  p.getInventory().clear();
				  p.setGameMode(GameMode.SURVIVAL);
                  p.setMaxHealth(40);
                  p.setHealth(40);
        	      ItemStack zombiesteak = new ItemStack(Material.COOKED_BEEF,4);
        	      ItemMeta zombiesteakmeta = zombiesteak.getItemMeta();
        	      zombiesteakmeta.setDisplayName(ChatColor.GREEN + "Beef");
        	      zombiesteak.setItemMeta(zombiesteakmeta);
        	      p.getInventory().setItem(3, zombiesteak);
        	      ItemStack pvperzombiesword = new ItemStack(Material.IRON_SWORD);
        	      pvperzombiesword.addEnchantment(Enchantment.DURABILITY, 1);
        	      // The plain sword's slot comes from zombiesword.slotinv, the same key the
        	      // unbreaking II upgrade uses to replace it further down.
        	      p.getInventory().setItem(getConfig().getInt("zombiesword.slotinv"), pvperzombiesword);
        	      //zombie skill sword
        	      ItemStack zombieskillz = new ItemStack(Material.IRON_SWORD);
        	      ItemMeta zombieskillzmeta = zombieskillz.getItemMeta();
        	      // "§aSkill Sword zombie" is what onZombieSkill matches.
        	      zombieskillzmeta.setDisplayName("§aSkill Sword zombie");
        	      zombieskillz.setItemMeta(zombieskillzmeta);
        	      p.getInventory().setItem(getConfig().getInt("zombieskillsword.slotinv"), zombieskillz);
        	      //dimond cheast pvperzombie
        	      ItemStack pvperzombiecheastplate = new ItemStack(Material.DIAMOND_CHESTPLATE);
        	      pvperzombiecheastplate.addEnchantment(Enchantment.DURABILITY, 1);
        	      pvperzombiecheastplate.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 2);
        	      p.getInventory().setChestplate(pvperzombiecheastplate);
        	      //pvperboots zombie
        	      ItemStack pvperzombieboots = new ItemStack(Material.IRON_BOOTS);
        	      pvperzombieboots.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
        	      p.getInventory().setBoots(pvperzombieboots);
        	      //pvper zombie leggins
        	      ItemStack pvperzombieleggins = new ItemStack(Material.IRON_LEGGINGS);
        	      pvperzombieleggins.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
        	      p.getInventory().setLeggings(pvperzombieleggins);
        	      //pvper zombie helm
        	      ItemStack pvperzoembiehelm = new ItemStack(Material.IRON_HELMET);
        	      pvperzoembiehelm.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
        	      p.getInventory().setHelmet(pvperzoembiehelm);
        	      //zombie heal poution
        	      Potion pvperzombiepotionhealpoution = new Potion(PotionType.INSTANT_HEAL);
        		  ItemStack pvperzombieheal = pvperzombiepotionhealpoution.toItemStack(3);
        		  ItemMeta pvperzombiehealmeta = pvperzombieheal.getItemMeta();
        		  pvperzombieheal.setItemMeta(pvperzombiehealmeta);
        		  p.getInventory().setItem(getConfig().getInt("zombiepotionheal.slotinv"), pvperzombieheal);
        		  //zombie speed poution
        		  Potion pvperzombiepotionspeedpoution = new Potion(PotionType.SPEED);
        		  ItemStack pvperzombiespeed = pvperzombiepotionspeedpoution.toItemStack(3);
        		  ItemMeta pvperzombiespeedmeta = pvperzombiespeed.getItemMeta();
        		  pvperzombiespeed.setItemMeta(pvperzombiespeedmeta);
        		  p.getInventory().setItem(getConfig().getInt("zombiepotionspeed.slotinv"), pvperzombiespeed);
    		  p.closeInventory();
    		  //prestige zombie
    		  if(getConfig().getBoolean(p.getName() + ".zombieprestige") == true){
    			  p.setMaxHealth(44);
                  p.setHealth(44);
    		  }
    		  //upgrde blocks zombie 10
    		  if(getConfig().getBoolean(p.getName() + ".zombieupgrdeblocksI") == true){
                   ItemStack pvperzombieblocksupgrde10 = new ItemStack(Material.COBBLESTONE,10);
    			   ItemMeta pvperzombieitemmetaupgrde10 = pvperzombieblocksupgrde10.getItemMeta();
    			   pvperzombieitemmetaupgrde10.setDisplayName(ChatColor.GREEN + "Zombie Blocks");
    			   pvperzombieblocksupgrde10.setItemMeta(pvperzombieitemmetaupgrde10);
    			   // Slot 4 is empty in the zombie kit, because its beef went to slot 3.
    			   p.getInventory().setItem(4, pvperzombieblocksupgrde10);
    		  }
    		  //upgrde blocks zombie 64
    	      if(getConfig().getBoolean(p.getName() + ".zombieupgrdeblockII") == true){
    			   ItemStack pvperzombieupgrdeblock64 = new ItemStack(Material.COBBLESTONE,64);
    				ItemMeta pvperzombieupgrde = pvperzombieupgrdeblock64.getItemMeta();
    				pvperzombieupgrde.setDisplayName(ChatColor.GREEN + "Zombie Blocks");
    				pvperzombieupgrdeblock64.setItemMeta(pvperzombieupgrde);
    				p.getInventory().setItem(4, pvperzombieupgrdeblock64);
    				}
    	      //zombie unbreaking II
    	      if(getConfig().getBoolean(p.getName() + ".zombieunbreakingII") == true){
                  ItemStack pvperzombieunbreakingII = new ItemStack(Material.IRON_SWORD);
                  pvperzombieunbreakingII.addEnchantment(Enchantment.DURABILITY, 2);
                  p.getInventory().setItem(getConfig().getInt("zombiesword.slotinv"), pvperzombieunbreakingII);
    	      }
        // The break is inside the block, which still ends the case before ENDER_PEARL.
        break;
      }
      // The enderman ownership flag is ".enderman", written by the shop's ender pearl case.
      case ENDER_PEARL:
    	  if(getConfig().getBoolean(p.getName() + ".enderman") == true){
                String wrolname = getConfig().getString("world.game");
                double x = getConfig().getDouble("mwgame.x");
				double y = getConfig().getDouble("mwgame.y");
				double z = getConfig().getDouble("mwgame.z");
				float yaw = (float)getConfig().getDouble("mwgame.yaw");
				float pitch = (float) getConfig().getDouble("mwgame.pitch");
				Location gamespawnmw = new Location(Bukkit.getWorld(wrolname),x,y,z,yaw,pitch);
				p.teleport(gamespawnmw);
				p.getInventory().clear();
				p.setGameMode(GameMode.SURVIVAL);
                p.setMaxHealth(40);
                p.setHealth(40);
                ItemStack endermansword = new ItemStack(Material.IRON_SWORD);
                endermansword.addEnchantment(Enchantment.DURABILITY, 1);
      		    p.getInventory().setItem(getConfig().getInt("endermansword.slotinv"), endermansword);
      		    ItemStack dimondboots = new ItemStack(Material.DIAMOND_BOOTS);
      		    dimondboots.addEnchantment(Enchantment.DURABILITY, 1);
      		    // Protection IV is the highest level addEnchantment accepts for this enchantment.
      		    dimondboots.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
      		    p.getInventory().setBoots(dimondboots);
      		    ItemStack enderchestplate = new ItemStack(Material.IRON_CHESTPLATE);
      		    enderchestplate.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
      		    p.getInventory().setChestplate(enderchestplate);
      		    ItemStack enderleggi = new ItemStack(Material.IRON_LEGGINGS);
      		    enderleggi.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
      		    p.getInventory().setLeggings(enderleggi);
      		    ItemStack enderhelmet = new ItemStack(Material.IRON_HELMET);
      		    enderhelmet.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
      		    p.getInventory().setHelmet(enderhelmet);
      		    //potionheal slotinv
      		    Potion potionhealendermanpoution = new Potion(PotionType.INSTANT_HEAL);
      		    ItemStack potionhealenderman = potionhealendermanpoution.toItemStack(3);
      		    ItemMeta potionhealendermanmeta = potionhealenderman.getItemMeta();
      		    potionhealenderman.setItemMeta(potionhealendermanmeta);
      		    // Reads the skeleton kit's key, so changing potionhealskeleton.slotinv moves this
      		    // potion as well.
      		    p.getInventory().setItem(getConfig().getInt("potionhealskeleton.slotinv"), potionhealenderman);
      		    //potionspeed slotinv
      		    Potion poutionspeedpoutionendermans = new Potion(PotionType.SPEED);
      		    ItemStack poutionspeedendermans = poutionspeedpoutionendermans.toItemStack(3);
      		    ItemMeta poutionspeedendermansmeta = poutionspeedendermans.getItemMeta();
      		    poutionspeedendermans.setItemMeta(poutionspeedendermansmeta);
      		    p.getInventory().setItem(getConfig().getInt("potionspeedenderman.slotinv"), poutionspeedendermans);
      		    //endermansteak
      		    ItemStack endermanssteak = new ItemStack(Material.COOKED_BEEF, 4);
      		    ItemMeta endermanssteakmeta = endermanssteak.getItemMeta();
      		    endermanssteakmeta.setDisplayName(ChatColor.GREEN + "Beef");
      		    endermanssteak.setItemMeta(endermanssteakmeta);
      		    p.getInventory().setItem(getConfig().getInt("endermansteak.slotinv"), endermanssteak);
      		    p.closeInventory();
      		  if(getConfig().getBoolean(p.getName() + ".endermanprestige") == true){
      			  p.setMaxHealth(44);
              	  p.setHealth(44);
      		  }

			}
        else{
        	p.sendMessage(ChatColor.RED + "You Need Buy This Kit");
        }
        break;
    
      // Icons of any other material only keep the click cancelled.
      default:
        e.setCancelled(true);
        break;
      }
          }
		}
  }
		@EventHandler
		public void onUpgradeKitsClick(InventoryClickEvent e){
			Player p = (Player)e.getWhoClicked();
			// The hard-coded title must match the one given when the menu is created in
			// onUpgradeSelectorClick; there is no slot test, so clicks in the player's own
			// inventory are cancelled too.
			if(e.getInventory().getName().equalsIgnoreCase("§e§lUpgrade Kits")){
					e.setCancelled(true);
					if(e.getCurrentItem() == null){
						return;
					}
					switch(e.getCurrentItem().getType()){
					case CLAY:
						// 90 coins qualify because 90 > 89, matching the "90 Coins" lore.
						if(Coins.getCoins(p) > 89){
                            Coins.removeCoins(p, 90);
                            p.sendMessage(ChatColor.GREEN + "You Upgrde Zombie Blocks 10");
                            getConfig().set(p.getName() + ".zombieupgrdeblocksI", true);
                            saveConfig();
                            p.closeInventory();
						}else{
                        p.sendMessage(ChatColor.RED + "You Need More Coins For Upgrde");
						}
						break;
					case STAINED_CLAY:
						// 100 qualifies because 100 > 99.
						if(Coins.getCoins(p) > 99){
                            Coins.removeCoins(p, 100);
                            p.sendMessage(ChatColor.GREEN + "You Upgrde Zombie Blocks 64");
                            getConfig().set(p.getName() + ".zombieupgrdeblockII", true);
                            saveConfig();
                            p.closeInventory();
						}else{
                        p.sendMessage(ChatColor.RED + "You Need More Coins For Upgrde");
						}
						break;
					case HARD_CLAY:
						// 600 qualifies because 600 > 599.
						if(Coins.getCoins(p) > 599){
                            Coins.removeCoins(p, 600);
                            p.sendMessage(ChatColor.GREEN + "You Upgrde Kit On Unbreaking II");
                            // Read by the zombie kit branch, which swaps in an Unbreaking II
                            // sword.
                            getConfig().set(p.getName() + ".zombieunbreakingII", true);
                            saveConfig();
                            p.closeInventory();
						}else{
                        p.sendMessage(ChatColor.RED + "You Need More Coins For Upgrde");
						}
						break;
                    default:
						e.setCancelled(true);
						break;
					}
				}
		}
		@EventHandler
		public void onUpgradeInteract(PlayerInteractEvent e){
            Action a = e.getAction();
			ItemStack item = e.getItem();
            if(a == Action.LEFT_CLICK_AIR || a == Action.LEFT_CLICK_BLOCK){
            return;	
            }else if(item != null && item.getType() == Material.BLAZE_POWDER){
			upgrdes(e.getPlayer());
            }			
		}
	
		@EventHandler
		public void onUpgradeSelectorClick(InventoryClickEvent e){
		Player p = (Player)e.getWhoClicked();
		   // Must match the title given in upgrdes().
		   if(e.getInventory().getName().equalsIgnoreCase("§aKit Upgrde-selector"))
		  {
	       // Cancelled on any click, in either the menu or the player's own inventory, because no
	       // slot test is made.
	       e.setCancelled(true);
	       if(e.getCurrentItem() == null){
	       	return;
	       }
	       switch(e.getCurrentItem().getType()){
		   case ROTTEN_FLESH:
			  // 27 slots is three rows; items go to slots 0, 1 and 9.
			  Inventory up = Bukkit.createInventory(null, 27, "§e§lUpgrade Kits");
		      ItemStack clay10 = new ItemStack(Material.CLAY);
		      ItemMeta meta = clay10.getItemMeta();
		      List<String> clay10lore = new ArrayList<String>();
		      meta.setDisplayName(ChatColor.GREEN + "add zombie kit 10 blocks");
		      clay10lore.add(ChatColor.YELLOW + "90 Coins");
		      meta.setLore(clay10lore);
		      clay10.setItemMeta(meta);
		      // Closing the current menu before openInventory below is harmless to repeat, and
		      // opening a new menu replaces any open one in any case.
		      p.closeInventory();
		      ItemStack claystained = new ItemStack(Material.STAINED_CLAY);
		      ItemMeta meta2 = claystained.getItemMeta();
		      List<String> claystainedlore = new ArrayList<String>();
		      meta2.setDisplayName(ChatColor.GREEN + "add zombie kit 64 blocks");
		      claystainedlore.add(ChatColor.YELLOW + "100 Coins");
		      meta2.setLore(claystainedlore);
		      claystained.setItemMeta(meta2);
		      p.closeInventory();
		      ItemStack hardclay = new ItemStack(Material.HARD_CLAY);
		      ItemMeta hardclaymeta = hardclay.getItemMeta();
		      List<String> hardclaylore = new ArrayList<String>();
		      hardclaymeta.setDisplayName(ChatColor.GREEN + "Unbreaking I > Unbreaking II");
		      hardclaylore.add(ChatColor.YELLOW + "600 Coins");
		      hardclaymeta.setLore(hardclaylore);
		      hardclay.setItemMeta(hardclaymeta);
		      p.closeInventory();
		       // Owned upgrades are left out, so a player who bought every upgrade sees an empty
		       // menu.
		       if(getConfig().getBoolean(p.getName() + ".zombieupgrdeblocksI") == false){
		    		up.setItem(0, clay10);
		    	}
		       if(getConfig().getBoolean(p.getName() + ".zombieupgrdeblockII") == false){
		    		up.setItem(1, claystained);
		    	}
		       //------------------zombie unbreaking II
		       if(getConfig().getBoolean(p.getName() + ".zombieunbreakingII") == false){
		      		// Slot 9 is the first slot of the second row.
		      		up.setItem(9, hardclay);
		      	}
		      p.openInventory(up);
		      break;
		      
		 default:
		        e.setCancelled(true);
		        break;
		      }
		    }
		  }
/**
 * Builds the first upgrade menu with a single zombie icon in slot 11; its title is what
 * onUpgradeSelectorClick matches.
 */
public void upgrdes(Player p){
      Inventory upgrdekit = Bukkit.createInventory(null, 45, "§aKit Upgrde-selector");
      ItemStack upzombiekits = new ItemStack(Material.ROTTEN_FLESH);
      ItemMeta upgrdekitsmeta = upzombiekits.getItemMeta();
      List<String> upgrdezombielore = new ArrayList<String>();
      upgrdekitsmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&aZombie"));
      upgrdezombielore.add(ChatColor.GRAY + "Zombie Kit");
   {
      // The extra braces around these lines only form a block and change nothing.
      upgrdekitsmeta.setLore(upgrdezombielore);
    	  upzombiekits.setItemMeta(upgrdekitsmeta);
    	       upgrdekit.setItem(11, upzombiekits);
      }  
     p.openInventory(upgrdekit);
	}	

@EventHandler
public void onStatsInteract(PlayerInteractEvent e){
    Action a = e.getAction();
	ItemStack item = e.getItem();
	if(a == Action.LEFT_CLICK_AIR || a == Action.LEFT_CLICK_BLOCK){
    return;	
	}else if(item != null && item.getType() == Material.SKULL_ITEM){
	// Any player head opens the menu, not only this player's own.
	stats(e.getPlayer());
 }			
}
@EventHandler
public void onStatsClick(InventoryClickEvent e){
	Player p = (Player)e.getWhoClicked();
	// Matched on the statsmenu.name title that stats() uses, and only top-inventory clicks are
	// handled.
	if(e.getInventory().getName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&',getConfig().getString("statsmenu.name"))))
		if(e.getSlot() == e.getRawSlot()){
			e.setCancelled(true);
			if(e.getCurrentItem() == null){
				return;
			}
			switch(e.getCurrentItem().getType()){
			// The redstone block is the close button placed in slot 44.
			case REDSTONE_BLOCK:
                p.closeInventory();
				break;
			// The gold nugget is only a display of coins, so clicking it changes nothing.
			case GOLD_NUGGET:
				e.setCancelled(true);
             break;
			default:
				e.setCancelled(true);
				break;
			}
		}
}
/**
 * The coin count is read once while the menu is built, so it does not update while the menu stays
 * open.
 */
public void stats(Player p){
	Inventory stats = Bukkit.createInventory(null, getConfig().getInt("statsmenu.size"), ChatColor.translateAlternateColorCodes('&', getConfig().getString("statsmenu.name")));
	//coins stats slot 4
     ItemStack coinsstats = new ItemStack(Material.GOLD_NUGGET);
     ItemMeta coinsitemmeta = coinsstats.getItemMeta();
     // The number is joined to the text before colour translation, so any '&' inside it would also
     // be translated.
     coinsitemmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&eCoins: " +Coins.getCoins(p) ));
	 coinsstats.setItemMeta(coinsitemmeta);
	 // close button slot 44
	 ItemStack close = new ItemStack(Material.REDSTONE_BLOCK);
	 ItemMeta closemeta = close.getItemMeta();
     closemeta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&cClose Inventory"));
	 close.setItemMeta(closemeta);
	 // Needs statsmenu.size of at least 45 to hold slot 44.
	 stats.setItem(44, close);
	
	 stats.setItem(4,coinsstats);
	 p.openInventory(stats);
}

/**
 * Shows only kits the player owns, plus the free zombie kit, using the icon materials the click
 * handler switches on.
 */
public void classsel(Player p){
	Inventory selector = Bukkit.createInventory(null, getConfig().getInt("classselector.size"), ChatColor.translateAlternateColorCodes('&', getConfig().getString("classselector.name")));
	//selector skeleton
	  ItemStack skeleton = new ItemStack(Material.BONE);
	  ItemMeta skeletonmeta = skeleton.getItemMeta();
	  List<String> skeletonlore = new ArrayList<String>();
	  skeletonmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&aSkeleton"));
	  skeletonlore.add(ChatColor.GRAY + "Skeleton Kit");
	  skeletonmeta.setLore(skeletonlore);
	  skeleton.setItemMeta(skeletonmeta);
	  
	//selector enderman
	  ItemStack enderman = new ItemStack(Material.ENDER_PEARL);
	  ItemMeta endermanmeta = enderman.getItemMeta();
	  List<String> endermanlore = new ArrayList<String>();
	  endermanmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&aEnderman"));
	  endermanlore.add(ChatColor.GRAY + "Enderman Kit");
	  endermanmeta.setLore(endermanlore);
	  enderman.setItemMeta(endermanmeta);
	  
	  
	  //selector spider
	  ItemStack spider = new ItemStack(Material.WEB);
	  ItemMeta spidermeta = spider.getItemMeta();
	  List<String> spiderlore = new ArrayList<String>();
	  spidermeta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&aSpider"));
	  spiderlore.add(ChatColor.GRAY + "Spider Kit");
	  spidermeta.setLore(spiderlore);
	  spider.setItemMeta(spidermeta);
	  
	  //selector creeper
	  ItemStack creeper = new ItemStack(Material.TNT);
	  ItemMeta creepermeta = creeper.getItemMeta();
	  List<String> creeperlore = new ArrayList<String>();
	  creepermeta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&aCreeper"));
	  creeperlore.add(ChatColor.GRAY + "Creeper Kit");
	  creepermeta.setLore(creeperlore);
	  creeper.setItemMeta(creepermeta);
	  // selector herobrine
	  ItemStack herobrine = new ItemStack(Material.DIAMOND_SWORD);
	  ItemMeta herobrinemeta = herobrine.getItemMeta();
	  List<String> herobrinelore = new ArrayList<String>();
	  herobrinemeta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&aHerobrine"));
	  herobrinelore.add(ChatColor.GRAY + "Herobrine Kit");
	  herobrinemeta.setLore(herobrinelore);
	  herobrine.setItemMeta(herobrinemeta);
	 // selector squid
	 ItemStack squid = new ItemStack(Material.INK_SACK);
	 ItemMeta squidmeta = squid.getItemMeta();
	 List<String> squidlore = new ArrayList<String>();
	 squidmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&aSquid"));
	 squidlore.add(ChatColor.GRAY + "Squid Kit");
	 squidmeta.setLore(squidlore);
	 squid.setItemMeta(squidmeta);
	 
	 // selector zombie
	 ItemStack zombie = new ItemStack(Material.ROTTEN_FLESH);
	  ItemMeta zombiemeta = zombie.getItemMeta();
	  List<String> zombielore = new ArrayList<String>();
	  zombiemeta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&aZombie"));
	  zombielore.add(ChatColor.GRAY + "Zombie Kit");
	  zombiemeta.setLore(zombielore);
	  zombie.setItemMeta(zombiemeta);
	// The reverse of shop(): an icon is shown only when its flag is true.
	if(getConfig().getBoolean(p.getName() + ".skeleton") == true){
		selector.setItem(12, skeleton);
	}
	if(getConfig().getBoolean(p.getName() + ".enderman") == true){
		selector.setItem(13, enderman);
	}
	if(getConfig().getBoolean(p.getName() + ".spiderkit") == true){
		selector.setItem(14, spider);
	}
	if(getConfig().getBoolean(p.getName() + ".creeperkit") == true){
		selector.setItem(15, creeper);
	}
	if(getConfig().getBoolean(p.getName() + ".herobrinekit") == true){
		selector.setItem(16, herobrine);
	}
	if(getConfig().getBoolean(p.getName() + ".squidkit") == true){
		selector.setItem(17, squid);
	}
	// This sets the flag in memory only; it is written to disk with the next saveConfig call
	// anywhere in the plugin.
	getConfig().set(p.getName() + ".zombie", true);
    // The zombie icon is placed for everyone, matching the free ROTTEN_FLESH case in
    // onClassSelectorClick.
    selector.setItem(11, zombie);
    
    p.openInventory(selector);
  }
	 @EventHandler
	 public void onPrestigeInteract(PlayerInteractEvent e){
       Action a = e.getAction();
		ItemStack item = e.getItem();
       if(a == Action.LEFT_CLICK_AIR || a == Action.LEFT_CLICK_BLOCK){
       return;	
       }else if(item != null && item.getType() == Material.ANVIL){
	   prestige(e.getPlayer());
       }  

     }
	@EventHandler
	public void onPrestigeClick(InventoryClickEvent e){
		Player p = (Player)e.getWhoClicked();
		// Matched on the prestigemenu.name title used by prestige(), and only top-inventory clicks
		// count.
		if(e.getInventory().getName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', getConfig().getString("prestigemenu.name"))))
			if(e.getSlot() == e.getRawSlot()){
				e.setCancelled(true);
				if(e.getCurrentItem() == null){
					return;
				}
				switch(e.getCurrentItem().getType()){
				case WEB:
					// 601 qualifies because 601 > 600, matching the "601 coins" lore.
					if(Coins.getCoins(p) > 600){
                        Coins.removeCoins(p, 601);
                        p.sendMessage(ChatColor.GREEN + "You Buying Prestige spider");
                        // Read as ".prestigespider" by the spider kit branch and by prestige().
                        getConfig().set(p.getName() + ".prestigespider", true);
                        saveConfig();
                        p.closeInventory();
					}else{
                    p.sendMessage(ChatColor.RED + "You Need More coins To Buy Prestige spider");
					}
					break;
				case TNT:
					// 701 qualifies because 701 > 700.
					if(Coins.getCoins(p) > 700){
                        Coins.removeCoins(p, 701);
                        p.sendMessage(ChatColor.GREEN + "You Buying Prestige creeper");
                        getConfig().set(p.getName() + ".prestigecreeper", true);
                        saveConfig();
                        p.closeInventory();
					}else{
                    p.sendMessage(ChatColor.RED + "You Need More coins To Buy Prestige creeper");
					}
					break;
				// The zombie prestige icon is an APPLE, not ROTTEN_FLESH as in the other menus.
				case APPLE:
					// 201 qualifies because 201 > 200.
					if(Coins.getCoins(p) > 200){
                        Coins.removeCoins(p, 201);
                        p.sendMessage(ChatColor.GREEN + "You Buying Prestige Zombie");
                        getConfig().set(p.getName() + ".zombieprestige", true);
                        saveConfig();
                        p.closeInventory();
					}else{
                    p.sendMessage(ChatColor.RED + "You Need More coins To Buy Prestige Zombie");
					}
					break;
				// The skeleton prestige icon is a BOW, not the BONE used in the shop and selector.
				case BOW:
					// 301 qualifies because 301 > 300.
					if(Coins.getCoins(p) > 300){
                         Coins.removeCoins(p, 301);
                         p.sendMessage(ChatColor.GREEN + "You Buying Prestige Skeleton");
                         getConfig().set(p.getName() + ".skeletonprestige", true);
                         saveConfig();
                         p.closeInventory();
					}else{
                    p.sendMessage(ChatColor.RED + "You Need More coins To Buy Prestige Skeleton");
					}
					break;
				case DIAMOND_SWORD:
					// 801 qualifies because 801 > 800.
					if(Coins.getCoins(p) > 800){
                        Coins.removeCoins(p, 801);
                        p.sendMessage(ChatColor.GREEN + "You Buying Prestige Herobrine");
                        // Uses the "presigeherobrine" spelling that the herobrine kit branch and
                        // prestige() read.
                        getConfig().set(p.getName() + ".presigeherobrine", true);
                        saveConfig();
                        p.closeInventory();
					}else{
                    p.sendMessage(ChatColor.RED + "You Need More coins To Buy Prestige Herobrine");
					}
					break;
				case INK_SACK:
					// 1001 qualifies because 1001 > 1000.
					if(Coins.getCoins(p) > 1000){
                        Coins.removeCoins(p, 1001);
                        p.sendMessage(ChatColor.GREEN + "You Buying Prestige Squid");
                        getConfig().set(p.getName() + ".prestigesquid", true);
                        saveConfig();
                        p.closeInventory();
					}else{
                     p.sendMessage(ChatColor.RED + "You Need More coins To Buy Prestige Squid");
				}
					break;
				
				case ENDER_PEARL:
					// 401 qualifies because 401 > 400.
					if(Coins.getCoins(p) > 400){
                        Coins.removeCoins(p, 401);
                        p.sendMessage(ChatColor.GREEN + "You Buying Prestige enerman");
                        getConfig().set(p.getName() + ".endermanprestige", true);
                        saveConfig();
                        p.closeInventory();
					}else{
                     p.sendMessage(ChatColor.RED + "You Need More coins To Buy Prestige enderman");
					}
					break;
				default:
					e.setCancelled(true);
					break;
				}
			}
		}
	/**
	 * Skill charge lives in the experience level, and only player-on-player damage adds to it.
	 * Each hit adds 12 and the charge stops at 100, the exact level the skill items require.
	 */
	@EventHandler
	public void hit(EntityDamageByEntityEvent e){
		// Damage to mobs or other entities returns here and never adds charge.
		if(!(e.getEntity() instanceof Player)){
			return;
		}
		Player p = (Player)e.getEntity();	
	

	// Only a player dealing damage directly counts; an arrow or other projectile is the damager
	// itself, so bow hits add nothing.
	if(e.getDamager() instanceof Player){
		Player damager = (Player) e.getDamager();
		// Starting from 0 the hits give 12, 24, … 96 and then min(108, 100) = 100, so nine hits
		// fill the charge.
		if(damager.getLevel() != 100){
			// The cap also pulls a level above 100 back down: 101 + 12 = 113 becomes 100.
			damager.setLevel(Math.min(damager.getLevel() + 12, 100));	
		}
		// Once the attacker is at exactly 100, the attacker gets this message and the player who
		// was hit has their own level set to 0.
		if(damager.getLevel() == 100){
			damager.sendMessage(ChatColor.GREEN + "You Hve Skill Right Click On skill Sword");
			damager.setLevel(100);
			p.setLevel(0);
		}
		
	}
		
}
	
/**
 * Lists prestige upgrades not yet bought; the lore prices must match the thresholds in
 * onPrestigeClick.
 */
public void prestige(Player p){
	Inventory prestige = Bukkit.createInventory(null, getConfig().getInt("prestigemenu.size"), ChatColor.translateAlternateColorCodes('&', getConfig().getString("prestigemenu.name")));
	//prestige zombie
	  ItemStack zombie = new ItemStack(Material.APPLE);
	  ItemMeta zombiemeta = zombie.getItemMeta();
	  List<String> zombielore = new ArrayList<String>();
	  zombiemeta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&aZombie"));
	  zombielore.add(ChatColor.GRAY + "Zombie Prestige");
	  // "+ 2 ❤" means 4 health points, the step from 40 to 44 in the kit branches.
	  zombielore.add(ChatColor.RED + "+ 2 ❤");
	  zombielore.add(ChatColor.YELLOW + "201 Coins");
	  zombiemeta.setLore(zombielore);
	  zombie.setItemMeta(zombiemeta);
	  
	//prestige skelet
	  ItemStack skeleton = new ItemStack(Material.BOW);
	  ItemMeta skeletonmeta = skeleton.getItemMeta();
	  List<String> skeletonlore = new ArrayList<String>();
	  skeletonmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&aSkeleton"));
	  skeletonlore.add(ChatColor.GRAY + "Skeleton Prestige");
	  skeletonlore.add(ChatColor.RED + "+ 2 ❤");
	  skeletonlore.add(ChatColor.YELLOW + "301 Coins");
	  skeletonmeta.setLore(skeletonlore);
	  skeleton.setItemMeta(skeletonmeta);
	  
	  
	  //prestige spider
	  ItemStack spider = new ItemStack(Material.WEB);
	  ItemMeta spidermeta = spider.getItemMeta();
	  List<String> spiderlore = new ArrayList<String>();
	  spidermeta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&aSpider"));
	  spiderlore.add(ChatColor.GRAY + "Spider Prestige");
	  spiderlore.add(ChatColor.RED + "+ 2 ❤");
	  spiderlore.add(ChatColor.YELLOW + "601 coins");
	  spidermeta.setLore(spiderlore);
	  spider.setItemMeta(spidermeta);
	  
	//prestige enderman
	  ItemStack enderman = new ItemStack(Material.ENDER_PEARL);
	  ItemMeta endermanmeta = enderman.getItemMeta();
	  List<String> endermanlore = new ArrayList<String>();
	  endermanmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&aEnderman"));
	  endermanlore.add(ChatColor.GRAY + "Enderman Prestige");
	  endermanlore.add(ChatColor.RED + "+ 2 ❤");
	  endermanlore.add(ChatColor.YELLOW + "401 coins");
	  endermanmeta.setLore(endermanlore);
	  enderman.setItemMeta(endermanmeta);
	  
	//prestige creeper
	  ItemStack creeper = new ItemStack(Material.TNT);
	  ItemMeta creepermeta = creeper.getItemMeta();
	  List<String> creeperlore = new ArrayList<String>();
	  creepermeta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&aCreeper"));
	  creeperlore.add(ChatColor.GRAY + "Creeper prestige");
	  creeperlore.add(ChatColor.RED + "+ 2 ❤");
	  creeperlore.add(ChatColor.YELLOW + "701 coins");
	  creepermeta.setLore(creeperlore);
	  creeper.setItemMeta(creepermeta);
	  // prestige herobrine
	  ItemStack herobrine = new ItemStack(Material.DIAMOND_SWORD);
	  ItemMeta herobrinemeta = herobrine.getItemMeta();
	  List<String> herobrinelore = new ArrayList<String>();
	  herobrinemeta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&aHerobrine"));
	  herobrinelore.add(ChatColor.GRAY + "Herobrine prestige");
	  herobrinelore.add(ChatColor.RED + "+ 2 ❤");
	  herobrinelore.add(ChatColor.YELLOW + "801 coins");
	  herobrinemeta.setLore(herobrinelore);
	  herobrine.setItemMeta(herobrinemeta);
	 // prestige squid
	 ItemStack squid = new ItemStack(Material.INK_SACK);
	 ItemMeta squidmeta = squid.getItemMeta();
	 List<String> squidlore = new ArrayList<String>();
	 squidmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&aSquid"));
	 squidlore.add(ChatColor.GRAY + "Squid prestige");
	 squidlore.add(ChatColor.RED + "+ 2 ❤");
	 squidlore.add(ChatColor.YELLOW + "1001 coins");
	 squidmeta.setLore(squidlore);
	 squid.setItemMeta(squidmeta);
	 
	 // Unbought prestiges are shown, bought ones are left out, using the same keys the kit
	 // branches read.
	 if(getConfig().getBoolean(p.getName() + ".zombieprestige") == false){
		 prestige.setItem(11, zombie);
	 }
	 if(getConfig().getBoolean(p.getName() + ".skeletonprestige") == false){
 		// Slots 11 to 17 line up across the second row, zombie first.
 		prestige.setItem(12, skeleton);
 	}
	if(getConfig().getBoolean(p.getName() + ".endermanprestige") == false){
 		prestige.setItem(13, enderman);
 	}
	if(getConfig().getBoolean(p.getName() + ".prestigespider") == false){
 		prestige.setItem(14, spider);
 	}
	if(getConfig().getBoolean(p.getName() + ".prestigecreeper") == false){
 		prestige.setItem(15, creeper);
 	}
	if(getConfig().getBoolean(p.getName() + ".presigeherobrine") == false){
 		prestige.setItem(16, herobrine);
 	}
	if(getConfig().getBoolean(p.getName() + ".prestigesquid") == false){
 		prestige.setItem(17, squid);
 	}
	p.openInventory(prestige);
	}
/**
 * Builds a brand-new scoreboard on every call, so stale lines such as an old coin count never pile
 * up; a one-off old board is simply replaced.
 */
public void scoreboard(final Player p) {
	final ScoreboardManager manager = Bukkit.getScoreboardManager();
	final Scoreboard mwscore = manager.getNewScoreboard();
	// "dummy" criteria means the scores are set only by the code below, and the scores serve only
	// to order the lines.
	final Objective objective = mwscore.registerNewObjective("hh", "dummy");
    objective.setDisplaySlot(DisplaySlot.PLAYER_LIST);
    objective.setDisplayName("§e Health");
    // A second setDisplaySlot moves the objective off the tab list into the sidebar, and the later
    // setDisplayName replaces the "§e Health" title.
    objective.setDisplaySlot(DisplaySlot.SIDEBAR);
    objective.setDisplayName(ChatColor.translateAlternateColorCodes('&',getConfig().getString("mwboard.name")));
   // Lines are keyed by their text, so getScore("§e ") here and further down return the same
   // entry, which ends with the later score 17.
   Score score = objective.getScore("§e ");
score.setScore(20);
   // replaceAll treats its first argument as a regular expression, and "<player>" contains no
   // special characters, so it matches literally.
   Score score2 = objective.getScore(ChatColor.translateAlternateColorCodes('&',getConfig().getString("board.nameplayer").replaceAll("<player>", p.getName())));
score2.setScore(19);
// "§e" is also used again further down, so that entry ends with score 12; it and "§e " show as
// blank lines.
Score score3 = objective.getScore("§e");
score3.setScore(18);
Score bb = objective.getScore("§e ");
bb.setScore(17);
// Each value is joined to the text, so a new count makes a new line text; the fresh board per call
// keeps only the current one.
Score bb2 = objective.getScore(ChatColor.translateAlternateColorCodes('&',getConfig().getString("board.kills") + "§e" + Stats.getkills(p)));
bb2.setScore(16);
Score bb1 = objective.getScore(ChatColor.translateAlternateColorCodes('&',getConfig().getString("board.deaths") + "§e" + Stats.getdeaths(p)));
bb1.setScore(15);
Score coins = objective.getScore(ChatColor.translateAlternateColorCodes('&',getConfig().getString("board.coins") + "§e" + Coins.getCoins(p)));
coins.setScore(14);
// Stats.getkdr is shown as it comes back, with no extra formatting.
Score kdr = objective.getScore(ChatColor.translateAlternateColorCodes('&',getConfig().getString("board.kdr") + "§e" + Stats.getkdr(p)));
kdr.setScore(13);
Score bb3 = objective.getScore("§e");
bb3.setScore(12);
// Highest scores are shown at the top of a sidebar, so this line at 11 is the bottom one.
Score mww = objective.getScore(ChatColor.translateAlternateColorCodes('&',getConfig().getString("board.web")));
mww.setScore(11);
   
// Replaces whatever scoreboard the player had, so other sidebars set for this player are
// overwritten every refresh.
p.setScoreboard(mwscore);

}
@EventHandler
public void onDeathRewards(PlayerDeathEvent e){
	// getEntity() already is the dying Player, and getPlayer() returns that same player.
	Player p = e.getEntity().getPlayer();
	Player killer = p.getKiller();
	if(killer == null){
		return;
	}
    // This adds 2 with no cap, so 99 becomes 101; the next hit then brings it back down to 100
    // through the min in hit().
    killer.setLevel(killer.getLevel() + 2);
    Coins.addCoins(killer, 9);
    // Emptying the drop list means nothing from the victim's inventory reaches the ground.
    e.getDrops().clear();
    // Health is in half-hearts, so halving gives hearts: 17.0 health becomes 8.5 and prints as
    // "8.5".
    double health = killer.getHealth();
    health = health/2;
    // String.format uses the default locale, so some server locales print a comma as the decimal
    // separator.
    String out = String.format("%.1f", health);
    p.sendMessage(" ");
    p.sendMessage(" §aYou Have Been Kiled By " +killer.getName() + " §aWith (§c" + out + " hearts§e)§c!");
    p.sendMessage(" ");
    killer.sendMessage(" ");
    killer.sendMessage(" §cYou Have Killed §f" +p.getName() + " §aWith (§c"+ out +" hearts§e)§c!");
    killer.sendMessage(" ");
    // A null death message stops the server from broadcasting its own line, leaving only the two
    // private messages.
    e.setDeathMessage(null);
    
}
@EventHandler
public void onDeathStats(PlayerDeathEvent e) {
	Player p = e.getEntity();
	Player killer = p.getKiller();
     if(killer != null)
     {
     // Killer first, then the victim; both scoreboards are rebuilt right after their own update.
     Stats.setkills(killer);	
     scoreboard(killer);
     }
    // The victim is the event's entity and is present on every death event, so this branch runs
    // each time.
    if(p != null){
     Stats.setdeaths(p);	
     scoreboard(p);
	}
}


     @EventHandler
	public void onRespawn(PlayerRespawnEvent e){
		Player p = e.getPlayer();
		//upgrdekits
		ItemStack upgrdekit = new ItemStack(Material.BLAZE_POWDER);
		ItemMeta upgrdekitmeta = upgrdekit.getItemMeta();
		upgrdekitmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&',getConfig().getString("upgrdekits.joinname")));
		upgrdekit.setItemMeta(upgrdekitmeta);
		p.getInventory().setItem(getConfig().getInt("upgrdekits.joinslot"),upgrdekit);
		// kitselector
ItemStack classsel = new ItemStack(Material.COMMAND);
ItemMeta classselmeta = classsel.getItemMeta();
classselmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("shopmenukitselector.joinname")));
classsel.setItemMeta(classselmeta);
p.getInventory().setItem(getConfig().getInt("shopmenukitselector.joinslot"), classsel);
		ItemStack prestigeshop = new ItemStack(Material.ANVIL);
		ItemMeta prestigeshopmeta = prestigeshop.getItemMeta();
		prestigeshopmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("prestigeshop.joinname")));
		prestigeshop.setItemMeta(prestigeshopmeta);
		p.getInventory().setItem(getConfig().getInt("prestigeshop.joinslot"), prestigeshop);
		ItemStack shop = new ItemStack(Material.EMERALD);
		ItemMeta shopmeta = shop.getItemMeta();
		shopmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("shopmenu.joinname")));
		shop.setItemMeta(shopmeta);
		p.getInventory().setItem(getConfig().getInt("shopmenu.joinslot"), shop);
		ItemStack stats = new ItemStack(Material.SKULL_ITEM,1,(short)3);
		SkullMeta statsmeta = (SkullMeta) stats.getItemMeta();
		statsmeta.setOwner(p.getName());
		statsmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&',getConfig().getString("statsmenujoin.name")));
		stats.setItemMeta(statsmeta);
		p.getInventory().setItem(getConfig().getInt("statsmenujoin.slot"), stats);
		  // Setting each armor slot to AIR removes the kit armor that the death left in place.
		  ItemStack air = new ItemStack(Material.AIR);
		  p.getInventory().setChestplate(air);
		  p.getInventory().setLeggings(air);
		  p.getInventory().setBoots(air);
		  p.getInventory().setHelmet(air);
		  // The maximum goes back to 20 first, so the following setHealth(20) is always within
		  // range, even after a 44-health prestige kit.
		  p.setMaxHealth(20);
	   	  p.setHealth(20);
	   	// Only these three effects are removed; any other effect applied to the player stays.
	   	p.removePotionEffect(PotionEffectType.SPEED);
		p.removePotionEffect(PotionEffectType.ABSORPTION);
		p.removePotionEffect(PotionEffectType.HEALTH_BOOST);
}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e){
		   e.setQuitMessage(ChatColor.translateAlternateColorCodes('&',prefix + getConfig().getString("quit.massage").replaceAll("<player>", e.getPlayer().getName())));
	}
	@EventHandler
	public void onJoin(PlayerJoinEvent e){
		  final Player p = e.getPlayer();
		  // Clearing first empties whatever the player logged out with, so a kit from the last
		  // session cannot be carried back in.
		  p.getInventory().clear();
            // Kill and death stats are reset only when no value is stored yet at "<name>.Kills"
            // or "<name>.deaths" respectively.
            if(Stats.getconfig().isSet(p.getName() + ".Kills") == false){
            	// Stats.restkills is called only here, when the Kills key has never been set for
            	// this name.
            	Stats.restkills(p);
            } 
            if(Stats.getconfig().isSet(p.getName() + ".deaths") == false){
            	Stats.restdeaths(p);	
            } 
    	  // Only a first-ever join calls Coins.addCoins with 1000; returning players keep their
    	  // balance.
    	  if(p.hasPlayedBefore() == false){
    		  Coins.addCoins(p, 1000);
    	  }
    	  // Same order as onRespawn: lower the maximum before setting health so setHealth never
    	  // goes above it.
    	  p.setMaxHealth(20);
   	      p.setHealth(20);
   	      p.removePotionEffect(PotionEffectType.SPEED);
		  p.removePotionEffect(PotionEffectType.ABSORPTION);
		  p.removePotionEffect(PotionEffectType.HEALTH_BOOST);
   	      ItemStack upgrdekit = new ItemStack(Material.BLAZE_POWDER);
   		  ItemMeta upgrdekitmeta = upgrdekit.getItemMeta();
   		  upgrdekitmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&',getConfig().getString("upgrdekits.joinname")));
   		  upgrdekit.setItemMeta(upgrdekitmeta);
   		  p.getInventory().setItem(getConfig().getInt("upgrdekits.joinslot"),upgrdekit);
   		  ItemStack prestigeshop = new ItemStack(Material.ANVIL);
  		  ItemMeta prestigeshopmeta = prestigeshop.getItemMeta();
  		  prestigeshopmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("prestigeshop.joinname")));
  		  prestigeshop.setItemMeta(prestigeshopmeta);
  		  p.getInventory().setItem(getConfig().getInt("prestigeshop.joinslot"), prestigeshop);
  		  ItemStack stats = new ItemStack(Material.SKULL_ITEM,1,(short)3);
  		  SkullMeta statsmeta = (SkullMeta) stats.getItemMeta();
  		  statsmeta.setOwner(p.getName());
  		  statsmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&',getConfig().getString("statsmenujoin.name")));
  		  stats.setItemMeta(statsmeta);
  		  p.getInventory().setItem(getConfig().getInt("statsmenujoin.slot"), stats);
  		 ItemStack classsel = new ItemStack(Material.COMMAND);
  	  	 ItemMeta classselmeta = classsel.getItemMeta();
  	  	 classselmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("shopmenukitselector.joinname")));
  	  	 classsel.setItemMeta(classselmeta);
  	  	 p.getInventory().setItem(getConfig().getInt("shopmenukitselector.joinslot"), classsel);
  		//shopstarter
		 ItemStack shop = new ItemStack(Material.EMERALD);
		 ItemMeta shopmeta = shop.getItemMeta();
		 shopmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("shopmenu.joinname")));
		 shop.setItemMeta(shopmeta);
		 p.getInventory().setItem(getConfig().getInt("shopmenu.joinslot"), shop);
		// clear armor
		  ItemStack air = new ItemStack(Material.AIR);
		  p.getInventory().setChestplate(air);
		  p.getInventory().setLeggings(air);
		  p.getInventory().setBoots(air);
		  p.getInventory().setHelmet(air);
		  // The prefix and the configured message are joined before '&' translation, so both
		  // colour styles work in the final text.
		  e.setJoinMessage(ChatColor.translateAlternateColorCodes('&',prefix + getConfig().getString("join.massage").replaceAll("<player>", e.getPlayer().getName())));
		  // refresh the scoreboard every 2 ticks while the player is online
		  new BukkitRunnable(){
			  public void run() {
				  // The check lets the repeating task stop once the player leaves; without it a
				  // timer would keep running for each past join.
				  if(!p.isOnline()){
					  cancel();
					  return;
				  }
				  // Runs every 2 ticks, ten times a second, rebuilding the whole scoreboard each
				  // time.
				  scoreboard(p);
				}
			}.runTaskTimer(this,0L,2L);
	}
}
