/*
 * Stand-in for the repository platform's multi-valued property: a list of single values of one class.
 */
package com.hp.systinet.repository.sdm.properties;

import java.util.ArrayList;
import java.util.List;

public class MultiplePropertyValue implements PropertyValue {

    private final Class valueClass;

    private List<SinglePropertyValue> values = new ArrayList<SinglePropertyValue>();

    public MultiplePropertyValue(Class valueClass) {
        this.valueClass = valueClass;
    }

    public List<SinglePropertyValue> getValues() {
        return values;
    }

    public void setValues(List values) {
        for (Object value : values) {
            if (!valueClass.isInstance(value)) {
                throw new IllegalArgumentException(value + " is not a " + valueClass.getName());
            }
        }
        this.values = new ArrayList<SinglePropertyValue>(values);
    }

    public String toString() {
        return values.toString();
    }
}
