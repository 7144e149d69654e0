/*
 * Stand-in for the repository platform's bean of a Dozer mapping file: the mappings element.
 */
package com.hp.systinet.soa.tools.dozer.dozermapping;

import org.w3c.dom.Element;

public class TMappingsBean extends DozerElementBean {

    TMappingsBean(Element element) {
        super(element);
    }

    /**
     * The global configuration, or null when the file has none.
     */
    public TConfigurationBean getConfiguration() {
        Element configuration = child("configuration");
        return configuration == null ? null : new TConfigurationBean(configuration);
    }

    public TMappingBean[] getMappingArray() {
        return children("mapping").stream().map(TMappingBean::new).toArray(TMappingBean[]::new);
    }
}
