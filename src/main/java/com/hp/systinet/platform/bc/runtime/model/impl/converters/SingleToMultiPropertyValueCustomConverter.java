package com.hp.systinet.platform.bc.runtime.model.impl.converters;

/*
    Customised instance for specific sort of conversion.
*/
public class SingleToMultiPropertyValueCustomConverter extends PropertyValueCustomConverter {

    /**
     * Fixes the mode to SINGLE_TO_MULTI so the converter needs no constructor arguments.
     */
    public SingleToMultiPropertyValueCustomConverter() {
        super(ConversionMode.SINGLE_TO_MULTI);
    }

}
