/*
 * Stand-in for the repository platform's legacy artifact classes: their properties are elements
 * in the property namespace.
 */
@XmlSchema(namespace = "http://systinet.com/2005/05/soa/model/property", elementFormDefault = XmlNsForm.QUALIFIED,
        xmlns = {@XmlNs(prefix = "p", namespaceURI = "http://systinet.com/2005/05/soa/model/property"),
                 @XmlNs(prefix = "a", namespaceURI = "http://systinet.com/2005/05/soa/model/artifact"),
                 @XmlNs(prefix = "xlink", namespaceURI = "http://www.w3.org/1999/xlink")})
package org.systinet.platform.sdm.xsd.artifact;

import javax.xml.bind.annotation.XmlNs;
import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
