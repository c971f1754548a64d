// Stand-in for a Minecraft server.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server
{
    World world = new World();
    List<Listener> listeners = new ArrayList<>();
    Properties yml = new Properties();
    JavaPlugin plugin;

    public Server(File plugins) throws Exception
    {
        Bukkit.server = this;
        yml.load(getClass().getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).newInstance();
        plugin.dataFolder = new File(plugins, yml.getProperty("name"));
        plugin.onEnable();
    }

    public static void main(String[] args) throws Exception
    {
        Server server = new Server(new File("plugins"));
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) server.handle(in.nextLine());
    }

    public Server getPluginManager() { return this; }
    public List<World> getWorlds() { return Arrays.asList(world); }
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    public void handle(String line) throws Exception
    {
        String[] words = line.split(" ");
        if (line.matches("(NATURAL|LIGHTNING|TRAP) \\w+"))
        {
            Entity mob = line.endsWith("HORSE") ? new Horse() : line.endsWith("SKELETON") ? new Skeleton() : new Zombie();
            mob.name = words[1];
            CreatureSpawnEvent event = new CreatureSpawnEvent();
            event.reason = CreatureSpawnEvent.SpawnReason.valueOf(words[0]);
            // Each @EventHandler method gets this event whatever its parameter type, unlike
            // Bukkit, which dispatches by event type.
            for (Listener listener : listeners)
                for (Method method : listener.getClass().getMethods())
                    if (method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, event);
            if (!event.cancelled) world.add(mob);
            System.out.println(mob.name + (event.cancelled ? " cancelled" : " spawned"));
            return;
        }
        // A leading slash stands for a player denied every permission; any other line is the
        // console, granted all of them.
        boolean console = !line.startsWith("/");
        String label = words[0].substring(console ? 0 : 1);
        if ("".equals(yml.getProperty(label))) plugin.onCommand(permission -> console, () -> label, label, Arrays.copyOfRange(words, 1, words.length));
    }
}
