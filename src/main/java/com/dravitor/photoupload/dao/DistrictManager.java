/*
 * Sales subclass that adds a set of HospitalUser objects, kept as the very set passed in, without
 * copying.
 */
package com.dravitor.photoupload.dao;

import java.util.Set;

public class DistrictManager extends Sales {

	private static final long serialVersionUID = 1L;
	private Set<HospitalUser> hospitalSet;

	public void setHospitalSet(Set<HospitalUser> hospitalSet) {
		this.hospitalSet = hospitalSet;
	}

	public Set<HospitalUser> getHospitalSet() {
		return hospitalSet;
	}
}
