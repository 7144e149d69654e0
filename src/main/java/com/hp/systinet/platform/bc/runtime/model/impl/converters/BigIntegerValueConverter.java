package com.hp.systinet.platform.bc.runtime.model.impl.converters;

import java.math.BigInteger;

/**
 * The converter which creates BigInteger type of object for and from legacy HP SM.
 *
 */
public class BigIntegerValueConverter extends CustomValueClassConverter
{
    public BigIntegerValueConverter() {
        // Wraps or unwraps BigInteger through getValue() and setValue() on the property class.
        super(BigInteger.class, "value");
    }
}
