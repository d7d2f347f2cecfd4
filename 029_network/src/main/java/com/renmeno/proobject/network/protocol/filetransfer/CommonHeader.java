/*
 * Encodes and decodes the fixed 32-byte header that comes before each file-transfer message. The
 * layout is a 2-byte magic number, a 2-byte message type code, a 4-byte body length, a 4-byte id
 * and 20 reserved zero bytes (2+2+4+4+20 = 32). packetize writes these at the buffer's current
 * position and parse reads them back in the same order, so each moves the position on by exactly
 * HEADER_LENGTH.
 */
package com.renmeno.proobject.network.protocol.filetransfer;

import com.renmeno.proobject.network.exception.MagicNumberNotMatchedException;

import java.nio.ByteBuffer;

public class CommonHeader {
	public static final int HEADER_LENGTH = 32; // 32 byte
	
	private static final short PROOBJECT_MAGIC_NUMBER = (short)0x0ade;		
	
	private short magicNumber;
	private Type type;
	private int bodyLength;
	private int id;
	
	public enum Type {
		INVALID(0x0000),
		HANDSHAKE_REQUEST(0x0010),
		HANDSHAKE_REQUEST_ACK(0x0011),
		UPLOAD_REQUEST(0x0020),
		UPLOAD_REQUEST_ACK(0x0021),
		DOWNLOAD_REQUEST(0x0030),
		DOWNLOAD_REQUEST_ACK(0x0031),
		END_OF_TRANSFER(0x00ff);
				
		private short value;
		
		/**
		 * Finds the constant for a wire code by linear scan; an unknown code returns null rather
		 * than throwing, so a parsed header carrying such a code has a null type.
		 */
		public static Type valueOf(int value) {
	        for (Type type : values()) {
	            if (type.getValue()==value) {
	                return type;
	            }
	        }
	        
	        return null;
	    }
		
		private Type(int value) {
			this.value = (short)value;
		}
		
		public short getValue() {
			return value;
		}
	};
	
	public CommonHeader() {
		this.setMagicNumber(PROOBJECT_MAGIC_NUMBER);
		this.setType(Type.INVALID);
	}
	
	/**
	 * The magic number comes from this(), so every header built here can pass parse's check; id
	 * stays 0 until setId is called.
	 */
	public CommonHeader(Type type, int bodyLength) {
		this();
		this.setType(type);
		this.setBodyLength(bodyLength);
	}
	
	public void parse(ByteBuffer byteBuffer) throws Exception {
		this.setMagicNumber(byteBuffer.getShort());
		
		// The magic number is checked before any other field is read, so on a mismatch only 2
		// bytes of the buffer have been consumed.
		if (this.getMagicNumber() != PROOBJECT_MAGIC_NUMBER)
			throw new MagicNumberNotMatchedException(this.getMagicNumber());  
		
		this.setType(byteBuffer.getShort());
		this.setBodyLength(byteBuffer.getInt());
		this.setId(byteBuffer.getInt());
		
		byte reserved[] = new byte[20];
		// The 20 reserved bytes are read and discarded so the buffer ends up just past the header,
		// where the body starts.
		byteBuffer.get(reserved);
	}
	
	public ByteBuffer packetize(ByteBuffer byteBuffer) {		
		byteBuffer.putShort(this.getMagicNumber());
		byteBuffer.putShort(this.getType().getValue());
		byteBuffer.putInt(this.getBodyLength());
		byteBuffer.putInt(this.getId());
				
		byte reserved[] = new byte[20];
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
