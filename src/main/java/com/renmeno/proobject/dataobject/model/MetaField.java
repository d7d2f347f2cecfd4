/*
 * Holds one field's column mapping for a DB data object factory. Everything is fixed at
 * construction except tableName and schema, which setters can change afterwards. The three
 * constructors chain downward, so the shortest one yields encrypt false and nullable true.
 * getFieldType turns the Java class into a numeric type code by exact class identity.
 */
package com.renmeno.proobject.dataobject.model;

/**
 * One field of a data object or its factory as a DB data object factory declares it: the field
 * name, its Java class, and the column, table and schema it maps to.
 */
public class MetaField {
	private final String fieldName;
	private final Class<?> javaType;
	private final String columnName;
	private String tableName;
	private String schema;
	private final boolean iskey;
	private final boolean encrypt;
	private final boolean nullable;

	public MetaField(String fieldName, Class<?> javaType, String columnName, String tableName, String schema,
			boolean iskey) {
		// Defaults encrypt to false; the seven-argument form then adds its own nullable default.
		this(fieldName, javaType, columnName, tableName, schema, iskey, false);
	}

	public MetaField(String fieldName, Class<?> javaType, String columnName, String tableName, String schema,
			boolean iskey, boolean encrypt) {
		// Defaults nullable to true.
		this(fieldName, javaType, columnName, tableName, schema, iskey, encrypt, true);
	}

	public MetaField(String fieldName, Class<?> javaType, String columnName, String tableName, String schema,
			boolean iskey, boolean encrypt, boolean nullable) {
		this.fieldName = fieldName;
		this.javaType = javaType;
		this.columnName = columnName;
		this.tableName = tableName;
		this.schema = schema;
		this.iskey = iskey;
		this.encrypt = encrypt;
		this.nullable = nullable;
	}

	public String getFieldName() {
		return fieldName;
	}

	public Class<?> getJavaType() {
		return javaType;
	}

	public String getColumnName() {
		return columnName;
	}

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public String getSchema() {
		return schema;
	}

	public void setSchema(String schema) {
		this.schema = schema;
	}

	/**
	 * The FieldProperty type code of the field's Java class, as the generated data objects give
	 * it; 70 for any other class.
	 */
	public int getFieldType() {
		// Compares with ==, so only the exact class matches: Integer.class gives 162 but int.class
		// gives 130, and a subclass such as java.sql.Date, which extends java.util.Date, falls
		// through to 70 rather than giving 65.
		if (javaType == String.class) return 66;
		if (javaType == Integer.class) return 162;
		if (javaType == Short.class) return 161;
		if (javaType == Long.class) return 163;
		if (javaType == Double.class) return 165;
		if (javaType == Float.class) return 164;
		if (javaType == java.sql.Timestamp.class) return 71;
		if (javaType == java.util.Date.class) return 65;
		if (javaType == java.math.BigInteger.class) return 166;
		if (javaType == java.math.BigDecimal.class) return 167;
		if (javaType == Boolean.class) return 67;
		if (javaType == byte[].class) return 3;
		if (javaType == java.sql.Blob.class) return 68;
		if (javaType == java.sql.Clob.class) return 69;
		if (javaType == boolean.class) return 33;
		if (javaType == byte.class) return 34;
		if (javaType == short.class) return 129;
		if (javaType == int.class) return 130;
		if (javaType == long.class) return 131;
		if (javaType == float.class) return 132;
		if (javaType == double.class) return 133;
		// Also reached when javaType is null, since every == test then fails.
		return 70;
	}

	public boolean isIskey() {
		return iskey;
	}

	public boolean isEncrypt() {
		return encrypt;
	}

	public boolean isNullable() {
		return nullable;
	}
}
