// Stand-in for Bukkit's Entity.
package org.bukkit.entity;

public class Entity
{
    public String name;
    /**
     * Unlike Bukkit, this keeps no health and rejects no values.
     */
    public void setHealth(double health) { if (health <= 0) System.out.println(name + " died"); }
}
