/*
 * User subclass for ordinary users that adds a birthplace, a birth date, a WenJuan set, one Card
 * and a MarketAppointment set, all stored as given.
 */
package com.dravitor.photoupload.dao;

import java.util.Date;
import java.util.Set;

public class GeneralUser extends User {

	private String DOBCity; // 出生地
    private Date DOB;

	private Set<WenJuan> wenJuans;

    private Card card;
    
    /**
     * MarketAppointment keeps its own generalUser reference, and setting this set does not update
     * those objects.
     */
    private Set<MarketAppointment> appointments;

    public String getDOBCity() {
		return DOBCity;
	}

	/**
	 * The parameter dOBCity differs in case from the field DOBCity, so this bare assignment still
	 * writes the field.
	 */
	public void setDOBCity(String dOBCity) {
		DOBCity = dOBCity;
	}

	public Date getDOB() {
        return DOB;
    }

    public void setDOB(Date dOB) {
        DOB = dOB;
    }

    public Set<WenJuan> getWenJuans() {
        return wenJuans;
    }

    public void setWenJuans(Set<WenJuan> wenJuans) {
        this.wenJuans = wenJuans;
    }

    public Card getCard() {
        return card;
    }

    public void setCard(Card card) {
        this.card = card;
    }

	public Set<MarketAppointment> getAppointments() {
		return appointments;
	}

	public void setAppointments(Set<MarketAppointment> appointments) {
		this.appointments = appointments;
	}

}
