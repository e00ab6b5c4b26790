// Stand-in for the activation platform's dataload topology: a topology could not be read (a
// database error is its cause).
package com.hp.ov.activator.mwfm.engine.module.dataload.topology;

import com.hp.ov.activator.mwfm.engine.module.dataload.DataloadException;

public class TopologyException extends DataloadException {

    private static final long serialVersionUID = 1L;

    public TopologyException(String message) {
        super(message);
    }

    public TopologyException(String message, Throwable cause) {
        super(message, cause);
    }
}
