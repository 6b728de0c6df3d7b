// Stand-in for the Bukkit API: a world, whose sounds the stand-in server logs.
package org.bukkit;

import java.util.logging.Logger;

public record World(String name) {
    /**
     * Only logs; Bukkit plays the sound to nearby players.
     */
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        Logger.getLogger("Minecraft").info(sound + " played at " + location + " for all nearby, volume " + volume + ", pitch " + pitch);
    }
}
