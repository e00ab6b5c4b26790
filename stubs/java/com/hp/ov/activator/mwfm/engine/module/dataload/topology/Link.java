// Stand-in for the activation platform's dataload topology: a link of a topology between two
// termination points.
package com.hp.ov.activator.mwfm.engine.module.dataload.topology;

import java.util.Arrays;
import java.util.Iterator;

public class Link {

    private final String id;
    private final String name;
    private final TerminationPoint end1;
    private final TerminationPoint end2;

    public Link(String id, String name, TerminationPoint end1, TerminationPoint end2) {
        this.id = id;
        this.name = name;
        this.end1 = end1;
        this.end2 = end2;
    }

    /** The link's key in its table. */
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The two ends, in order: the first end (TP1), then the second (TP2). */
    public Iterator<TerminationPoint> getOwnerTerminationPoints() {
        return Arrays.asList(end1, end2).iterator();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + id + " " + end1 + " - " + end2 + "]";
    }
}
