/*
 * Reads one Part element of a group index into its number, name, size and ETag, all taken once in
 * the constructor through Utils.getChildText.
 */
package com.evronia.oss.module;

import com.evronia.oss.api.Utils;

import org.w3c.dom.Element;

/**
 * A part of an object group, as the group index gives it (a Part element).
 */
public class GroupPart {

    private int partNumber;

    private String partName;

    private long partSize;

    private String eTag;

    public GroupPart(Element part) {
        // A missing PartNumber or PartSize hands null to parseInt or parseLong, which throws
        // NumberFormatException; a missing PartName or ETag stays null.
        partNumber = Integer.parseInt(Utils.getChildText(part, "PartNumber"));
        partName = Utils.getChildText(part, "PartName");
        partSize = Long.parseLong(Utils.getChildText(part, "PartSize"));
        eTag = Utils.getChildText(part, "ETag");
    }

    public int getPartNumber() {
        return partNumber;
    }

    public String getPartName() {
        return partName;
    }

    public long getPartSize() {
        return partSize;
    }

    public String getETag() {
        return eTag;
    }
}
