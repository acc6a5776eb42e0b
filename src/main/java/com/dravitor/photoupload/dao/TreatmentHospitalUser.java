/*
 * Declares no members, so it carries only the string id inherited from User.
 */
package com.dravitor.photoupload.dao;

public class TreatmentHospitalUser extends User {
}
