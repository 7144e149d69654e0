/*
 * Checks PropertyConvertorImpl as wired by BcExample. Plain Java values and legacy property types
 * each become the matching new-gen property holding the same value, including a legacy subclass
 * with no mapping of its own. A null input gives null, and an unmapped class throws.
 */
package com.hp.systinet.platform.bc.runtime.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.hp.systinet.platform.bc.example.BcExample;
import com.hp.systinet.repository.sdm.properties.SinglePropertyValue;
import com.hp.systinet.repository.sdm.propertytypes.Address;
import com.hp.systinet.repository.sdm.propertytypes.BooleanProperty;
import com.hp.systinet.repository.sdm.propertytypes.DateProperty;
import com.hp.systinet.repository.sdm.propertytypes.DoubleProperty;
import com.hp.systinet.repository.sdm.propertytypes.NameValuePair;
import com.hp.systinet.repository.sdm.propertytypes.StringProperty;

import java.util.Date;

import org.junit.Test;
import org.systinet.platform.sdm.xsd.property.type.AddressLine;
import org.systinet.platform.sdm.xsd.property.type.DateTimePropertyType;
import org.systinet.platform.sdm.xsd.property.type.NameValuePairPropertyType;

public class PropertyConvertorTest {

    private final PropertyConvertorImpl convertor = new BcExample().propertyConvertor;

    /**
     * Compares the exact class with equals rather than instanceof, so a subclass of the expected
     * property fails the check.
     */
    private static void assertConverted(Class ngClass, Object value, SinglePropertyValue converted) {
        assertEquals(ngClass, converted.getClass());
        assertEquals(value, converted.getValue());
    }

    /** A legacy class that has no mapping of its own. */
    static class PostalAddressLine extends AddressLine {
    }

    @Test
    public void convertsLegacyValuesToTheirNgProperties() {
        // One day after the epoch, in milliseconds.
        Date date = new Date(86400000L);
        assertConverted(StringProperty.class, "Jane", convertor.convert("Jane"));
        // 4.5 and true are autoboxed to Double and Boolean before convert sees them.
        assertConverted(DoubleProperty.class, 4.5, convertor.convert(4.5));
        assertConverted(BooleanProperty.class, true, convertor.convert(true));
        assertConverted(DateProperty.class, date, convertor.convert(date));

        DateTimePropertyType dateTime = new DateTimePropertyType();
        dateTime.setValue(date);
        // The legacy date-time wrapper is unwrapped into the same DateProperty that a bare Date
        // gives.
        assertConverted(DateProperty.class, date, convertor.convert(dateTime));

        NameValuePairPropertyType pair = new NameValuePairPropertyType();
        pair.setName("colour");
        pair.setValue("blue");
        NameValuePair converted = (NameValuePair) convertor.convert(pair);
        assertEquals("colour", converted.getName());
        // NameValuePair exposes its value through getVal, not getValue.
        assertEquals("blue", converted.getVal());

        // PostalAddressLine has no mapping of its own, yet the conversion is expected to succeed,
        // which it can only do by way of AddressLine's mapping.
        AddressLine line = new PostalAddressLine();
        line.setValue("1 Main Street");
        line.setUseType("street");
        Address.AddressLine ngLine = (Address.AddressLine) convertor.convert(line);
        assertEquals("1 Main Street", ngLine.getValue());
        assertEquals("street", ngLine.getUseType());
    }

    @Test
    public void nullGivesNullAndUnmappedObjectsFail() {
        // Null is expected to give null rather than a failure.
        assertNull(convertor.convert(null));
        try {
            convertor.convert(new StringBuilder("x"));
            fail();
        } catch (RuntimeException e) {
            // StringBuilder has no mapping, and the failure is expected to carry exactly this
            // message.
            assertEquals("mapping not found", e.getMessage());
        }
    }
}
