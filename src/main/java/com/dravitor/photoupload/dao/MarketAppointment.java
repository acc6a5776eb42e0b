/*
 * Records one appointment: a GeneralUser booked into a MarketHospitalDepartment for a given date,
 * with a transaction id and the date the entry was made. GeneralUser and MarketHospitalDepartment
 * each keep their own set of MarketAppointment. These setters change only this object, so those
 * sets are not updated here.
 */
package com.dravitor.photoupload.dao;

import com.dravitor.photoupload.hibernate.HibernateObject;

import java.util.Date;

//预约项目
public class MarketAppointment extends HibernateObject{
	private String id;
	private MarketHospitalDepartment hospitalDepartment;
	private GeneralUser generalUser;
	private String transactionId; //交易号
	/**
	 * Independent of inputdate; nothing here checks their order.
	 */
	private Date appointdate; //预约日期
	private Date inputdate; //操作日期
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public MarketHospitalDepartment getHospitalDepartment() {
		return hospitalDepartment;
	}
	public void setHospitalDepartment(MarketHospitalDepartment hospitalDepartment) {
		this.hospitalDepartment = hospitalDepartment;
	}
	public GeneralUser getGeneralUser() {
		return generalUser;
	}
	public void setGeneralUser(GeneralUser generalUser) {
		this.generalUser = generalUser;
	}
	public String getTransactionId() {
		return transactionId;
	}
	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}
	public Date getAppointdate() {
		return appointdate;
	}
	public void setAppointdate(Date appointdate) {
		this.appointdate = appointdate;
	}
	public Date getInputdate() {
		return inputdate;
	}
	public void setInputdate(Date inputdate) {
		this.inputdate = inputdate;
	}
	

}
