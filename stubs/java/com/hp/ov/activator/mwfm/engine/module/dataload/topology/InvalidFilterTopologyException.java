// Stand-in for the activation platform's dataload topology: a filter the topology method does not
// accept (unknown kind or key).
package com.hp.ov.activator.mwfm.engine.module.dataload.topology;

public class InvalidFilterTopologyException extends TopologyException {

    private static final long serialVersionUID = 1L;

    public InvalidFilterTopologyException(String message) {
        super(message);
    }
}
