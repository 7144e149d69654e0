package com.hp.systinet.platform.bc.runtime.model.impl.converters;

/**
 * The converter which creates Boolean type of object for and from legacy HP SM.
 *
 */
public class BooleanValueConverter extends CustomValueClassConverter
{
    public BooleanValueConverter() {
        // Accessors are getBooleanValue() and setBooleanValue(), derived from "booleanValue".
        super(Boolean.class, "booleanValue");
    }
}
