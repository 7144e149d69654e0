/*
 * Stand-in for the repository platform's property cardinality.
 */
package com.hp.systinet.repository.sdm.desc;

public enum PropertyCardinality {
    SINGLE, MULTIPLE;

    public boolean isMultiple() {
        return this == MULTIPLE;
    }
}
