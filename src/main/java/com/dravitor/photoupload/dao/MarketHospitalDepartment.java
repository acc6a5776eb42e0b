/*
 * Department bean linking one MarketHospitalUser to its set of MarketDoctorUser and set of
 * MarketAppointment. Each accessor stores or returns the reference it receives, without copying.
 */
package com.dravitor.photoupload.dao;

import com.dravitor.photoupload.hibernate.HibernateObject;

import java.util.Set;

//科室
public class MarketHospitalDepartment extends HibernateObject {
	private String id ;
	private String name ; //科室名称
	/**
	 * Setting this does not add the department to the hospital's hospitalDepartments set, so both
	 * sides must be set to match.
	 */
	private MarketHospitalUser hospitalUser; //所属医院
	private Set<MarketDoctorUser> doctors ; //包括的医生
	private Set<MarketAppointment> appointments; //科室的预约项目
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public MarketHospitalUser getHospitalUser() {
		return hospitalUser;
	}
	public void setHospitalUser(MarketHospitalUser hospitalUser) {
		this.hospitalUser = hospitalUser;
	}
	public Set<MarketDoctorUser> getDoctors() {
		return doctors;
	}
	public void setDoctors(Set<MarketDoctorUser> doctors) {
		this.doctors = doctors;
	}
	public Set<MarketAppointment> getAppointments() {
		return appointments;
	}
	public void setAppointments(Set<MarketAppointment> appointments) {
		this.appointments = appointments;
	}
	
}
