/*
 * Thin wrapper that forwards outbound conversion to an injected ArtifactXmlConvertor; it does not
 * implement that interface itself and offers no inbound direction.
 */
package com.hp.systinet.platform.bc.runtime.impl;

import com.hp.systinet.platform.bc.runtime.ArtifactXmlConvertor;
import com.hp.systinet.repository.sdm.ArtifactBase;

import org.apache.xmlbeans.XmlCursor;

public class PersistenceArtifactXmlConvertorImpl {

    private ArtifactXmlConvertor artifactXmlConvertor;
    public XmlCursor ngArtifact2LegacyXml(ArtifactBase artifact) {

        // The convertor must be set first, or this call throws NullPointerException.
        return artifactXmlConvertor.ngArtifact2LegacyXml(artifact);
    }

    public ArtifactXmlConvertor getArtifactXmlConvertor() {
        return artifactXmlConvertor;
    }

    public void setArtifactXmlConvertor(ArtifactXmlConvertor artifactXmlConvertor) {
        this.artifactXmlConvertor = artifactXmlConvertor;
    }
}
