/*
 * Stand-in for the repository platform's bean of a Dozer mapping file: the document.
 */
package com.hp.systinet.soa.tools.dozer.dozermapping;

import java.io.IOException;
import java.io.InputStream;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.w3c.dom.Document;

public class MappingsDocumentBean {

    private final Document document;

    private MappingsDocumentBean(Document document) {
        this.document = document;
    }

    public static final class Factory {

        private Factory() {
        }

        /**
         * Reads a Dozer mapping file; its DTD is not loaded.
         */
        public static MappingsDocumentBean parse(InputStream in) throws XmlException, IOException {
            return new MappingsDocumentBean((Document) XmlObject.Factory.parse(in).getDomNode());
        }
    }

    /**
     * The root mappings element.
     */
    public TMappingsBean getMappings() {
        return new TMappingsBean(document.getDocumentElement());
    }
}
