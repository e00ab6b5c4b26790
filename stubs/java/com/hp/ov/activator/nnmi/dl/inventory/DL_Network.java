// Stand-in for the activation platform's generated bean of the discovered networks table
// DL_NETWORK (NETWORKID, NAME).
package com.hp.ov.activator.nnmi.dl.inventory;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.SQLException;

public class DL_Network implements Serializable {

    private static final long serialVersionUID = 1L;

    private String networkid;
    private String name;

    /** All networks by name, or null when there are none. */
    public static DL_Network[] findAll(Connection c) throws SQLException {
        return Rows.array(Rows.list(c, "SELECT NETWORKID, NAME FROM DL_NETWORK ORDER BY NAME, NETWORKID", rs -> {
            DL_Network b = new DL_Network();
            b.networkid = rs.getString("NETWORKID");
            b.name = rs.getString("NAME");
            return b;
        }), DL_Network[]::new);
    }

    public String getName() {
        return name;
    }

    /** The NETWORKID. */
    public String getPrimaryKey() {
        return networkid;
    }
}
