/*
 * Stand-in for the repository platform's single property value: one value, equal by type and value.
 */
package com.hp.systinet.repository.sdm.properties;

import java.util.Objects;

public abstract class SinglePropertyValue implements PropertyValue {

    protected Object value;

    public Object getValue() {
        return value;
    }

    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass()
                && Objects.equals(value, ((SinglePropertyValue) other).value);
    }

    public int hashCode() {
        return Objects.hashCode(value);
    }

    public String toString() {
        return getClass().getSimpleName() + "(" + value + ")";
    }
}
