/*
 * Sample host data standing in for one of the repository platform's legacy artifact classes: a
 * contact, the counterpart of the new-gen com.hp.systinet.repository.sdm.artifacts.ContactArtifact.
 */
package org.systinet.platform.sdm.xsd.artifact;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.systinet.platform.sdm.xsd.property.type.AddressLine;

@XmlRootElement(name = "contactArtifact", namespace = "http://systinet.com/2005/05/soa/model/artifact")
@XmlType(propOrder = {"uuid", "name", "displayName", "description", "keywords", "email", "addressLines"})
public class ContactArtifact extends Artifact {

    private String uuid;

    private String name;

    private String displayName;

    private String description;

    private String[] keywords;

    private String[] email;

    private AddressLine[] addressLines;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String[] getKeywords() {
        return keywords;
    }

    public void setKeywords(String[] keywords) {
        this.keywords = keywords;
    }

    public String[] getEmail() {
        return email;
    }

    public void setEmail(String[] email) {
        this.email = email;
    }

    public AddressLine[] getAddressLines() {
        return addressLines;
    }

    public void setAddressLines(AddressLine[] addressLines) {
        this.addressLines = addressLines;
    }
}
