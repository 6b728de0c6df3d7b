/*
 * Wraps a SQL string and a PreparedStatement that PoolUtil builds from it, so callers can chain
 * setters and then run the statement. Calls go in order: set or append the query text, call
 * prepareStatement, bind parameters, then run one execute method. Every SQLException is logged
 * through PoolUtil.throwErr, and the chain carries on with the builder returned.
 */
package com.gmail.fendt873.flytoggle.shaded.f32lib.database;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class QueryBuilder {

    private final PoolUtil util;
    private String query;
    private PreparedStatement statement;

    public QueryBuilder(PoolUtil util, String query){
        this.util = util;
        this.query = query;
    }

    public QueryBuilder setQuery(String query){
        this.query = query;
        return this;
    }

    public QueryBuilder appendQuery(String append){
        // Only the text changes, and a statement already prepared keeps the old query until
        // prepareStatement runs again; "SELECT * FROM t" plus " WHERE id = ?" gives "SELECT * FROM
        // t WHERE id = ?".
        this.query = query + append;
        return this;
    }

    public QueryBuilder prepareStatement(){
        try {
            this.statement = util.prepareStatement(query);
        } catch (SQLException throwables) {
            util.throwErr(throwables);
        }
        return this;
    }

    public QueryBuilder setParamString(int index, String param){
        try {
            // Indexes start at 1 as in JDBC; statement stays null until prepareStatement succeeds,
            // so binding before then throws a NullPointerException.
            statement.setString(index, param);
        } catch (SQLException throwables) {
            util.throwErr(throwables);
        }
        return this;
    }

    public QueryBuilder setParamInt(int index, int param){
        try {
            statement.setInt(index, param);
        } catch (SQLException e) {
            util.throwErr(e);
        }
        return this;
    }

    public QueryBuilder setParamLong(int index, long param){
        try {
            statement.setLong(index, param);
        } catch (SQLException e) {
            util.throwErr(e);
        }
        return this;
    }

    public QueryBuilder setParamBoolean(int index, boolean param){
        try {
            statement.setBoolean(index, param);
        } catch (SQLException e) {
            util.throwErr(e);
        }
        return this;
    }

    public void execute(boolean async){
        if(async) util.asyncExecute(statement);
        else util.execute(statement);
    }

    public ResultSet executeQuery(){
        return util.executeQuery(statement);
    }

    public void asyncExecuteQuery(ResulSetCallback callback){
        util.asyncExecuteQuery(statement, callback);
    }

    public String getQuery(){
        return query;
    }

    public PreparedStatement getStatement(){
        return statement;
    }

}
