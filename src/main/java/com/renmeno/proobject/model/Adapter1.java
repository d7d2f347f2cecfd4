/*
 * Converts XML text to and from java.sql.Timestamp in the JDBC escape form yyyy-mm-dd hh:mm:ss.
 */
package com.renmeno.proobject.model;

import java.sql.Timestamp;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter1 extends XmlAdapter<String, Timestamp> {
	@Override
	public Timestamp unmarshal(String value) {
		// Text in any other form throws IllegalArgumentException.
		return (Timestamp.valueOf(value));
	}

	@Override
	public String marshal(Timestamp value) {
		if (value == null) {
			return null;
		}
		return value.toString();
	}
}
