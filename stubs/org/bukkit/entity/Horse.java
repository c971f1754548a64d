// Stand-in for Bukkit's Horse.
package org.bukkit.entity;

public class Horse extends Entity
{
    public enum Variant { HORSE, SKELETON_HORSE }
    public Variant getVariant() { return Variant.valueOf(name); }
}
