// Stand-in for the activation platform's dataload topology: a termination point of a topology,
// with the network element that owns it.
package com.hp.ov.activator.mwfm.engine.module.dataload.topology;

public class TerminationPoint {

    private final String id;
    private final String name;
    private final NetworkElement owner;

    public TerminationPoint(String id, String name, NetworkElement owner) {
        this.id = id;
        this.name = name;
        this.owner = owner;
    }

    /** The termination point's key in its table. */
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public NetworkElement getOwnerNetworkElement() {
        return owner;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + id + " " + name + " on " + owner + "]";
    }
}
