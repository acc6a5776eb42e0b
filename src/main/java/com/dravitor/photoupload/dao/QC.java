/*
 * Empty subclass of User; it inherits every member unchanged from User.
 */
package com.dravitor.photoupload.dao;

public class QC extends User {
}
