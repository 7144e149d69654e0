/*
 * Converts between Integer and beans with getIntegerValue/setIntegerValue accessors.
 */
package com.hp.systinet.platform.bc.runtime.model.impl.converters;

public class IntegerValueConverter extends CustomValueClassConverter
{
    public IntegerValueConverter() {
        super(Integer.class, "integerValue");
    }
}
