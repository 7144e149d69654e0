package com.hp.systinet.platform.bc.runtime.model;

/**
 * Describes mapping between new-gen property types and old-gen property types
 */
public interface PropertyTypeMapping {
	/**
	 * Returns new-gen class that is preferred for given legacy-gen class. There can be more new-gen classes into
	 * which the old-gen one can be mapped. This method returns the one that should be used by its getPojo() method
	 * 
	 * @param oldgenClass the legacy-gen property type class
	 * @return corresponding new-gen class to be used as return value of getPojo() method
	 */
	Class getPreferredNgClass(Class oldgenClass);
}
