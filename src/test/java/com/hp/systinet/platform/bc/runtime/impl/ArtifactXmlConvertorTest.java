/*
 * Runs the artifact XML convertors wired by BcExample against its sample contact. The legacy XML
 * is parsed with a namespace-aware DOM parser and compared element by element, in order. A second
 * case shows that an artifact type with no legacy class fails, and a third fills a fresh contact
 * from the XML. Because the expected lists fix both the order and the presence of each element, a
 * change to the mapping files shows up here first.
 */
package com.hp.systinet.platform.bc.runtime.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.hp.systinet.platform.bc.example.BcExample;
import com.hp.systinet.platform.bc.runtime.model.BcConvertException;
import com.hp.systinet.repository.sdm.ArtifactBase;
import com.hp.systinet.repository.sdm.artifacts.ContactArtifact;
import com.hp.systinet.repository.sdm.desc.ArtifactDescriptor;
import com.hp.systinet.repository.sdm.desc.PropertyDescriptor;
import com.hp.systinet.repository.sdm.propertytypes.Address;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public class ArtifactXmlConvertorTest {

    /**
     * Namespace of the legacy property elements, used to find the memberOf and manager elements.
     */
    private static final String P = "http://systinet.com/2005/05/soa/model/property";

    /**
     * The root and the relation elements carry their target path as an xlink:href attribute in
     * this namespace.
     */
    private static final String XLINK = "http://www.w3.org/1999/xlink";

    private final BcExample example = new BcExample();

    /** The children of the element, each as its local name, "=" and its href or text. */
    private static List<String> children(Element element) {
        // Text nodes are skipped. getAttributeNS gives an empty string when href is absent, so the
        // text content is used instead. An element with neither, such as artifactTypeGroup, yields
        // "artifactTypeGroup=".
        List<String> children = new ArrayList<String>();
        for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) {
                Element child = (Element) node;
                String href = child.getAttributeNS(XLINK, "href");
                children.add(child.getLocalName() + "=" + (href.isEmpty() ? child.getTextContent() : href));
            }
        }
        return children;
    }

    @Test
    public void artifactBecomesLegacyXml() throws Exception {
        String xml = example.persistenceArtifactXmlConvertor.ngArtifact2LegacyXml(BcExample.sampleContact()).xmlText();
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Without namespace awareness, getLocalName and getAttributeNS would not resolve the
        // prefixed names used below.
        factory.setNamespaceAware(true);
        Element root = factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();

        assertEquals("contacts/jane-doe", root.getAttributeNS(XLINK, "href"));
        assertEquals("true", root.getAttribute("deleted"));
        // Fixes the root's child order: the type group and the memberOf group come first,
        // displayName is present but empty, and there is no description or subordinates element.
        assertEquals(List.of("artifactTypeGroup=", "memberOfGroup=", "manager=contacts/john-roe",
                "uuid=5f1c2d3e-4b5a-4c6d-8e7f-901a2b3c4d5e", "name=Jane Doe", "displayName=", "keywords=sales",
                "keywords=emea", "email=jane.doe@example.com", "addressLines=1 Main Street"), children(root));
        // The group is taken as the parent of the first memberOf element, rather than by its own
        // name.
        Element group = (Element) root.getElementsByTagNameNS(P, "memberOf").item(0).getParentNode();
        assertEquals(List.of("memberOf=groups/emea", "memberOf=groups/sales"), children(group));
        assertEquals("line", ((Element) root.getElementsByTagNameNS(P, "manager").item(0)).getAttribute("useType"));
        List<String> categories = new ArrayList<String>();
        // Walks the children of the root's first child, the artifactTypeGroup. Each child is cast
        // to Element, so the group must hold element children only.
        for (Node type = root.getFirstChild().getFirstChild(); type != null; type = type.getNextSibling()) {
            Element category = (Element) type;
            categories.add(category.getAttribute("name") + "|" + category.getAttribute("value"));
        }
        // Each entry is name|value, so the contact is expected to carry both its own category and
        // the Party category.
        assertEquals(List.of("Contact|contactArtifact", "Party|partyArtifact"), categories);
    }

    @Test
    public void artifactTypeWithoutLegacyClassFails() {
        try {
            example.artifactXmlConvertor.ngArtifact2LegacyXml(new ArtifactBase(new ArtifactDescriptor(
                    "auditLogArtifact", Collections.<PropertyDescriptor>emptyList())) {
            });
            fail();
        } catch (BcConvertException e) {
            // The legacy class name is expected as the artifact package plus the type name with a
            // capital first letter: "auditLogArtifact" becomes AuditLogArtifact.
            assertEquals("Cannot find the legacy class org.systinet.platform.sdm.xsd.artifact.AuditLogArtifact"
                    + " of the artifact type.", e.getMessage());
        }
    }

    @Test
    public void legacyXmlFillsAFreshArtifact() {
        ContactArtifact contact = BcExample.sampleContact();
        ContactArtifact filled = new ContactArtifact();
        // The round trip uses the plain artifact XML convertor in both directions, without the
        // persistence wrapper.
        example.artifactXmlConvertor.fillLegacyXml2NgArtifact(
                example.artifactXmlConvertor.ngArtifact2LegacyXml(contact), filled);

        assertEquals(contact.getUuid(), filled.getUuid());
        // displayName was never set on the sample, yet the filled contact gets an empty string
        // from the empty displayName element, not null.
        assertEquals("", filled.getDisplayName());
        assertEquals(contact.getName(), filled.getName());
        assertEquals(contact.getEmail(), filled.getEmail());
        assertEquals(contact.getKeywords().getValues(), filled.getKeywords().getValues());
        assertEquals(contact.getAddressLines().getValues(), filled.getAddressLines().getValues());
        // The legacy useType attribute has to come back on the new-gen address line.
        assertEquals("street", ((Address.AddressLine) filled.getAddressLines().getValues().get(0)).getUseType());
    }
}
