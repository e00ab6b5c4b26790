// Stand-in for the activation platform's dataload topology of the inventory (CR) side: reads
// CR_NETWORKELEMENT, CR_TERMINATIONPOINT and CR_LINK through a data source.
package com.hp.ov.activator.mwfm.engine.module.dataload.topology.cr;

import com.hp.ov.activator.mwfm.engine.module.dataload.topology.Filter;
import com.hp.ov.activator.mwfm.engine.module.dataload.topology.InvalidFilterTopologyException;
import com.hp.ov.activator.mwfm.engine.module.dataload.topology.TopologyException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

/**
 * Each getter takes a {@link Filter.InstanceKeyFilter} whose key is one of those listed for it and
 * returns the matching elements ordered by their id; any other filter is an
 * {@link InvalidFilterTopologyException}.
 */
public class CRTopology {

    private static final String NE_SELECT = "SELECT n.NETWORKELEMENTID, n.NAME FROM CR_NETWORKELEMENT n";

    private static final String TP_SELECT = "SELECT t.TERMINATIONPOINTID, t.NAME, t.NE_ID, n.NAME AS NE_NAME"
            + " FROM CR_TERMINATIONPOINT t LEFT JOIN CR_NETWORKELEMENT n ON n.NETWORKELEMENTID = t.NE_ID";

    private static final String LINK_SELECT = "SELECT l.LINKID, l.NAME,"
            + " l.TP1_ID, t1.NAME AS TP1_NAME, t1.NE_ID AS NE1_ID, n1.NAME AS NE1_NAME,"
            + " l.TP2_ID, t2.NAME AS TP2_NAME, t2.NE_ID AS NE2_ID, n2.NAME AS NE2_NAME"
            + " FROM CR_LINK l"
            + " LEFT JOIN CR_TERMINATIONPOINT t1 ON t1.TERMINATIONPOINTID = l.TP1_ID"
            + " LEFT JOIN CR_NETWORKELEMENT n1 ON n1.NETWORKELEMENTID = t1.NE_ID"
            + " LEFT JOIN CR_TERMINATIONPOINT t2 ON t2.TERMINATIONPOINTID = l.TP2_ID"
            + " LEFT JOIN CR_NETWORKELEMENT n2 ON n2.NETWORKELEMENTID = t2.NE_ID";

    // Accepted filter keys, each with the condition it selects by (every ? gets the filter value).
    private static final Map<String, String> NE_KEYS = Map.of(
            "NETWORKELEMENT.NETWORKELEMENTID", "n.NETWORKELEMENTID = ?",
            "NETWORKELEMENT.NAME", "n.NAME = ?");
    private static final Map<String, String> TP_KEYS = Map.of(
            "TERMINATIONPOINT.TERMINATIONPOINTID", "t.TERMINATIONPOINTID = ?",
            "TERMINATIONPOINT.NE_ID", "t.NE_ID = ?");
    // LINK.TP_ID: the links with the termination point at either end.
    private static final Map<String, String> LINK_KEYS = Map.of(
            "LINK.LINKID", "l.LINKID = ?",
            "LINK.TP_ID", "(l.TP1_ID = ? OR l.TP2_ID = ?)");

    private interface Row<T> {
        T read(ResultSet rs) throws SQLException;
    }

    private final DataSource dataSource;

    public CRTopology(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    /** Keys NETWORKELEMENT.NETWORKELEMENTID, NETWORKELEMENT.NAME. */
    public Iterator<CRNetworkElement> getNetworkElements(Filter filter) throws TopologyException {
        return query(NE_SELECT, NE_KEYS, filter, "n.NETWORKELEMENTID",
                rs -> new CRNetworkElement(rs.getString("NETWORKELEMENTID"), rs.getString("NAME"))).iterator();
    }

    /** Keys TERMINATIONPOINT.TERMINATIONPOINTID, TERMINATIONPOINT.NE_ID; each comes with its owner. */
    public Iterator<CRTerminationPoint> getTerminationPoints(Filter filter) throws TopologyException {
        return query(TP_SELECT, TP_KEYS, filter, "t.TERMINATIONPOINTID",
                rs -> new CRTerminationPoint(rs.getString("TERMINATIONPOINTID"), rs.getString("NAME"),
                        owner(rs.getString("NE_ID"), rs.getString("NE_NAME")))).iterator();
    }

    /** Keys LINK.LINKID, LINK.TP_ID; a link's ends are its TP1 then its TP2, each with its owner. */
    public Iterator<CRLink> getLinks(Filter filter) throws TopologyException {
        return query(LINK_SELECT, LINK_KEYS, filter, "l.LINKID",
                rs -> new CRLink(rs.getString("LINKID"), rs.getString("NAME"),
                        new CRTerminationPoint(rs.getString("TP1_ID"), rs.getString("TP1_NAME"),
                                owner(rs.getString("NE1_ID"), rs.getString("NE1_NAME"))),
                        new CRTerminationPoint(rs.getString("TP2_ID"), rs.getString("TP2_NAME"),
                                owner(rs.getString("NE2_ID"), rs.getString("NE2_NAME"))))).iterator();
    }

    private static CRNetworkElement owner(String id, String name) {
        return id == null ? null : new CRNetworkElement(id, name);
    }

    private <T> List<T> query(String select, Map<String, String> keys, Filter filter, String orderBy, Row<T> row)
            throws TopologyException {
        String condition = filter instanceof Filter.InstanceKeyFilter
                ? keys.get(((Filter.InstanceKeyFilter) filter).getKey()) : null;
        if (condition == null) {
            throw new InvalidFilterTopologyException("CR topology: filter " + filter + " not supported here, keys "
                    + keys.keySet());
        }
        String value = ((Filter.InstanceKeyFilter) filter).getValue();
        try (Connection c = dataSource.getConnection();
                PreparedStatement ps = c.prepareStatement(select + " WHERE " + condition + " ORDER BY " + orderBy)) {
            int params = condition.length() - condition.replace("?", "").length();
            for (int i = 1; i <= params; i++) {
                ps.setString(i, value);
            }
            List<T> result = new ArrayList<>();
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    result.add(row.read(rs));
                }
            }
            return result;
        } catch (SQLException e) {
            throw new TopologyException("CR topology: cannot read " + filter + ": " + e.getMessage(), e);
        }
    }
}
