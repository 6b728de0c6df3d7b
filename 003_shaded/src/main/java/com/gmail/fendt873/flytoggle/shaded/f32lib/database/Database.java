/*
 * Builds a HikariCP connection pool for the chosen database type from host, database name and
 * credentials, and hands it out wrapped in PoolUtil. All pool settings are applied once, in the
 * constructor, and getPoolUtil then gives callers the means to prepare and run statements against
 * that pool.
 */
package com.gmail.fendt873.flytoggle.shaded.f32lib.database;

import com.zaxxer.hikari.HikariDataSource;

import org.bukkit.plugin.Plugin;

public class Database {

    private Plugin plugin;
    private DatabaseType type;

    private HikariDataSource pool = new HikariDataSource();

    public Database(Plugin plugin, DatabaseType type, String host, String db, String user, String pass, String timezone){
        this.plugin = plugin;
        this.type = type;

        try {
            pool.setDriverClassName(type.getClassName());
            pool.setJdbcUrl(type.getDriver() + host + "/" + db);
            pool.setUsername(user);
            pool.setPassword(pass);
            pool.addDataSourceProperty( "serverTimezone" , timezone);
            pool.addDataSourceProperty( "useSSL" , false );
            pool.addDataSourceProperty( "cachePrepStmts" , true );
            pool.addDataSourceProperty( "prepStmtCacheSize" , 250 );
            pool.addDataSourceProperty( "prepStmtCacheSqlLimit" , 2048 );
            pool.addDataSourceProperty( "useServerPrepStmts" , true );
            pool.addDataSourceProperty( "useLocalSessionState" , true );
            pool.addDataSourceProperty( "rewriteBatchedStatements" , true );
            pool.addDataSourceProperty( "cacheResultSetMetadata" , true );
            pool.addDataSourceProperty( "cacheServerConfiguration" , true );
            pool.addDataSourceProperty( "elideSetAutoCommits" , true );
            pool.addDataSourceProperty( "maintainTimeStats" , false );
            pool.setMaximumPoolSize(50);
        } catch (NullPointerException e) {
            // A NullPointerException thrown while setting these values is passed to throwErr for
            // logging instead of being rethrown here.
            throwErr(e.getMessage());
        }
    }

    /**
     * Each call makes a new PoolUtil, but all of them share this one pool.
     */
    public PoolUtil getPoolUtil(){
        return new PoolUtil(pool, plugin);
    }

    private void throwErr(String message){
        plugin.getLogger().severe("-+--------------- ERROR ---------------+--");
        plugin.getLogger().severe("> Something went wrong during database init.");
        plugin.getLogger().severe("> Database type: " + type.toString());
        plugin.getLogger().severe("> Error message: " + message);
        plugin.getLogger().severe("--+------------------------------------+--");
    }
}
