/*
 * Holds one parameter's binding as plain mutable fields that set assigns together.
 */
package com.renmeno.tibero.jac.data;

/**
 * How one parameter is bound: its SQL type, its mode and its length (-1 when the type fixes it).
 */
public class BindItem {
	/** The mode of an input parameter. */
	public static final int PARAM_MODE_IN = 1;

	private int sqlType;
	private int paramMode;
	private int length;

	/**
	 * Until set is called, all three fields are 0, a mode that the only constant here does not
	 * name.
	 */
	public void set(int sqlType, int paramMode, int length) {
		this.sqlType = sqlType;
		this.paramMode = paramMode;
		this.length = length;
	}

	public int getSqlType() {
		return sqlType;
	}

	public int getParamMode() {
		return paramMode;
	}

	public int getLength() {
		return length;
	}
}
