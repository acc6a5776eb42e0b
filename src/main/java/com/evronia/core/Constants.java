package com.evronia.core;

/**
 * CLOUD_ROOT is read once at class load; the default ends in a slash.
 */
public class Constants {

    /**
     * Local root folder that remote object names are relative to.
     */
    public static final String CLOUD_ROOT = System.getProperty("CloudRoot", "/data/cloud/");

    /**
     * Prohibit the instantiation of this class.
     */
    private Constants() {
    }
}
