/*
 * Converts between Double and beans with getDoubleValue/setDoubleValue accessors.
 */
package com.hp.systinet.platform.bc.runtime.model.impl.converters;

public class DoubleValueConverter extends CustomValueClassConverter
{
    public DoubleValueConverter() {
        super(Double.class, "doubleValue");
    }
}
