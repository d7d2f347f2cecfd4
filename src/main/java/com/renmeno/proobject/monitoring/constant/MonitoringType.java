/*
 * Defines the codes that a monitoring trace carries: trace event kinds, boolean flags, service
 * kinds, data-object query, session, DB and file operations, autocommit state and file formats.
 * Most enums store a byte code. Their fromValue loops return the first constant whose code matches
 * and otherwise fall back to a default. The string-coded enums use each constant's own name as its
 * code. The getType methods turn framework enums or strings into these codes.
 */
package com.renmeno.proobject.monitoring.constant;

import com.renmeno.proobject.model.dataobjectfactory.RecordFormatType;

public interface MonitoringType {

	byte getValue();
	/**
	 * An overload that takes a raw byte, not an override of Object.equals; implementers compare
	 * their stored code with it.
	 */
	boolean equals(byte value);

	public static enum TraceType implements MonitoringType {
		/**
		 * Codes above 127 wrap when cast to byte, so EC_HANDLE_EVENT is stored as -96, EC_START as
		 * -64 and EC_END as -63.
		 */
		NONE((byte)0), ENGINE_READY((byte)-16),
		SC_START_SO((byte)1), SC_START_BO((byte)2),
		SC_START_DB_SESSION((byte)3), SC_START_DB_FACTORY((byte)4), SC_START_DO_FILE((byte)5),
		SC_START_SERVICE_EVENT((byte)10),
		SC_END((byte)16), SC_CPU_CONTENT_END((byte)17), SC_DEFERRED_SO((byte)18), SC_DEFERRED_WAIT((byte)19), SC_DEFERRED_FLUSH((byte)20),
		EC_HANDLE_EVENT((byte)160), EC_START((byte)192), EC_END((byte)193);

		byte value;

		private TraceType(byte value) {
			this.value = value;
		}

		@Override
		public byte getValue() {
			return value;
		}

		@Override
		public boolean equals(byte value) {
			return this.value == value;
		}

		/**
		 * A linear scan of all constants; an unmatched byte such as 99 yields NONE rather than
		 * null.
		 */
		public static TraceType fromValue(byte value) {
			for (TraceType cur : values()) {
				if (cur.equals(value))
					return cur;
			}
			return NONE;
		}

	}

	public enum MBooleanType {
		/**
		 * NONE and FALSE share code 0, so a 0 byte cannot tell them apart.
		 */
		NONE((byte)0), TRUE((byte)1), FALSE((byte)0);

		byte value;

		private MBooleanType(byte value) {
			this.value = value;
		}

		public byte getValue() {
			return value;
		}

		public static byte fromBool(boolean from) {
			if (from) {
				return MBooleanType.TRUE.getValue();
			} else {
				return MBooleanType.FALSE.getValue();
			}
		}

		/**
		 * NONE is skipped, so 0 reads as FALSE and 1 as TRUE, and any other byte, such as 5, also
		 * falls through to TRUE.
		 */
		public static String toString(byte from) {
			for (MBooleanType cur : values()) {
				if (cur != NONE) {
					if (cur.getValue() == from) {
						return cur.name();
					}
				}
			}
			return MBooleanType.TRUE.name();
		}
	}

	public static enum ServiceType {
		NONE((byte)0), COMPLEX((byte)1), EVENT((byte)2), OUTBOUND((byte)3);

		byte value;

		private ServiceType(byte value) {
			this.value = value;
		}

		public byte getValue() {
			return value;
		}

		public boolean equals(byte value) {
			return this.value == value;
		}

		/**
		 * Framework service types other than the three listed map to NONE.
		 */
		public static ServiceType getType(com.renmeno.proobject.meta.servicegroup.ServiceType serviceType) {
			switch (serviceType) {
				case COMPLEX: return COMPLEX;
				case EVENT: return EVENT;
				case OUTBOUND: return OUTBOUND;
				default: return NONE;
			}
		}

		public static ServiceType fromValue(byte value) {
			for (ServiceType cur : values()) {
				if (cur.equals(value))
					return cur;
			}
			return NONE;
		}

	}

	public enum DO_QUERY_TYPE {
		NONE, SELECT, INSERT, UPDATE, DELETE;

		/**
		 * Field initializers run after the Enum constructor has set the name, so each value equals
		 * its constant's name.
		 */
		String value = name();

		public String getValue() {
			return value;
		}

		public boolean equals(String value) {
			return this.value.equals(value);
		}

		/**
		 * Matching is case-sensitive, so "select" or any unknown text gives NONE. Null also gives
		 * NONE and is checked first, because a switch on a null String throws.
		 */
		public static DO_QUERY_TYPE getType(String dbType) {
			if (dbType == null) {
				return NONE;
			} else {
				switch(dbType) {
					case "SELECT": return SELECT;
					case "INSERT": return INSERT;
					case "UPDATE": return UPDATE;
					case "DELETE": return DELETE;
					default: return NONE;
				}
			}
		}
	}

	public enum DO_SESSION_METHOD {
		NONE, CONNECT, CLOSE, COMMIT, ROLLBACK;

		String value = name();

		public String getValue() {
			return value;
		}

		public boolean equals(String value) {
			return this.value.equals(value);
		}
	}

	public enum DO_DB_METHOD {
		NONE, EXECUTE_QUERY, EXECUTE_UPDATE, EXECUTE_BATCH, ADD_BATCH;

		String value = name();

		public String getValue() {
			return value;
		}

		public boolean equals(String value) {
			return this.value.equals(value);
		}
	}

	public enum DO_AUTOCOMMIT {
		FALSE((byte)0), TRUE((byte)1);

		byte value;

		private DO_AUTOCOMMIT(byte value) {
			this.value = value;
		}

		public byte getValue() {
			return value;
		}

		public boolean equals(byte value) {
			return this.value == value;
		}

		public static DO_AUTOCOMMIT getType(boolean value) {
			if (value)
				return TRUE;
			else
				return FALSE;
		}

		/**
		 * Unlike the other fromValue methods, an unmatched byte falls back to TRUE rather than to
		 * a neutral constant.
		 */
		public static DO_AUTOCOMMIT fromValue(byte value) {
			for (DO_AUTOCOMMIT cur : values()) {
				if (cur.equals(value))
					return cur;
			}
			return TRUE;
		}
	}

	public enum DO_FILE_METHOD {
		NONE((byte)0), READ((byte)1), WRITE((byte)2), FLUSH((byte)3), CLOSE((byte)4);

		byte value;

		private DO_FILE_METHOD(byte value) {
			this.value = value;
		}

		public byte getValue() {
			return value;
		}

		public boolean equals(byte value) {
			return this.value == value;
		}

		public static DO_FILE_METHOD fromValue(byte value) {
			for (DO_FILE_METHOD cur : values()) {
				if (cur.equals(value))
					return cur;
			}
			return NONE;
		}
	}

	public enum DO_FILE_TYPE {
		NONE((byte)0), XML((byte) 1), DELEMETER((byte) 2), FIXED_LENGTH((byte) 3), FIXED_LENGTH_BIRNARY((byte)4);

		byte value;

		private DO_FILE_TYPE(byte value) {
			this.value = value;
		}

		public byte getValue() {
			return value;
		}

		public boolean equals(byte value) {
			return this.value == value;
		}

		/**
		 * Record formats other than XML, DELIMITER and FIXED_LENGTH map to NONE;
		 * FIXED_LENGTH_BIRNARY is reached only through fromValue(4).
		 */
		public static DO_FILE_TYPE getType(RecordFormatType type) {
			switch (type) {
				case XML: return XML;
				case DELIMITER: return DELEMETER;
				case FIXED_LENGTH: return FIXED_LENGTH;
				default: return NONE;
			}
		}

		public static DO_FILE_TYPE fromValue(byte value) {
			for (DO_FILE_TYPE cur : values()) {
				if (cur.equals(value))
					return cur;
			}
			return NONE;
		}
	}
}
