/*
 * Persisted bean for one return visit, holding a link to an MRCD, three boolean flags, text values
 * for the three-month, six-month, nine-month and one-year checkpoints, a comment, and the fields
 * of one scan. It has no logic of its own. HibernateObject copies, compares and hashes it through
 * these public getter and setter pairs, so renaming one pair changes what a clone copies.
 */
package com.dravitor.photoupload.dao;

import com.dravitor.photoupload.hibernate.HibernateObject;

import java.util.Date;

public class ReturnVisit extends HibernateObject {
	
	/**
	 * Deep-cloned only when the runtime value is a HibernateObject; otherwise the clone gets the
	 * same reference.
	 */
	private MRCD mrcd;
	private String id;
	/**
	 * The boolean properties have isX getters, which HibernateObject.clone falls back to when no
	 * getX exists, so these flags are copied too.
	 */
	private boolean textmessage;
	private boolean threedays;
	private boolean emailthx;
	private String threemonths;
	private String sixmonths;
	private String ninemonths;
	private String oneyear;
	private String comment;
	
	/**
	 * A clone receives this same Date instance rather than a copy, so mutating the date on one
	 * object changes it on both.
	 */
	private Date scantime;
	private String scanitem;
	private String scanlocation;
	private String grade;
	private String abnormality;
	private String scancomment;
	
	public MRCD getMrcd() {
		return mrcd;
	}
	
	public void setMrcd(MRCD mrcd) {
		this.mrcd = mrcd;
	}
	
	/**
	 * Equality, hashing and ordering in HibernateObject go by this id, and a null id makes the
	 * object equal only to itself.
	 */
	public String getId() {
		return id;
	}
	
	public void setId(String id) {
		this.id = id;
	}
	
	public boolean isTextmessage() {
		return textmessage;
	}
	
	public void setTextmessage(boolean textmessage) {
		this.textmessage = textmessage;
	}
	
	public boolean isThreedays() {
		return threedays;
	}
	
	public void setThreedays(boolean threedays) {
		this.threedays = threedays;
	}
	
	public boolean isEmailthx() {
		return emailthx;
	}
	
	public void setEmailthx(boolean emailthx) {
		this.emailthx = emailthx;
	}
	
	public String getThreemonths() {
		return threemonths;
	}
	
	public void setThreemonths(String threemonths) {
		this.threemonths = threemonths;
	}
	
	public String getSixmonths() {
		return sixmonths;
	}
	
	public void setSixmonths(String sixmonths) {
		this.sixmonths = sixmonths;
	}
	
	public String getNinemonths() {
		return ninemonths;
	}
	
	public void setNinemonths(String ninemonths) {
		this.ninemonths = ninemonths;
	}
	
	public String getOneyear() {
		return oneyear;
	}
	
	public void setOneyear(String oneyear) {
		this.oneyear = oneyear;
	}
	
	public String getComment() {
		return comment;
	}
	
	public void setComment(String comment) {
		this.comment = comment;
	}

	public Date getScantime() { 
		return scantime; 
	}
	public void setScantime(Date scantime) { 
		this.scantime = scantime; 
	}
	
	public String getScanitem() { 
		return scanitem; 
	}
	public void setScanitem(String scanitem) { 
		this.scanitem = scanitem; 
	}
	
	public String getScanlocation() { 
		return scanlocation; 
	}
	public void setScanlocation(String scanlocation) { 
		this.scanlocation = scanlocation; 
	}
	
	public String getGrade() { 
		return grade; 
	}
	public void setGrade(String grade) { 
		this.grade = grade; 
	}
	
	public String getAbnormality() { 
		return abnormality; 
	}
	public void setAbnormality(String abnormality) { 
		this.abnormality = abnormality; 
	}
	
	public String getScancomment() { 
		return scancomment; 
	}
	public void setScancomment(String scancomment) { 
		this.scancomment = scancomment; 
	}
	

		
}
