package com.hp.systinet.platform.bc.runtime.model.impl.converters;

import net.sf.dozer.util.mapping.converters.CustomConverter;

/**
 * This converter returns empty String if a source object is <code>null</code>,
 * otherwise the source object itself.
 */
public class NullStringValueConverter implements CustomConverter {

    /* (non-Javadoc)
     * @see net.sf.dozer.util.mapping.converters.CustomConverter#convert(java.lang.Object, java.lang.Object, java.lang.Class, java.lang.Class)
     */
    public Object convert(Object existingDestinationFieldValue, Object sourceFieldValue, Class destinationClass, Class sourceClass) {
        // Only null becomes the empty string. Any other value, including a non-String, is returned
        // unchanged rather than converted to text.
        if (sourceFieldValue == null)
            return "";
        else
            return sourceFieldValue;
    }
}
