/*
 * Stand-in for the repository platform's factory of property values.
 */
package com.hp.systinet.repository.sdm;

import com.hp.systinet.repository.sdm.properties.MultiplePropertyValue;

public class ValuesFactory {

    public MultiplePropertyValue newMultiPropertyValue(Class valueClass) {
        return new MultiplePropertyValue(valueClass);
    }
}
