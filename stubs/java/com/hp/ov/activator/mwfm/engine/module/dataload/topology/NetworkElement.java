// Stand-in for the activation platform's dataload topology: a network element of a topology
// (discovered or CR), known by its id in its table and its name.
package com.hp.ov.activator.mwfm.engine.module.dataload.topology;

public class NetworkElement {

    private final String id;
    private final String name;

    public NetworkElement(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /** The element's key in its table (NNMI_ID for discovered elements, NETWORKELEMENTID for CR). */
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + id + " " + name + "]";
    }
}
