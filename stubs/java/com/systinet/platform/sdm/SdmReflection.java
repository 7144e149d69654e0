/*
 * Stand-in for the repository platform's model reflection. It knows the artifact type categories
 * listed in the classpath resource sdm-categories.properties.
 */
package com.systinet.platform.sdm;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Properties;

public class SdmReflection {

    private static SdmReflection instance;

    private final Properties categorizations = new Properties();

    /**
     * One category of an artifact type.
     */
    public static class TaxonomyCategory {
        public String name;
        public String taxonomyUri;
        public String value;
    }

    private SdmReflection() throws IOException {
        try (InputStream in = SdmReflection.class.getResourceAsStream("/sdm-categories.properties")) {
            categorizations.load(in);
        }
    }

    public static synchronized SdmReflection getInstance() throws IOException {
        if (instance == null) {
            instance = new SdmReflection();
        }
        return instance;
    }

    /**
     * The categories of the artifact type with that local name, in order, or null for a type it
     * doesn't know. Each is written "name|taxonomyUri|value", separated by ";".
     */
    public ArrayList getArtifactCategorizationForLocalName(String localName) {
        String entry = categorizations.getProperty(localName);
        if (entry == null) {
            return null;
        }
        ArrayList<TaxonomyCategory> categories = new ArrayList<TaxonomyCategory>();
        for (String text : entry.split(";")) {
            String[] parts = text.split("\\|");
            TaxonomyCategory category = new TaxonomyCategory();
            category.name = parts[0];
            category.taxonomyUri = parts[1];
            category.value = parts[2];
            categories.add(category);
        }
        return categories;
    }
}
