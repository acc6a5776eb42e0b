/*
 * Holds one measurement set for a uid at a recordDate: sex, age, weight, four int values named
 * yaoWei, tunWei, shouWanWei and qianBiWei, and a float fatContent. No method computes fatContent
 * from the other fields; whatever the setter receives is stored. Each property has a matching
 * public get and set pair, so the inherited reflective clone copies every one of them.
 */
package com.evronia.cloud.dao;

public class FatContent extends HibernateObject {
    private static final long serialVersionUID = -1271366614830902021L;

    private String uid;

    private Long recordDate;

    /**
     * sex is a plain int with no range check; this class does not define what each value means.
     */
    private int sex;

    private int age;

    private int weight;

    private int yaoWei;

    private int tunWei;

    private int shouWanWei;

    private int qianBiWei;

    /**
     * The only float field; clone reads it as a boxed Float through reflection and passes that to
     * the setter, which unboxes it.
     */
    private float fatContent;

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

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getYaoWei() {
        return yaoWei;
    }

    public void setYaoWei(int yaoWei) {
        this.yaoWei = yaoWei;
    }

    public int getTunWei() {
        return tunWei;
    }

    public void setTunWei(int tunWei) {
        this.tunWei = tunWei;
    }

    public int getShouWanWei() {
        return shouWanWei;
    }

    public void setShouWanWei(int shouWanWei) {
        this.shouWanWei = shouWanWei;
    }

    public int getQianBiWei() {
        return qianBiWei;
    }

    public void setQianBiWei(int qianBiWei) {
        this.qianBiWei = qianBiWei;
    }

    public float getFatContent() {
        return fatContent;
    }

    public void setFatContent(float fatContent) {
        this.fatContent = fatContent;
    }
}
