/*
 * Stand-in for the repository platform's naming strategy: an artifact type's SDM name gives its legacy URI.
 */
package com.hp.systinet.soa.tools.sdm.namingstrategy;

public class SdmNamingStrategy {

    public static final String LEGACY_ARTIFACT_NAMESPACE = "http://systinet.com/2005/05/soa/model/artifact";

    /**
     * "contactArtifact" gives "http://systinet.com/2005/05/soa/model/artifact/contactArtifact".
     */
    public String getLegacyArtifactUri(String sdmName) {
        return LEGACY_ARTIFACT_NAMESPACE + "/" + sdmName;
    }
}
