/*
 * Subclass of User that declares no members of its own.
 */
package com.dravitor.photoupload.dao;

public class UserAccMngmnt extends User {

}
