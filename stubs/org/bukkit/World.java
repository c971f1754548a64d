// Stand-in for Bukkit's World.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.Entity;

public class World extends ArrayList<Entity>
{
    public List<Entity> getEntities() { return this; }
}
