/*
 * Stand-in for the repository platform's double property type.
 */
package com.hp.systinet.repository.sdm.propertytypes;

import com.hp.systinet.repository.sdm.properties.SinglePropertyValue;

public class DoubleProperty extends SinglePropertyValue {

    public DoubleProperty() {
    }

    public Double getDoubleValue() {
        return (Double) value;
    }

    public void setDoubleValue(Double doubleValue) {
        this.value = doubleValue;
    }
}
