/*
 * Converts repository artifacts to legacy SDM XML and back. Outbound, the artifact's SDM name
 * becomes a legacy artifact URI and then a Java class name, Dozer maps the artifact into that
 * class, and the serialized result is re-parsed so that two cursor passes can rewrite outgoing
 * relations and add an artifact type group. Inbound, legacy XML is deserialized and Dozer copies
 * it into an existing artifact. The collaborators come through setters and must be set before
 * either conversion runs.
 */
package com.hp.systinet.platform.bc.runtime.impl;

import com.hp.systinet.platform.bc.L10nBc;
import com.hp.systinet.platform.bc.runtime.ArtifactXmlConvertor;
import com.hp.systinet.platform.bc.runtime.model.BcConvertException;
import com.hp.systinet.repository.sdm.ArtifactBase;
import com.hp.systinet.repository.sdm.ArtifactTool;
import com.hp.systinet.repository.sdm.desc.PropertyDescriptor;
import com.hp.systinet.repository.sdm.properties.MultiplePropertyValue;
import com.hp.systinet.repository.sdm.properties.PropertyValue;
import com.hp.systinet.repository.sdm.properties.Relation;
import com.hp.systinet.repository.sdm.properties.SinglePropertyValue;
import com.hp.systinet.repository.sdm.properties.support.AbstractRelation;
import com.hp.systinet.repository.sdm.propertytypes.StringProperty;
import com.hp.systinet.soa.tools.sdm.namingstrategy.LegacyJavaNamingStrategy;
import com.hp.systinet.soa.tools.sdm.namingstrategy.SdmNamingStrategy;
import com.systinet.platform.sdm.SdmReflection;

import java.io.IOException;
import java.util.ArrayList;

import javax.xml.namespace.QName;

import net.sf.dozer.util.mapping.DozerBeanMapper;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.systinet.platform.sdm.SdmClient;
import org.systinet.platform.sdm.xsd.artifact.Artifact;

public class ArtifactXmlConvertorImpl implements ArtifactXmlConvertor {

    private DozerBeanMapper dozerBeanMapper;
    private LegacyJavaNamingStrategy legacyJavaNamingStrategy;
    private SdmNamingStrategy sdmNamingStrategy;
    private ArtifactTool artifactTool;

    public void setArtifactTool(ArtifactTool artifactTool) {
        this.artifactTool = artifactTool;
    }

    public void setLegacyJavaNamingStrategy(LegacyJavaNamingStrategy legacyJavaNamingStrategy) {
        this.legacyJavaNamingStrategy = legacyJavaNamingStrategy;
    }

    public void setSdmNamingStrategy(SdmNamingStrategy sdmNamingStrategy) {
        this.sdmNamingStrategy = sdmNamingStrategy;
    }

    /**
     * Mutates the given artifact, because empty string properties are set to null on it. The
     * returned cursor sits at the start of the document. A missing legacy class becomes a
     * localized BcConvertException, and every other failure is wrapped in RuntimeException.
     */
    public XmlCursor ngArtifact2LegacyXml(ArtifactBase artifact) {

        // empty string properties are cleared before mapping
        setEmptyPropertyToNull(artifact);

        String artifactSdmName = artifact.getArtifactDescriptor().getArtifactSdmName();
        String legacyArtifactUri = sdmNamingStrategy.getLegacyArtifactUri(artifactSdmName);
        String legacyJavaClassName = legacyJavaNamingStrategy.getClassNameForArtifact(legacyArtifactUri);

        try {
            // The class is loaded by name, so the naming strategies must yield a class on the
            // classpath; a result that is not an Artifact ends in the generic RuntimeException.
            Artifact legacyArtifact = (Artifact) getDozerBeanMapper().map(artifact, Class.forName(legacyJavaClassName));
            legacyArtifact.setDeleted(artifact.is_deleted());
            // href is the artifact path without the leading slash
            String path = artifactTool.asRestProperties(artifact).get_path();
            // Artifacts without a path get no href; for path "/a/b" the href is "a/b".
            if (path != null) {
                legacyArtifact.setHref(path.substring(1));
            }
            // Relations are processed before the type group, and each pass starts again from the
            // document start.
            XmlCursor xc = XmlObject.Factory.parse(SdmClient.serializeArtifact(legacyArtifact)).newCursor();
            xc = processingRelation(artifact, xc);
            xc = processingArtifactType(artifact, xc);
            return xc;
        } catch (ClassNotFoundException ex) {
            throw new BcConvertException(new L10nBc("cannot_find_class").arg(legacyJavaClassName), ex);
        } catch (XmlException ex) {
            throw new RuntimeException(ex);
        } catch (IOException ex) {
            throw new RuntimeException(ex);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

    }

    /**
     * Fills the target in place rather than creating a new artifact; any failure, including
     * malformed XML, is wrapped in RuntimeException.
     */
    public void fillLegacyXml2NgArtifact(XmlCursor legacyArtifactDescriptor, ArtifactBase targetNgArtifact) {
        try {
            Artifact legacyArtifact = SdmClient.deserializeArtifact(legacyArtifactDescriptor.newInputStream());
            getDozerBeanMapper().map(legacyArtifact, targetNgArtifact);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public DozerBeanMapper getDozerBeanMapper() {
        return dozerBeanMapper;
    }

    public void setDozerBeanMapper(DozerBeanMapper dozerBeanMapper) {
        this.dozerBeanMapper = dozerBeanMapper;
    }

    /**
     * Inserts a p:<relation name> element before the cursor, with an optional useType and an
     * xlink:href holding the target path minus its first character, so "/x/y" becomes "x/y". Each
     * toPrevToken steps back over what was just inserted, so the next attribute lands inside the
     * new element. The last one leaves the cursor on the element's start, so a following insert
     * goes before it.
     */
    private XmlCursor addRelationToXml(XmlCursor xc, Relation pv) {

        xc.insertElement(new QName("http://systinet.com/2005/05/soa/model/property", pv.getName(), "p"));
        xc.toPrevToken();

        String targetPathWithoutSlash = ((AbstractRelation) pv).getTargetPath().substring(1);

        if (pv.getUseType() != null) {
            xc.insertAttributeWithValue("useType", pv.getUseType());
            xc.toPrevToken();
        }

        xc.insertAttributeWithValue(
                new QName("http://www.w3.org/1999/xlink", "href", "xlink"), targetPathWithoutSlash
        );
        xc.toPrevToken();

        xc.toPrevToken();

        return xc;
    }

    /**
     * The first pass deletes, under the root, the first property-namespace element named after
     * each single-valued outgoing relationship, so the serialized bean's copy is replaced. The
     * second inserts every initialized outgoing relationship before the root's first child.
     * Multi-valued ones go inside a g:<name>Group element and are skipped when null or empty,
     * while single-valued ones go in directly and are skipped when null.
     */
    private XmlCursor processingRelation(ArtifactBase newArtifact, XmlCursor xc) {

        for (PropertyDescriptor pr : newArtifact.getArtifactDescriptor().enumerateProperties()) {
            if (pr.isRelationship() && !pr.isIncomingRelationship() && !pr.getPropertyCardinality().isMultiple()) {
                xc.toStartDoc();
                xc.toFirstChild();
                if (xc.toChild(new QName("http://systinet.com/2005/05/soa/model/property", pr.getSdmName()))) {
                    xc.removeXml();
                }
            }
        }


        for (PropertyDescriptor pr : newArtifact.getArtifactDescriptor().enumerateProperties()) {
            if (pr.isRelationship() && !pr.isIncomingRelationship() && newArtifact.isPropertyInitialized(
                    pr.getPropertyName())) {

                PropertyValue pv = newArtifact.getProperty(pr.getPropertyName());
                xc.toStartDoc();
                xc.toFirstChild();
                xc.toFirstChild();

                if (pr.getPropertyCardinality().isMultiple()) {
                    if (pv == null || ((MultiplePropertyValue)pv).getValues().size() <= 0) continue;

                    xc.insertElement(new QName("http://systinet.com/2005/05/soa/model/propertyGroup",
                                               pr.getPropertyName() + "Group", "g"));
                    // Stepping back puts the cursor inside the new group, so the relations below
                    // become its children.
                    xc.toPrevToken();

                    for (SinglePropertyValue value : ((MultiplePropertyValue)pv).getValues()) {
                        addRelationToXml(xc, (Relation)value);
                    }
                } else {
                    if (pv == null) continue;
                    addRelationToXml(xc, (Relation)pv);
                }
            }

        }

        xc.toStartDoc();
        return xc;
    }

    /**
     * Inserts a g:artifactTypeGroup before the root's first child and fills it with one
     * p:artifactType per category that SdmReflection returns for the artifact's SDM name; the
     * group stays empty when that lookup returns null.
     */
    private XmlCursor processingArtifactType(ArtifactBase newArtifact, XmlCursor xc)
    throws Exception {

        xc.toStartDoc();
        xc.toFirstChild();
        xc.toFirstChild();

        xc.insertElement(
                new QName("http://systinet.com/2005/05/soa/model/propertyGroup", "artifactTypeGroup", "g")
        );
        xc.toPrevToken();
        ArrayList categories;
        if ((categories = SdmReflection.getInstance().getArtifactCategorizationForLocalName(
                newArtifact.get_artifactSdmName())) != null) {
            // Walks backwards because each element leaves the cursor on its own start, so the next
            // insert lands before it. For categories [A, B], B is written first and A is placed
            // before it, keeping list order.
            for (int i = categories.size() - 1; i >= 0; i--) {
                SdmReflection.TaxonomyCategory category = (SdmReflection.TaxonomyCategory)categories.get(i);
                xc.insertElement(
                        new QName("http://systinet.com/2005/05/soa/model/property", "artifactType", "p")
                );
                xc.toPrevToken();
                // Each attribute is inserted before the previous one, so they end up in the order
                // name, taxonomyUri, value.
                xc.insertAttributeWithValue("value", category.value);
                xc.toPrevToken();
                xc.insertAttributeWithValue("taxonomyUri", category.taxonomyUri);
                xc.toPrevToken();
                xc.insertAttributeWithValue("name", category.name);
                xc.toPrevToken();
                xc.toPrevToken();
            }
        }

        xc.toStartDoc();
        return xc;
    }

    /**
     * Compares each initialized property with an empty StringProperty and clears matches;
     * uninitialized properties are neither read nor changed.
     */
    private void setEmptyPropertyToNull(ArtifactBase artifact) {
        StringProperty emptyStringProperty = new StringProperty("");
        for (PropertyDescriptor pd: artifact.getArtifactDescriptor().enumerateProperties()) {
            String propertyName = pd.getPropertyName();
            if (artifact.isPropertyInitialized(propertyName)) {
                PropertyValue pv = artifact.getProperty(propertyName);
                if (pv != null && pv.equals(emptyStringProperty)) {
                    artifact.setProperty(propertyName, null);
                }
            }
        }
    }
}
