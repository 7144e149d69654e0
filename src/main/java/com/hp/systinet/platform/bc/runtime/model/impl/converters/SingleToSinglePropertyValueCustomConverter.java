package com.hp.systinet.platform.bc.runtime.model.impl.converters;

/*
    Customised instance for specific sort of conversion.
*/
public class SingleToSinglePropertyValueCustomConverter extends PropertyValueCustomConverter {

    /**
     * Fixes the mode to SINGLE_TO_SINGLE so the converter needs no constructor arguments.
     */
    public SingleToSinglePropertyValueCustomConverter() {
        super(ConversionMode.SINGLE_TO_SINGLE);
    }

}
