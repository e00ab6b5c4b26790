// Stand-in for the activation platform's dataload topology: a link of the inventory (CR_LINK),
// carrying its LINKID; its ends are its TP1 then its TP2.
package com.hp.ov.activator.mwfm.engine.module.dataload.topology.cr;

import com.hp.ov.activator.mwfm.engine.module.dataload.topology.Link;

public class CRLink extends Link {

    public CRLink(String linkId, String name, CRTerminationPoint tp1, CRTerminationPoint tp2) {
        super(linkId, name, tp1, tp2);
    }
}
