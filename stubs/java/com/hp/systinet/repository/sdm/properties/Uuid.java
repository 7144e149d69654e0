/*
 * Stand-in for the repository platform's artifact identifier.
 */
package com.hp.systinet.repository.sdm.properties;

import java.util.UUID;

public final class Uuid {

    private final UUID uuid;

    public Uuid(UUID uuid) {
        this.uuid = uuid;
    }

    public boolean equals(Object other) {
        return other instanceof Uuid && ((Uuid) other).uuid.equals(uuid);
    }

    public int hashCode() {
        return uuid.hashCode();
    }

    public String toString() {
        return uuid.toString();
    }
}
