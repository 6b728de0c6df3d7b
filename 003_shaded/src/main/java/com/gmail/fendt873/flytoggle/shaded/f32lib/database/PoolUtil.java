package com.gmail.fendt873.flytoggle.shaded.f32lib.database;

import com.zaxxer.hikari.HikariDataSource;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * Runs prepared statements against the shared pool, on the calling thread or on a Bukkit async
 * task. SQL errors are logged, never rethrown.
 */
public class PoolUtil {

    private final HikariDataSource pool;
    private final Plugin plugin;
    private final BukkitScheduler scheduler = Bukkit.getScheduler();

    protected PoolUtil(HikariDataSource pool, Plugin plugin){
        this.pool = pool;
        this.plugin = plugin;
    }

    /**
     * Scroll-sensitive and updatable, so result sets from these statements can move both ways and
     * be edited in place.
     */
    public PreparedStatement prepareStatement(String query) throws SQLException {
        return pool.getConnection().prepareStatement(query, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
    }

    public void execute(PreparedStatement query){
        try (Connection connection = query.getConnection(); query) {
            query.executeUpdate();
        } catch (SQLException e) {
            throwErr(e);
        }
    }

    /**
     * Returns at once; the update runs on a scheduler worker thread and the statement and its
     * connection are closed there.
     */
    public void asyncExecute(PreparedStatement query){
        Bukkit.getScheduler().runTaskAsynchronously(plugin, ()->{
            try (Connection connection = query.getConnection(); query) {
                query.executeUpdate();
            } catch (SQLException throwables) {
                throwErr(throwables);
            }
        });
    }

    /**
     * Returns null on failure. The statement and its connection stay open so the caller can still
     * read the result set; the caller closes the connection to return it to the pool.
     */
    public ResultSet executeQuery(PreparedStatement query){
        try {
            return query.executeQuery();
        } catch (SQLException e) {
            throwErr(e);
            return null;
        }
    }

    /**
     * The callback runs on the async worker thread, not the main server thread.
     */
    public void asyncExecuteQuery(PreparedStatement query, ResulSetCallback callback){
        Bukkit.getScheduler().runTaskAsynchronously(plugin, ()->{
            try (Connection connection = query.getConnection(); query) {
                ResultSet rs = query.executeQuery();
                // closing the statement also closes its result set, so hand it over first
                callback.gotResultSet(rs);
            } catch (SQLException e) {
                throwErr(e);
            }
        });
    }

    /**
     * Public so QueryBuilder can report its own SQL failures in the same format.
     */
    public void throwErr(SQLException e){
        plugin.getLogger().severe("-+--------------- ERROR ---------------+--");
        plugin.getLogger().severe("> Got an error during database connection.");
        plugin.getLogger().severe("> Database driver: " + pool.getDriverClassName());
        plugin.getLogger().severe("> Error message: " + e.getMessage());
        plugin.getLogger().severe("--+------------------------------------+--");
    }

}
