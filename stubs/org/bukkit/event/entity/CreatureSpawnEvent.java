// Stand-in for Bukkit's CreatureSpawnEvent.
package org.bukkit.event.entity;

public class CreatureSpawnEvent
{
    /**
     * Only three reasons here; Bukkit's SpawnReason has many more.
     */
    public enum SpawnReason { NATURAL, LIGHTNING, TRAP }
    public SpawnReason reason;
    public boolean cancelled;
    public SpawnReason getSpawnReason() { return reason; }
    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
