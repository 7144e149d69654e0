/*
 * Stand-in for the repository platform's property value: what an artifact property holds.
 */
package com.hp.systinet.repository.sdm.properties;

public interface PropertyValue {
}
