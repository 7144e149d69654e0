/*
 * Stand-in for the repository platform's artifact type descriptor: the type's SDM name and its properties.
 */
package com.hp.systinet.repository.sdm.desc;

import java.util.List;

public class ArtifactDescriptor {

    private final String artifactSdmName;

    private final List<PropertyDescriptor> properties;

    public ArtifactDescriptor(String artifactSdmName, List<PropertyDescriptor> properties) {
        this.artifactSdmName = artifactSdmName;
        this.properties = properties;
    }

    public String getArtifactSdmName() {
        return artifactSdmName;
    }

    public List<PropertyDescriptor> enumerateProperties() {
        return properties;
    }
}
