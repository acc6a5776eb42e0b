/*
 * User subclass linking a nurse to one MarketHospitalUser, without updating that hospital's nurses
 * set.
 */
package com.dravitor.photoupload.dao;

//护士
public class MarketNurseUser extends User {
	private MarketHospitalUser hospital; //护士的所属医院
	

	public MarketHospitalUser getHospital() {
		return hospital;
	}

	public void setHospital(MarketHospitalUser hospital) {
		this.hospital = hospital;
	}


	
}
