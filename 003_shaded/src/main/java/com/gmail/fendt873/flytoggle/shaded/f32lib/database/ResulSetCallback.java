/*
 * Receives a query's result set on a scheduler worker thread; it is only usable during this call.
 */
package com.gmail.fendt873.flytoggle.shaded.f32lib.database;

import java.sql.ResultSet;

public interface ResulSetCallback {

    void gotResultSet(ResultSet rs);

}
