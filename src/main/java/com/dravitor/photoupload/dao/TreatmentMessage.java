/*
 * Persisted record tying a medical record and a treatment hospital user to a first and a last
 * content entry, along with a token, an input date and an int size. All of its state is plain
 * getter and setter pairs, which HibernateObject's reflective clone and id-based equality rely on.
 */
package com.dravitor.photoupload.dao;

import com.dravitor.photoupload.hibernate.HibernateObject;

import java.util.Date;

public class TreatmentMessage extends HibernateObject {
	
	private String id;
	private Date inputdate;
	/**
	 * If firstContent and lastContent hold the same HibernateObject, a deep clone shares one copy
	 * between them, because copies are cached by class and id.
	 */
	private TreatmentMessageContent firstContent;
    private TreatmentMessageContent lastContent;
    private TreatmentHospitalUser treatmentHospitalUser;
    private MedicalRecord medicalRecord;
    private int size;
    private String token;
    
    public String getToken() {
    	
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	/**
	 * The returned id drives equals, hashCode and compareTo, which are inherited from
	 * HibernateObject.
	 */
	public String getId() {
		return id;
	}
	
	public void setId(String id) {
		this.id = id;
	}

    public Date getInputdate() {
		return inputdate;
	}

	public void setInputdate(Date inputdate) {
		this.inputdate = inputdate;
	}

	public TreatmentMessageContent getFirstContent() {
		return firstContent;
	}

	public void setFirstContent(TreatmentMessageContent firstContent) {
		this.firstContent = firstContent;
	}

	public TreatmentMessageContent getLastContent() {
		return lastContent;
	}

	public void setLastContent(TreatmentMessageContent lastContent) {
		this.lastContent = lastContent;
	}

	public TreatmentHospitalUser getTreatmentHospitalUser() {
		return treatmentHospitalUser;
	}

	public void setTreatmentHospitalUser(TreatmentHospitalUser treatmentHospitalUser) {
		this.treatmentHospitalUser = treatmentHospitalUser;
	}

	public MedicalRecord getMedicalRecord() {
		return medicalRecord;
	}

	public void setMedicalRecord(MedicalRecord medicalRecord) {
		this.medicalRecord = medicalRecord;
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}   
	
	
}
