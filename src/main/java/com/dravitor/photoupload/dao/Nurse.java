/*
 * Nurse role: a User subclass with no fields or methods of its own.
 */
package com.dravitor.photoupload.dao;

public class Nurse extends User {

}
