/*
 * Stand-in for the repository platform's date property type.
 */
package com.hp.systinet.repository.sdm.propertytypes;

import com.hp.systinet.repository.sdm.properties.SinglePropertyValue;

import java.util.Date;

public class DateProperty extends SinglePropertyValue {

    public DateProperty() {
    }

    public DateProperty(Date dateValue) {
        this.value = dateValue;
    }

    public Date getDateValue() {
        return (Date) value;
    }

    public void setDateValue(Date dateValue) {
        this.value = dateValue;
    }
}
