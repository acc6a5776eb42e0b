/*
 * Holds one doctor's written remarks, split into one text field per body area plus a comment date.
 * Related rows are linked by plain String ids (reply target, record, doctor) rather than object
 * references, so loading a comment never pulls in those objects. It can be built empty and filled
 * through setters, or filled in one step by the all-field constructor. Either way, values are
 * stored unchanged and nothing is checked.
 */
package com.dravitor.photoupload.dao;

import com.dravitor.photoupload.hibernate.HibernateObject;

import java.util.Date;

public class DoctorComment extends HibernateObject {
    private String id;
    /**
     * Reference to another row kept as a bare String id, like mrcd_id and doctor_id below. Nothing
     * here checks that the id exists, and null is allowed.
     */
    private String replyto_id;
    private String mrcd_id;
    private String doctor_id;
    /**
     * Each *_comment field is separate free text for one area; any of them may be null or empty
     * without affecting the others.
     */
    private String heart_comment;
    private String head_comment;
    private String neck_comment;
    private String chest_comment;
    private String galactophore_comment;
    private String abdomen_comment;
    private String spine_comment;
    private String prostate_comment;
    private String osseousJunction_comment;
    private String vessel_comment;
    /**
     * Stored as the Date object passed in, not a copy, so later changes to that object show
     * through getCommentDate.
     */
    private Date commentDate;

    /**
     * Leaves every field null. Hibernate instantiates entities through a no-argument constructor,
     * and because another constructor exists the compiler will not supply one, so removing this
     * one would break loading.
     */
    public DoctorComment() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReplyto_id() {
        return replyto_id;
    }

    public void setReplyto_id(String replyto_id) {
        this.replyto_id = replyto_id;
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    /**
     * Fills all fifteen fields by position, and fourteen of the parameters are Strings. Swapping
     * two of them, for example neck_comment and chest_comment, still compiles and silently files
     * each remark under the other area.
     */
    public DoctorComment(String id,
            String replyto_id,
            String mrcd_id,
            String doctor_id,
            String heart_comment,
            String head_comment,
            String neck_comment,
            String chest_comment,
            String galactophore_comment,
            String abdomen_comment,
            String spine_comment,
            String prostate_comment,
            String osseousJunction_comment,
            String vessel_comment, Date commentDate) {
        // Runs HibernateObject's no-argument constructor first; the compiler would insert the same
        // call if this line were removed.
        super();
        this.id = id;
        this.replyto_id = replyto_id;
        this.mrcd_id = mrcd_id;
        this.doctor_id = doctor_id;
        this.heart_comment = heart_comment;
        this.head_comment = head_comment;
        this.neck_comment = neck_comment;
        this.chest_comment = chest_comment;
        this.galactophore_comment = galactophore_comment;
        this.abdomen_comment = abdomen_comment;
        this.spine_comment = spine_comment;
        this.prostate_comment = prostate_comment;
        this.osseousJunction_comment = osseousJunction_comment;
        this.vessel_comment = vessel_comment;
        this.commentDate = commentDate;
    }

    public String getHeart_comment() {
        return heart_comment;
    }

    public void setHeart_comment(String heart_comment) {
        this.heart_comment = heart_comment;
    }

    public String getHead_comment() {
        return head_comment;
    }

    public void setHead_comment(String head_comment) {
        this.head_comment = head_comment;
    }

    public String getNeck_comment() {
        return neck_comment;
    }

    public void setNeck_comment(String neck_comment) {
        this.neck_comment = neck_comment;
    }

    public String getChest_comment() {
        return chest_comment;
    }

    public void setChest_comment(String chest_comment) {
        this.chest_comment = chest_comment;
    }

    public String getGalactophore_comment() {
        return galactophore_comment;
    }

    public void setGalactophore_comment(String galactophore_comment) {
        this.galactophore_comment = galactophore_comment;
    }

    public String getAbdomen_comment() {
        return abdomen_comment;
    }

    public void setAbdomen_comment(String abdomen_comment) {
        this.abdomen_comment = abdomen_comment;
    }

    public String getSpine_comment() {
        return spine_comment;
    }

    public void setSpine_comment(String spine_comment) {
        this.spine_comment = spine_comment;
    }

    public String getProstate_comment() {
        return prostate_comment;
    }

    public void setProstate_comment(String prostate_comment) {
        this.prostate_comment = prostate_comment;
    }

    public String getOsseousJunction_comment() {
        return osseousJunction_comment;
    }

    public void setOsseousJunction_comment(String osseousJunction_comment) {
        this.osseousJunction_comment = osseousJunction_comment;
    }

    public String getVessel_comment() {
        return vessel_comment;
    }

    public void setVessel_comment(String vessel_comment) {
        this.vessel_comment = vessel_comment;
    }

    public Date getCommentDate() {
        return commentDate;
    }

    public void setCommentDate(Date commentDate) {
        this.commentDate = commentDate;
    }

    public String getMrcd_id() {
        return mrcd_id;
    }

    public void setMrcd_id(String mrcd_id) {
        this.mrcd_id = mrcd_id;
    }

}
