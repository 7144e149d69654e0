/*
 * Takes the DozerBeanMapper wired by BcExample and checks its custom converters, both by calling
 * them directly and through mapper.map. It covers the three property-value converters looked up by
 * id, in both directions and on empty input, and the value converters for strings, booleans,
 * dates, numbers, address lines, uuids and null strings. It also covers the error messages for
 * class pairs a converter does not handle, the recurrence type enums, and two bean factories.
 * Direct calls pass null as Dozer's first argument, the existing destination value, so every
 * result is built fresh.
 */
package com.hp.systinet.platform.bc.runtime.model.impl.converters;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.hp.systinet.platform.bc.example.BcExample;
import com.hp.systinet.platform.bc.runtime.model.BcConvertException;
import com.hp.systinet.platform.bc.runtime.model.impl.beanfactories.ScheduledBeanFactory;
import com.hp.systinet.repository.sdm.properties.MultiplePropertyValue;
import com.hp.systinet.repository.sdm.properties.SinglePropertyValue;
import com.hp.systinet.repository.sdm.properties.Uuid;
import com.hp.systinet.repository.sdm.propertytypes.Address;
import com.hp.systinet.repository.sdm.propertytypes.BigIntegerProperty;
import com.hp.systinet.repository.sdm.propertytypes.BooleanProperty;
import com.hp.systinet.repository.sdm.propertytypes.DateProperty;
import com.hp.systinet.repository.sdm.propertytypes.DoubleProperty;
import com.hp.systinet.repository.sdm.propertytypes.IntegerProperty;
import com.hp.systinet.repository.sdm.propertytypes.Scheduled;
import com.hp.systinet.repository.sdm.propertytypes.StringProperty;
import com.hp.systinet.repository.util.PropertiesUtil;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Date;

import net.sf.dozer.util.mapping.DozerBeanMapper;
import net.sf.dozer.util.mapping.converters.CustomConverter;

import org.junit.Test;
import org.systinet.platform.sdm.xsd.Type;
import org.systinet.platform.sdm.xsd.property.type.AddressLine;

public class ConvertersTest {

    private final DozerBeanMapper mapper = new BcExample().dozerBeanMapper;

    /**
     * Looks converters up by the same ids as the map built in BcExample.
     */
    private CustomConverter converter(String id) {
        return (CustomConverter) mapper.getCustomConvertersWithId().get(id);
    }

    /**
     * Builds the multi-value directly instead of through ValuesFactory, as the expected value to
     * compare against.
     */
    private static MultiplePropertyValue strings(String... values) {
        MultiplePropertyValue multi = new MultiplePropertyValue(StringProperty.class);
        for (String value : values) {
            multi.getValues().add(new StringProperty(value));
        }
        return multi;
    }

    @Test
    public void propertyValueConverterModesWorkBothWays() {
        CustomConverter single = converter("singleToSingle");
        // Arguments are the existing destination, the source, the destination class and the source
        // class; here "a" becomes StringProperty("a") and back.
        assertEquals(new StringProperty("a"), single.convert(null, "a", StringProperty.class, String.class));
        assertEquals("a", single.convert(null, new StringProperty("a"), String.class, StringProperty.class));

        CustomConverter singleToMulti = converter("singleToMulti");
        // From an array, only the first element is kept: {"a", "b"} gives StringProperty("a").
        assertEquals(new StringProperty("a"),
                singleToMulti.convert(null, new String[] {"a", "b"}, StringProperty.class, String[].class));
        // The reverse direction wraps the single value in a one-element array.
        assertArrayEquals(new String[] {"a"},
                (Object[]) singleToMulti.convert(null, new StringProperty("a"), String[].class, StringProperty.class));
        // An empty array gives null, and so does a StringProperty with no value.
        assertNull(singleToMulti.convert(null, new String[0], StringProperty.class, String[].class));
        assertNull(singleToMulti.convert(null, new StringProperty(), String[].class, StringProperty.class));

        CustomConverter multi = converter("multiToMulti");
        // Each array element becomes one StringProperty in a MultiplePropertyValue: {"a", "b"}
        // gives two values, a and b.
        MultiplePropertyValue values = (MultiplePropertyValue) multi.convert(null, new String[] {"a", "b"},
                MultiplePropertyValue.class, String[].class);
        assertEquals(strings("a", "b").getValues(), values.getValues());
        assertArrayEquals(new String[] {"a", "b"},
                (Object[]) multi.convert(null, strings("a", "b"), String[].class, MultiplePropertyValue.class));
        // An empty array gives null rather than an empty multi-value.
        assertNull(multi.convert(null, new String[0], MultiplePropertyValue.class, String[].class));
        try {
            // A non-array source is rejected with a RuntimeException that names both classes.
            multi.convert(null, "a", MultiplePropertyValue.class, String.class);
            fail();
        } catch (RuntimeException e) {
            assertEquals("unexpected destination class: " + MultiplePropertyValue.class
                    + ", and sourceClass: " + String.class + " expecting array", e.getMessage());
        }
    }

    @Test
    public void valueConvertersWorkBothWays() {
        // Each pair is a source value and its new-gen class; 42 is an Integer and BigInteger.TEN a
        // BigInteger.
        Object[][] pairs = {{"a", StringProperty.class}, {true, BooleanProperty.class}, {new Date(0), DateProperty.class},
            {4.5, DoubleProperty.class}, {42, IntegerProperty.class}, {BigInteger.TEN, BigIntegerProperty.class}};
        for (Object[] pair : pairs) {
            SinglePropertyValue property = (SinglePropertyValue) mapper.map(pair[0], (Class) pair[1]);
            assertEquals(pair[0], property.getValue());
            // Maps back to the class of the original value, for example Integer for 42, and
            // expects an equal value.
            assertEquals(pair[0], mapper.map(property, pair[0].getClass()));
        }

        Address.AddressLine ngLine = new Address.AddressLine();
        ngLine.setUseType("city");
        // A new-gen line with no value is expected to give a legacy line whose value is an empty
        // string, not null.
        AddressLine line = (AddressLine) mapper.map(ngLine, AddressLine.class);
        assertEquals("", line.getValue());
        assertEquals("city", line.getUseType());

        Uuid uuid = PropertiesUtil.toUuid("5f1c2d3e-4b5a-4c6d-8e7f-901a2b3c4d5e");
        // Built directly, not taken from the mapper; the uuid goes to its toString form and back
        // to an equal Uuid.
        CustomConverter uuids = new UuidStringConverter();
        assertEquals(uuid.toString(), uuids.convert(null, uuid, String.class, Uuid.class));
        assertEquals(uuid, uuids.convert(null, uuid.toString(), Uuid.class, String.class));

        // Null becomes an empty string; any other string passes through unchanged.
        assertEquals("", new NullStringValueConverter().convert(null, null, String.class, String.class));
        assertEquals("a", new NullStringValueConverter().convert(null, "a", String.class, String.class));
    }

    @Test
    public void valueConvertersRejectPairsTheyDoNotHandle() {
        try {
            // Neither Long nor Integer is String, so the converter is expected to refuse the pair
            // and name both classes.
            new StringValueConverter().convert(null, 1L, Integer.class, Long.class);
            fail();
        } catch (RuntimeException e) {
            assertEquals("unexpected destinationClass=" + Integer.class + " and sourceClass=" + Long.class
                    + ", one of them should be " + String.class, e.getMessage());
        }
        // Both converters are expected to reject an Integer destination with the same
        // BcConvertException message.
        for (CustomConverter converter : Arrays.asList(new UuidStringConverter(), new RecurrenceTypeEnumConverter())) {
            try {
                converter.convert(null, "a", Integer.class, String.class);
                fail();
            } catch (BcConvertException e) {
                assertEquals("Unexpected destination class: " + Integer.class, e.getMessage());
            }
        }
    }

    @Test
    public void scheduledRecurrenceTypesMapToSelectorTypes() {
        // Enum constants are matched by name, upper case on the new-gen side and lower case on the
        // legacy side: DAILY and daily, YEARLY and yearly.
        assertEquals(Type.daily, mapper.map(Scheduled.RecurrenceType.DAILY, Type.class));
        assertEquals(Scheduled.RecurrenceType.YEARLY, mapper.map(Type.yearly, Scheduled.RecurrenceType.class));

        // Called with all arguments null; the created Scheduled already carries a recurrence
        // inside its scheduling details.
        Scheduled scheduled = (Scheduled) new ScheduledBeanFactory().createBean(null, null, null);
        assertNotNull(scheduled.getSchedulingDetails().getRecurrence());
    }

    @Test
    public void beanFactoryCreatesValuesWithoutNoArgConstructor() {
        IntegerProperty property = new IntegerProperty();
        property.setIntegerValue(42);
        // BigInteger has no public no-argument constructor, so the mapper needs a bean factory to
        // build it; the IntegerProperty holding 42 becomes BigInteger 42.
        assertEquals(BigInteger.valueOf(42), mapper.map(property, BigInteger.class));
    }
}
