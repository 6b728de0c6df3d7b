// Stand-in for the Bukkit API: an entity standing at a location in a world.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

/**
 * A class here; Bukkit's Entity is an interface.
 */
public class Entity {
    private final String name;
    private final Location location;

    public Entity(String name, Location location) {
        this.name = name;
        this.location = location;
    }

    public String getName() {
        return name;
    }

    public Location getLocation() {
        return location;
    }

    public World getWorld() {
        return location.world();
    }
}
