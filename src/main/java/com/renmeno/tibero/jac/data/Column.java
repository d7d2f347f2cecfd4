/*
 * Holds one result column's description, filled by a single call to set and then read through the
 * getters.
 */
package com.renmeno.tibero.jac.data;

/**
 * The description of one result column.
 */
public class Column {
	private String name;
	private int dataType;
	private int sqlType;
	private int precision;
	private int scale;
	private int maxLength;
	private boolean nullable;

	/**
	 * The argument order differs from the field order: maxLength comes last.
	 */
	public void set(String name, int dataType, int precision, int scale, boolean nullable, int maxLength) {
		this.name = name;
		this.dataType = dataType;
		// sqlType is derived here and never passed in. For example, NVARCHAR (19) becomes
		// Types.NVARCHAR, and an unknown code becomes Types.OTHER.
		this.sqlType = DataType.toSqlType(dataType);
		this.precision = precision;
		this.scale = scale;
		this.nullable = nullable;
		this.maxLength = maxLength;
	}

	public String getName() {
		return name;
	}

	public int getDataType() {
		return dataType;
	}

	public int getSqlType() {
		return sqlType;
	}

	public int getPrecision() {
		return precision;
	}

	public int getScale() {
		return scale;
	}

	public int getMaxLength() {
		return maxLength;
	}

	public boolean isNullable() {
		return nullable;
	}
}
