/*
 * Builds one Dozer mapper and one property type mapping and hands both to three property-value
 * custom converters, which are registered with the mapper by id. It then wires the property
 * convertor and the artifact XML convertor through setters, so each public convertor field is
 * ready once the constructor returns. main uses that wiring in four steps: it converts single
 * legacy values, turns the sample contact into legacy XML, fills a new contact from that XML, and
 * shows the exception raised for an artifact type that has no legacy class. The tests construct
 * this class to get the same wiring, so a change to the constructor reaches them too.
 */
package com.hp.systinet.platform.bc.example;

import com.hp.systinet.platform.bc.runtime.impl.ArtifactXmlConvertorImpl;
import com.hp.systinet.platform.bc.runtime.impl.PersistenceArtifactXmlConvertorImpl;
import com.hp.systinet.platform.bc.runtime.impl.PropertyConvertorImpl;
import com.hp.systinet.platform.bc.runtime.model.PropertyTypeMapping;
import com.hp.systinet.platform.bc.runtime.model.impl.PropertyTypeMappingFromXmlFactory;
import com.hp.systinet.platform.bc.runtime.model.impl.converters.MultiToMultiPropertyValueCustomConverter;
import com.hp.systinet.platform.bc.runtime.model.impl.converters.PropertyValueCustomConverter;
import com.hp.systinet.platform.bc.runtime.model.impl.converters.SingleToMultiPropertyValueCustomConverter;
import com.hp.systinet.platform.bc.runtime.model.impl.converters.SingleToSinglePropertyValueCustomConverter;
import com.hp.systinet.repository.sdm.ArtifactBase;
import com.hp.systinet.repository.sdm.ArtifactTool;
import com.hp.systinet.repository.sdm.ValuesFactory;
import com.hp.systinet.repository.sdm.artifacts.ContactArtifact;
import com.hp.systinet.repository.sdm.desc.ArtifactDescriptor;
import com.hp.systinet.repository.sdm.desc.PropertyDescriptor;
import com.hp.systinet.repository.sdm.properties.MultiplePropertyValue;
import com.hp.systinet.repository.sdm.properties.support.AbstractRelation;
import com.hp.systinet.repository.sdm.propertytypes.Address;
import com.hp.systinet.repository.sdm.propertytypes.StringProperty;
import com.hp.systinet.repository.util.PropertiesUtil;
import com.hp.systinet.soa.tools.sdm.namingstrategy.LegacyJavaNamingStrategy;
import com.hp.systinet.soa.tools.sdm.namingstrategy.SdmNamingStrategy;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import net.sf.dozer.util.mapping.DozerBeanMapper;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlOptions;
import org.systinet.platform.sdm.xsd.property.type.AddressLine;

/**
 * Wires the converters through their setters, as the repository platform does, and shows them at
 * work on the sample contact artifact of stubs/.
 */
public class BcExample {

    /**
     * The same name is read twice: once as a Dozer mapping file, and once, with a slash in front,
     * as the location given to PropertyTypeMappingFromXmlFactory.
     */
    public static final String PROPERTY_TYPES_MAPPING = "propertyTypesMapping.xml";

    /**
     * One mapper is shared by the custom converters, the property convertor and the artifact XML
     * convertor, so they all see the same mapping files and converters.
     */
    public final DozerBeanMapper dozerBeanMapper = new DozerBeanMapper();

    /**
     * Assigned once in the constructor; the same instance goes to each custom converter and to the
     * property convertor.
     */
    public final PropertyTypeMapping propertyTypeMapping;

    public final PropertyConvertorImpl propertyConvertor = new PropertyConvertorImpl();

    public final ArtifactXmlConvertorImpl artifactXmlConvertor = new ArtifactXmlConvertorImpl();

    public final PersistenceArtifactXmlConvertorImpl persistenceArtifactXmlConvertor =
            new PersistenceArtifactXmlConvertorImpl();

    public BcExample() {
        // Dozer 4 keeps the global configuration of the last file only, so the custom converters'
        // file comes last.
        dozerBeanMapper.setMappingFiles(Arrays.asList("contactArtifactMapping.xml", PROPERTY_TYPES_MAPPING));

        // The factory reads the same XML file that the mapper gets as its last mapping file.
        // PropertyTypeMappingTest expects a RepositoryException naming the location when that file
        // cannot be parsed.
        PropertyTypeMappingFromXmlFactory factory = new PropertyTypeMappingFromXmlFactory();
        factory.setPropertyTypeMappingLocation("/" + PROPERTY_TYPES_MAPPING);
        propertyTypeMapping = factory.consctructPropertyTypeMapping();

        // The keys are the ids under which Dozer registers these converters. ConvertersTest looks
        // them up with the same strings, so renaming a key breaks that lookup.
        Map<String, PropertyValueCustomConverter> converters = new HashMap<String, PropertyValueCustomConverter>();
        converters.put("singleToSingle", new SingleToSinglePropertyValueCustomConverter());
        converters.put("singleToMulti", new SingleToMultiPropertyValueCustomConverter());
        converters.put("multiToMulti", new MultiToMultiPropertyValueCustomConverter());
        // A single ValuesFactory is shared by all three converters.
        ValuesFactory valuesFactory = new ValuesFactory();
        // A HashMap gives no fixed order, but each converter receives the same three
        // collaborators, so the order does not change the result.
        for (PropertyValueCustomConverter converter : converters.values()) {
            // Each converter gets the very mapper it is registered with below.
            converter.setDozerBeanMapper(dozerBeanMapper);
            converter.setPropertyTypeMapping(propertyTypeMapping);
            converter.setValuesFactory(valuesFactory);
        }
        dozerBeanMapper.setCustomConvertersWithId(converters);

        // The property convertor needs only the mapper and the type mapping; it takes no naming
        // strategies or artifact tool.
        propertyConvertor.setDozerBeanMapper(dozerBeanMapper);
        propertyConvertor.setPropertyTypeMapping(propertyTypeMapping);

        artifactXmlConvertor.setDozerBeanMapper(dozerBeanMapper);
        artifactXmlConvertor.setSdmNamingStrategy(new SdmNamingStrategy());
        artifactXmlConvertor.setLegacyJavaNamingStrategy(new LegacyJavaNamingStrategy());
        artifactXmlConvertor.setArtifactTool(new ArtifactTool());
        // The persistence convertor delegates to the artifact XML convertor. main and
        // ArtifactXmlConvertorTest call ngArtifact2LegacyXml on both.
        persistenceArtifactXmlConvertor.setArtifactXmlConvertor(artifactXmlConvertor);
    }

    /**
     * A contact whose properties run each kind of conversion; its description is left empty.
     */
    public static ContactArtifact sampleContact() {
        ContactArtifact contact = new ContactArtifact();
        // ArtifactXmlConvertorTest expects this path as the root's xlink:href without its leading
        // slash, "contacts/jane-doe".
        contact.set_path("/contacts/jane-doe");
        // Expected on the legacy root as the attribute deleted="true".
        contact.set_deleted(true);
        contact.setUuid(PropertiesUtil.toUuid("5f1c2d3e-4b5a-4c6d-8e7f-901a2b3c4d5e"));
        contact.setName(new StringProperty("Jane Doe"));
        // The element list that ArtifactXmlConvertorTest expects for the root contains no
        // description element.
        contact.setDescription(new StringProperty(""));
        contact.setEmail(new StringProperty("jane.doe@example.com"));
        // Two keywords yield two keywords elements, in this order: sales, then emea.
        contact.setKeywords(multi(StringProperty.class, new StringProperty("sales"), new StringProperty("emea")));
        Address.AddressLine street = new Address.AddressLine();
        street.setValue("1 Main Street");
        street.setUseType("street");
        // The new-gen address line keeps its useType "street"; the round-trip test checks that it
        // survives.
        contact.setAddressLines(multi(Address.AddressLine.class, street));
        // A single relation; its useType "line" is expected as the useType attribute of the
        // manager element.
        contact.setProperty("manager", ContactArtifact.relation("manager", "/contacts/john-roe", "line"));
        // ArtifactXmlConvertorTest expects these two under one group element, with emea listed
        // before sales.
        contact.setProperty("memberOf", multi(AbstractRelation.class,
                ContactArtifact.relation("memberOf", "/groups/sales", null),
                ContactArtifact.relation("memberOf", "/groups/emea", null)));
        // subordinates is the one descriptor entry whose fourth flag is true; the expected element
        // list of the root contains no subordinates element.
        contact.setProperty("subordinates", multi(AbstractRelation.class,
                ContactArtifact.relation("subordinates", "/contacts/max-poe", null)));
        return contact;
    }

    /**
     * The values are not checked against valueClass here; ValuesFactory builds the container and
     * setValues takes the list as given.
     */
    private static MultiplePropertyValue multi(Class valueClass, Object... values) {
        MultiplePropertyValue multi = new ValuesFactory().newMultiPropertyValue(valueClass);
        multi.setValues(Arrays.asList(values));
        return multi;
    }

    public static void main(String[] args) {
        BcExample example = new BcExample();

        System.out.println("(a) Legacy values converted to new-gen properties:");
        AddressLine line = new AddressLine();
        line.setValue("2 Side Road");
        line.setUseType("street");
        // Five values: a String, an autoboxed Double, Boolean.TRUE, the Date at epoch 0 and a
        // legacy AddressLine. Each is printed with its simple class name and the toString of what
        // convert returns.
        for (Object legacy : new Object[] {"Jane Doe", 4.5, Boolean.TRUE, new Date(0), line}) {
            System.out.println("    " + legacy.getClass().getSimpleName() + " -> " + example.propertyConvertor.convert(legacy));
        }

        System.out.println("(b) Legacy XML of the sample contact:");
        XmlCursor xml = example.persistenceArtifactXmlConvertor.ngArtifact2LegacyXml(sampleContact());
        System.out.println(xml.xmlText(new XmlOptions().setSavePrettyPrint()));

        System.out.println("(c) A fresh contact filled from that XML:");
        ContactArtifact filled = new ContactArtifact();
        // Fills a contact created with no properties set, so everything printed below comes from
        // the XML.
        example.artifactXmlConvertor.fillLegacyXml2NgArtifact(xml, filled);
        // uuid and displayName are plain fields rather than descriptor properties, so the loop
        // below would not print them.
        System.out.println("    uuid = " + filled.getUuid() + ", displayName = '" + filled.getDisplayName() + "'");
        for (PropertyDescriptor property : filled.getArtifactDescriptor().enumerateProperties()) {
            // Only properties the fill actually set are printed; a property set to null still
            // counts as set.
            if (filled.isPropertyInitialized(property.getPropertyName())) {
                System.out.println("    " + property.getPropertyName() + " = " + filled.getProperty(property.getPropertyName()));
            }
        }

        System.out.println("(d) An artifact type with no legacy class:");
        // ArtifactBase is abstract, hence the empty anonymous subclass, with a descriptor that
        // lists no properties.
        ArtifactBase auditLog = new ArtifactBase(new ArtifactDescriptor("auditLogArtifact",
                Collections.<PropertyDescriptor>emptyList())) {
        };
        // ArtifactXmlConvertorTest expects a BcConvertException naming the legacy class
        // org.systinet.platform.sdm.xsd.artifact.AuditLogArtifact.
        try {
            example.artifactXmlConvertor.ngArtifact2LegacyXml(auditLog);
        } catch (RuntimeException e) {
            System.out.println("    " + e.getClass().getSimpleName() + ": " + e.getMessage());
        }
    }
}
