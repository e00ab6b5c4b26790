// Stand-in for the activation platform's dataload matcher of discovered (intermediate) topology
// elements with their colliding inventory (CR) elements.
package com.hp.ov.activator.mwfm.engine.module.dataload;

import com.hp.ov.activator.mwfm.engine.module.dataload.topology.Filter;
import com.hp.ov.activator.mwfm.engine.module.dataload.topology.Link;
import com.hp.ov.activator.mwfm.engine.module.dataload.topology.NetworkElement;
import com.hp.ov.activator.mwfm.engine.module.dataload.topology.TerminationPoint;
import com.hp.ov.activator.mwfm.engine.module.dataload.topology.TopologyException;
import com.hp.ov.activator.mwfm.engine.module.dataload.topology.cr.CRLink;
import com.hp.ov.activator.mwfm.engine.module.dataload.topology.cr.CRNetworkElement;
import com.hp.ov.activator.mwfm.engine.module.dataload.topology.cr.CRTerminationPoint;
import com.hp.ov.activator.mwfm.engine.module.dataload.topology.cr.CRTopology;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.sql.DataSource;

public class IntCREquivalentsFactory {

    private final CRTopology crTopology;

    /** The CR tables are read through crTopology; the data source is not needed besides. */
    public IntCREquivalentsFactory(CRTopology crTopology, DataSource dataSource) {
        this.crTopology = crTopology;
    }

    /**
     * The CR elements colliding with a topology element:
     * <ul>
     * <li>network element: the CR network elements with the same name;</li>
     * <li>termination point, context {CRNetworkElement}: that element's CR termination points with
     * the same name;</li>
     * <li>link, context {CRTerminationPoint, CRTerminationPoint}: the CR links joining both (either
     * way round), then, when alsoOneEnd is true, those ending on only one of them.</li>
     * </ul>
     * alsoOneEnd only matters for links. Each group is ordered by CR id.
     */
    @SuppressWarnings("rawtypes") // callers assign it to lists of the CR kind they expect
    public List fetchColliding(Object element, boolean alsoOneEnd, Object[] context) throws DataloadException {
        if (element instanceof Link) {
            if (context == null || context.length < 2 || !(context[0] instanceof CRTerminationPoint)
                    || !(context[1] instanceof CRTerminationPoint)) {
                throw new DataloadException("colliding links of " + element + " need its two CR termination points");
            }
            return crLinks((CRTerminationPoint) context[0], (CRTerminationPoint) context[1], alsoOneEnd);
        }
        if (element instanceof TerminationPoint) {
            if (context == null || context.length < 1 || !(context[0] instanceof CRNetworkElement)) {
                throw new DataloadException("colliding termination points of " + element + " need a CR network element");
            }
            List<CRTerminationPoint> result = new ArrayList<>();
            String name = ((TerminationPoint) element).getName();
            for (Iterator<CRTerminationPoint> it = crTopology.getTerminationPoints(new Filter.InstanceKeyFilter(
                    "TERMINATIONPOINT.NE_ID", ((CRNetworkElement) context[0]).getId())); it.hasNext();) {
                CRTerminationPoint tp = it.next();
                if (name != null && name.equals(tp.getName())) {
                    result.add(tp);
                }
            }
            return result;
        }
        if (element instanceof NetworkElement) {
            List<CRNetworkElement> result = new ArrayList<>();
            crTopology.getNetworkElements(new Filter.InstanceKeyFilter("NETWORKELEMENT.NAME",
                    ((NetworkElement) element).getName())).forEachRemaining(result::add);
            return result;
        }
        throw new DataloadException("no colliding CR elements for " + element);
    }

    private List<CRLink> crLinks(CRTerminationPoint a, CRTerminationPoint b, boolean alsoOneEnd)
            throws TopologyException {
        Map<String, CRLink> touching = new LinkedHashMap<>(); // by LINKID: the links at a, then at b
        for (CRTerminationPoint tp : new CRTerminationPoint[] { a, b }) {
            for (Iterator<CRLink> it = crTopology.getLinks(new Filter.InstanceKeyFilter("LINK.TP_ID", tp.getId()));
                    it.hasNext();) {
                CRLink link = it.next();
                touching.putIfAbsent(link.getId(), link);
            }
        }
        List<CRLink> joining = new ArrayList<>();
        List<CRLink> oneEnd = new ArrayList<>();
        for (CRLink link : touching.values()) {
            Iterator<TerminationPoint> ends = link.getOwnerTerminationPoints();
            String end1 = ends.next().getId();
            String end2 = ends.next().getId();
            boolean joins = Objects.equals(end1, a.getId()) && Objects.equals(end2, b.getId())
                    || Objects.equals(end1, b.getId()) && Objects.equals(end2, a.getId());
            (joins ? joining : oneEnd).add(link);
        }
        if (alsoOneEnd) {
            joining.addAll(oneEnd);
        }
        return joining;
    }
}
