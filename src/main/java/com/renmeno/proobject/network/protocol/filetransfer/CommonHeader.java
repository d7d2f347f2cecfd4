/*
 * Reads and writes the fixed 32-byte header (2 + 2 + 4 + 4 + 20) that opens every file-transfer
 * message: a magic number, a message type code, the body length, an id and 20 reserved bytes, in
 * that order. parse and packetize use the same layout, so a header written by one is read back by
 * the other.
 */
package com.renmeno.proobject.network.protocol.filetransfer;

import com.renmeno.proobject.network.exception.MagicNumberNotMatchedException;

import java.nio.ByteBuffer;

public class CommonHeader {

	public static enum Type {
		INVALID(0),
		HANDSHAKE_REQUEST(0x10),
		HANDSHAKE_REQUEST_ACK(0x11),
		UPLOAD_REQUEST(0x20),
		UPLOAD_REQUEST_ACK(0x21),
		DOWNLOAD_REQUEST(0x30),
		DOWNLOAD_REQUEST_ACK(0x31),
		END_OF_TRANSFER(0xFE),
		END_OF_TRANSFER_ACK(0xFF),;
		private short value;

		Type(int value) {
			this.value = (short) value;
		}

		public short getValue() {
			return value;
		}

		/**
		 * Linear scan over the constants; a code with no match returns null, and setType(short)
		 * stores that null as the type.
		 */
		public static Type valueOf(int value) {
			for (Type type: Type.values()) {
				if (type.getValue() == value) return type;
			}
			return null;
		}
	}

	public static final int HEADER_LENGTH = 2 + 2 + 4 + 4 + 20;
	private static final short PROOBJECT_MAGIC_NUMBER = 2782; // ProObject

	private short magicNumber = PROOBJECT_MAGIC_NUMBER;
	private Type type = Type.INVALID;
	private int bodyLength;
	private int id;

	public CommonHeader() {	}

	public CommonHeader(Type type) {
		this(type, 0);
	}

	public CommonHeader(Type type, int bodyLength) {
		setType(type);
		setBodyLength(bodyLength);
	}

	/**
	 * Needs at least HEADER_LENGTH bytes remaining. On a magic mismatch it throws after consuming
	 * only the first two bytes; the reserved bytes are read and discarded.
	 */
	public void parse(ByteBuffer byteBuffer) throws Exception {
		setMagicNumber(byteBuffer.getShort());

		if (getMagicNumber() != PROOBJECT_MAGIC_NUMBER) {
			throw new MagicNumberNotMatchedException(getMagicNumber());
		}

		setType(byteBuffer.getShort());
		setBodyLength(byteBuffer.getInt());
		setId(byteBuffer.getInt());

		byte[] reserved = new byte[20];
		byteBuffer.get(reserved);
	}

	/**
	 * Writes at the buffer's current position and returns the same buffer without flipping it; the
	 * reserved area is always written as zeros.
	 */
	public ByteBuffer packetize(ByteBuffer byteBuffer) {
		byteBuffer.putShort(getMagicNumber());
		byteBuffer.putShort(getType().getValue());
		byteBuffer.putInt(getBodyLength());
		byteBuffer.putInt(getId());

		byte[] reserved = new byte[20];
		byteBuffer.put(reserved);

		return byteBuffer;
	}

	public short getMagicNumber() {
		return magicNumber;
	}

	public void setMagicNumber(short magicNumber) {
		this.magicNumber = magicNumber;
	}

	public Type getType() {
		return type;
	}

	public void setType(Type type) {
		this.type = type;
	}

	public void setType(short type) {
		this.type = Type.valueOf(type);
	}

	public int getBodyLength() {
		return bodyLength;
	}

	public void setBodyLength(int bodyLength) {
		this.bodyLength = bodyLength;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

}
