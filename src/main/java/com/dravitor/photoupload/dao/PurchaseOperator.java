/*
 * Subclass of User adding no members; only its type differs from User.
 */
package com.dravitor.photoupload.dao;

public class PurchaseOperator extends User {
}
