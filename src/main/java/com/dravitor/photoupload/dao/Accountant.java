/*
 * Accountant role: a User subclass that adds no fields or methods.
 */
package com.dravitor.photoupload.dao;

public class Accountant extends User {

}
