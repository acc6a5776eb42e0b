/*
 * Subclass of Sales that declares no members and inherits all behaviour.
 */
package com.dravitor.photoupload.dao;

public class SalesSupervisor extends Sales {

}
