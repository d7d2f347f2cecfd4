/*
 * Holds the 64-byte binary header of the ProObject protocol and moves it to and from a ByteBuffer.
 * packetize writes 14 fields in a fixed order and zero-fills up to HEADER_LENGTH. parse checks the
 * magic number and then reads the fields back in that same order, so any field change must be made
 * in both methods. The nested enum maps the one-byte type code to a request kind, and the two
 * constructors supply defaults for outgoing headers.
 */
package com.renmeno.proobject.network.protocol.prooobject;

import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.network.exception.MagicNumberNotMatchedException;

import java.nio.ByteBuffer;

public class ProObjectProtocolHeader {

	/**
	 * Wire codes for the type byte. They differ from the TYPE_ byte constants below, and packetize
	 * and parse use these enum codes.
	 */
	public enum ProObjectRequestType {
		NONE((byte) 0x0), SERVICE_REQUEST((byte) 0x03), SERVICE_RESPONSE((byte) 0x04), ;

		/**
		 * Linear lookup by wire code; an unknown byte yields null rather than NONE.
		 */
		public static ProObjectRequestType valueOf(byte value) {
			for (ProObjectRequestType type : ProObjectRequestType.values()) {
				if (type.getValue() == value) {
					return type;
				}
			}

			return null;
		}

		private byte value;

		ProObjectRequestType(byte value) {
			this.value = value;
		}

		public byte getValue() {
			return value;
		}
	}

	/**
	 * Total header size on the wire. The fields take 55 bytes and packetize pads the remaining 9
	 * with zeros.
	 */
	public static final int HEADER_LENGTH = 64;
	
	public static final byte TYPE_NONE = (byte) 0x00;

	public static final byte TYPE_SERVICE_REQUEST = (byte) 0x01;

	public static final byte TYPE_SERVICE_RESPONSE = (byte) 0x02;

	/**
	 * Every header built by the no-arg constructor carries this value, and parse rejects any
	 * other.
	 */
	private static final short PROOBJECT_MAGIC_NUMBER = (short) 0XCAFE;

	private short magicNumber;

	private byte version = 0x1;

	private ProObjectRequestType type;

	private int bodyLength;
	
	/**
	 * -1 and Integer.MIN_VALUE stay in place when no GUID or parent identifiers are set, and they
	 * are written out as they are.
	 */
	private long guid = -1;

	private int parentEUID = Integer.MIN_VALUE;

	private int parentSequenceID = Integer.MIN_VALUE;
	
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

	private short callSequence = 0;
	
	private int parentEcHashCode = 0;
	
	private ProMapperMessageType requestMsgType = ProMapperMessageType.JSON;
	
	private ProMapperMessageType responseMsgType = ProMapperMessageType.JSON;
	
	private long globalDeployVersion;
	
	private long channelEventId;
	
	private boolean imageLog = false;

	/**
	 * 빈 생성자 <br>
	 * Magic Number 설정
	 * 
	 */
	public ProObjectProtocolHeader() {
		setMagicNumber(PROOBJECT_MAGIC_NUMBER);
	}

	/**
	 * 서비스 호출에 사용되는 RequestType 으로 생성
	 * 
	 * @param bodyLength
	 *            body 길이
	 * @param guid
	 * 				guid
	 * @param euid
	 *            최초 메시지 전송의 EUID
	 * @param sequenceID
	 *            최초 메시지 전송의 SequenceID
	 * @param ecHashCode
	 * 			  최초 메시지 전송의 EC Name hashCode
	 */
	public ProObjectProtocolHeader(int bodyLength,
			long guid, int euid, int sequenceID, short callSequence, int ecHashCode ) {
		// Chains to the no-arg constructor so the magic number is set before the request fields;
		// the type here is always SERVICE_REQUEST.
		this();
		setType(ProObjectRequestType.SERVICE_REQUEST);
		setBodyLength(bodyLength);
		setGUID(guid);
		setParentEUID(euid);
		setParentSequenceID(sequenceID);
		setCallSequence(callSequence);
		setParentEcHashCode(ecHashCode);
	}

	/**
	 * ByteBuffer에서 파싱
	 * 
	 * @param byteBuffer
	 * 
	 * @throws Exception
	 *             - 헤더 파싱 오류
	 * @throws MagicNumberNotMatchedException
	 *             Magnic Number 불일치시 발생
	 */
	public void parse(ByteBuffer byteBuffer) throws Exception {
		// Reads 55 bytes in packetize's order; the zero padding after them, up to HEADER_LENGTH,
		// is left unread.
		setMagicNumber(byteBuffer.getShort());
		// The check runs right after the first two bytes, so a mismatch throws before any other
		// field is read, leaving the buffer advanced by 2.
		if (getMagicNumber() != PROOBJECT_MAGIC_NUMBER) {
			throw new MagicNumberNotMatchedException(getMagicNumber());
		}
		setVersion(byteBuffer.get());
		// An unknown type byte leaves type null, which getType later reports as NONE's code 0.
		setType (byteBuffer.get());
		setBodyLength (byteBuffer.getInt()); 
		setGUID (byteBuffer.getLong());
		setParentEUID(byteBuffer.getInt());
		setParentSequenceID(byteBuffer.getInt());
		setRequestMsgType(ProMapperMessageType.valueOf(byteBuffer.getInt()));
		setResponseMsgType(ProMapperMessageType.valueOf(byteBuffer.getInt()));
		setGlobalDeployVersion(byteBuffer.getLong());
		setChannelEventId(byteBuffer.getLong());
		// Any non-zero byte reads as true.
		setImageLog(byteBuffer.get() == 0 ? false : true); /* boolean type */
		setCallSequence(byteBuffer.getShort());
		setParentEcHashCode(byteBuffer.getInt());
	}

	/**
	 * Expects the buffer at position 0 with room for 64 bytes, because the padding is worked out
	 * from the absolute position. Returns the same buffer, positioned after the header.
	 */
	public ByteBuffer packetize(ByteBuffer byteBuffer) {
		// 매직넘버
		byteBuffer.putShort(getMagicNumber());
		// 버전
		byteBuffer.put(getVersion());
		// 타입
		byteBuffer.put(getType());
		// 바디 길이
		byteBuffer.putInt(getBodyLength());
		// GUID
		byteBuffer.putLong(getGUID());
		// Euid
		byteBuffer.putInt(getParentEUID());
		// sequence ID
		byteBuffer.putInt(getParentSequenceID());
		
		byteBuffer.putInt(getRequestMsgType().toInt());
		
		byteBuffer.putInt(getResponseMsgType().toInt());
		
		byteBuffer.putLong(getGlobalDeployVersion());
		
		byteBuffer.putLong(getChannelEventId());
		
		// The flag goes out as one byte, 1 or 0, which parse's non-zero test reads back.
		byteBuffer.put((byte) (isImageLog()?0x1:0x0));
		
		byteBuffer.putShort(getCallSequence());
		
		byteBuffer.putInt(getParentEcHashCode());
		
		// With 55 bytes written from position 0 this gives 64 - 55 = 9 zero bytes; a start
		// position above 9 makes it negative and the array allocation throws.
		int emptySpaceLength = HEADER_LENGTH - byteBuffer.position();
		
		byte[] invalidContent = new byte[emptySpaceLength]; 
		
		byteBuffer.put(invalidContent);
		return byteBuffer;
	}

	public short getMagicNumber() {
		return magicNumber;
	}

	public void setMagicNumber(short magicNumber) {
		this.magicNumber = magicNumber;
	}

	public ProObjectRequestType getRequestType() {
		return type;
	}

	public byte getVersion() {
		return version;
	}

	public void setVersion(byte version) {
		this.version = version;
	}

	/**
	 * Maps a null type to NONE's code 0, so packetize never has to write a null type.
	 */
	public byte getType() {
		return (type == null) ? ProObjectRequestType.NONE.getValue() : type.getValue();
	}

	public void setType(ProObjectRequestType type) {
		this.type = type;
	}

	public void setType(byte type) {
		this.type = ProObjectRequestType.valueOf(type);
	}

	public int getBodyLength() {
		return bodyLength;
	}

	public void setBodyLength(int bodyLength) {
		this.bodyLength = bodyLength;
	}

	public long getGUID() {
		return this.guid;
	}

	public void setGUID(long guid) {
		this.guid = guid;
	}

	public int getParentEUID() {
		return this.parentEUID;
	}

	public void setParentEUID(int parentEUID) {
		this.parentEUID = parentEUID;
	}

	public int getParentSequenceID() {
		return this.parentSequenceID;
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
}
