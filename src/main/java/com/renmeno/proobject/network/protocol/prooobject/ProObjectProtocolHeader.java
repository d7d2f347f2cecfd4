/*
 * Encodes and decodes the fixed 64-byte header that comes before a message body. parse reads the
 * fields from a ByteBuffer in a fixed order and rejects a wrong magic number. packetize writes the
 * same fields in the same order and then zero-pads to 64 bytes. Both use the buffer's absolute
 * position to find the end of the header, so the header must start at position 0. The request type
 * is sent as one byte mapped through the nested enum, and the two message types are sent as ints.
 */
package com.renmeno.proobject.network.protocol.prooobject;

import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.network.exception.MagicNumberNotMatchedException;

import java.nio.ByteBuffer;

public class ProObjectProtocolHeader {
	/**
	 * The encoded fields fill 48 bytes (offsets 0 to 47). The other 16 bytes are zero padding that
	 * parse skips and packetize writes.
	 */
	public static final int HEADER_LENGTH = 64;

	/**
	 * 0xcafe is larger than Short.MAX_VALUE, so the cast stores a negative short. It still
	 * compares equal to the value that getShort returns for the bytes CA FE.
	 */
	private static final short PROOBJECT_MAGIC_NUMBER = (short) 0xcafe;
	
	public static final byte TYPE_NONE = (byte) 0;
	public static final byte TYPE_SERVICE_REQUEST = (byte) 1;
	public static final byte TYPE_SERVICE_RESPONSE = (byte) 2; 
	
	private short magicNumber;
	private byte version;
	private ProObjectRequestType type;
	private int bodyLength;
	private int parentEUID;
	private int parentSequenceID;
	
	private ProMapperMessageType requestMsgType;
	private ProMapperMessageType responseMsgType;

	private long globalDeployVersion;
	private long channelEventId;
	
	private boolean imageLog;
	
	private short callSequence;
	
	private int parentEcHashCode;

	/**
	 * Leaves type null, so packetize writes type byte 0. Leaves bodyLength, globalDeployVersion
	 * and channelEventId at 0. The parent ids start at Integer.MIN_VALUE rather than 0.
	 */
	public ProObjectProtocolHeader() {
		this.version = 1;
		this.setMagicNumber(PROOBJECT_MAGIC_NUMBER);
		this.parentEUID = Integer.MIN_VALUE;
		this.parentSequenceID = Integer.MIN_VALUE;
		this.requestMsgType = ProMapperMessageType.JSON;
		this.responseMsgType= ProMapperMessageType.JSON;
		this.imageLog = false;
		this.callSequence = 0;
		this.parentEcHashCode = 0;
	}

	/**
	 * Calls this() first so the defaults are in place, then marks the header as SERVICE_REQUEST
	 * and fills in the caller's ids.
	 */
	public ProObjectProtocolHeader(int bodyLength, int euid, int sequenceID, short callSequence, int ecHashCode) {
		this();
		this.setType(ProObjectRequestType.SERVICE_REQUEST);
		this.setBodyLength(bodyLength);
		this.setParentEUID(euid);
		this.setParentSequenceID(sequenceID);
		this.setCallSequence(callSequence);
		this.setParentEcHashCode(ecHashCode);
	}
	
	/**
	 * These are the values sent on the wire: NONE 0, SERVICE_REQUEST 3, SERVICE_RESPONSE 4.
	 */
	public enum ProObjectRequestType {
		NONE ((byte) 0),
		SERVICE_REQUEST ((byte) 3),
		SERVICE_RESPONSE ((byte) 4);
		
		private byte value;
		public byte getValue() {
			return this.value;
		}
		
		/**
		 * Does a linear search over the constants and returns null for any byte not listed. For
		 * example, 7 gives null rather than an exception.
		 */
		public static ProObjectRequestType valueOf(byte value) {
			for (ProObjectRequestType type: values()) {
				if (type.getValue() == value) {
					return type;
				}
			}
			return null;
		}

		ProObjectRequestType(byte value) {
			this.value = value;
		}
	}
	
	/**
	 * Expects at least 64 readable bytes starting at position 0. On success it leaves the position
	 * at 64, where the body begins. If the magic check fails, only the two magic bytes have been
	 * consumed.
	 */
	public void parse(ByteBuffer buffer) throws Exception {
		this.setMagicNumber(buffer.getShort());
		if (this.getMagicNumber() != PROOBJECT_MAGIC_NUMBER) {
			throw new MagicNumberNotMatchedException(this.getMagicNumber());
		}
		
		this.setVersion(buffer.get());
		// An unknown type byte stores null here, so getRequestType returns null while getType
		// reports 0.
		this.setType(buffer.get());
		this.setBodyLength(buffer.getInt());
		this.setParentEUID(buffer.getInt());
		this.setParentSequenceID(buffer.getInt());
		this.setParentEcHashCode(buffer.getInt());
		this.setCallSequence(buffer.getShort());
		this.setImageLog(buffer.get() != 0);
		
		// Skips the reserved byte that packetize writes as zero. This keeps requestMsgType at
		// offset 24 and the two longs at offsets 32 and 40.
		buffer.get(); // Dummy

		this.setRequestMsgType(ProMapperMessageType.valueOf(buffer.getInt()));
		this.setResponseMsgType(ProMapperMessageType.valueOf(buffer.getInt()));
		this.setGlobalDeployVersion(buffer.getLong());
		this.setChannelEventId(buffer.getLong());
		
		// Skips the padding from position 48 up to 64. This assumes the header began at position
		// 0.
		while (buffer.position() < HEADER_LENGTH) {
			buffer.get();
		}
	}

	/**
	 * Writes fields in exactly the order parse reads them, so any change must be made in both
	 * methods. Returns the same buffer with its position at 64, assuming it started at 0. The
	 * buffer needs room for all 64 bytes.
	 */
	public ByteBuffer packetize(ByteBuffer buffer) {
		buffer.putShort(this.getMagicNumber());
		buffer.put(this.getVersion());
		buffer.put(this.getType());
		buffer.putInt(this.getBodyLength());
		buffer.putInt(this.getParentEUID());
		buffer.putInt(this.getParentSequenceID());
		buffer.putInt(this.getParentEcHashCode());
		buffer.putShort(this.getCallSequence());
		
		buffer.put((byte) (this.isImageLog() ? 1 : 0));
		buffer.put((byte) 0);
		
		buffer.putInt(this.getRequestMsgType().toInt());
		buffer.putInt(this.getResponseMsgType().toInt());
		buffer.putLong(this.getGlobalDeployVersion());
		buffer.putLong(this.getChannelEventId());
		
		// With the header at position 0 this is 64 - 48 = 16 zero bytes.
		int remain = HEADER_LENGTH - buffer.position();
		buffer.put(new byte[remain]);
		
		return buffer;
	}
	
	public short getMagicNumber() {
		return magicNumber;
	}

	public void setMagicNumber(short magicNumber) {
		this.magicNumber = magicNumber;
	}
	
	/**
	 * Unlike getType, this can return null: before a type is set, or after parsing an unknown type
	 * byte.
	 */
	public ProObjectRequestType getRequestType() {
		return this.type;
	}

	public byte getVersion() {
		return version;
	}

	public void setVersion(byte version) {
		this.version = version;
	}

	/**
	 * Returns the wire byte and turns a null type into NONE's 0.
	 */
	public byte getType() {
		return this.type == null ? ProObjectRequestType.NONE.getValue() : this.type.getValue();
	}

	public void setType(ProObjectRequestType type) {
		this.type = type;
	}
	
	/**
	 * Used by parse. Bytes that match no enum constant become null.
	 */
	public void setType(byte type) {
		this.type = ProObjectRequestType.valueOf(type);
	}

	public int getBodyLength() {
		return bodyLength;
	}

	public void setBodyLength(int bodyLength) {
		this.bodyLength = bodyLength;
	}

	public int getParentEUID() {
		return parentEUID;
	}

	public void setParentEUID(int parentEUID) {
		this.parentEUID = parentEUID;
	}

	public int getParentSequenceID() {
		return parentSequenceID;
	}

	public void setParentSequenceID(int parentSequenceID) {
		this.parentSequenceID = parentSequenceID;
	}

	public ProMapperMessageType getRequestMsgType() {
		return requestMsgType;
	}

	public void setRequestMsgType(ProMapperMessageType requestMsgType) {
		this.requestMsgType = requestMsgType;
	}

	public ProMapperMessageType getResponseMsgType() {
		return responseMsgType;
	}

	public void setResponseMsgType(ProMapperMessageType responseMsgType) {
		this.responseMsgType = responseMsgType;
	}

	public long getGlobalDeployVersion() {
		return globalDeployVersion;
	}

	public void setGlobalDeployVersion(long globalDeployVersion) {
		this.globalDeployVersion = globalDeployVersion;
	}

	public long getChannelEventId() {
		return channelEventId;
	}

	public void setChannelEventId(long channelEventId) {
		this.channelEventId = channelEventId;
	}

	public boolean isImageLog() {
		return imageLog;
	}

	public void setImageLog(boolean imageLog) {
		this.imageLog = imageLog;
	}

	public short getCallSequence() {
		return callSequence;
	}

	public void setCallSequence(short callSequence) {
		this.callSequence = callSequence;
	}

	public int getParentEcHashCode() {
		return parentEcHashCode;
	}

	public void setParentEcHashCode(int parentEcHashCode) {
		this.parentEcHashCode = parentEcHashCode;
	}

}
