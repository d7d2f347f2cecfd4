/*
 * Maps each one-byte code of an agent message to an enum constant and back. getValue gives the
 * byte to write, and each enum's static fromValue turns a read byte into its constant or rejects
 * it. All three enums share the getValue contract, so code can handle any of them as
 * AgentMessageTypes.
 */
package com.renmeno.proobject.monitoring.message.types;

/**
 * The one-byte codes of an agent message: the header's message type, and each body's trace type and status.
 */
public interface AgentMessageTypes {

	byte getValue();

	/**
	 * FIRST registers the agent's server, HEART_BEAT only refreshes it, DATA carries bodies and LAST carries the
	 * final bodies and removes the server.
	 */
	public static enum HeaderMessageType implements AgentMessageTypes {
		FIRST((byte)1), HEART_BEAT((byte)2), DATA((byte)3), LAST((byte)4);

		private byte value;

		private HeaderMessageType(byte value) {
			this.value = value;
		}

		@Override
		public byte getValue() {
			return value;
		}

		/**
		 * Scans the four constants in turn. Any byte outside 1 to 4, including 0, throws
		 * IllegalArgumentException instead of returning null, so callers see a malformed header as
		 * an exception.
		 */
		public static HeaderMessageType fromValue(byte value) {
			for (HeaderMessageType cur : values()) {
				if (cur.value == value)
					return cur;
			}
			throw new IllegalArgumentException("unknown agent message type " + value);
		}
	}

	public static enum BodyTraceType implements AgentMessageTypes {
		SERVICE((byte)1), DEFERRED((byte)2);

		private byte value;

		private BodyTraceType(byte value) {
			this.value = value;
		}

		@Override
		public byte getValue() {
			return value;
		}

		/**
		 * Only 1 and 2 are known here, so fromValue((byte)3) throws.
		 */
		public static BodyTraceType fromValue(byte value) {
			for (BodyTraceType cur : values()) {
				if (cur.value == value)
					return cur;
			}
			throw new IllegalArgumentException("unknown agent body trace type " + value);
		}
	}

	public static enum BodyStatus implements AgentMessageTypes {
		INSERT((byte)1), UPDATE((byte)2), DELETE((byte)3);

		private byte value;

		private BodyStatus(byte value) {
			this.value = value;
		}

		@Override
		public byte getValue() {
			return value;
		}

		public static BodyStatus fromValue(byte value) {
			for (BodyStatus cur : values()) {
				if (cur.value == value)
					return cur;
			}
			throw new IllegalArgumentException("unknown agent body status " + value);
		}
	}
}
