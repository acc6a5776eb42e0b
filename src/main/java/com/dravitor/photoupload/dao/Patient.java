/*
 * Holds one upload entry tying a User, a MedicalRecord and an FtpServer to input and finish dates,
 * a phone string, an upload size and two Short status values, extending HibernateObject; all
 * values pass through plain getters and setters without checks.
 */
package com.dravitor.photoupload.dao;

import com.evronia.core.util.Utils;
import com.dravitor.photoupload.hibernate.HibernateObject;

import java.util.Date;

public class Patient extends HibernateObject {
        private String id;
	private User user;
	private Date inputdate;
	private Date finishdate;
	private MedicalRecord medicalrecord;
	/**
	 * Each new instance computes this from Utils.setStatus(0, 1), narrowed to short, so it is
	 * non-null from the start until a setter replaces it.
	 */
	private Short downloadStatus = (short) Utils.setStatus(0, 1);
	/**
	 * Starts at 0 rather than null, unlike the other boxed fields here.
	 */
	private Short locationStatus = 0;
	/**
	 * A Long, so null means no size stored yet.
	 */
	private Long uploadSize;
	private FtpServer ftpServer;
	private String phone;

	public MedicalRecord getMedicalrecord() {
		return medicalrecord;
	}
	public void setMedicalrecord(MedicalRecord medicalrecord) {
		this.medicalrecord = medicalrecord;
	}
	public String getId() {
		return id;
	}
	public Short getLocationStatus() {
		return locationStatus;
	}
	public void setLocationStatus(Short locationStatus) {
		this.locationStatus = locationStatus;
	}
	public FtpServer getFtpServer() {
		return ftpServer;
	}
	public void setFtpServer(FtpServer ftpServer) {
		this.ftpServer = ftpServer;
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
	public User getUser() {
		return user;
	}
	public void setUser(User user) {
		this.user = user;
	}
	public Short getDownloadStatus() {
		return downloadStatus;
	}
	public void setDownloadStatus(Short downloadStatus) {
		this.downloadStatus = downloadStatus;
	}
	public Long getUploadSize() {
		return uploadSize;
	}
	public void setUploadSize(Long uploadSize) {
		this.uploadSize = uploadSize;
	}
	public Date getFinishdate() {
		return finishdate;
	}
	public void setFinishdate(Date finishdate) {
		this.finishdate = finishdate;
	}
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
}
