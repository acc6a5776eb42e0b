/*
 * Holds an image's folder name and file name as plain properties on top of HibernateObject, and
 * pins its serialization version id.
 */
package com.evronia.cloud.dao;

public class Image extends HibernateObject {
    private static final long serialVersionUID = -603821042087117071L;

    private String folderName;

    private String fileName;

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
