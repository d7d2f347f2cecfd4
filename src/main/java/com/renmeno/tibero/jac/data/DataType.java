/*
 * Maps the database's numeric column type codes to display names and to JDBC type codes, and maps
 * a Java parameter value to the JDBC type it is bound as. All the methods are static and keep no
 * state, and a code with no constant falls to each switch's default.
 */
package com.renmeno.tibero.jac.data;

import java.math.BigDecimal;
import java.sql.RowId;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;

/**
 * The database's column type codes, their names and their JDBC types.
 */
public class DataType {
	public static final int NUMBER = 1;
	public static final int CHAR = 2;
	public static final int VARCHAR = 3;
	public static final int RAW = 4;
	public static final int DATE = 5;
	public static final int TIME = 6;
	public static final int TIMESTAMP = 7;
	public static final int TIMESTAMP_TZ = 8;
	public static final int TIMESTAMP_LTZ = 9;
	public static final int LONG = 10;
	public static final int LONGRAW = 11;
	public static final int BLOB = 12;
	public static final int CLOB = 13;
	/**
	 * Code 14 and codes 16 and 17 have no constant, so both switches treat them as unknown.
	 */
	public static final int ROWID = 15;
	public static final int NCHAR = 18;
	public static final int NVARCHAR = 19;

	public static String getDBTypeName(int dataType, int precision) {
		switch (dataType) {
			case NUMBER:
				// A NUMBER with precision 0 is named FLOAT; any other precision, such as 10, gives
				// NUMBER.
				return precision == 0 ? "FLOAT" : "NUMBER";
			case CHAR:
				return "CHAR";
			case VARCHAR:
				return "VARCHAR";
			case RAW:
				return "RAW";
			case DATE:
				return "DATE";
			case TIME:
				return "TIME";
			case TIMESTAMP:
				return "TIMESTAMP";
			case TIMESTAMP_TZ:
				return "TIMESTAMP WITH TIME ZONE";
			case TIMESTAMP_LTZ:
				return "TIMESTAMP WITH LOCAL TIME ZONE";
			case LONG:
				return "LONG";
			case LONGRAW:
				return "LONG RAW";
			case BLOB:
				return "BLOB";
			case CLOB:
				return "CLOB";
			case ROWID:
				return "ROWID";
			case NCHAR:
				return "NCHAR";
			case NVARCHAR:
				return "NVARCHAR";
			// An unknown code gets a name instead of raising an error.
			default:
				return "UNKNOWN";
		}
	}

	/** The JDBC type of a column of the database type. */
	public static int toSqlType(int dataType) {
		switch (dataType) {
			case NUMBER:
				return Types.NUMERIC;
			case CHAR:
				return Types.CHAR;
			case VARCHAR:
				return Types.VARCHAR;
			case RAW:
				return Types.VARBINARY;
			case DATE:
				return Types.DATE;
			case TIME:
				return Types.TIME;
			case TIMESTAMP:
			// The local-zone timestamp maps to plain TIMESTAMP; only TIMESTAMP_TZ maps to the
			// zoned JDBC type.
			case TIMESTAMP_LTZ:
				return Types.TIMESTAMP;
			case TIMESTAMP_TZ:
				return Types.TIMESTAMP_WITH_TIMEZONE;
			case LONG:
				return Types.LONGVARCHAR;
			case LONGRAW:
				return Types.LONGVARBINARY;
			case BLOB:
				return Types.BLOB;
			case CLOB:
				return Types.CLOB;
			case ROWID:
				return Types.ROWID;
			case NCHAR:
				return Types.NCHAR;
			case NVARCHAR:
				return Types.NVARCHAR;
			default:
				// An unknown code maps to Types.OTHER rather than throwing.
				return Types.OTHER;
		}
	}

	/** The JDBC type under which a parameter value of this Java type is bound. */
	public static int getSqlType(Object obj) {
		// A null value matches no instanceof test and gives Types.OTHER. Unlisted types such as
		// Character, BigInteger or a plain java.util.Date give the same.
		if (obj instanceof String) {
			return Types.VARCHAR;
		} else if (obj instanceof Integer) {
			return Types.INTEGER;
		} else if (obj instanceof Long) {
			return Types.BIGINT;
		} else if (obj instanceof Short) {
			return Types.SMALLINT;
		} else if (obj instanceof Byte) {
			return Types.TINYINT;
		} else if (obj instanceof Float) {
			return Types.REAL;
		} else if (obj instanceof Double) {
			return Types.DOUBLE;
		} else if (obj instanceof BigDecimal) {
			return Types.NUMERIC;
		} else if (obj instanceof Boolean) {
			return Types.BIT;
		} else if (obj instanceof byte[]) {
			return Types.VARBINARY;
		} else if (obj instanceof java.sql.Date || obj instanceof TbDate) {
			return Types.DATE;
		} else if (obj instanceof Time) {
			return Types.TIME;
		} else if (obj instanceof Timestamp || obj instanceof TbTimestamp) {
			return Types.TIMESTAMP;
		} else if (obj instanceof RowId) {
			return Types.ROWID;
		}
		return Types.OTHER;
	}
}
