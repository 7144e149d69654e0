/*
 * Converts a legacy SDM property object into a repository single property value. Date-time and
 * name-value pair types are built by hand, while other types are resolved through
 * PropertyTypeMapping and copied by Dozer. Both collaborators are set through setters before use.
 */
package com.hp.systinet.platform.bc.runtime.impl;

import com.hp.systinet.platform.bc.runtime.PropertyConvertor;
import com.hp.systinet.platform.bc.runtime.model.PropertyTypeMapping;
import com.hp.systinet.repository.sdm.properties.SinglePropertyValue;
import com.hp.systinet.repository.sdm.propertytypes.DateProperty;
import com.hp.systinet.repository.sdm.propertytypes.NameValuePair;

import net.sf.dozer.util.mapping.DozerBeanMapper;

import org.systinet.platform.sdm.xsd.property.type.DateTimePropertyType;
import org.systinet.platform.sdm.xsd.property.type.NameValuePairPropertyType;

public class PropertyConvertorImpl implements PropertyConvertor {

    private DozerBeanMapper dozerBeanMapper;
    private PropertyTypeMapping propertyTypeMapping;

    /**
     * Returns null for null input. Only superclasses are tried, not interfaces: if C extends B and
     * only B is mapped, the lookup for C returns null and the object is mapped to B's target
     * class. When no class up to Object has a mapping, a RuntimeException is thrown.
     */
    public SinglePropertyValue convert(Object object) {
        Class targetClass = null;

        if (object == null) {
            return null;
        }

        // These two types are handled before the mapping lookup, so any entry for them there is
        // never consulted.
        if (object instanceof DateTimePropertyType) {
            return new DateProperty(((DateTimePropertyType)object).getValue());
        } else if (object instanceof NameValuePairPropertyType) {
            NameValuePair nvp = new NameValuePair();
            nvp.setName(((NameValuePairPropertyType)object).getName());
            nvp.setVal(((NameValuePairPropertyType)object).getValue());
            return nvp;
        }

        Class sourceClass = object.getClass();

        // walk up the class hierarchy until a mapping is found
        while (true) {
            targetClass = propertyTypeMapping.getPreferredNgClass(sourceClass);
            if (targetClass != null) {
                return (SinglePropertyValue) getDozerBeanMapper().map(object, targetClass);
            }

            sourceClass = sourceClass.getSuperclass();
            if (sourceClass == null) {
                break;
            }
        }

        throw new RuntimeException("mapping not found");
    }

    public DozerBeanMapper getDozerBeanMapper() {
        return dozerBeanMapper;
    }

    public void setDozerBeanMapper(DozerBeanMapper dozerBeanMapper) {
        this.dozerBeanMapper = dozerBeanMapper;
    }

    public void setPropertyTypeMapping(PropertyTypeMapping propertyTypeMapping) {
        this.propertyTypeMapping = propertyTypeMapping;
    }
}
