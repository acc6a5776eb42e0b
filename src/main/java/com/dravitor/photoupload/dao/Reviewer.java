/*
 * User subclass adding one property, a set of MedicalRecord objects that the getter and setter
 * pass through by reference.
 */
package com.dravitor.photoupload.dao;

import java.util.Set;

public class Reviewer extends User {
    private Set<MedicalRecord> reviewMedicalRecords;

    public Set<MedicalRecord> getReviewMedicalRecords() {
        return this.reviewMedicalRecords;
    }

    public void setReviewMedicalRecords(Set<MedicalRecord> reviewMedicalRecords) {
        this.reviewMedicalRecords = reviewMedicalRecords;
    }
}
