/*
 * Acts as the server for the three plugins: it loads them, sends the gm command and two damage
 * events, then uses the library as a plugin would. It rebuilds a table, inserts two rows and reads
 * them back, formatting each through two Placeholders. It counts the rows on a worker, waiting for
 * the result, and finally writes the formatted lines to a YAML file. Missing arguments fall back
 * to local MariaDB defaults and target/players.yml.
 */
package com.gmail.fendt873.example;

import com.gmail.fendt873.flytoggle.shaded.f32lib.F32Lib;
import com.gmail.fendt873.flytoggle.shaded.f32lib.database.DatabaseType;
import com.gmail.fendt873.flytoggle.shaded.f32lib.database.Database;
import com.gmail.fendt873.flytoggle.shaded.f32lib.database.PoolUtil;
import com.gmail.fendt873.flytoggle.shaded.f32lib.database.QueryBuilder;
import com.gmail.fendt873.flytoggle.shaded.f32lib.other.Placeholder;
import com.gmail.fendt873.flytoggle.shaded.storage.internal.editor.yaml.YamlWriter;
import java.io.File;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.plugin.Plugin;

/**
 * Plays the server's part for the three plugins, then uses the library as a plugin would.
 * Arguments: database type, host, database, user, password, YAML file.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        // Stays null if no loaded plugin is an F32Lib, and that null is then passed to Database.
        Plugin library = null;
        for (Plugin plugin : Bukkit.getPluginManager().loadPlugins()) {
            System.out.println("Loaded " + plugin.getClass().getSimpleName());
            // If several plugins were F32Lib instances, the last one loaded would win.
            if (plugin instanceof F32Lib) {
                library = plugin;
            }
        }
        World world = new World("world");
        Player steve = new Player("Steve", new Location(world, 0, 64, 0));
        Entity zombie = new Entity("Zombie", new Location(world, 3, 64, 1));
        Bukkit.dispatchCommand(steve, "gm creative");
        Bukkit.getPluginManager().callEvent(new EntityDamageByEntityEvent(steve, zombie));
        Bukkit.getPluginManager().callEvent(new EntityDamageByEntityEvent(zombie, steve));

        // valueOf is case sensitive and throws IllegalArgumentException for a name DatabaseType
        // lacks, so "mariadb" fails.
        PoolUtil util = new Database(library, DatabaseType.valueOf(arg(args, 0, "MARIADB")), arg(args, 1, "localhost:3306"),
                arg(args, 2, "test"), arg(args, 3, "root"), arg(args, 4, ""), "UTC").getPoolUtil();
        new QueryBuilder(util, "DROP TABLE IF EXISTS example_players").prepareStatement().execute(false);
        new QueryBuilder(util, "CREATE TABLE example_players (name VARCHAR(16), level INT)").prepareStatement().execute(false);
        // One statement inserts both rows, with placeholders numbered 1 to 4 across the two
        // tuples.
        new QueryBuilder(util, "INSERT INTO example_players VALUES (?, ?), (?, ?)").prepareStatement()
                .setParamString(1, "Steve").setParamInt(2, 12).setParamString(3, "Alex").setParamInt(4, 7).execute(false);
        List<String> rows = new ArrayList<>();
        ResultSet rs = new QueryBuilder(util, "SELECT name, level FROM example_players ORDER BY name").prepareStatement().executeQuery();
        while (rs.next()) {
            // Replacement runs in two passes: Alex and 7 give "Alex is at level {level}", then
            // "Alex is at level 7".
            String row = new Placeholder("name", rs.getString(1)).replace("{name} is at level {level}");
            row = new Placeholder("level", rs.getString(2)).replace(row);
            System.out.println(row);
            rows.add(row);
        }
        // The result set is still open after executeQuery returns, so its connection is closed
        // here once reading is done.
        rs.getStatement().getConnection().close();
        // Without this latch, main could reach the YAML step and finish before the callback
        // prints.
        CountDownLatch counted = new CountDownLatch(1);
        new QueryBuilder(util, "SELECT COUNT(*) FROM example_players").prepareStatement().asyncExecuteQuery(count -> {
            try {
                // COUNT(*) yields exactly one row; next moves onto it, so getInt(1) reads 2 here.
                count.next();
                System.out.println("Counted " + count.getInt(1) + " rows on a worker thread");
            } catch (SQLException e) {
                e.printStackTrace();
            }
            // Counting down outside the try means the await below ends even if reading the count
            // fails.
            counted.countDown();
        });
        counted.await();

        // A relative path, resolved against the working directory.
        File file = new File(arg(args, 5, "target/players.yml"));
        try (YamlWriter writer = new YamlWriter(file)) {
            // Given the rows read above, the file should hold "- Alex is at level 7" and then "-
            // Steve is at level 12".
            writer.write(rows);
        }
        System.out.println("Wrote the rows to " + file.getAbsolutePath());
    }

    /**
     * Only a missing argument takes the fallback; an empty string passed on the command line is
     * kept. With two arguments, index 2 gives "test".
     */
    private static String arg(String[] args, int index, String fallback) {
        return args.length > index ? args[index] : fallback;
    }
}
