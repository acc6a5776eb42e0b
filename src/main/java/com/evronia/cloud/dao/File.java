/*
 * Declares no state of its own, only a fixed serialization version id.
 */
package com.evronia.cloud.dao;

public class File extends HibernateObject {
    private static final long serialVersionUID = 2872987082007223882L;
}
