/*
 * Describes a storage server by a String address, a Short priority and an Integer upload port. All
 * three are nullable, and clone copies each one by reference through its getter and setter pair,
 * skipping any that is null.
 */
package com.evronia.cloud.dao;

public class StorageServer extends HibernateObject {
    private static final long serialVersionUID = -7287464478816304129L;

    private String address;

    private Short priority;

    private Integer uploadPort;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Short getPriority() {
        return priority;
    }

    public void setPriority(Short priority) {
        this.priority = priority;
    }

    public Integer getUploadPort() {
        return uploadPort;
    }

    public void setUploadPort(Integer uploadPort) {
        this.uploadPort = uploadPort;
    }
}
