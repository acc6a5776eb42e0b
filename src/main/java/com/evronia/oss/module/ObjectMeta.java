/*
 * Holds the key, ETag and type of one Contents element, each read once and left null when its
 * child element is absent.
 */
package com.evronia.oss.module;

import com.evronia.oss.api.Utils;

import org.w3c.dom.Element;

/**
 * An object of a bucket listing (a Contents element).
 */
public class ObjectMeta {

    private String key;

    private String eTag;

    private String type;

    public ObjectMeta(Element contents) {
        key = Utils.getChildText(contents, "Key");
        eTag = Utils.getChildText(contents, "ETag");
        type = Utils.getChildText(contents, "Type");
    }

    public String getKey() {
        return key;
    }

    public String getETag() {
        return eTag;
    }

    public String getType() {
        return type;
    }
}
