/*
 * Stand-in for the repository platform's bean of a Dozer mapping file: a converter element with the two classes it converts between.
 */
package com.hp.systinet.soa.tools.dozer.dozermapping;

import org.w3c.dom.Element;

public class TConverterBean extends DozerElementBean {

    TConverterBean(Element element) {
        super(element);
    }

    public TClassBean getClassA() {
        return new TClassBean(child("class-a"));
    }

    public TClassBean getClassB() {
        return new TClassBean(child("class-b"));
    }
}
