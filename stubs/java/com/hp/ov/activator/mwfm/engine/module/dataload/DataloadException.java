// Stand-in for the activation platform's dataload module: the base checked exception of its
// dataload and topology operations.
package com.hp.ov.activator.mwfm.engine.module.dataload;

public class DataloadException extends Exception {

    private static final long serialVersionUID = 1L;

    public DataloadException(String message) {
        super(message);
    }

    public DataloadException(String message, Throwable cause) {
        super(message, cause);
    }
}
