package com.evronia.oss.api;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.lang.StringEscapeUtils;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class Utils {

    /**
     * Prohibit the instantiation of this class.
     */
    private Utils() {
    }

    /**
     * @return the CreateFileGroup XML of the objects, one Part an object, numbered from 1
     */
    public static String generateGroupRequestXml(String bucket, List<String> objects, List<String> eTags) {
        // Objects and eTags are paired by index. A shorter eTags list throws, extra eTags are
        // ignored, and an empty list gives an empty CreateFileGroup.
        StringBuilder xml = new StringBuilder("<CreateFileGroup>");
        for (int i = 0; i < objects.size(); i++) {
            // Escaping keeps names containing & or < from breaking the XML.
            xml.append("<Part><PartNumber>").append(i + 1).append("</PartNumber><PartName>")
                    .append(StringEscapeUtils.escapeXml(objects.get(i))).append("</PartName><ETag>")
                    .append(StringEscapeUtils.escapeXml(eTags.get(i))).append("</ETag></Part>");
        }
        return xml.append("</CreateFileGroup>").toString();
    }

    /**
     * @return the root element of an XML answer
     */
    public static Element parseXml(InputStream xml) throws IOException {
        try {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(xml).getDocumentElement();
        } catch (ParserConfigurationException e) {
            throw new IllegalStateException(e);
        } catch (SAXException e) {
            // A malformed answer becomes an IOException, so callers handle one failure type.
            throw new IOException("invalid XML answer: " + e.getMessage(), e);
        }
    }

    /**
     * @return the text of the first child element of that name, or null when there is none
     */
    public static String getChildText(Element parent, String name) {
        for (Node node = parent.getFirstChild(); null != node; node = node.getNextSibling()) {
            // Only direct children are searched and the first match wins; its text includes any
            // nested text.
            if (node instanceof Element && name.equals(node.getNodeName())) {
                return node.getTextContent();
            }
        }
        return null;
    }
}
