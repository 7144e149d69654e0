/*
 * Stand-in for the repository platform's legacy name-value pair property.
 */
package org.systinet.platform.sdm.xsd.property.type;

public class NameValuePairPropertyType {

    private String name;

    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
