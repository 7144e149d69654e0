/*
 * Stand-in for the repository platform's big-integer property type.
 */
package com.hp.systinet.repository.sdm.propertytypes;

import com.hp.systinet.repository.sdm.properties.SinglePropertyValue;

import java.math.BigInteger;

public class BigIntegerProperty extends SinglePropertyValue {

    public BigIntegerProperty() {
    }

    @Override
    public BigInteger getValue() {
        return (BigInteger) value;
    }

    public void setValue(BigInteger value) {
        this.value = value;
    }
}
