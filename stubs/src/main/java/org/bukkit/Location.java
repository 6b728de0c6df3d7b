// Stand-in for the Bukkit API.
package org.bukkit;

/**
 * Has no yaw or pitch, unlike Bukkit's Location.
 */
public record Location(World world, double x, double y, double z) {
}
