/*
 * Limits mob spawns caused by traps and provides a command that kills certain mobs in every loaded
 * world. Each trap spawn while the configured limit is positive raises a counter held in the
 * plugin instance. Once that counter is above the limit, both trap and lightning spawns are
 * cancelled. The clear-trapped command gathers the entities of every world into a shared list and
 * sets the health of skeleton horses, normal skeletons and baby zombies to zero.
 */
package me.selbedex.trap;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Horse;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener
{
    /**
     * Refilled on each clear-trapped run with the entities of every loaded world.
     */
    ArrayList<Entity> entity = new ArrayList<Entity>();
    ArrayList<World> worlds = new ArrayList<World>();
    /**
     * Shared by all spawn events for the life of this plugin instance.
     */
    int trapCount=0;

    @Override
    public void onEnable()
    {
        // Without this registration TrapSpawn would never receive spawn events.
        Bukkit.getServer().getPluginManager().registerEvents(this, this);
        // Writes the bundled config.yml only when none exists yet.
        saveDefaultConfig();
        getConfig();
        saveConfig();
    }

    public void onDisable()
    {

    }
    @EventHandler
    public void TrapSpawn(CreatureSpawnEvent e)
    {
        // If the key is missing, getInt yields 0, so every trap spawn is cancelled.
        int spawnLimit = getConfig().getInt("spawn-limit");
        if(e.getSpawnReason() == CreatureSpawnEvent.SpawnReason.TRAP)//if spawnreason is trap do this
        {
            if(spawnLimit<=0)//if spawn limit is 0 or less, cancel this trap spawn
            {
                e.setCancelled(true);
                return;
            }
        // The count also rises for spawns that end up cancelled below. With a limit of 3, trap
        // spawns one to three pass, and the fourth makes the count 4, which is over 3.
        trapCount++;
        }

            // Once the count passes the limit it only grows, so every later lightning spawn is
            // cancelled too.
            if(trapCount>spawnLimit)//if trapCount is greater than spawnLimit, cancel trap
                //and lightning spawns
            {
                if(e.getSpawnReason() == CreatureSpawnEvent.SpawnReason.TRAP || e.getSpawnReason() == CreatureSpawnEvent.SpawnReason.LIGHTNING)
                {
                    e.setCancelled(true);
                }
                if(e.getSpawnReason() == CreatureSpawnEvent.SpawnReason.TRAP && e.getSpawnReason() == CreatureSpawnEvent.SpawnReason.LIGHTNING)
                {
                    e.setCancelled(true);
                }
            }

    }
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
    if(command.getName().equalsIgnoreCase("clear-trapped"))//kills skeleton horses, skeletons and baby zombies
    {
        if(!sender.hasPermission("trap.clearmobs"))//permission to do that command
        {
            sender.sendMessage(ChatColor.DARK_RED + "You cannot use this command.");
            return true;
        }
        // Without these clears, a second run would add the entities from the first run again.
        worlds.clear();
        entity.clear();
        worlds.addAll(Bukkit.getServer().getWorlds());
        for(World world : worlds)
        {
        entity.addAll(world.getEntities());
        }
        for(Entity mob : entity)
        {
            Horse horse = null;
            Skeleton skeleton= null;
            Zombie zombie = null;
        // Each entity is tested against all three types separately.
        if(mob instanceof Horse)
        {
            horse = (Horse)mob;
            if(horse.getVariant().equals(Horse.Variant.SKELETON_HORSE))//see if horse is skeleton horse
            {
                horse.setHealth(0);//set health of all skeleton horses to 0

            }
        }
        if(mob instanceof Skeleton)
        {
            skeleton = (Skeleton)mob;
            // Only NORMAL skeletons are killed; other skeleton types survive.
            if(skeleton.getSkeletonType().equals(Skeleton.SkeletonType.NORMAL))
            {
                skeleton.setHealth(0);
            }
        }
        if(mob instanceof Zombie)
        {
            zombie = (Zombie)mob;
            if(zombie.isBaby())
            {
                zombie.setHealth(0);
            }
        }

        }

    }
        sender.sendMessage(ChatColor.GREEN + "Cleared All Skeleton Horses, Skeletons, and Baby Zombies.");

        return true;
    }

}
