// Bukkit stand-in.
package org.bukkit.entity;

public interface Player extends org.bukkit.command.CommandSender
{
	boolean hasPlayedBefore();

	default boolean hasPermission(String name)
	{
		// Always denies, unlike Bukkit, where permissions and op status decide.
		return false;
	}
}
