/*
 * Adds nothing to HibernateObject except a fixed serialization version id.
 */
package com.evronia.cloud.dao;

public class BodyMassIndex extends HibernateObject {
    private static final long serialVersionUID = -4073482865890942178L;
}
