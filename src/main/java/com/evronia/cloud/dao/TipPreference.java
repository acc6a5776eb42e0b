/*
 * Stores, per uid, a category string and a bookmark string as single String fields, with no
 * parsing here. clone copies all three values plus the inherited id through their public getter
 * and setter pairs.
 */
package com.evronia.cloud.dao;

public class TipPreference extends HibernateObject {
    private static final long serialVersionUID = -973633287147006655L;

    private String uid;

    private String categoryString;

    private String bookmarkString;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getCategoryString() {
        return categoryString;
    }

    public void setCategoryString(String categoryString) {
        this.categoryString = categoryString;
    }

    public String getBookmarkString() {
        return bookmarkString;
    }

    public void setBookmarkString(String bookmarkString) {
        this.bookmarkString = bookmarkString;
    }
}
