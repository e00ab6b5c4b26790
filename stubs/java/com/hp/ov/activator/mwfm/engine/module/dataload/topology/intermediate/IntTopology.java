// Stand-in for the activation platform's dataload intermediate topology: the discovered (DL_)
// network elements, interfaces and links, read through a data source.
package com.hp.ov.activator.mwfm.engine.module.dataload.topology.intermediate;

import com.hp.ov.activator.mwfm.engine.module.dataload.topology.Filter;
import com.hp.ov.activator.mwfm.engine.module.dataload.topology.InvalidFilterTopologyException;
import com.hp.ov.activator.mwfm.engine.module.dataload.topology.Link;
import com.hp.ov.activator.mwfm.engine.module.dataload.topology.NetworkElement;
import com.hp.ov.activator.mwfm.engine.module.dataload.topology.TerminationPoint;
import com.hp.ov.activator.mwfm.engine.module.dataload.topology.TopologyException;
import com.hp.ov.activator.nnmi.dl.inventory.DL_Interface;
import com.hp.ov.activator.nnmi.dl.inventory.DL_Link;
import com.hp.ov.activator.nnmi.dl.inventory.DL_NetworkElement;
import com.hp.ov.activator.nnmi.dl.inventory.DL_TerminationPoint;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collections;
import java.util.Iterator;

import javax.sql.DataSource;

/**
 * Each getter takes a {@link Filter.InstanceKeyFilter} with its one key and returns the matching
 * element, or nothing; elements carry their NNMI_ID as id. Any other filter is an
 * {@link InvalidFilterTopologyException}; a row referring to a missing row is a
 * {@link TopologyException}.
 */
public class IntTopology {

    private final DataSource dataSource;

    public IntTopology(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    /** Key NETWORKELEMENT.NNMI_ID (DL_NETWORKELEMENT). */
    public Iterator<NetworkElement> getNetworkElements(Filter filter) throws TopologyException {
        String nnmiId = value(filter, "NETWORKELEMENT.NNMI_ID");
        try (Connection c = dataSource.getConnection()) {
            DL_NetworkElement ne = DL_NetworkElement.findByNnmi_id(c, nnmiId);
            return ne == null ? Collections.emptyIterator()
                    : Collections.singleton(new NetworkElement(ne.getNnmi_id(), ne.getName())).iterator();
        } catch (SQLException e) {
            throw failed(filter, e);
        }
    }

    /** Key INTERFACE.NNMIID (DL_INTERFACE); its owner is its DL network element. */
    public Iterator<TerminationPoint> getTerminationPoints(Filter filter) throws TopologyException {
        String nnmiId = value(filter, "INTERFACE.NNMIID");
        try (Connection c = dataSource.getConnection()) {
            DL_Interface tp = DL_Interface.findByNnmi_id(c, nnmiId);
            return tp == null ? Collections.emptyIterator() : Collections.singleton(toTerminationPoint(c, tp)).iterator();
        } catch (SQLException e) {
            throw failed(filter, e);
        }
    }

    /** Key LINK.NNMI_ID (DL_LINK); its ends are its TP1 then its TP2, each with its owner. */
    public Iterator<Link> getLinks(Filter filter) throws TopologyException {
        String nnmiId = value(filter, "LINK.NNMI_ID");
        try (Connection c = dataSource.getConnection()) {
            DL_Link link = DL_Link.findByPrimaryKey(c, nnmiId);
            if (link == null) {
                return Collections.emptyIterator();
            }
            return Collections.singleton(new Link(link.getNnmi_id(), link.getName(),
                    toTerminationPoint(c, existing(DL_TerminationPoint.findByNnmi_id(c, link.getTp1_nnmi_id()),
                            "termination point " + link.getTp1_nnmi_id() + " of link " + nnmiId)),
                    toTerminationPoint(c, existing(DL_TerminationPoint.findByNnmi_id(c, link.getTp2_nnmi_id()),
                            "termination point " + link.getTp2_nnmi_id() + " of link " + nnmiId)))).iterator();
        } catch (SQLException e) {
            throw failed(filter, e);
        }
    }

    private static TerminationPoint toTerminationPoint(Connection c, DL_TerminationPoint tp)
            throws SQLException, TopologyException {
        DL_NetworkElement ne = existing(DL_NetworkElement.findByNnmi_id(c, tp.getNe_nnmi_id()),
                "network element " + tp.getNe_nnmi_id() + " of termination point " + tp.getNnmi_id());
        return new TerminationPoint(tp.getNnmi_id(), tp.getName(), new NetworkElement(ne.getNnmi_id(), ne.getName()));
    }

    private static <T> T existing(T row, String what) throws TopologyException {
        if (row == null) {
            throw new TopologyException("intermediate topology: " + what + " not found");
        }
        return row;
    }

    private static String value(Filter filter, String key) throws InvalidFilterTopologyException {
        if (!(filter instanceof Filter.InstanceKeyFilter) || !key.equals(((Filter.InstanceKeyFilter) filter).getKey())) {
            throw new InvalidFilterTopologyException("intermediate topology: filter " + filter
                    + " not supported here, key " + key);
        }
        return ((Filter.InstanceKeyFilter) filter).getValue();
    }

    private static TopologyException failed(Filter filter, SQLException e) {
        return new TopologyException("intermediate topology: cannot read " + filter + ": " + e.getMessage(), e);
    }
}
