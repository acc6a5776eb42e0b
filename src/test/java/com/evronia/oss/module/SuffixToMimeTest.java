/*
 * Checks that the MIME type follows the last dot-separated suffix in any letter case, and that an
 * unknown suffix or no suffix gives application/octet-stream.
 */
package com.evronia.oss.module;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * MIME type of a file name.
 */
public class SuffixToMimeTest {

    @Test
    public void typeFollowsTheLastSuffixInAnyCase() {
        // The earlier ".2024" part of the name is ignored.
        assertEquals("image/jpeg", SuffixToMime.getContentTypeByFileName("scan.2024.JPG"));
        assertEquals("text/html", SuffixToMime.getContentTypeByFileName("report.htm"));
    }

    @Test
    public void unknownOrMissingSuffixIsOctetStream() {
        assertEquals("application/octet-stream", SuffixToMime.getContentTypeByFileName("scan.dcm"));
        assertEquals("application/octet-stream", SuffixToMime.getContentTypeByFileName("README"));
    }
}
