// Stand-in for the activation platform's dataload topology: a network element of the inventory
// (CR_NETWORKELEMENT), carrying its NETWORKELEMENTID.
package com.hp.ov.activator.mwfm.engine.module.dataload.topology.cr;

import com.hp.ov.activator.mwfm.engine.module.dataload.topology.NetworkElement;

public class CRNetworkElement extends NetworkElement {

    public CRNetworkElement(String networkElementId, String name) {
        super(networkElementId, name);
    }
}
