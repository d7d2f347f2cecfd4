/*
 * Holds one method annotation as Parser records it, with no checks of its own.
 */
package com.renmeno.proobject.prominer.javaanalyzer.model;

/**
 * An annotation on an analysed method: its type (qualified when it resolves, else as written) and its single value.
 */
public class AnnotationInfo {
	private String qualifiedType;
	/**
	 * Stays empty for marker annotations and for those with named members.
	 */
	private String value = "";

	public String getQualifiedType() {
		return qualifiedType;
	}

	public void setQualifiedType(String qualifiedType) {
		this.qualifiedType = qualifiedType;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
