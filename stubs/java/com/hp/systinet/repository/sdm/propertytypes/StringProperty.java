/*
 * Stand-in for the repository platform's string property type.
 */
package com.hp.systinet.repository.sdm.propertytypes;

import com.hp.systinet.repository.sdm.properties.SinglePropertyValue;

public class StringProperty extends SinglePropertyValue {

    public StringProperty() {
    }

    public StringProperty(String stringValue) {
        this.value = stringValue;
    }

    public String getStringValue() {
        return (String) value;
    }

    public void setStringValue(String stringValue) {
        this.value = stringValue;
    }
}
