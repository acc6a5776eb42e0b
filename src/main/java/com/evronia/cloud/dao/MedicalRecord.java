/*
 * An empty HibernateObject subclass apart from its fixed serialization version id.
 */
package com.evronia.cloud.dao;

public class MedicalRecord extends HibernateObject {
    private static final long serialVersionUID = 356064423325179684L;
}
