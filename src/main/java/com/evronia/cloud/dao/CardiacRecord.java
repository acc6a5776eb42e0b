/*
 * Extends HibernateObject to tie a uid and a recordDate to three int readings, shouSuoYa,
 * shuZhangYa and xinLv. It has only getters and setters, so HibernateObject.clone copies each
 * property through its matching set and get pair.
 */
package com.evronia.cloud.dao;

public class CardiacRecord extends HibernateObject {
    private static final long serialVersionUID = -8798597890017421851L;

    private String uid;

    /**
     * recordDate is a Long and may be null, and clone then leaves it unset; the int readings
     * default to 0 and are always copied.
     */
    private Long recordDate;

    private int shouSuoYa;

    private int shuZhangYa;

    private int xinLv;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public Long getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(Long recordDate) {
        this.recordDate = recordDate;
    }

    public int getShouSuoYa() {
        return shouSuoYa;
    }

    public void setShouSuoYa(int shouSuoYa) {
        this.shouSuoYa = shouSuoYa;
    }

    public int getShuZhangYa() {
        return shuZhangYa;
    }

    public void setShuZhangYa(int shuZhangYa) {
        this.shuZhangYa = shuZhangYa;
    }

    public int getXinLv() {
        return xinLv;
    }

    public void setXinLv(int xinLv) {
        this.xinLv = xinLv;
    }
}
