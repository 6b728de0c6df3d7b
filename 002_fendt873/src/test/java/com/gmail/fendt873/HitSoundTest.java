package com.gmail.fendt873;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;
import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.junit.jupiter.api.Test;

class HitSoundTest {

    @Test
    void aPlayerHearsItsOwnHitsAndOtherHitsSoundThroughTheWorld() throws Exception {
        // Loading the plugins is what registers their listeners; with no handler registered,
        // callEvent does nothing and neither line appears.
        Bukkit.getPluginManager().loadPlugins();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StreamHandler log = new StreamHandler(out, new SimpleFormatter());
        Logger minecraft = Logger.getLogger("Minecraft");
        minecraft.addHandler(log);
        World world = new World("world");
        Player steve = new Player("Steve", new Location(world, 0, 64, 0));
        Entity zombie = new Entity("Zombie", new Location(world, 3, 64, 1));

        // callEvent invokes every matching handler before returning, so both sounds are logged
        // before the flush below.
        Bukkit.getPluginManager().callEvent(new EntityDamageByEntityEvent(steve, zombie));
        Bukkit.getPluginManager().callEvent(new EntityDamageByEntityEvent(zombie, steve));

        log.flush();
        String text = out.toString();
        assertTrue(text.contains("Steve alone hears BLOCK_NOTE_PLING at " + steve.getLocation() + ", volume 3.0, pitch 0.5"), text);
        assertTrue(text.contains("BLOCK_NOTE_PLING played at " + zombie.getLocation() + " for all nearby, volume 3.0, pitch 0.5"), text);
    }
}
