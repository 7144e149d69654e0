/*
 * Copies an address line between the legacy AddressLine type and the new-gen Address.AddressLine
 * in either direction, taking the use type and the value.
 */
package com.hp.systinet.platform.bc.runtime.model.impl.converters;

import com.hp.systinet.repository.sdm.propertytypes.Address;

import org.systinet.platform.sdm.xsd.property.type.AddressLine;

/**
 * Transforms the AddressLine objects from the legacy-gen to the new-gen repository or vice versa,
 * copying the value and the 'useType'.
 */
public class AddressLineValueConverter extends CustomValueClassConverter
{
    public AddressLineValueConverter() {
        super(AddressLine.class, "addressLine");
    }

    /**
     * The direction is chosen from the runtime type of the source, not from the class arguments. A
     * null source, or a source of neither type, gives null.
     */
    @Override
    public Object convert(Object existingDestinationFieldValue,
      Object sourceFieldValue, Class destinationClass, Class sourceClass) 
    {
        if (sourceFieldValue == null) {
            return null;
        }

        // Convert to legacy-gen repository
        if (sourceFieldValue instanceof Address.AddressLine) {
            Address.AddressLine addressLineNew = (Address.AddressLine) sourceFieldValue;
            AddressLine addressLineOld = new AddressLine();
            addressLineOld.setValue(addressLineNew.getValue());
            addressLineOld.setUseType(addressLineNew.getUseType());

            // A null value is replaced by an empty string, so the copy never carries a null value.
            // The use type is copied as is, even when null.
            if (addressLineOld.getValue() == null) {
                addressLineOld.setValue("");
            }            
            return addressLineOld;
            
        }
        
        // Convert to new-gen repository
        if (sourceFieldValue instanceof AddressLine) {
            AddressLine addressLineOld = (AddressLine) sourceFieldValue;            
            Address.AddressLine addressLineNew = new Address.AddressLine();
            addressLineNew.setUseType(addressLineOld.getUseType());
            addressLineNew.setValue(addressLineOld.getValue());
            
            // Same empty-string rule as in the legacy direction.
            if (addressLineNew.getValue() == null) {
                addressLineNew.setValue("");
            }

            return addressLineNew;
        }
        
        return null;
    }

}
