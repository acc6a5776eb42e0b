/*
 * User subclass holding a List of shared records and a Set of archived ones. Both are raw types,
 * so the compiler checks no element type and readers must cast what they take out.
 */
package com.dravitor.photoupload.dao;

import java.util.List;
import java.util.Set;

public class DoctorUser extends User {
    private List sharedMedicalRecords;
    private Set archivedSharedMedicalRecords;

    public List getSharedMedicalRecords() {
        return sharedMedicalRecords;
    }

    public void setSharedMedicalRecords(List sharedMedicalRecords) {
        this.sharedMedicalRecords = sharedMedicalRecords;
    }

    public Set getArchivedSharedMedicalRecords() {
        return archivedSharedMedicalRecords;
    }

    public void setArchivedSharedMedicalRecords(
            Set archivedSharedMedicalRecords) {
        this.archivedSharedMedicalRecords = archivedSharedMedicalRecords;
    }

}
