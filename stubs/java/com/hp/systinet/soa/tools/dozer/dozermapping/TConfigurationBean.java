/*
 * Stand-in for the repository platform's bean of a Dozer mapping file: the global configuration.
 */
package com.hp.systinet.soa.tools.dozer.dozermapping;

import org.w3c.dom.Element;

public class TConfigurationBean extends DozerElementBean {

    TConfigurationBean(Element element) {
        super(element);
    }

    public TCustomConvertersBean[] getCustomConvertersArray() {
        return children("custom-converters").stream().map(TCustomConvertersBean::new)
                .toArray(TCustomConvertersBean[]::new);
    }
}
