/*
 * Stand-in for the repository platform's legacy date-time property.
 */
package org.systinet.platform.sdm.xsd.property.type;

import java.util.Date;

public class DateTimePropertyType {

    private Date value;

    public Date getValue() {
        return value;
    }

    public void setValue(Date value) {
        this.value = value;
    }
}
