package com.evronia.core.util;

/**
 * MR_ROOT is read once at class load; the default ends in a slash.
 */
public class DicomUtils {

    /**
     * Folder of the MR results.
     */
    public static final String MR_ROOT = System.getProperty("MRRoot", "/data/mr/");

    /**
     * Prohibit the instantiation of this class.
     */
    private DicomUtils() {
    }
}
