/*
 * Sample host data standing in for one of the repository platform's artifact types: a contact.
 * Its legacy counterpart is org.systinet.platform.sdm.xsd.artifact.ContactArtifact, and
 * contactArtifactMapping.xml maps the two.
 */
package com.hp.systinet.repository.sdm.artifacts;

import com.hp.systinet.repository.sdm.ArtifactBase;
import com.hp.systinet.repository.sdm.desc.ArtifactDescriptor;
import com.hp.systinet.repository.sdm.desc.PropertyCardinality;
import com.hp.systinet.repository.sdm.desc.PropertyDescriptor;
import com.hp.systinet.repository.sdm.properties.MultiplePropertyValue;
import com.hp.systinet.repository.sdm.properties.Uuid;
import com.hp.systinet.repository.sdm.properties.support.AbstractRelation;
import com.hp.systinet.repository.sdm.propertytypes.StringProperty;

import java.util.Arrays;

public class ContactArtifact extends ArtifactBase {

    public static final ArtifactDescriptor DESCRIPTOR = new ArtifactDescriptor("contactArtifact", Arrays.asList(
            new PropertyDescriptor("name", PropertyCardinality.SINGLE, false, false),
            new PropertyDescriptor("description", PropertyCardinality.SINGLE, false, false),
            new PropertyDescriptor("keywords", PropertyCardinality.MULTIPLE, false, false),
            new PropertyDescriptor("email", PropertyCardinality.SINGLE, false, false),
            new PropertyDescriptor("addressLines", PropertyCardinality.MULTIPLE, false, false),
            new PropertyDescriptor("manager", PropertyCardinality.SINGLE, true, false),
            new PropertyDescriptor("memberOf", PropertyCardinality.MULTIPLE, true, false),
            new PropertyDescriptor("subordinates", PropertyCardinality.MULTIPLE, true, true)));

    private Uuid uuid;

    private String displayName;

    public ContactArtifact() {
        super(DESCRIPTOR);
    }

    /**
     * A relation of the given name to the artifact at the target path.
     */
    public static AbstractRelation relation(String name, String targetPath, String useType) {
        return new AbstractRelation(name, targetPath, useType) {
        };
    }

    public Uuid getUuid() {
        return uuid;
    }

    public void setUuid(Uuid uuid) {
        this.uuid = uuid;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public StringProperty getName() {
        return (StringProperty) getProperty("name");
    }

    public void setName(StringProperty name) {
        setProperty("name", name);
    }

    public StringProperty getDescription() {
        return (StringProperty) getProperty("description");
    }

    public void setDescription(StringProperty description) {
        setProperty("description", description);
    }

    public MultiplePropertyValue getKeywords() {
        return (MultiplePropertyValue) getProperty("keywords");
    }

    public void setKeywords(MultiplePropertyValue keywords) {
        setProperty("keywords", keywords);
    }

    public StringProperty getEmail() {
        return (StringProperty) getProperty("email");
    }

    public void setEmail(StringProperty email) {
        setProperty("email", email);
    }

    public MultiplePropertyValue getAddressLines() {
        return (MultiplePropertyValue) getProperty("addressLines");
    }

    public void setAddressLines(MultiplePropertyValue addressLines) {
        setProperty("addressLines", addressLines);
    }
}
