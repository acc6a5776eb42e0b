/*
 * User subclass placing a doctor in one MarketHospitalDepartment, with a schedule held as one
 * unparsed String. Setting the department does not update that department's doctors set.
 */
package com.dravitor.photoupload.dao;

//医生
public class MarketDoctorUser extends User {
	 private MarketHospitalDepartment hospitalDepartment;
	 
	 private String schedule ; //排班

	public MarketHospitalDepartment getHospitalDepartment() {
		return hospitalDepartment;
	}

	public void setHospitalDepartment(MarketHospitalDepartment hospitalDepartment) {
		this.hospitalDepartment = hospitalDepartment;
	}

	public String getSchedule() {
		return schedule;
	}

	public void setSchedule(String schedule) {
		this.schedule = schedule;
	}

	
}
