/*
 * Stand-in for the repository platform's relation: a single value that points at another artifact.
 */
package com.hp.systinet.repository.sdm.properties;

public interface Relation {

    String getName();

    String getUseType();
}
