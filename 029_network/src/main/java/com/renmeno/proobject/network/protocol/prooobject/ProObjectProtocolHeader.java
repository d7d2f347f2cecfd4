/*
 * Fixed 64-byte binary header that precedes a message body. packetize writes the fields in a set
 * order and zero-fills the rest; parse reads them back in the same order and rejects a buffer
 * whose leading short is not the magic number. The request type is kept as an enum and converted
 * to and from a single byte. Message types travel as ints through ProMapperMessageType.
 */
package com.renmeno.proobject.network.protocol.prooobject;

import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.network.exception.MagicNumberNotMatchedException;

import java.nio.ByteBuffer;

public class ProObjectProtocolHeader {

  public static final int HEADER_LENGTH = 64;
  private static final short PROOBJECT_MAGIC_NUMBER = (short) 0xCAFE;
  public static final byte TYPE_NONE = (byte) 0x00;
  public static final byte TYPE_SERVICE_REQUEST = (byte) 0x01;
  public static final byte TYPE_SERVICE_RESPONSE = (byte) 0x02;

  public enum ProObjectRequestType {
    /**
     * valueOf matches only these three bytes; any other byte gives null.
     */
    NONE((byte) 0x00), SERVICE_REQUEST((byte) 0x03), SERVICE_RESPONSE((byte) 0x04);

    private byte value;

    public static ProObjectRequestType valueOf(byte value) {
      for (ProObjectRequestType type : values()) {
        if (type.getValue() == value) {
          return type;
        }
      }
      return null; 
    }

    ProObjectRequestType(byte value) {
      this.value = value;
    }

    public byte getValue() {
      return value;
    }
  }

  private short magicNumber;
  /**
   * These values stay in effect until set; guid -1 and parentEUID and parentSequenceID
   * Integer.MIN_VALUE.
   */
  private byte version = 1;
  private ProObjectRequestType type;
  private int bodyLength; // total body length
  private long guid = -1;
  private int parentEUID = Integer.MIN_VALUE;
  private int parentSequenceID = Integer.MIN_VALUE;
  private ProMapperMessageType requestMsgType = ProMapperMessageType.JSON;
  private ProMapperMessageType responseMsgType = ProMapperMessageType.JSON;
  private long globalDeployVersion;
  private long channelEventId;

  public ProObjectProtocolHeader() {
    // Every header starts with the magic number, so packetize emits it without further setup.
    this.setMagicNumber(PROOBJECT_MAGIC_NUMBER);
  }
  
  public ProObjectProtocolHeader(int bodyLength, long guid, int parentEUID, int euid, int sequenceID) {
    this();
    this.setType(ProObjectRequestType.SERVICE_REQUEST);
    this.setBodyLength(bodyLength);
    this.setGUID(guid);
    this.setParentEUID(euid);
    this.setParentSequenceID(sequenceID);
  }
  
  public void parse(ByteBuffer byteBuffer) throws Exception {
    this.setMagicNumber(byteBuffer.getShort());
    // Checked before anything else is read, so a mismatched buffer has had only two bytes consumed
    // when the exception is thrown.
    if (this.getMagicNumber() != PROOBJECT_MAGIC_NUMBER)
      throw new MagicNumberNotMatchedException(this.getMagicNumber());
    
    this.setVersion(byteBuffer.get());
    // Goes through ProObjectRequestType.valueOf, so an unknown byte such as 0x05 leaves type null.
    this.setType(byteBuffer.get());
    this.setBodyLength(byteBuffer.getInt());
    this.setGUID(byteBuffer.getLong());
    this.setParentEUID(byteBuffer.getInt());
    this.setParentSequenceID(byteBuffer.getInt());
    // Message types are read as ints, the same width packetize writes with toInt.
    this.setRequestMsgType(ProMapperMessageType.valueOf(byteBuffer.getInt()));
    this.setResponseMsgType(ProMapperMessageType.valueOf(byteBuffer.getInt()));
    this.setGlobalDeployVersion(byteBuffer.getLong());
    this.setChannelEventId(byteBuffer.getLong());
  }

  public ByteBuffer packetize(ByteBuffer byteBuffer) {
    byteBuffer.putShort(this.getMagicNumber());

    byteBuffer.put(this.getVersion());
    byteBuffer.put(this.getType());
    byteBuffer.putInt(this.getBodyLength());
    byteBuffer.putLong(this.getGUID());
    byteBuffer.putInt(this.getParentEUID()); 
    byteBuffer.putInt(this.getParentSequenceID());
    // Both message types must be non-null here or toInt fails; they default to JSON but parse can
    // set them from the wire.
    byteBuffer.putInt(this.getRequestMsgType().toInt());
    byteBuffer.putInt(this.getResponseMsgType().toInt());
    byteBuffer.putLong(this.getGlobalDeployVersion());
    byteBuffer.putLong(this.getChannelEventId());

    // pad the rest of the fixed-size header with zeros
    int reservedBytes = HEADER_LENGTH - (byteBuffer.position());
    byteBuffer.put(new byte[reservedBytes]);
    return byteBuffer;
  }


  public short getMagicNumber() {
    return magicNumber;
  }

  public void setMagicNumber(short magicNumber) {
    this.magicNumber = magicNumber;
  }
  
  public ProObjectRequestType getRequestType() {
    return this.type;
  }

  public byte getVersion() {
    return version;
  }

  public void setVersion(byte version) {
    this.version = version;
  }

  public byte getType() {
    // A null type is written as NONE's byte 0x00, so a header whose type byte did not match comes
    // back out as 0x00.
    return type == null ? ProObjectRequestType.NONE.value : type.getValue();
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
    return guid;
  }

  public void setGUID(long guid) {
    this.guid = guid;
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
}
