// Stand-in for Bukkit's Bukkit class.
package org.bukkit;

public class Bukkit
{
    static Server server;
    public static Server getServer() { return server; }
}
