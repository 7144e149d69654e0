package com.hp.systinet.platform.bc.runtime;

import com.hp.systinet.repository.sdm.ArtifactBase;

import org.apache.xmlbeans.XmlCursor;

/**
 * Converts repository artifacts to their legacy XML and back.
 */
public interface ArtifactXmlConvertor {

    /**
     * Returns a cursor at the start of the legacy XML document of the given artifact.
     */
    XmlCursor ngArtifact2LegacyXml(ArtifactBase artifact);

    /**
     * Fills the given artifact from the legacy XML document at the cursor.
     */
    void fillLegacyXml2NgArtifact(XmlCursor legacyArtifactDescriptor, ArtifactBase targetNgArtifact);
}
