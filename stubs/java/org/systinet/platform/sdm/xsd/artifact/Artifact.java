/*
 * Stand-in for the repository platform's legacy artifact: the base of every legacy artifact class,
 * each of which is listed in XmlSeeAlso so that SdmClient can read it back.
 */
package org.systinet.platform.sdm.xsd.artifact;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;

@XmlSeeAlso(ContactArtifact.class)
public abstract class Artifact {

    private boolean deleted;

    private String href;

    @XmlAttribute
    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    @XmlAttribute(namespace = "http://www.w3.org/1999/xlink")
    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }
}
