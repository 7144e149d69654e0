/*
 * Stand-in for the repository platform's naming strategy of the legacy Java classes.
 */
package com.hp.systinet.soa.tools.sdm.namingstrategy;

public class LegacyJavaNamingStrategy {

    public static final String LEGACY_ARTIFACT_PACKAGE = "org.systinet.platform.sdm.xsd.artifact";

    /**
     * The last segment of the URI, capitalized, in the legacy artifact package: ".../contactArtifact"
     * gives "org.systinet.platform.sdm.xsd.artifact.ContactArtifact", whether such a class exists or not.
     */
    public String getClassNameForArtifact(String legacyUri) {
        String localName = legacyUri.substring(legacyUri.lastIndexOf('/') + 1);
        return LEGACY_ARTIFACT_PACKAGE + "." + Character.toUpperCase(localName.charAt(0)) + localName.substring(1);
    }
}
