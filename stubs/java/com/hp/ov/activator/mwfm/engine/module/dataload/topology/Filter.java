// Stand-in for the activation platform's dataload topology filters: selects topology elements;
// only the key/value kind is used here.
package com.hp.ov.activator.mwfm.engine.module.dataload.topology;

public abstract class Filter {

    /** Selects the elements whose attribute named by key ("TABLE.COLUMN") equals value. */
    public static class InstanceKeyFilter extends Filter {

        private final String key;
        private final String value;

        public InstanceKeyFilter(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return key + "=" + value;
        }
    }
}
