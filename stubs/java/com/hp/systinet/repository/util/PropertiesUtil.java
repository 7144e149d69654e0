/*
 * Stand-in for the repository platform's property helpers.
 */
package com.hp.systinet.repository.util;

import com.hp.systinet.repository.sdm.properties.Uuid;

import java.util.UUID;

public final class PropertiesUtil {

    private PropertiesUtil() {
    }

    /**
     * Parses the text form of an identifier; throws IllegalArgumentException when it is not one.
     */
    public static Uuid toUuid(String text) {
        return new Uuid(UUID.fromString(text));
    }
}
