/*
 * Each constant pairs the class name Database passes to setDriverClassName with the JDBC URL
 * prefix it puts in front of "host/db".
 */
package com.gmail.fendt873.flytoggle.shaded.f32lib.database;

public enum DatabaseType {
    MYSQL("com.mysql.cj.jdbc.Driver", "jdbc:mysql://"),
    POSTGRES("org.postgresql.ds.PGSimpleDataSource", "jdbc:postgresql://"),
    MARIADB("org.mariadb.jdbc.Driver", "jdbc:mariadb://");

    private final String className;
    private final String driver;

    DatabaseType(String className, String driver){
        this.className = className;
        this.driver = driver;
    }

    public String getClassName(){
        return className;
    }

    public String getDriver(){
        return driver;
    }
}
