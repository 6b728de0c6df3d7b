// Stand-in for the Bukkit API: a player, whose sounds the stand-in server logs.
package org.bukkit.entity;

import java.util.logging.Logger;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

public class Player extends Entity implements CommandSender {
    public Player(String name, Location location) {
        super(name, location);
    }

    /**
     * Only logs; Bukkit plays the sound to this player alone.
     */
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        Logger.getLogger("Minecraft").info(getName() + " alone hears " + sound + " at " + location + ", volume " + volume + ", pitch " + pitch);
    }
}
