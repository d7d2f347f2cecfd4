/*
 * Defines the fixed 64-byte header of the ProObject protocol and converts it to and from a
 * ByteBuffer. A header is built either by the no-argument constructor, which sets only the magic
 * number, or by the five-argument constructor, which also marks it as a service request. The parse
 * method reads the fields in wire order and checks the magic number first. The packetize method
 * writes the same fields in the same order and pads with zero bytes up to HEADER_LENGTH.
 */
package com.renmeno.proobject.network.protocol.prooobject;

import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.network.exception.MagicNumberNotMatchedException;

import java.nio.ByteBuffer;

public class ProObjectHeader {

	/**
	 * Written first by packetize and compared first in parse; a received header carrying any other
	 * value is rejected.
	 */
	private static final short PROOBJECT_MAGIC_NUMBER = (short) 0xCAFE;

	/**
	 * Total wire size: the 32 field bytes (2+2+4+8+4+4+4+4) plus 32 reserved zero bytes added by
	 * packetize.
	 */
	public static final int HEADER_LENGTH = 64;

	public static final short TYPE_NONE = 0;
	public static final short TYPE_SERVICE_REQUEST = 1;
	public static final short TYPE_SERVICE_RESPONSE = 2;
	
	/**
	 * Wire codes for the header type; valueOf maps a code back to a constant and returns null for
	 * any code without a match.
	 */
	public enum ProObjectRequestType {
		
		NONE ((short)0x0000),
		SERVICE_REQUEST ((short)0x0003),
		SERVICE_RESPONSE ((short)0x0004),
		;
		
		public static ProObjectRequestType valueOf(short value) {
			for(ProObjectRequestType type : ProObjectRequestType.values()) {
				if(type.getValue() == value) {
					return type;
				}
			}
			return null;
		}

		private short value;

		ProObjectRequestType(short value) {
			this.value = value;
		}
		
		public short getValue() {
			return this.value;
		}
	}
	
	private short magicNumber;
	private ProObjectRequestType type;
	private int bodyLength;
	/**
	 * These sentinel values stay in place unless a setter or parse replaces them, and packetize
	 * writes them as they are.
	 */
	private long guid = -1L;
	private int parentEUID  = Integer.MIN_VALUE;
	private int parentSequenceID  = Integer.MIN_VALUE;
	private ProMapperMessageType requestMsgType = ProMapperMessageType.JSON;
    private ProMapperMessageType responseMsgType = ProMapperMessageType.JSON;
	
	public ProObjectHeader() {
	    this.setMagicNumber(PROOBJECT_MAGIC_NUMBER);
	}
	
	public ProObjectHeader(
        final int bodyLength,
        final long guid,
        final int parentEUID,
        final int euid,
        final int sequenceID
    ) {
        // Chains to the no-argument constructor so the magic number is set before the other
        // fields.
        this();
        this.setType(ProObjectRequestType.SERVICE_REQUEST);
		this.setBodyLength(bodyLength);
        this.setGUID(guid);
        this.setParentEUID(euid);
        this.setParentSequenceID(sequenceID);
	}

	
	/**
	 * Reads 32 bytes from the buffer's current position. If the magic number does not match, it
	 * throws before reading anything else, but the magicNumber field already holds the rejected
	 * value. On success the position ends just after the responseMsgType field.
	 */
	public void parse(ByteBuffer byteBuffer) throws Exception {
	    this.setMagicNumber(byteBuffer.getShort());

	    if(this.getMagicNumber() != PROOBJECT_MAGIC_NUMBER)
        {
            throw new MagicNumberNotMatchedException(this.getMagicNumber());
        }

        // An unknown code leaves type null, which getType later reports as NONE's code 0.
        this.setType(byteBuffer.getShort());
        this.setBodyLength(byteBuffer.getInt());
        this.setGUID(byteBuffer.getLong());
        this.setParentEUID(byteBuffer.getInt());
        this.setParentSequenceID(byteBuffer.getInt());
        this.setRequestMsgType(ProMapperMessageType.valueOf(byteBuffer.getInt()));
        this.setResponseMsgType(ProMapperMessageType.valueOf(byteBuffer.getInt()));
	}
	
	/**
	 * The buffer must start at position 0 with at least 64 bytes remaining. The padding length is
	 * 64 minus the position after the fields, so a buffer starting at position 10 would end at 74
	 * bytes.
	 */
	public ByteBuffer packetize(ByteBuffer byteBuffer) {
	    byteBuffer.putShort(this.getMagicNumber());
	    byteBuffer.putShort(this.getType());
	    byteBuffer.putInt(this.getBodyLength());
	    byteBuffer.putLong(this.getGUID());
	    byteBuffer.putInt(this.getParentEUID());
	    byteBuffer.putInt(this.getParentSequenceID());
	    byteBuffer.putInt(this.getRequestMsgType().toInt());
	    byteBuffer.putInt(this.getResponseMsgType().toInt());
	    
	    // With the buffer starting at 0, this is 64 - 32 = 32 zero bytes.
	    int reservedBytes = HEADER_LENGTH - byteBuffer.position();
	    byte[] reserved = new byte[reservedBytes];
	    byteBuffer.put(reserved);
		return byteBuffer;
	}
	
	public short getMagicNumber() {
		return this.magicNumber;
	}
	
	public void setMagicNumber(short magicNumber) {
		this.magicNumber = magicNumber;
	}
	
	public ProObjectRequestType getRequestType() {
		return this.type;
	}
	
	public short getType() {
		// A null type, for example one left by an unknown code in parse, is written as NONE's code
		// 0, so packetize never dereferences null here.
		return this.type == null ? ProObjectRequestType.NONE.getValue() : this.type.getValue();
	}
	
	public void setType(ProObjectRequestType type) {
		this.type = type;
	}
	
	public void setType(short type) {
		this.type = ProObjectRequestType.valueOf(type);
	}
	
	public int getBodyLength() {
		return this.bodyLength;
	}
	
	public void setBodyLength(int length) {
		this.bodyLength = length;
	}
	
    public void setGUID(long guid) {
        this.guid = guid;
    }

    public long getGUID() {
        return guid;
    }

    public void setParentEUID(int parentEUID) {
        this.parentEUID = parentEUID;
    }

    public int getParentEUID() {
        return this.parentEUID;
    }

    public void setParentSequenceID(int parentSequenceID) {
        this.parentSequenceID = parentSequenceID;
    }

    public int getParentSequenceID() {
        return this.parentSequenceID;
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
}
