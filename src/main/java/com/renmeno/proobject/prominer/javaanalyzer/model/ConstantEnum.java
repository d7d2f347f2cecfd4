/*
 * Holds the two fixed strings Parser compares against or writes; getExprssion gives the text.
 */
package com.renmeno.proobject.prominer.javaanalyzer.model;

/**
 * Fixed expressions of the analysis: the return type recorded for constructors, and the name of the static field
 * that lists a data object factory's tables.
 */
public enum ConstantEnum {
	/**
	 * "<constructor>" cannot clash with a Java type name.
	 */
	CONSTRUCTOR("<constructor>"), QUERY_TABLES("_QUERY_TABLES");

	private final String exprssion;

	ConstantEnum(String exprssion) {
		this.exprssion = exprssion;
	}

	public String getExprssion() {
		return exprssion;
	}
}
