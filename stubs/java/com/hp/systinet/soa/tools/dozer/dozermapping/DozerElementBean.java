/*
 * Stand-in for the repository platform's beans of a Dozer mapping file: the common part, one
 * element of the file read through XMLBeans' DOM.
 */
package com.hp.systinet.soa.tools.dozer.dozermapping;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public abstract class DozerElementBean {

    protected final Element element;

    protected DozerElementBean(Element element) {
        this.element = element;
    }

    /**
     * The child elements of that name, in document order.
     */
    protected List<Element> children(String name) {
        List<Element> children = new ArrayList<Element>();
        for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element && name.equals(node.getLocalName())) {
                children.add((Element) node);
            }
        }
        return children;
    }

    /**
     * The first child element of that name, or null.
     */
    protected Element child(String name) {
        List<Element> children = children(name);
        return children.isEmpty() ? null : children.get(0);
    }
}
