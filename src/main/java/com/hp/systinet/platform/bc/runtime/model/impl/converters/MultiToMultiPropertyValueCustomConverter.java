package com.hp.systinet.platform.bc.runtime.model.impl.converters;

/**
 * This converter and mapping accompanied by it is used in case that there is old multi value property mapped to new gen multi value property.
 */
public class MultiToMultiPropertyValueCustomConverter extends PropertyValueCustomConverter {
    /**
     * Fixes the parent converter to MULTI_TO_MULTI mode and adds no other behavior.
     */
    public MultiToMultiPropertyValueCustomConverter() {
        super(ConversionMode.MULTI_TO_MULTI);
    }
}
