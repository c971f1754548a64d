// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public class ChatColor
{
    /**
     * These are plain strings here; Bukkit's ChatColor is an enum.
     */
    public static final String DARK_RED = "\u00a74", GREEN = "\u00a7a";
}
