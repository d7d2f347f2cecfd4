/*
 * Base of every message. Subclasses fix msgType in their constructors. Body size and tsn can be
 * changed later through the setters.
 */
package com.renmeno.tibero.jac.msg.common;

/**
 * A protocol message: a 16-byte header (type, body size, tsn) and a body that each message type
 * reads or writes itself.
 */
public abstract class TbMsg implements TbMsgSerializable {
	protected int msgType;
	protected int msgBodySize;
	protected long tsn;

	public int getMsgType() {
		return msgType;
	}

	public int getMsgBodySize() {
		return msgBodySize;
	}

	public void setMsgBodySize(int msgBodySize) {
		this.msgBodySize = msgBodySize;
	}

	public long getTsn() {
		return tsn;
	}

	public void setTsn(long tsn) {
		this.tsn = tsn;
	}
}
