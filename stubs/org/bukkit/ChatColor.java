// Bukkit stand-in.
package org.bukkit;

public interface ChatColor
{
	String DARK_GREEN = "\u00A72";
	String DARK_RED = "\u00A74";

	static String translateAlternateColorCodes(char altColorChar, String text)
	{
		// Replaces every alternate character, unlike Bukkit, which replaces it only before a valid
		// color code.
		return text.replace(altColorChar, '\u00A7');
	}
}
