/*
 * Converts between Uuid objects and their string form as a Dozer custom converter: a Uuid source
 * is rendered with toString, and a String bound for a Uuid field is parsed by
 * PropertiesUtil.toUuid.
 */
package com.hp.systinet.platform.bc.runtime.model.impl.converters;

import com.hp.systinet.platform.bc.L10nBc;
import com.hp.systinet.platform.bc.runtime.model.BcConvertException;
import com.hp.systinet.repository.sdm.properties.Uuid;
import com.hp.systinet.repository.util.PropertiesUtil;

import net.sf.dozer.util.mapping.converters.CustomConverter;

/*
  UUID<->String
 */
public class UuidStringConverter implements CustomConverter {
	
	public Object convert(Object existingDestinationFieldValue,	Object sourceFieldValue, Class destinationClass, Class sourceClass) {
		
		if (sourceFieldValue == null) {
			return null;
		}

		// The source is checked first and Uuid subclasses are accepted; in the destination branch
		// the source is cast to String, so any other type fails with a ClassCastException.
		if (Uuid.class.isAssignableFrom(sourceClass)) {
            Uuid uuidVal = (Uuid)sourceFieldValue;
			return uuidVal.toString();
		} else
		if (Uuid.class.isAssignableFrom(destinationClass)) {
			String uuidAsString = (String) sourceFieldValue;
			return PropertiesUtil.toUuid(uuidAsString);
		} else {
            throw new BcConvertException(new L10nBc("unexpected_destination_class").arg(destinationClass));
		}
		
	}

}
