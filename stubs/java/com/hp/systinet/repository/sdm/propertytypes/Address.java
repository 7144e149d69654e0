/*
 * Stand-in for the repository platform's address property type; only its lines are used here.
 */
package com.hp.systinet.repository.sdm.propertytypes;

import com.hp.systinet.repository.sdm.properties.SinglePropertyValue;

public class Address {

    /**
     * One line of an address, with the use type that says what the line holds.
     */
    public static class AddressLine extends SinglePropertyValue {

        private String useType;

        @Override
        public String getValue() {
            return (String) value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getUseType() {
            return useType;
        }

        public void setUseType(String useType) {
            this.useType = useType;
        }
    }
}
