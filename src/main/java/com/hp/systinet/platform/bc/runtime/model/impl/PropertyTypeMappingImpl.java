/*
 * Builds a lookup from legacy property-type classes to new-gen classes out of a parsed Dozer
 * mapping document. The constructor walks every custom converter pair and then every class
 * mapping. Each pair whose names fall in the legacy and new-gen packages is loaded with
 * Class.forName and stored. After construction the map is only read, by getPreferredNgClass.
 */
package com.hp.systinet.platform.bc.runtime.model.impl;

import com.hp.systinet.platform.bc.L10nBc;
import com.hp.systinet.platform.bc.runtime.model.BcConvertException;
import com.hp.systinet.platform.bc.runtime.model.PropertyTypeMapping;
import com.hp.systinet.soa.tools.dozer.dozermapping.MappingsDocumentBean;
import com.hp.systinet.soa.tools.dozer.dozermapping.TClassBean;
import com.hp.systinet.soa.tools.dozer.dozermapping.TConverterBean;
import com.hp.systinet.soa.tools.dozer.dozermapping.TCustomConvertersBean;
import com.hp.systinet.soa.tools.dozer.dozermapping.TMappingBean;
import com.hp.systinet.soa.tools.dozer.dozermapping.TMappingsBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Implementation of the {@link PropertyTypeMapping} backed by Dozer mapping definition
 * XML parsed to the Dozer {@link MappingsDocumentBean}
 */
public class PropertyTypeMappingImpl implements PropertyTypeMapping {

    private static String LEGACY_CLASS_PACKAGE = "org.systinet.platform.sdm.xsd.property";

    private static String NG_CLASS_PACKAGE = "com.hp.systinet.repository.sdm.propertytypes";

	/**
	 * Keyed by legacy class. A later pair with the same legacy class replaces an earlier one, so
	 * class mappings, which are read after the converters, win over converter pairs.
	 */
	private Map<Class, Class> legacyClass2NgClass = null;

    /**
     * Constructor builds instance out of given XML object
     */
    public PropertyTypeMappingImpl(MappingsDocumentBean propertyTypesMappingConfig) {
		fillMap(propertyTypesMappingConfig);
	}

	private void fillMap(MappingsDocumentBean propertyTypesMappingConfig) {
		legacyClass2NgClass = new HashMap<Class, Class>();
		TMappingsBean mappings = propertyTypesMappingConfig.getMappings();
		
		TCustomConvertersBean[] customConvertersArray = mappings.getConfiguration().getCustomConvertersArray();
		for (TCustomConvertersBean customConvertersBean : customConvertersArray) {
			processCustomConvertersBean(customConvertersBean);			
		}
		
        TMappingBean[] mappingArray = mappings.getMappingArray();
        for (TMappingBean mappingBean : mappingArray) {
        	processMappingBean(mappingBean);
        }		
	}

	private void processMappingBean(TMappingBean mappingBean) {
    	processClass2ClassMapping(mappingBean.getClassA(), mappingBean.getClassB());
	}
	
    private void processCustomConvertersBean(TCustomConvertersBean customConvertersBean) {
    	TConverterBean[] converterArray = customConvertersBean.getConverterArray();
    	for (TConverterBean converterBean : converterArray) {
			processConverterBean(converterBean);
		}    		
    }

	private void processConverterBean(TConverterBean converterBean) {
		TClassBean classA = converterBean.getClassA();
		TClassBean classB = converterBean.getClassB();
		processClass2ClassMapping(classA, classB);
	}

	/**
	 * The direction is decided by the package prefix of B. If B is new-gen, A is taken as legacy
	 * without checking its package. If B is legacy and A is new-gen, the pair is swapped. Any
	 * other pair is ignored. For example, A "org.systinet.platform.sdm.xsd.property.X" with B
	 * "com.hp.systinet.repository.sdm.propertytypes.Y" stores X to Y.
	 */
	private void processClass2ClassMapping(TClassBean classA, TClassBean classB) {
		String classAname = classA.getStringValue();
		String classBname = classB.getStringValue();
		Class legacyClass = null;
		Class ngClass = null;
		try {
			if (classBname.startsWith(NG_CLASS_PACKAGE)) {				
				legacyClass = Class.forName(classAname);
				ngClass = Class.forName(classBname);
			} else if (classBname.startsWith(LEGACY_CLASS_PACKAGE) && classAname.startsWith(NG_CLASS_PACKAGE)) { 
				ngClass = Class.forName(classAname);
				legacyClass = Class.forName(classBname);				
			} else {
				// mapping class A -> B is irrelevant, no need to put it into new maps
				return;
			}
		} catch (ClassNotFoundException e) {
			// A class named in the XML but absent from the classpath aborts construction with a
			// BcConvertException.
			throw new BcConvertException(new L10nBc("mapping_class_not_found"),e);
		}
		legacyClass2NgClass.put(legacyClass, ngClass);
	}

	public Class getPreferredNgClass(Class legacyClass) {
		// Returns null for a legacy class that no pair mentioned.
		return legacyClass2NgClass.get(legacyClass);
	}

}
