/*
 * Converts property values between the repository's SinglePropertyValue/MultiplePropertyValue
 * objects and plain legacy values or arrays, as a Dozer custom converter that works in both
 * directions. The mode fixed at construction picks one of three shape pairings. Within a mode,
 * convert works out the direction from the source: an array or plain value goes to the
 * property-value side, and a property-value object goes back. Each element is mapped by the
 * injected DozerBeanMapper. PropertyTypeMapping picks the SinglePropertyValue subclass for a
 * legacy type, and ValuesFactory builds multi-value containers, so these must be set through the
 * setters before the paths that use them run.
 */
package com.hp.systinet.platform.bc.runtime.model.impl.converters;

import com.hp.systinet.platform.bc.runtime.model.PropertyTypeMapping;
import com.hp.systinet.repository.sdm.ValuesFactory;
import com.hp.systinet.repository.sdm.properties.MultiplePropertyValue;
import com.hp.systinet.repository.sdm.properties.SinglePropertyValue;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

import net.sf.dozer.util.mapping.DozerBeanMapper;
import net.sf.dozer.util.mapping.converters.CustomConverter;

public class PropertyValueCustomConverter implements CustomConverter {

	/**
	 * Mapper that every per-element conversion delegates to; the code reads it only through
	 * getDozerBeanMapper, so an override of that getter changes which mapper is used.
	 */
	protected DozerBeanMapper dozerBeanMapper;

	/**
	 * Resolves a legacy class to its preferred SinglePropertyValue subclass; consulted only by
	 * getPreferredNgClass.
	 */
	private PropertyTypeMapping propertyTypeMapping;

	private ValuesFactory valuesFactory;

    /**
     * Selects which pair of shapes convert handles; each mode covers both directions, told apart
     * by the type of the source value.
     */
    public enum ConversionMode {
        SINGLE_TO_SINGLE,
        SINGLE_TO_MULTI,
        MULTI_TO_MULTI
    }

    private ConversionMode conversionMode;


    public PropertyValueCustomConverter(ConversionMode conversionMode) {
        this.conversionMode = conversionMode;
    }

	public void setPropertyTypeMapping(PropertyTypeMapping propertyTypeMapping) {
		this.propertyTypeMapping = propertyTypeMapping;
	}

	public void setDozerBeanMapper(DozerBeanMapper dozerBeanMapper) {
		this.dozerBeanMapper = dozerBeanMapper;
	}

	public DozerBeanMapper getDozerBeanMapper() {
		return dozerBeanMapper;
	}

	public void setValuesFactory(ValuesFactory valuesFactory) {
		this.valuesFactory = valuesFactory;
	}

	public Object convert(Object existingDestinationFieldValue,
			Object sourceFieldValue, Class destinationClass, Class sourceClass) {


        // A null source gives null in every mode before the mode is examined, so the helpers never
        // receive a null source from this method.
        if (sourceFieldValue == null) {
            return null;
        }

        switch (conversionMode) {

            // An array source becomes a multi-value object, and a MultiplePropertyValue source
            // becomes an array; any other source fails.
            case MULTI_TO_MULTI:
                if (sourceClass.isArray()) {
                    return arrayToMulti((Object[])sourceFieldValue, sourceClass);
                } else
                if (sourceFieldValue instanceof MultiplePropertyValue) {
                    return multiToArray(sourceFieldValue, sourceClass, destinationClass);
                }
                throw new RuntimeException("unexpected destination class: " + destinationClass + ", and sourceClass: "+sourceClass+" expecting array");

            // A legacy array collapses to one NG value built from its first element, and an NG
            // single value is wrapped into a one-element array.
            case SINGLE_TO_MULTI:
                if (sourceClass.isArray()) {
                    return legacyMultiToNgSingle((Object[])sourceFieldValue, sourceClass);
                } else
                if (sourceFieldValue instanceof SinglePropertyValue) {
                    return ngSingleToLegacyMulti((SinglePropertyValue)sourceFieldValue, sourceClass, destinationClass);
                }
                throw new RuntimeException("unexpected destination class: " + destinationClass + ", and sourceClass: "+sourceClass+" expecting array");


            // The legacy side is not tested: any source that is not a SinglePropertyValue is
            // treated as a legacy single value.
            case SINGLE_TO_SINGLE:
                if (sourceFieldValue instanceof SinglePropertyValue) {
                    return ngSingleToLegacySingle((SinglePropertyValue)sourceFieldValue, sourceClass, destinationClass);
                }
                return legacySingleToNgSingle(sourceFieldValue, sourceClass);
        }
        throw new RuntimeException("unexpected conversion mode");

	}


    /**
     * Maps each value of a multi-value property onto an element of a new array
     * of the destination component type; returns null for no values.
     */
    private Object[] multiToArray(Object sourceFieldValue, Class sourceClass, Class destinationClass) {

        // Checks the declared source class, in addition to the runtime type that convert already
        // tested.
        if (!MultiplePropertyValue.class.isAssignableFrom(sourceClass)) {
            throw new RuntimeException("unexpected source class: " + sourceClass + ", expecting " + MultiplePropertyValue.class);
        }

        MultiplePropertyValue sourceMultiValue = (MultiplePropertyValue)sourceFieldValue;
        List<SinglePropertyValue> srcList = sourceMultiValue.getValues();

        if ((srcList == null) || (srcList.size() == 0)) {
            return null;
        }

        // destinationClass must be an array class; its component type is both the element type of
        // the new array and the Dozer target for each value, e.g. three values and a String[]
        // destination give a String[3] filled in list order.
        Class componentType = destinationClass.getComponentType();

        Object[] array = (Object[])Array.newInstance(componentType, srcList.size());
        int i = 0;

        for (SinglePropertyValue value : srcList) {
            array[i] = getDozerBeanMapper().map(value, componentType);
            i++;
        }

        return array;
    }


    /**
     * The NG class is resolved once from the array's component type, and every element is mapped
     * to it; an empty array gives null rather than an empty container.
     */
    private Object arrayToMulti(Object[] sourceArray, Class sourceClass) {

        int count = sourceArray.length;
        if (count == 0) {
            return null;
        }

		Class ngClass = getPreferredNgClass(sourceClass.getComponentType());

		List<SinglePropertyValue> retList = new ArrayList<>(count);

		for (Object sourceValue : sourceArray) {
			SinglePropertyValue singlePtyValue = (SinglePropertyValue)getDozerBeanMapper().map(sourceValue, ngClass);
			retList.add(singlePtyValue);
		}

		// The container is created for the same NG class as its elements, so container and element
		// types agree.
		MultiplePropertyValue retVal = getValuesFactory().newMultiPropertyValue(ngClass);
		retVal.setValues(retList);

		return retVal;
	}

    /**
     * Maps the first element of a legacy array onto a single NG value;
     * returns null when the array is empty or its first element is null.
     */
	private Object legacyMultiToNgSingle(Object[] sourceFieldValue, Class sourceClass) {

        // Elements after the first are dropped, e.g. {"a", "b"} converts only "a".
        if (sourceFieldValue.length >= 1 && sourceFieldValue[0] != null) {

            Class ngClass = getPreferredNgClass(sourceClass.getComponentType());
            return getDozerBeanMapper().map(sourceFieldValue[0], ngClass);

        } else {
            return null;
        }
	}

    /**
     * Bidirectional counterpart of legacyMultiToNgSingle
     */
    private Object[] ngSingleToLegacyMulti(SinglePropertyValue sourceFieldValue, Class sourceClass, Class destinationClass) {

        if (!SinglePropertyValue.class.isAssignableFrom(sourceClass)) {
            throw new RuntimeException("unexpected source class: " + sourceClass + ", expecting " + SinglePropertyValue.class);
        }

        // An unset or empty string value gives null, matching legacyMultiToNgSingle, which turns
        // an empty array into null.
        if (sourceFieldValue == null || sourceFieldValue.getValue() == null || sourceFieldValue.getValue().equals("")) {
            return null;
        }

        // The result always has length one, holding the mapped value at index 0.
        Class componentType = destinationClass.getComponentType();

        Object[] array = (Object[])Array.newInstance(componentType, 1);
        array[0] = getDozerBeanMapper().map(sourceFieldValue, componentType);

        return array;

    }

    /**
     * The NG class is looked up from the source class itself, not from a component type as in the
     * array paths.
     */
    private Object legacySingleToNgSingle(Object sourceFieldValue, Class sourceClass) {
        Class ngClass = getPreferredNgClass(sourceClass);
        return getDozerBeanMapper().map(sourceFieldValue, ngClass);
    }

    /**
     * Maps straight to destinationClass with no type-mapping lookup, after confirming the declared
     * source class.
     */
    private Object ngSingleToLegacySingle(SinglePropertyValue sourceFieldValue, Class sourceClass, Class destinationClass) {
        if (SinglePropertyValue.class.isAssignableFrom(sourceClass)) {
            return getDozerBeanMapper().map(sourceFieldValue, destinationClass);
        } else {
            throw new RuntimeException("unexpected source class: " + sourceClass + ", expecting " + SinglePropertyValue.class);
        }
    }

    /**
     * Rejects both a missing mapping and a class outside the SinglePropertyValue hierarchy, so
     * callers can cast mapped results to SinglePropertyValue, as arrayToMulti does.
     */
    private Class getPreferredNgClass(Class legacyClass) {
        Class ngClass = getPropertyTypeMapping().getPreferredNgClass(legacyClass);
        if (ngClass != null && SinglePropertyValue.class.isAssignableFrom(ngClass)) {
            return ngClass;
        } else {
            throw new RuntimeException("unexpected NG class: " + ngClass + " (counterpart of "+legacyClass+"), expecting descendant of " + SinglePropertyValue.class);
        }
    }

	public PropertyTypeMapping getPropertyTypeMapping() {
		return propertyTypeMapping;
	}

	public ValuesFactory getValuesFactory() {
		return valuesFactory;
	}


}
