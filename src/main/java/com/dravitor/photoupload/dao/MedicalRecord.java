/*
 * Holds one medical record as a HibernateObject bean. It carries the MRCD it belongs to, its
 * owner, patient and physician, diagnosis text in two languages, and dates for diagnosis and two
 * kinds of archiving. It also holds the collections of paid services, reviewers, treatment
 * messages and share tokens linked to it. Every accessor stores or returns the given value or
 * collection unchanged, with no copying or checks, so null is accepted everywhere.
 */
package com.dravitor.photoupload.dao;

import com.dravitor.photoupload.hibernate.HibernateObject;

import java.util.Date;
import java.util.List;
import java.util.Set;

public class MedicalRecord extends HibernateObject {

	/**
	 * Fixed serialization id; changing it makes previously serialized instances fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 7276802383255591875L;

	private MRCD mrcd;

	private String id;

	/**
	 * Independent of id and of reportReferenceId, and nothing here enforces uniqueness, so lookups
	 * by it must allow for null.
	 */
	private String referenceId; // 为第三方提供的唯一标志, 可能为空

	private String reportReferenceId; // 为第三方提供的唯一标志, 可能为空

	private String diagnosis; // 诊断结论
	/**
	 * Kept separately from diagnosis; setting one never updates the other.
	 */
	private String diagnosis_en; // 诊断结论英文

	private Date diagnosisDate; // 诊断日期

	/**
	 * The two archive dates are independent, so a record can carry either, both or neither.
	 */
	private Date archivedDate; // 加入归档的日期

	private Date archivedShareDate; // 加入归档共享的日期

	/**
	 * Typed as the general User, so any User subclass can be stored as owner.
	 */
	private User owner; // 所属人

	private Patient patient;

	private Physician physician;

	/**
	 * The only List here, so it keeps order and may hold the same PaidService twice, unlike the
	 * Set fields.
	 */
	private List<PaidService> paidServiceList;

	/**
	 * As a Set, it treats reviewers as duplicates according to User's equals and hashCode.
	 */
	private Set<User> medicalRecordReviewers;

	/**
	 * The three pre* values are plain Strings, and this class never parses them.
	 */
	private String preObservationStr;

	private String preDiseaseStr;

	private String preImageTypes;

	private Set<TreatmentMessage> treatmentMessages;

	private Set<ShareToken> shareTokens;

	public Set<ShareToken> getShareTokens() {
		return shareTokens;
	}

	public void setShareTokens(Set<ShareToken> shareTokens) {
		this.shareTokens = shareTokens;
	}

	public String getPreImageTypes() {
		return preImageTypes;
	}

	public void setPreImageTypes(String preImageTypes) {
		this.preImageTypes = preImageTypes;
	}

	public String getPreObservationStr() {
		return preObservationStr;
	}

	public void setPreObservationStr(String preObservationStr) {
		this.preObservationStr = preObservationStr;
	}

	public String getPreDiseaseStr() {
		return preDiseaseStr;
	}

	public void setPreDiseaseStr(String preDiseaseStr) {
		this.preDiseaseStr = preDiseaseStr;
	}

	public MRCD getMrcd() {
		return mrcd;
	}

	public void setMrcd(MRCD mrcd) {
		this.mrcd = mrcd;
	}

	public String getReportReferenceId() {
		return reportReferenceId;
	}

	public void setReportReferenceId(String reportReferenceId) {
		this.reportReferenceId = reportReferenceId;
	}

	public Date getDiagnosisDate() {
		return diagnosisDate;
	}

	public void setDiagnosisDate(Date diagnosisDate) {
		this.diagnosisDate = diagnosisDate;
	}

	public Physician getPhysician() {
		return physician;
	}

	public void setPhysician(Physician physician) {
		this.physician = physician;
	}

	public List<PaidService> getPaidServiceList() {
		return paidServiceList;
	}

	public void setPaidServiceList(List<PaidService> paidServiceList) {
		this.paidServiceList = paidServiceList;
	}

	public String getReferenceId() {
		return referenceId;
	}

	public void setReferenceId(String referenceId) {
		this.referenceId = referenceId;
	}

	public Patient getPatient() {
		return patient;
	}

	public void setPatient(Patient patient) {
		this.patient = patient;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getDiagnosis() {
		return diagnosis;
	}

	public void setDiagnosis(String diagnosis) {
		this.diagnosis = diagnosis;
	}

	public String getDiagnosis_en() {
		return diagnosis_en;
	}

	public void setDiagnosis_en(String diagnosis_en) {
		this.diagnosis_en = diagnosis_en;
	}

	public User getOwner() {
		return owner;
	}

	public void setOwner(User owner) {
		this.owner = owner;
	}

	public Date getArchivedDate() {
		return archivedDate;
	}

	public Date getArchivedShareDate() {
		return archivedShareDate;
	}

	public void setArchivedDate(Date archivedDate) {
		this.archivedDate = archivedDate;
	}

	public void setArchivedShareDate(Date archivedShareDate) {
		this.archivedShareDate = archivedShareDate;
	}

	public Set<User> getMedicalRecordReviewers() {
		return medicalRecordReviewers;
	}

	public void setMedicalRecordReviewers(Set<User> medicalRecordReviewers) {
		this.medicalRecordReviewers = medicalRecordReviewers;
	}

	public Set<TreatmentMessage> getTreatmentMessages() {
		return treatmentMessages;
	}

	public void setTreatmentMessages(Set<TreatmentMessage> treatmentMessages) {
		this.treatmentMessages = treatmentMessages;
	}

}
