// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerJoinEvent;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin
{
	static Listener listener;
	Map<String, Object> settings;

	public JavaPlugin getServer() { return this; }
	public JavaPlugin getPluginManager() { return this; }
	public JavaPlugin getConfig() { return this; }
	public JavaPlugin options() { return this; }
	public void registerEvents(Listener listener, JavaPlugin plugin) { JavaPlugin.listener = listener; }
	/**
	 * The console sender grants every permission.
	 */
	public CommandSender getConsoleSender() { return name -> true; }
	public int getInt(String path) { return (Integer) settings.get(path); }
	public String getString(String path) { return (String) settings.get(path); }
	public void set(String path, Object value) { settings.put(path, value); }
	/**
	 * Settings load only here; saveConfig and reloadConfig do nothing, unlike Bukkit.
	 */
	public void saveDefaultConfig() { settings = new Yaml().load(JavaPlugin.class.getResourceAsStream("/config.yml")); }
	public void copyDefaults(boolean value) { }
	public void saveConfig() { }
	public void reloadConfig() { }

	public static void main(String[] args) throws Exception
	{
		belrilix.main plugin = new belrilix.main();
		plugin.onEnable();
		Set<String> seen = new HashSet<>();
		for (int i = 1; i < args.length; i++)
		{
			// A repeated name makes hasPlayedBefore true.
			boolean playedBefore = !seen.add(args[i]);
			PlayerJoinEvent event = () -> () -> playedBefore;
			for (Method method : listener.getClass().getDeclaredMethods())
			{
				if (method.isAnnotationPresent(EventHandler.class))
				{
					method.setAccessible(true);
					method.invoke(listener, event);
				}
			}
		}
		Command command = () -> args[0];
		Player player = () -> false;
		plugin.onCommand(player, command, args[0], new String[0]);
		plugin.onCommand(plugin.getConsoleSender(), command, args[0], new String[0]);
		plugin.onDisable();
	}
}
