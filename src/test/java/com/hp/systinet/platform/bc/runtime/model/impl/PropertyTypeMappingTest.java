/*
 * Checks PropertyTypeMapping built in two ways: from an inline mappings document parsed by
 * MappingsDocumentBean and handed to PropertyTypeMappingImpl, and from a file location through
 * PropertyTypeMappingFromXmlFactory. The cases cover the preferred new-gen classes in the shipped
 * file, which entry wins when a mapping and a converter both name a legacy class, a malformed
 * file, and a class name that cannot be loaded.
 */
package com.hp.systinet.platform.bc.runtime.model.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.hp.systinet.platform.bc.runtime.model.BcConvertException;
import com.hp.systinet.platform.bc.runtime.model.PropertyTypeMapping;
import com.hp.systinet.repository.exceptions.RepositoryException;
import com.hp.systinet.repository.sdm.propertytypes.Address;
import com.hp.systinet.repository.sdm.propertytypes.NameValuePair;
import com.hp.systinet.repository.sdm.propertytypes.Scheduled;
import com.hp.systinet.repository.sdm.propertytypes.StringProperty;
import com.hp.systinet.soa.tools.dozer.dozermapping.MappingsDocumentBean;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;

import org.junit.Test;
import org.systinet.platform.sdm.xsd.Type;
import org.systinet.platform.sdm.xsd.property.type.AddressLine;
import org.systinet.platform.sdm.xsd.property.type.NameValuePairPropertyType;

public class PropertyTypeMappingTest {

    private static PropertyTypeMapping fromXml(String mappings) throws Exception {
        // The fragment is wrapped in a mappings root and encoded as UTF-8 bytes before parsing.
        return new PropertyTypeMappingImpl(MappingsDocumentBean.Factory.parse(
                new ByteArrayInputStream(("<mappings>" + mappings + "</mappings>").getBytes("UTF-8"))));
    }

    private static PropertyTypeMapping fromLocation(String location) {
        PropertyTypeMappingFromXmlFactory factory = new PropertyTypeMappingFromXmlFactory();
        factory.setPropertyTypeMappingLocation(location);
        // The location is used as given; the shipped file is reached with a leading slash.
        return factory.consctructPropertyTypeMapping();
    }

    @Test
    public void shippedMappingGivesThePreferredNgClasses() {
        PropertyTypeMapping mapping = fromLocation("/propertyTypesMapping.xml");
        assertEquals(StringProperty.class, mapping.getPreferredNgClass(String.class));
        assertEquals(Address.AddressLine.class, mapping.getPreferredNgClass(AddressLine.class));
        // The legacy Type enum maps to the recurrence type nested in Scheduled.
        assertEquals(Scheduled.RecurrenceType.class, mapping.getPreferredNgClass(Type.class));
    }

    @Test
    public void mappingsReadEitherWayAndWinOverConverters() throws Exception {
        // Package prefix shared by the new-gen property classes in the fragment below.
        String ng = "com.hp.systinet.repository.sdm.propertytypes.";
        String legacy = "org.systinet.platform.sdm.xsd.property.type.NameValuePairPropertyType";
        // The converter pairs the legacy NameValuePairPropertyType, as class-a, with
        // StringProperty. The first mapping pairs the same legacy class, as class-b, with
        // NameValuePair, so the legacy class is read from either side.
        PropertyTypeMapping mapping = fromXml("<configuration><custom-converters>"
                + "<converter><class-a>" + legacy + "</class-a><class-b>" + ng + "StringProperty</class-b></converter>"
                + "</custom-converters></configuration>"
                + "<mapping><class-a>" + ng + "NameValuePair</class-a><class-b>" + legacy + "</class-b></mapping>"
                + "<mapping><class-a>" + ng + "IntegerProperty</class-a><class-b>java.math.BigInteger</class-b></mapping>");
        // The mapping entry wins over the converter entry.
        assertEquals(NameValuePair.class, mapping.getPreferredNgClass(NameValuePairPropertyType.class));
        // A mapping that pairs IntegerProperty with BigInteger still leaves no preferred class for
        // BigInteger.
        assertNull(mapping.getPreferredNgClass(BigInteger.class));
    }

    @Test
    public void malformedFileNamesItsLocation() {
        try {
            fromLocation("/malformed-mapping.xml");
            fail();
        } catch (RepositoryException e) {
            // The message names the location passed in, so a bad file can be found from the
            // exception alone.
            assertEquals("Cannot parse the property types mapping XML at /malformed-mapping.xml", e.getMessage());
        }
    }

    @Test
    public void classThatDoesNotLoadFails() throws Exception {
        try {
            // NoSuchProperty cannot be loaded. The expected message is generic and does not name
            // the class.
            fromXml("<configuration><custom-converters><converter><class-a>java.lang.String</class-a>"
                    + "<class-b>com.hp.systinet.repository.sdm.propertytypes.NoSuchProperty</class-b>"
                    + "</converter></custom-converters></configuration>");
            fail();
        } catch (BcConvertException e) {
            assertEquals("A class named in the property types mapping cannot be loaded.", e.getMessage());
        }
    }
}
