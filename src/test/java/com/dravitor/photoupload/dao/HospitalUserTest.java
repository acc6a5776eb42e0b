/*
 * Checks that getTrueHospitalUser follows trueHospitalUser links to a hospital that points at
 * itself, and gives null when the chain stops at a null link.
 */
package com.dravitor.photoupload.dao;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/**
 * The true hospital along the replacement chain.
 */
public class HospitalUserTest {

    private static HospitalUser hospital(String id, HospitalUser trueHospitalUser) {
        HospitalUser hospital = new HospitalUser();
        hospital.setId(id);
        hospital.setTrueHospitalUser(trueHospitalUser);
        return hospital;
    }

    @Test
    public void chainEndingInASelfPointingHospitalResolvesToIt() {
        HospitalUser end = hospital("end", null);
        end.setTrueHospitalUser(end);
        HospitalUser middle = hospital("middle", end);
        HospitalUser start = hospital("start", middle);

        assertSame(end, start.getTrueHospitalUser());
        assertSame(end, end.getTrueHospitalUser());
        // Passing false returns just the direct link, here middle, instead of walking to the end
        // of the chain.
        assertSame(middle, start.getTrueHospitalUser(false));
    }

    @Test
    public void chainWithoutAnEndGivesNull() {
        assertNull(hospital("alone", null).getTrueHospitalUser());
        // A two-step chain ending in null also gives null, not the last hospital reached.
        assertNull(hospital("start", hospital("middle", null)).getTrueHospitalUser());
    }
}
