/*
 * User subclass for a hospital or care home that holds a grade string plus sets of departments and
 * nurses, all stored exactly as given.
 */
package com.dravitor.photoupload.dao;

import java.util.Set;

//医院/养老机构
public class MarketHospitalUser extends User{
	 private String grade; //等级
	 
	 private Set<MarketHospitalDepartment> hospitalDepartments; //拥有的科室
	 private Set<MarketNurseUser> nurses; //拥有的护士
	 
	 /**
	  * A Short wrapper, so null (never set) stays distinct from 0.
	  */
	 private Short recommended; //养老机构推荐
	 
	public String getGrade() {
		return grade;
	}
	public void setGrade(String grade) {
		this.grade = grade;
	}
	public Set<MarketHospitalDepartment> getHospitalDepartments() {
		return hospitalDepartments;
	}
	public void setHospitalDepartments(
			Set<MarketHospitalDepartment> hospitalDepartments) {
		this.hospitalDepartments = hospitalDepartments;
	}
	public Short getRecommended() {
		return recommended;
	}
	public void setRecommended(Short recommended) {
		this.recommended = recommended;
	}
	public Set<MarketNurseUser> getNurses() {
		return nurses;
	}
	public void setNurses(Set<MarketNurseUser> nurses) {
		this.nurses = nurses;
	}
	
	 
}
