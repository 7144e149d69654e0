package com.hp.systinet.platform.bc.runtime;

import com.hp.systinet.repository.sdm.properties.SinglePropertyValue;

/**
 * Converts one legacy property value to a new-gen property.
 */
public interface PropertyConvertor {

    SinglePropertyValue convert(Object object);
}
