/*
 * Stand-in for the repository platform's bean of a Dozer mapping file: a custom-converters element.
 */
package com.hp.systinet.soa.tools.dozer.dozermapping;

import org.w3c.dom.Element;

public class TCustomConvertersBean extends DozerElementBean {

    TCustomConvertersBean(Element element) {
        super(element);
    }

    public TConverterBean[] getConverterArray() {
        return children("converter").stream().map(TConverterBean::new).toArray(TConverterBean[]::new);
    }
}
