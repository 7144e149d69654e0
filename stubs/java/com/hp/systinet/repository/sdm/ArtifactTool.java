/*
 * Stand-in for the repository platform's artifact helper.
 */
package com.hp.systinet.repository.sdm;

public class ArtifactTool {

    /**
     * The artifact's REST-visible system properties, such as its path; the artifact holds them itself.
     */
    public ArtifactBase asRestProperties(ArtifactBase artifact) {
        return artifact;
    }
}
