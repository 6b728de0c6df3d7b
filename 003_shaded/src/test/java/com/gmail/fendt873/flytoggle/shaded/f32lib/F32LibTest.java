/*
 * Exercises three shaded pieces. YamlWriter must write a list to a path whose folders do not exist
 * yet, and must fail with LightningFileException where a parent is a regular file. Placeholder
 * must replace every occurrence while keeping "$" and backslashes literal. GUIItem must keep
 * running its UpdateTask, and StaticItem must refuse clicks.
 */
package com.gmail.fendt873.flytoggle.shaded.f32lib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.gmail.fendt873.flytoggle.shaded.f32lib.gui.GUIItem;
import com.gmail.fendt873.flytoggle.shaded.f32lib.gui.items.StaticItem;
import com.gmail.fendt873.flytoggle.shaded.f32lib.gui.items.UpdateTask;
import com.gmail.fendt873.flytoggle.shaded.f32lib.other.Placeholder;
import com.gmail.fendt873.flytoggle.shaded.storage.internal.editor.yaml.YamlWriter;
import com.gmail.fendt873.flytoggle.shaded.storage.internal.exception.LightningFileException;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class F32LibTest {

    @TempDir
    Path dir;

    @Test
    void yamlWriterCreatesTheFileAndItsFoldersOrFailsWithLightningFileException() throws Exception {
        // Neither "new" nor "folder" exists yet under the temporary directory.
        File file = dir.resolve("new/folder/rows.yml").toFile();
        try (YamlWriter writer = new YamlWriter(file)) {
            writer.write(new ArrayList<>(List.of("Steve", "Alex")));
        }
        assertEquals("- Steve\n- Alex\n", Files.readString(file.toPath()));

        // "blocker" is a regular file, so no folder can be made for "blocker/rows.yml".
        File blocker = Files.createFile(dir.resolve("blocker")).toFile();
        assertThrows(LightningFileException.class, () -> new YamlWriter(new File(blocker, "rows.yml")));
    }

    @Test
    void placeholderReplacesEveryNameAndKeepsTheReplacementLiteral() {
        // Under regex replacement, "$1" would be read as a group reference and the backslash as an
        // escape. The expected text shows both copied as written, twice.
        assertEquals("$1 \\n and $1 \\n", new Placeholder("name", "$1 \\n").replace("{name} and {name}"));
    }

    @Test
    void guiItemRunsItsUpdateTaskRepeatedlyAndStaticItemsIgnoreClicks() throws Exception {
        CountDownLatch runs = new CountDownLatch(3);
        // Only run is overridden, and each call counts the latch down once; three calls release
        // it.
        UpdateTask task = new UpdateTask(null, null, null, 1, 0) {
            @Override
            public void run() {
                runs.countDown();
            }
        };
        new GUIItem(Bukkit.getPluginManager().loadPlugins().get(0), new ItemStack(), 1, task) {
            @Override
            public boolean click(Player player, InventoryClickEvent event) {
                return true;
            }
        };
        // Waiting for three runs within 5 seconds shows the task repeats rather than running once.
        assertTrue(runs.await(5, TimeUnit.SECONDS));
        assertNotEquals(0, task.task);
        // Passing nulls shows StaticItem answers false without touching the player or the event.
        assertFalse(new StaticItem(new ItemStack()).click(null, null));
    }
}
