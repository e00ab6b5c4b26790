// Stand-in for the activation platform's dataload topology: a termination point of the inventory
// (CR_TERMINATIONPOINT), carrying its TERMINATIONPOINTID and its CR network element.
package com.hp.ov.activator.mwfm.engine.module.dataload.topology.cr;

import com.hp.ov.activator.mwfm.engine.module.dataload.topology.TerminationPoint;

public class CRTerminationPoint extends TerminationPoint {

    public CRTerminationPoint(String terminationPointId, String name, CRNetworkElement owner) {
        super(terminationPointId, name, owner);
    }

    @Override
    public CRNetworkElement getOwnerNetworkElement() {
        return (CRNetworkElement) super.getOwnerNetworkElement();
    }
}
