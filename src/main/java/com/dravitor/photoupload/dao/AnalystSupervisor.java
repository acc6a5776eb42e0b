/*
 * Analyst subclass that adds nothing, so it carries only the inherited training scores.
 */
package com.dravitor.photoupload.dao;

public class AnalystSupervisor extends Analyst {

}
