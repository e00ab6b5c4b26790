// Stand-in for the activation platform's generated bean of the dataload configuration table
// DL_CONFIGURATION (CONFIG_KEY, CONFIG_VALUE).
package com.hp.ov.activator.nnmi.dl.inventory;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.SQLException;

public class DL_Configuration implements Serializable {

    private static final long serialVersionUID = 1L;

    private String key;
    private String value;

    public static DL_Configuration findByPrimaryKey(Connection c, String key) throws SQLException {
        return Rows.one(c, "SELECT CONFIG_KEY, CONFIG_VALUE FROM DL_CONFIGURATION WHERE CONFIG_KEY = ?", rs -> {
            DL_Configuration b = new DL_Configuration();
            b.key = rs.getString("CONFIG_KEY");
            b.value = rs.getString("CONFIG_VALUE");
            return b;
        }, key);
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
