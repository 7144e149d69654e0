package com.hp.systinet.platform.bc.runtime.model.impl.converters;

/** 
 * Gets/sets string value of object. 
 */
public class StringValueConverter extends CustomValueClassConverter {
	
	public StringValueConverter() {
		// Passes String.class and the name "stringValue" to the shared value-class converter.
		super(String.class, "stringValue");
	}
		
}
