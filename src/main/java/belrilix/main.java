/*
 * Counts players joining the server for the first time, storing the total under the config key
 * "Joins" and saving it on each new player. On enable, the class registers itself as listener and
 * loads the config; the belrilix, jcounter and joins commands send the stored total to senders
 * holding belrilix.use.
 */
package belrilix;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements Listener{

    public void onEnable()
    {
          getServer().getPluginManager().registerEvents(this, this);
          loadConfig();
          getServer().getConsoleSender().sendMessage(ChatColor.DARK_GREEN + "[BelriLix] Is Now Enabled!");
    }

    public void onDisable()
    {
          getServer().getConsoleSender().sendMessage(ChatColor.DARK_RED + "[BelriLix] Is Now Disabled!");
    }
    
    public boolean onCommand(CommandSender cs, Command cmd, String cmdLabel, String[] args)
    {
    	CommandSender p  = cs;
    	int joincount = getConfig().getInt("Joins");
    	if(cmd.getName().equalsIgnoreCase("belrilix") || cmd.getName().equalsIgnoreCase("jcounter") || cmd.getName().equalsIgnoreCase("joins"))
    	{
    		if(p.hasPermission("belrilix.use"))
    		{
    			// Each "%count%" in the Counter text becomes the stored total, so a Joins value of
    			// 12 is shown as 12.
    			p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("NormalPrefix")) + ChatColor.translateAlternateColorCodes('&', getConfig().getString("Counter")).replaceAll("%count%", String.valueOf(joincount)));
    		}
    		else
    		{
    			p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("ErrorPrefix")) + ChatColor.translateAlternateColorCodes('&', getConfig().getString("NoPermissions")));
    		}
    		
    	}
    	// Returning true on every path means Bukkit never shows the command's usage message, even
    	// to denied senders.
    	return true;
    }
    
    // Only first-time players are counted
    @EventHandler
    private void onJoin(PlayerJoinEvent e)
    {
    	Player p = e.getPlayer();
    	if(!p.hasPlayedBefore())
    	{
    		// getInt yields 0 when Joins is absent, so the first new player stores 1.
    		int joincount = getConfig().getInt("Joins");
    		joincount +=1;
    		getConfig().set("Joins", joincount);
    		saveConfig();
    	}
    }
    
    private void loadConfig()
    {
      // saveDefaultConfig writes the bundled config only when none exists; copyDefaults then adds
      // missing keys on save.
      saveDefaultConfig();
      getConfig().options().copyDefaults(true);
      saveConfig();
      reloadConfig();
    }
}
