/*
 * Runs QueryBuilder against a live server for each DatabaseType, with host, user and password
 * taken from POSTGRES_* or MARIADB_* environment variables or local defaults. One test rebuilds a
 * table, inserts two rows and checks that a synchronous query and an asynchronous one give the
 * same rows. The other checks the lines that failures write to the plugin's logger.
 */
package com.gmail.fendt873.flytoggle.shaded.f32lib.database;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;
import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.EnumSource;

class DatabaseTest {

    /**
     * Loaded once for the class in loadPlugin, and passed as the owner of every Database built
     * here.
     */
    static Plugin plugin;

    @BeforeAll
    static void loadPlugin() throws Exception {
        plugin = Bukkit.getPluginManager().loadPlugins().get(0);
    }

    /**
     * Every type other than POSTGRES uses the MARIADB_ variables. For example, MYSQL with nothing
     * set gives host "localhost:3306", user "root", an empty password and database "test".
     */
    static Database database(DatabaseType type, String timeZone) {
        boolean postgres = type == DatabaseType.POSTGRES;
        String server = postgres ? "POSTGRES_" : "MARIADB_";
        return new Database(plugin, type, System.getenv().getOrDefault(server + "HOST", postgres ? "localhost:5432" : "localhost:3306"),
                "test", System.getenv().getOrDefault(server + "USER", postgres ? "postgres" : "root"),
                System.getenv().getOrDefault(server + "PASSWORD", ""), timeZone);
    }

    /**
     * Reads the result set to its end, joining four columns per row, e.g. "Alex 7 1099511627776
     * false".
     */
    static List<String> rows(ResultSet rs) throws SQLException {
        List<String> rows = new ArrayList<>();
        while (rs.next()) {
            rows.add(rs.getString(1) + " " + rs.getInt(2) + " " + rs.getLong(3) + " " + rs.getBoolean(4));
        }
        return rows;
    }

    /**
     * Runs once per DatabaseType value, so every type needs a reachable server.
     */
    @ParameterizedTest
    @EnumSource(DatabaseType.class)
    void updatesAndQueriesRunOnTheCallersThreadAndOnWorkers(DatabaseType type) throws Exception {
        PoolUtil util = database(type, "UTC").getPoolUtil();
        // Dropping first lets CREATE succeed even if an earlier run left the table behind.
        new QueryBuilder(util, "DROP TABLE IF EXISTS f32lib_rows").prepareStatement().execute(false);
        new QueryBuilder(util, "CREATE TABLE f32lib_rows (name VARCHAR(16), level INT, seen BIGINT, online BOOLEAN)").prepareStatement().execute(false);
        QueryBuilder insert = new QueryBuilder(util, "INSERT INTO f32lib_rows VALUES (?, ?, ?, ?)");
        // 1L << 40 is 1099511627776, above the int range, so it checks that setParamLong keeps all
        // 64 bits; -5 covers a negative value.
        insert.prepareStatement().setParamString(1, "Alex").setParamInt(2, 7).setParamLong(3, 1L << 40).setParamBoolean(4, false).execute(false);
        // This insert passes true; the polling below waits in case its row lands after execute
        // returns.
        insert.prepareStatement().setParamString(1, "Steve").setParamInt(2, 12).setParamLong(3, -5).setParamBoolean(4, true).execute(true);

        for (int update = 0; update < 50; update++) {
            // "level = level" changes no data, so these fifty statements leave the expected rows
            // as they are.
            new QueryBuilder(util, "UPDATE f32lib_rows SET level = level").prepareStatement().execute(false);
        }
        // ORDER BY puts Alex before Steve, matching expected. The prepared builder is reused for
        // each executeQuery below.
        QueryBuilder select = new QueryBuilder(util, "SELECT * FROM f32lib_rows").appendQuery(" ORDER BY name").prepareStatement();
        // Polls at most 100 times at 50 ms, about 5 seconds, then lets the assertion report
        // whatever rows exist.
        for (int tries = 0; tries < 100 && rows(select.executeQuery()).size() < 2; tries++) {
            Thread.sleep(50);
        }
        List<String> expected = List.of("Alex 7 1099511627776 false", "Steve 12 -5 true");
        assertEquals(expected, rows(select.executeQuery()));

        CompletableFuture<List<String>> handed = new CompletableFuture<>();
        select.asyncExecuteQuery(rs -> {
            try {
                handed.complete(rows(rs));
            } catch (SQLException e) {
                // Completing exceptionally makes get throw the SQLException's failure at once
                // instead of timing out.
                handed.completeExceptionally(e);
            }
        });
        assertEquals(expected, handed.get(10, TimeUnit.SECONDS));
    }

    @Test
    void failuresAreLoggedInThePluginsLog() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StreamHandler log = new StreamHandler(out, new SimpleFormatter());
        Logger logger = plugin.getLogger();
        // JavaPlugin's logger is named after the plugin class, so the handler catches what the
        // library logs through the plugin.
        logger.addHandler(log);

        // A missing table makes executeQuery return null rather than throw.
        assertNull(new QueryBuilder(database(DatabaseType.POSTGRES, "UTC").getPoolUtil(), "SELECT * FROM f32lib_missing").prepareStatement().executeQuery());
        // The Database is discarded; only the log lines written while building it are checked.
        database(DatabaseType.MYSQL, null);

        log.flush();
        assertTrue(out.toString().contains("> Got an error during database connection."), out.toString());
        assertTrue(out.toString().contains("> Something went wrong during database init."), out.toString());
        assertTrue(out.toString().contains("> Database type: MYSQL"), out.toString());
    }
}
