/*
 * A User subclass with no members of its own, so it keeps User's id.
 */
package com.dravitor.photoupload.dao;

public class Sales extends User {
}
