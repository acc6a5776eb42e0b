/*
 * Entity whose only own field is a string id, exposed through a getter and a setter.
 */
package com.dravitor.photoupload.dao;

import com.dravitor.photoupload.hibernate.HibernateObject;

public class ShareToken extends HibernateObject {

	private String id;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
