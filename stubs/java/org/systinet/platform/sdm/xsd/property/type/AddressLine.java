/*
 * Stand-in for the repository platform's legacy address line: its text, with a useType attribute.
 */
package org.systinet.platform.sdm.xsd.property.type;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlValue;

public class AddressLine {

    private String value;

    private String useType;

    @XmlValue
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @XmlAttribute
    public String getUseType() {
        return useType;
    }

    public void setUseType(String useType) {
        this.useType = useType;
    }
}
