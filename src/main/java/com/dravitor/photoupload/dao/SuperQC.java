/*
 * Subclass of QC that declares no members of its own.
 */
package com.dravitor.photoupload.dao;

public class SuperQC extends QC {

}
