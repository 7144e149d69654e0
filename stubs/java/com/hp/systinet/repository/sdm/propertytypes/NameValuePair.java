/*
 * Stand-in for the repository platform's name-value pair property type; its value is the pair's value.
 */
package com.hp.systinet.repository.sdm.propertytypes;

import com.hp.systinet.repository.sdm.properties.SinglePropertyValue;

public class NameValuePair extends SinglePropertyValue {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVal() {
        return (String) value;
    }

    public void setVal(String val) {
        this.value = val;
    }
}
