/*
 * Serializable type with no state beyond a fixed serialization version id.
 */
package com.evronia.ejb.user;

import java.io.Serializable;

public class ChcEjbUser implements Serializable {
    private static final long serialVersionUID = 2428616074983487947L;
}
