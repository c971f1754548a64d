// Stand-in for Bukkit's Skeleton.
package org.bukkit.entity;

public class Skeleton extends Entity
{
    public enum SkeletonType { NORMAL, WITHER }
    /**
     * Derived from the name here; Bukkit reports the skeleton's actual type.
     */
    public SkeletonType getSkeletonType() { return name.startsWith("WITHER") ? SkeletonType.WITHER : SkeletonType.NORMAL; }
}
