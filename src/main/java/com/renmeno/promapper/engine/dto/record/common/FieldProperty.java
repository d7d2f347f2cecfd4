/*
 * Holds one field's metadata as an immutable value built through FieldPropertyBuilder, whose
 * setters chain and whose build copies every builder field into a new FieldProperty. setProperty
 * seeds a builder from an existing value, so a changed copy needs only the setters that differ.
 * getJavaClassType turns the numeric type code into the Java class that a value of the field has.
 */
package com.renmeno.promapper.engine.dto.record.common;

/**
 * Properties of one field of a DTO or data object: its name, message type code, length, scale,
 * array size and referenced DTO class, and for a data object its column, table and schema.
 * The marshallers and data object factories read these.
 */
public class FieldProperty {
	/**
	 * Message type codes written by the DTO generator (FieldResourceUtil). Groups: 2 an included
	 * DTO, 0x20 primitive boolean/byte/char, 0x40 non-numeric objects, 0x80 primitive numbers,
	 * 0xA0 number objects.
	 */
	public static final int TYPE_ABSTRACT_INCLUDE = 2;
	public static final int TYPE_PRIMITIVE_BOOLEAN = 33;
	public static final int TYPE_PRIMITIVE_BYTE = 34;
	public static final int TYPE_PRIMITIVE_CHAR = 35;
	public static final int TYPE_OBJECT_OBJECT = 65;
	public static final int TYPE_OBJECT_STRING = 66;
	public static final int TYPE_OBJECT_BOOLEAN = 67;
	public static final int TYPE_OBJECT_BLOB = 68;
	public static final int TYPE_OBJECT_CLOB = 69;
	public static final int TYPE_OBJECT_DATE = 70;
	public static final int TYPE_OBJECT_TIMESTAMP = 71;
	public static final int TYPE_PRIMITIVE_SHORT = 129;
	public static final int TYPE_PRIMITIVE_INT = 130;
	public static final int TYPE_PRIMITIVE_LONG = 131;
	public static final int TYPE_PRIMITIVE_FLOAT = 132;
	public static final int TYPE_PRIMITIVE_DOUBLE = 133;
	public static final int TYPE_OBJECT_SHORT = 161;
	public static final int TYPE_OBJECT_INTEGER = 162;
	public static final int TYPE_OBJECT_LONG = 163;
	public static final int TYPE_OBJECT_FLOAT = 164;
	public static final int TYPE_OBJECT_DOUBLE = 165;
	public static final int TYPE_OBJECT_BIG_INTEGER = 166;
	public static final int TYPE_OBJECT_BIG_DECIMAL = 167;

	/**
	 * Each field is set once from the builder and has no setter, so changing a property means
	 * building a new instance.
	 */
	private final String physicalName;
	private final String logicalName;
	private final int type;
	/**
	 * This is -1 when the builder was given no length, and decimal works the same way.
	 */
	private final int length;
	private final int decimal;
	/**
	 * array is text, not a number: TaskContext passes "999" for its step list and null for its
	 * single fields.
	 */
	private final String array;
	private final String reference;
	private final String columnName;
	private final String tableName;
	private final String schema;
	private final boolean iskey;
	private final boolean encrypt;
	private final boolean nullable;
	private final boolean isTransient;

	/**
	 * Private, so instances come only from build, which passes the builder itself.
	 */
	private FieldProperty(FieldPropertyBuilder b) {
		this.physicalName = b.physicalName;
		this.logicalName = b.logicalName;
		this.type = b.type;
		this.length = b.length;
		this.decimal = b.decimal;
		this.array = b.array;
		this.reference = b.reference;
		this.columnName = b.columnName;
		this.tableName = b.tableName;
		this.schema = b.schema;
		this.iskey = b.iskey;
		this.encrypt = b.encrypt;
		this.nullable = b.nullable;
		this.isTransient = b.isTransient;
	}

	/**
	 * Returns an empty builder, the same as the no-argument constructor: no names, type 0, and
	 * length and decimal -1.
	 */
	public static <T> FieldPropertyBuilder builder() {
		return new FieldPropertyBuilder();
	}

	public String getPhysicalName() {
		return physicalName;
	}

	public String getLogicalName() {
		return logicalName;
	}

	public int getType() {
		return type;
	}

	public int getLength() {
		return length;
	}

	public int getDecimal() {
		return decimal;
	}

	/**
	 * The array size text as given to the builder; TaskContext's single fields leave it null.
	 */
	public String getArray() {
		return array;
	}

	/**
	 * The fully qualified class name of an included DTO, such as
	 * com.renmeno.proobject.batch.info.StepInfo for a code 2 field in TaskContext; its other
	 * fields pass null.
	 */
	public String getReference() {
		return reference;
	}

	public String getColumnName() {
		return columnName;
	}

	public String getTableName() {
		return tableName;
	}

	public String getSchema() {
		return schema;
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

	public boolean isTransient() {
		return isTransient;
	}

	/**
	 * The same as isIskey.
	 */
	public boolean iskey() {
		return iskey;
	}

	/**
	 * The Java class of a value (of one element, for an array field) of this field's type code,
	 * boxed for the primitive codes as the statement utilities read them; null for an included
	 * DTO (2) and for codes that name no class.
	 */
	public Class<?> getJavaClassType() {
		// Codes 1, 3, 4, 97 and 98 have no TYPE_ constant in this class but are still mapped.
		// Primitive codes give their wrapper, so 130 gives Integer.class.
		switch (type) {
		case 1:
		case 66:
			return String.class;
		case 3:
			return byte[].class;
		case 4:
		case 65:
			return java.util.Date.class;
		case 33:
			return Boolean.class;
		case 34:
			return Byte.class;
		case 67:
			return Boolean.class;
		case 68:
			return java.sql.Blob.class;
		case 69:
			return java.sql.Clob.class;
		case 70:
			return Object.class;
		case 71:
			return java.sql.Timestamp.class;
		case 97:
			return Number.class;
		case 98:
		case 162:
			return Integer.class;
		case 129:
			return Short.class;
		case 130:
			return Integer.class;
		case 131:
			return Long.class;
		case 132:
			return Float.class;
		case 133:
			return Double.class;
		case 161:
			return Short.class;
		case 163:
			return Long.class;
		case 164:
			return Float.class;
		case 165:
			return Double.class;
		case 166:
			return java.math.BigInteger.class;
		case 167:
			return java.math.BigDecimal.class;
		default:
			return null;
		}
	}

	/**
	 * Mutable and not synchronized. build can be called again and again, and each call takes a
	 * snapshot of the current values, so later setters do not change properties already built.
	 */
	public static class FieldPropertyBuilder {
		private String physicalName;
		private String logicalName;
		private int type;
		/**
		 * Stays -1 until setLength or setDecimal runs; the factory forms always call both, so the
		 * default shows only through the constructors.
		 */
		private int length = -1;
		private int decimal = -1;
		private String array;
		private String reference;
		private String columnName;
		private String tableName;
		private String schema;
		private boolean iskey;
		private boolean encrypt;
		private boolean nullable;
		private boolean isTransient;

		public FieldPropertyBuilder() {
		}

		/**
		 * Sets name and type only; logicalName, table data and the flags stay null or false.
		 */
		public FieldPropertyBuilder(String physicalName, int type) {
			this.physicalName = physicalName;
			this.type = type;
		}

		/**
		 * Delegates to the two-argument form, then adds the logical name.
		 */
		public FieldPropertyBuilder(String physicalName, String logicalName, int type) {
			this(physicalName, type);
			this.logicalName = logicalName;
		}

		/**
		 * Copies every property of the given one, so that the setters after it change only what
		 * they name.
		 */
		public FieldPropertyBuilder setProperty(FieldProperty p) {
			// Reads the other instance's private fields, which the nested class can reach. Strings
			// are shared as references to immutable values.
			this.physicalName = p.physicalName;
			this.logicalName = p.logicalName;
			this.type = p.type;
			this.length = p.length;
			this.decimal = p.decimal;
			this.array = p.array;
			this.reference = p.reference;
			this.columnName = p.columnName;
			this.tableName = p.tableName;
			this.schema = p.schema;
			this.iskey = p.iskey;
			this.encrypt = p.encrypt;
			this.nullable = p.nullable;
			this.isTransient = p.isTransient;
			return this;
		}

		public FieldPropertyBuilder setPhysicalName(String physicalName) {
			this.physicalName = physicalName;
			return this;
		}

		public FieldPropertyBuilder setLogicalName(String logicalName) {
			this.logicalName = logicalName;
			return this;
		}

		public FieldPropertyBuilder setType(int type) {
			this.type = type;
			return this;
		}

		public FieldPropertyBuilder setLength(int length) {
			this.length = length;
			return this;
		}

		public FieldPropertyBuilder setDecimal(int decimal) {
			this.decimal = decimal;
			return this;
		}

		public FieldPropertyBuilder setArray(String array) {
			this.array = array;
			return this;
		}

		public FieldPropertyBuilder setReference(String reference) {
			this.reference = reference;
			return this;
		}

		public FieldPropertyBuilder setColumnName(String columnName) {
			this.columnName = columnName;
			return this;
		}

		public FieldPropertyBuilder setTableName(String tableName) {
			this.tableName = tableName;
			return this;
		}

		public FieldPropertyBuilder setSchema(String schema) {
			this.schema = schema;
			return this;
		}

		public FieldPropertyBuilder setIskey(boolean iskey) {
			this.iskey = iskey;
			return this;
		}

		public FieldPropertyBuilder setEncrypt(boolean encrypt) {
			this.encrypt = encrypt;
			return this;
		}

		public FieldPropertyBuilder setNullable(boolean nullable) {
			this.nullable = nullable;
			return this;
		}

		/**
		 * Does no checks, so a missing name or type 0 is accepted as is.
		 */
		public FieldProperty build() {
			return new FieldProperty(this);
		}
	}
}
