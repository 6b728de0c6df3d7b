package com.gmail.fendt873;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;
import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class GameModeShortcutTest {

    @Test
    void gmRunsTheServersGamemodeCommandAsTheSender() throws Exception {
        // Plugins must load first so that gm is claimed; otherwise the stub would only log "/gm
        // creative".
        Bukkit.getPluginManager().loadPlugins();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StreamHandler log = new StreamHandler(out, new SimpleFormatter());
        Logger minecraft = Logger.getLogger("Minecraft");
        minecraft.addHandler(log);

        assertTrue(Bukkit.dispatchCommand(new Player("Steve", new Location(new World("world"), 0, 64, 0)), "gm creative"));

        // StreamHandler buffers its output, so out stays empty until this flush.
        log.flush();
        assertTrue(out.toString().contains("Steve issued server command: /minecraft:gamemode creative"), out.toString());
    }
}
