/*
 * Turns a FileGroup element into a list of GroupPart, one per Part element, in document order.
 */
package com.evronia.oss.module;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Answer of a group index request (a FileGroup element).
 */
public class ListGroupIndexResponse extends Response {

    private List<GroupPart> filePart = new ArrayList<GroupPart>();

    public ListGroupIndexResponse(int statusCode, Element fileGroup) {
        super(statusCode);
        // Searches every descendant named Part, so nesting deeper than a direct child is also
        // picked up.
        NodeList nodes = fileGroup.getElementsByTagName("Part");
        for (int i = 0; i < nodes.getLength(); i++) {
            filePart.add(new GroupPart((Element) nodes.item(i)));
        }
    }

    public List<GroupPart> getFilePart() {
        return filePart;
    }
}
