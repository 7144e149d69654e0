/*
 * Stand-in for the repository platform's boolean property type.
 */
package com.hp.systinet.repository.sdm.propertytypes;

import com.hp.systinet.repository.sdm.properties.SinglePropertyValue;

public class BooleanProperty extends SinglePropertyValue {

    public BooleanProperty() {
    }

    public Boolean getBooleanValue() {
        return (Boolean) value;
    }

    public void setBooleanValue(Boolean booleanValue) {
        this.value = booleanValue;
    }
}
