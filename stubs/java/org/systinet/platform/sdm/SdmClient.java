/*
 * Stand-in for the repository platform's client: writes and reads legacy artifacts as XML, through JAXB.
 */
package org.systinet.platform.sdm;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

import org.systinet.platform.sdm.xsd.artifact.Artifact;

public final class SdmClient {

    private static JAXBContext context;

    private SdmClient() {
    }

    private static synchronized JAXBContext getContext() throws JAXBException {
        if (context == null) {
            context = JAXBContext.newInstance(Artifact.class);
        }
        return context;
    }

    public static InputStream serializeArtifact(Artifact artifact) throws JAXBException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        getContext().createMarshaller().marshal(artifact, out);
        return new ByteArrayInputStream(out.toByteArray());
    }

    public static Artifact deserializeArtifact(InputStream in) throws JAXBException {
        return (Artifact) getContext().createUnmarshaller().unmarshal(in);
    }
}
