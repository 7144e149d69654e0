/*
 * Stand-in for the repository platform's artifact: typed by its descriptor, holding its property
 * values by name. A property set to anything, null included, is initialized.
 */
package com.hp.systinet.repository.sdm;

import com.hp.systinet.repository.sdm.desc.ArtifactDescriptor;
import com.hp.systinet.repository.sdm.properties.PropertyValue;

import java.util.HashMap;
import java.util.Map;

public abstract class ArtifactBase {

    private final ArtifactDescriptor artifactDescriptor;

    private final Map<String, PropertyValue> properties = new HashMap<String, PropertyValue>();

    private boolean deleted;

    private String path;

    protected ArtifactBase(ArtifactDescriptor artifactDescriptor) {
        this.artifactDescriptor = artifactDescriptor;
    }

    public ArtifactDescriptor getArtifactDescriptor() {
        return artifactDescriptor;
    }

    public String get_artifactSdmName() {
        return artifactDescriptor.getArtifactSdmName();
    }

    public boolean is_deleted() {
        return deleted;
    }

    public void set_deleted(boolean deleted) {
        this.deleted = deleted;
    }

    public String get_path() {
        return path;
    }

    public void set_path(String path) {
        this.path = path;
    }

    public boolean isPropertyInitialized(String name) {
        return properties.containsKey(name);
    }

    public PropertyValue getProperty(String name) {
        return properties.get(name);
    }

    public void setProperty(String name, PropertyValue value) {
        properties.put(name, value);
    }
}
