/*
 * Converts between Date and beans exposing getDateValue/setDateValue.
 */
package com.hp.systinet.platform.bc.runtime.model.impl.converters;

import java.util.Date;

public class DateValueConverter extends CustomValueClassConverter
{
    public DateValueConverter() {
        super(Date.class, "dateValue");
    }
}
