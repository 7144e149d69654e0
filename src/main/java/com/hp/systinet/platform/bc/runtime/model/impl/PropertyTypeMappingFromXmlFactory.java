/*
 * Loads a Dozer mapping XML from the classpath and turns it into a PropertyTypeMapping. The caller
 * must set the resource location first. Each call to consctructPropertyTypeMapping then opens,
 * parses and closes that resource and hands the parsed document to PropertyTypeMappingImpl, so
 * every call yields a fresh, independent mapping.
 */
package com.hp.systinet.platform.bc.runtime.model.impl;

import com.hp.systinet.platform.bc.l10n.L10nCompatibilitySynthesis;
import com.hp.systinet.platform.bc.runtime.model.PropertyTypeMapping;
import com.hp.systinet.repository.exceptions.RepositoryException;
import com.hp.systinet.soa.tools.dozer.dozermapping.MappingsDocumentBean;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.xmlbeans.XmlException;

/**
 * Instantiates instance of PropertyType mapping based on given XML configuration
 */
public class PropertyTypeMappingFromXmlFactory  {
	private static Log log = LogFactory.getLog(PropertyTypeMappingFromXmlFactory.class);
	
	private String propertyTypeMappingLocation;
	
	public PropertyTypeMappingFromXmlFactory() {

	}
	public void setPropertyTypeMappingLocation(String propertyTypeMappingLocation) {
		this.propertyTypeMappingLocation = propertyTypeMappingLocation;
	}
	
	/**
	 * Creates instance of PropertyTypeMapping based on XML configuration obtained from location given by {@link #setPropertyTypeMappingLocation}
	 */
	public PropertyTypeMapping consctructPropertyTypeMapping() {
		log.debug("loading property types mapping from classpath '"+propertyTypeMappingLocation+"'");
		MappingsDocumentBean mappingDoc;
		// Class.getResourceAsStream resolves a location without a leading slash relative to this
		// class's package. The try-with-resources closes the stream once parsing ends, whether or
		// not it succeeded.
		try (InputStream ptyTypeMappingStream = PropertyTypeMappingFromXmlFactory.class.getResourceAsStream(propertyTypeMappingLocation)) {
			mappingDoc = MappingsDocumentBean.Factory.parse(ptyTypeMappingStream);
		} catch (XmlException e) {
			// Parse and I/O failures are reported the same way, as a RepositoryException carrying
			// the location and the original cause.
			throw new RepositoryException(new L10nCompatibilitySynthesis("property_types_mapping_xml_parse_problem").arg(propertyTypeMappingLocation),e);
		} catch (IOException e) {
			throw new RepositoryException(new L10nCompatibilitySynthesis("property_types_mapping_xml_parse_problem").arg(propertyTypeMappingLocation),e);
		}
		log.debug("property types mapping from classpath '"+propertyTypeMappingLocation+"' successfully loaded");
		
		return new PropertyTypeMappingImpl(mappingDoc);
	}
}
