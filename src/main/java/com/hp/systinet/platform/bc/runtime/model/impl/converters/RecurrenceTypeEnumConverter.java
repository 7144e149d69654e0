/*
 * Translates a schedule recurrence type to and from the XSD selector Type as a Dozer custom
 * converter, picking the direction by which side of the call is Scheduled.RecurrenceType. Each of
 * the seven listed recurrence constants pairs with the selector constant of the same name in both
 * directions.
 */
package com.hp.systinet.platform.bc.runtime.model.impl.converters;

import com.hp.systinet.platform.bc.L10nBc;
import com.hp.systinet.platform.bc.runtime.model.BcConvertException;
import com.hp.systinet.repository.sdm.propertytypes.Scheduled;

import net.sf.dozer.util.mapping.converters.CustomConverter;

import org.systinet.platform.sdm.xsd.Type;

@Deprecated
public class RecurrenceTypeEnumConverter implements CustomConverter {
	
	public Object convert(Object existingDestinationFieldValue, Object sourceFieldValue, Class destinationClass, Class sourceClass) {
		
		if (sourceFieldValue == null) {
			return null;
		}
		
		// The source class is tested first, so this branch wins whenever the source is a
		// RecurrenceType.
		if (Scheduled.RecurrenceType.class.equals(sourceClass)) {
			//recurrence type => selector type

            Scheduled.RecurrenceType recurrenceVal = (Scheduled.RecurrenceType) sourceFieldValue;
			switch (recurrenceVal) {
				case DAILY: return Type.daily; 
				case HOURLY: return Type.hourly; 
				case INTERVAL: return Type.interval; 
				case MONTHLY: return Type.monthly;  
				case NONE: return Type.none; 
				case WEEKLY: return Type.weekly; 
				case YEARLY: return Type.yearly;
                // Reached for any recurrence constant without a listed pair, and raised as a
                // localized conversion error carrying that value.
                default: throw new BcConvertException(new L10nBc("unexpected_enum_value").arg(recurrenceVal));
			}	
					
		} else
		if (Scheduled.RecurrenceType.class.equals(destinationClass)){
			//selector type => recurrence type

            Type selectorType = (Type) sourceFieldValue;

			
			// Type values are compared by identity, so only the shared constants match; any other
			// instance falls through to the error below.
			if (selectorType == Type.daily) return Scheduled.RecurrenceType.DAILY;
			if (selectorType == Type.hourly) return Scheduled.RecurrenceType.HOURLY;
			if (selectorType == Type.interval) return Scheduled.RecurrenceType.INTERVAL;
			if (selectorType == Type.monthly) return Scheduled.RecurrenceType.MONTHLY;
			if (selectorType == Type.none) return Scheduled.RecurrenceType.NONE;
			if (selectorType == Type.weekly) return Scheduled.RecurrenceType.WEEKLY;
			if (selectorType == Type.yearly) return Scheduled.RecurrenceType.YEARLY;

            throw new BcConvertException(new L10nBc("unexpected_enum_value").arg(selectorType));

		} else {
            // Neither the source nor the destination is RecurrenceType; the error reports the
            // destination class.
            throw new BcConvertException(new L10nBc("unexpected_destination_class").arg(destinationClass));
		}
	}


}
