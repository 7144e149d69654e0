/*
 * Stand-in for the repository platform's bean of a Dozer mapping file: a class-a or class-b element.
 */
package com.hp.systinet.soa.tools.dozer.dozermapping;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

public class TClassBean extends DozerElementBean {

    TClassBean(Element element) {
        super(element);
    }

    /**
     * The class name, as written.
     */
    public String getStringValue() {
        StringBuilder text = new StringBuilder();
        for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Text) {
                text.append(node.getNodeValue());
            }
        }
        return text.toString();
    }
}
