/*
 * Parses a ListBucketResult element into the truncation flag, the next marker and one ObjectMeta
 * per Contents element, while Response keeps the status code.
 */
package com.evronia.oss.module;

import com.evronia.oss.api.Utils;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Answer of a bucket listing (a ListBucketResult element).
 */
public class ListBucketResponse extends Response {

    public boolean isTruncated;

    private String nextMarker;

    private List<ObjectMeta> contents = new ArrayList<ObjectMeta>();

    public ListBucketResponse(int statusCode, Element listBucketResult) {
        super(statusCode);
        // parseBoolean gives false for a missing or non-"true" IsTruncated, so a listing without
        // the flag reads as complete.
        isTruncated = Boolean.parseBoolean(Utils.getChildText(listBucketResult, "IsTruncated"));
        nextMarker = Utils.getChildText(listBucketResult, "NextMarker");
        // getElementsByTagName searches all descendants in document order, not only the direct
        // children.
        NodeList nodes = listBucketResult.getElementsByTagName("Contents");
        for (int i = 0; i < nodes.getLength(); i++) {
            contents.add(new ObjectMeta((Element) nodes.item(i)));
        }
    }

    public List<ObjectMeta> getContents() {
        return contents;
    }

    public String getNextMarker() {
        return nextMarker;
    }
}
