/*
 * Pairs a fixed POParameter, set only in the constructor, with the key and value that are filled
 * in afterwards through setters.
 */
package com.renmeno.proobject.core.config;

import com.renmeno.proobject.core.config.ParameterBuilder.IValueCandidateSpecifier.POParameter;

/**
 * One value read from a properties file, with the key it was written under and the declared
 * parameter that key matched. The validator checks the value against the parameter's candidates
 * and range. Items sort by key, so a sorted list prints the file's properties in key order; the
 * parts of one colon-separated value keep their order.
 */
public class PropertyInfo implements Comparable<PropertyInfo> {

	private POParameter parameter;
	private String propKey;
	private String value;

	public PropertyInfo(POParameter parameter) {
		this.parameter = parameter;
	}

	public POParameter getParameter() {
		return parameter;
	}

	public String getPropKey() {
		return propKey;
	}

	public void setPropKey(String propKey) {
		this.propKey = propKey;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	@Override
	public int compareTo(PropertyInfo other) {
		// Natural order is plain String order of propKey, so "a.b" sorts before "a.c"; the key
		// must be set before sorting, since a null propKey on either side throws
		// NullPointerException.
		return propKey.compareTo(other.propKey);
	}
}
