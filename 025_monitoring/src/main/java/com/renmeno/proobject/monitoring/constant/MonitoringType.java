/*
 * Defines the byte codes used in monitoring records. Each nested enum gives its constants a fixed
 * byte, returns it through getValue and compares it with a raw byte through equals(byte). Most
 * enums also have fromValue, which scans values() in order and returns a default constant when no
 * byte matches. The getType methods turn the meta-layer ServiceType or BatchType, or a boolean,
 * into these codes. Only MMessageType implements this interface; the other enums repeat the same
 * methods without declaring it.
 */
package com.renmeno.proobject.monitoring.constant;

import com.renmeno.proobject.meta.servicegroup.BatchType;
import com.renmeno.proobject.meta.servicegroup.ServiceType;

/**
 * Monitoring type info <br/>
 *
 */
public interface MonitoringType {

	/**
	 * enum type을 byte로 변환
	 *
	 * @return byte
	 */
	public byte getValue();

	/**
	 * byte value equals
	 *
	 * @param value
	 * @return boolean
	 */
	public boolean equals(byte value);

	public enum MServiceType {

		NONE((byte) 0), COMPLEX((byte) 1), EVENT((byte) 2), OUTBOUND((byte) 3);

		byte value;

		private MServiceType(final byte value) {
			this.value = value;
		}

		public byte getValue() {
			return value;
		}

		/**
		 * Overloads equals with a byte parameter instead of overriding equals(Object), so it only
		 * matches the stored code, as the fromValue scans below require.
		 */
		public boolean equals(final byte other) {
			return this.value == other;
		}

		/**
		 * Only COMPLEX, EVENT and OUTBOUND keep their own code; every other ServiceType constant
		 * maps to NONE (0).
		 */
		public static MServiceType getType(final ServiceType serviceType) {
			switch (serviceType) {
			case COMPLEX:
				return COMPLEX;
			case EVENT:
				return EVENT;
			case OUTBOUND:
				return OUTBOUND;
			default:
				return NONE;
			}
		}

		/**
		 * Linear scan over values(): byte 2 returns EVENT, while byte 9 matches no constant and
		 * falls through to NONE.
		 */
		public static MServiceType fromValue(final byte value) {
			for (final MServiceType cur : MServiceType.values()) {
				if (cur.equals(value)) return cur;
			}
			return NONE;
		}
	}

	enum MBatchType {

		NONE((byte) 0), JOB((byte) 1), PARTITIONER((byte) 2), TASK((byte) 3);

		byte value;

		private MBatchType(final byte value) {
			this.value = value;
		}

		public byte getValue() {
			return value;
		}

		public boolean equals(final byte other) {
			return this.value == other;
		}

		public static MBatchType getType(final BatchType batchType) {
			// Checks for null first because a switch on a null enum throws NullPointerException;
			// null therefore maps to NONE.
			if (batchType == null) return NONE;
			switch (batchType) {
			case TASK:
				return TASK;
			case PARTITIONER:
				return PARTITIONER;
			case JOB:
				return JOB;
			default:
				return NONE;
			}
		}

		public static MBatchType fromValue(final byte value) {
			for (final MBatchType cur : MBatchType.values()) {
				if (cur.equals(value)) return cur;
			}
			return NONE;
		}
	}

	enum MDO_DB_TYPE {

		NONE((byte) 0), SELECT((byte) 1), INSERT((byte) 2), UPDATE((byte) 3), DELETE((byte) 4);

		byte value;

		private MDO_DB_TYPE(final byte value) {
			this.value = value;
		}

		public byte getValue() {
			return value;
		}

		public boolean equals(final byte other) {
			return this.value == other;
		}

		public static MDO_DB_TYPE fromValue(final byte value) {
			for (final MDO_DB_TYPE cur : MDO_DB_TYPE.values()) {
				if (cur.equals(value)) return cur;
			}
			return NONE;
		}
	}

	public enum MDO_SESSION_METHOD_TYPE {

		NONE((byte) 0), CONNECT((byte) 1), CLOSE((byte) 2), COMMIT((byte) 3), ROLLBACK((byte) 4);

		byte value;

		private MDO_SESSION_METHOD_TYPE(final byte value) {
			this.value = value;
		}

		public byte getValue() {
			return value;
		}

		public boolean equals(final byte other) {
			return this.value == other;
		}

		public static MDO_SESSION_METHOD_TYPE fromValue(final byte value) {
			for (final MDO_SESSION_METHOD_TYPE cur : MDO_SESSION_METHOD_TYPE.values()) {
				if (cur.equals(value)) return cur;
			}
			return NONE;
		}
	}

	public enum MDO_DB_METHOD_TYPE {
		// executeQuery, execute, executeAll, addBatch

		NONE((byte) 0), EXECUTEQUERY((byte) 1), EXECUTE((byte) 2), EXECUTEALL((byte) 3), ADDBATCH((byte) 4);

		byte value;

		private MDO_DB_METHOD_TYPE(final byte value) {
			this.value = value;
		}

		public byte getValue() {
			return value;
		}

		public boolean equals(final byte other) {
			return this.value == other;
		}

		public static MDO_DB_METHOD_TYPE fromValue(final byte value) {
			for (final MDO_DB_METHOD_TYPE cur : MDO_DB_METHOD_TYPE.values()) {
				if (cur.equals(value)) return cur;
			}
			return NONE;
		}
	}

	public enum MDO_AUTOCOMMIT_TYPE {
		// FALSE, TRUE

		FALSE((byte) 0), TRUE((byte) 1);

		byte value;

		private MDO_AUTOCOMMIT_TYPE(final byte value) {
			this.value = value;
		}

		public byte getValue() {
			return value;
		}

		public boolean equals(final byte other) {
			return this.value == other;
		}

		/**
		 * Maps true to TRUE (1) and false to FALSE (0).
		 */
		public static MDO_AUTOCOMMIT_TYPE getType(final boolean value) {
			if (value)
				return TRUE;
			else
				return FALSE;
		}

		public static MDO_AUTOCOMMIT_TYPE fromValue(final byte value) {
			for (final MDO_AUTOCOMMIT_TYPE cur : MDO_AUTOCOMMIT_TYPE.values()) {
				if (cur.equals(value)) return cur;
			}
			// The fallback for an unmatched byte is TRUE, not FALSE: fromValue((byte) 5) returns
			// TRUE.
			return TRUE;
		}
	}

	/**
	 * Has no NONE constant and no fromValue, and its codes start at 1, so a byte can't be turned
	 * back into a constant here.
	 */
	public enum MDO_FILE_METHOD_TYPE {
		// READ, WRITE

		READ((byte) 1), WRITE((byte) 2);

		byte value;

		private MDO_FILE_METHOD_TYPE(final byte value) {
			this.value = value;
		}

		public byte getValue() {
			return value;
		}

		public boolean equals(final byte other) {
			return this.value == other;
		}
	}

	public enum MDO_FILE_TYPE {
		// FILE_TYPE = {XML, DELEMETER, FIXED_LENGTH, FIXED_LENGTH_BIRNARY};

		XML((byte) 1), DELEMETER((byte) 2), FIXED_LENGTH((byte) 3), FIXED_LENGTH_BIRNARY((byte) 4);

		byte value;

		private MDO_FILE_TYPE(final byte value) {
			this.value = value;
		}

		public byte getValue() {
			return value;
		}

		public boolean equals(final byte other) {
			return this.value == other;
		}
	}

	public enum MMessageType implements MonitoringType {

		/**
		 * The codes group by high nibble: 0x10, 0x20 and 0x31 to 0x33 start records, 0x01 to 0x04
		 * end records, and 0xA1 to 0xA4 form a separate block.
		 */
		NONE((byte) 0x00),

		SC_SERVICE_METHOD_START((byte) 0x10),
		SC_BIZ_METHOD_START((byte) 0x20),

		SC_DO_SESSION_START((byte) 0x31),
		SC_DO_DB_START((byte) 0x32),
		SC_DO_FILE_START((byte) 0x33),

		SC_END_SO_SUCCESS((byte) 0x01),
		SC_END_SO_FAIL((byte) 0x02),

		SC_END_DO_SUCCESS((byte) 0x03),
		SC_END_DO_FAIL((byte) 0x04),

		/**
		 * The (byte) cast wraps values above 0x7F, so 0xA1 is stored as -95; equals still matches
		 * because both sides are compared as byte.
		 */
		EC_POST_SERVICE_REQUEST((byte) 0xA1),
		EC_HANDLE_SERVICE_REQUEST((byte) 0xA2),
		EC_HANDLE_SERVICE_RESPONSE_SUCCESS((byte) 0xA3),
		EC_HANDLE_SERVICE_RESPONSE_FAIL((byte) 0xA4);

		/**
		 * Returns the first constant whose byte equals the input: 0x32 gives SC_DO_DB_START, and
		 * an unlisted byte such as 0x05 gives NONE.
		 */
		public static MMessageType fromValue(final byte value) {
			for (final MMessageType cur : MMessageType.values()) {
				if (cur.equals(value)) {
					return cur;
				}
			}
			return NONE;
		}

		public byte getValue() {
			return value;
		}

		public boolean equals(final byte other) {
			return this.value == other;
		}

		/**
		 * Set once by the constructor and only read afterwards, although it isn't declared final.
		 */
		byte value;

		private MMessageType(final byte value) {
			this.value = value;
		}
	}
}
