// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.Properties;
import org.bukkit.command.*;

public class JavaPlugin
{
    public File dataFolder;
    public static class Config extends Properties { public int getInt(String path) { return Integer.parseInt(getProperty(path, "0")); } }
    public void onEnable() {}
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
    File file() { return new File(dataFolder, "config.yml"); }
    public void saveDefaultConfig() { if (!file().exists()) saveConfig(); }

    /**
     * Reloads the file, or the bundled resource, on every call, unlike Bukkit, which caches one
     * config until reloadConfig.
     */
    public Config getConfig()
    {
        Config config = new Config();
        try (InputStream in = file().exists() ? new FileInputStream(file()) : getClass().getResourceAsStream("/config.yml")) { config.load(in); }
        catch (IOException e) { throw new UncheckedIOException(e); }
        return config;
    }

    public void saveConfig()
    {
        Config config = getConfig();
        dataFolder.mkdirs();
        try (PrintWriter out = new PrintWriter(file())) { config.forEach((key, value) -> out.println(key + ": " + value)); }
        catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
