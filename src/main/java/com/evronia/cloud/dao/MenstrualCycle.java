/*
 * Holds a uid and a recordDate without accessors, so clone copies only the inherited id.
 */
package com.evronia.cloud.dao;

public class MenstrualCycle extends HibernateObject {
    private static final long serialVersionUID = -5287282413035313959L;

    private String uid;

    private Long recordDate;

}
