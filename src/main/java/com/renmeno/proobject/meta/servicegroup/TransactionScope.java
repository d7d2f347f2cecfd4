/*
 * Lists the two transaction scopes of the XML transaction-scope type, and the constant name itself
 * is the XML text.
 */
package com.renmeno.proobject.meta.servicegroup;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for transaction-scope.
 * 
 */
@XmlType(name = "transaction-scope")
@XmlEnum
@SuppressWarnings("all")
public enum TransactionScope {

	LOCAL,
	GLOBAL;

	public String value() {
		return name();
	}

	/**
	 * valueOf matches names exactly, so "local" throws IllegalArgumentException.
	 */
	public static TransactionScope fromValue(String v) {
		return valueOf(v);
	}

}
