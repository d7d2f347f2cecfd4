/*
 * Shortens FieldProperty construction to one positional call per field, chaining the builder
 * setters in a fixed order.
 */
package com.renmeno.promapper.engine.dto.record.common;

/**
 * Builds FieldProperty values in the positional forms that DTOs and data objects use.
 */
public class FieldPropertyFactory {

	/**
	 * DTO form: no logical name or column data, and the flags are false; TaskContext calls it once
	 * per field.
	 */
	public static FieldProperty getFieldProperty(String physicalName, int type, int length, int decimal,
			String array, String reference) {
		return new FieldProperty.FieldPropertyBuilder(physicalName, type).setLength(length).setDecimal(decimal)
				.setArray(array).setReference(reference).build();
	}

	/**
	 * Data object form: adds column, table, schema and the three flags.
	 */
	public static FieldProperty getFieldProperty(String physicalName, String columnName, String tableName,
			String schema, boolean iskey, boolean encrypt, boolean nullable, int type, int length, int decimal,
			String array, String reference) {
		return new FieldProperty.FieldPropertyBuilder(physicalName, type).setColumnName(columnName)
				.setTableName(tableName).setSchema(schema).setIskey(iskey).setEncrypt(encrypt).setNullable(nullable)
				.setLength(length).setDecimal(decimal).setArray(array).setReference(reference).build();
	}
}
