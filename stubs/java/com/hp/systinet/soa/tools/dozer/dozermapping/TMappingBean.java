/*
 * Stand-in for the repository platform's bean of a Dozer mapping file: a mapping element between two classes.
 */
package com.hp.systinet.soa.tools.dozer.dozermapping;

import org.w3c.dom.Element;

public class TMappingBean extends DozerElementBean {

    TMappingBean(Element element) {
        super(element);
    }

    public TClassBean getClassA() {
        return new TClassBean(child("class-a"));
    }

    public TClassBean getClassB() {
        return new TClassBean(child("class-b"));
    }
}
