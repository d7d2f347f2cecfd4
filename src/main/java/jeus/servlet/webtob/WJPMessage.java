/*
 * Abstract base for parsed WJP messages, holding a protocol version byte and an integer message
 * type.
 */
package jeus.servlet.webtob;

public abstract class WJPMessage {

	protected final byte version;
	protected final int type;

	public WJPMessage(byte version, int type) {
		this.version = version;
		this.type = type;
	}

	public int getType() {
		return this.type;
	}
}
