/*
 * Stand-in for the repository platform's integer property type.
 */
package com.hp.systinet.repository.sdm.propertytypes;

import com.hp.systinet.repository.sdm.properties.SinglePropertyValue;

public class IntegerProperty extends SinglePropertyValue {

    public IntegerProperty() {
    }

    public Integer getIntegerValue() {
        return (Integer) value;
    }

    public void setIntegerValue(Integer integerValue) {
        this.value = integerValue;
    }
}
