// Stand-in helper for the dataload table beans of the activation platform (no counterpart of its
// own): the JDBC plumbing they share, so each bean only states its SQL and columns.
package com.hp.ov.activator.nnmi.dl.inventory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.IntFunction;

final class Rows {

    /** Builds one bean from the current row of a result set. */
    interface Reader<T> {
        T read(ResultSet rs) throws SQLException;
    }

    private Rows() {
    }

    /** All rows of the query, in the order returned. */
    static <T> List<T> list(Connection c, String sql, Reader<T> reader, Object... params) throws SQLException {
        PreparedStatement ps = c.prepareStatement(sql);
        try {
            bind(ps, params);
            ResultSet rs = ps.executeQuery();
            List<T> rows = new ArrayList<>();
            while (rs.next()) {
                rows.add(reader.read(rs));
            }
            return rows;
        } finally {
            ps.close(); // also closes the result set
        }
    }

    /** The first row of the query, or null when there is none. */
    static <T> T one(Connection c, String sql, Reader<T> reader, Object... params) throws SQLException {
        List<T> rows = list(c, sql, reader, params);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The rows as an array, or null when there are none (the finder convention). */
    static <T> T[] array(List<T> rows, IntFunction<T[]> newArray) {
        return rows.isEmpty() ? null : rows.toArray(newArray.apply(rows.size()));
    }

    /** Runs an INSERT/UPDATE/DELETE and returns the number of rows touched. */
    static int update(Connection c, String sql, Object... params) throws SQLException {
        PreparedStatement ps = c.prepareStatement(sql);
        try {
            bind(ps, params);
            return ps.executeUpdate();
        } finally {
            ps.close();
        }
    }

    /** Like update, but a statement that touches no row is an error (the row is gone). */
    static void updateRow(Connection c, String what, String sql, Object... params) throws SQLException {
        if (update(c, sql, params) == 0) {
            throw new SQLException(what + " not found");
        }
    }

    private static void bind(PreparedStatement ps, Object[] params) throws SQLException {
        for (int i = 0; i < params.length; i++) {
            Object v = params[i];
            if (v == null) {
                ps.setNull(i + 1, Types.VARCHAR);
            } else if (v instanceof Date && !(v instanceof Timestamp)) {
                ps.setTimestamp(i + 1, new Timestamp(((Date) v).getTime()));
            } else {
                ps.setObject(i + 1, v);
            }
        }
    }
}
