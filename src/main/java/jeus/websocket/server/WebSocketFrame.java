package jeus.websocket.server;

/**
 * A single WebSocket frame.
 */
public class WebSocketFrame {
  private final boolean fin;
  private final byte opCode;
  /**
   * Masking Key
   */
  private byte[] mask;
  private int maskIndex = 0;
  private byte initialPayload;
  private long payloadLength;
  private long payloadWritten;
  /**
   * WebSocketMessage to which this frame belongs.
   */
  private WebSocketMessage message;

  /**
   * The mask stays null until setMask is called, and the payload length is zero until
   * setPayloadLength is called.
   */
  public WebSocketFrame(byte opCode, boolean fin, byte initialPayload) {
    this.opCode = opCode;
    this.fin = fin;
    this.initialPayload = initialPayload;

    this.payloadWritten = 0L;
  }

  WebSocketMessage getWebSocketMessage() {
    return this.message;
  }

  void setWebSocketMessage(WebSocketMessage message) {
    this.message = message;
  }

  byte getInitialPayload() {
    return initialPayload;
  }

  void setPayloadLength(long payloadLength) {
    this.payloadLength = payloadLength;
  }

  long getPayloadLength() {
    return payloadLength;
  }

  void setPayloadWritten(long payloadWritten) {
    this.payloadWritten = payloadWritten;
  }

  long getPayloadWritten() {
    return payloadWritten;
  }

  void setMask(byte[] mask) {
    this.mask = mask;
  }

  byte[] getMask() {
    return mask;
  }

  void setMaskIndex(int index) {
    this.maskIndex = index;
  }

  int getMaskIndex() {
    return maskIndex;
  }

  byte getOpCode() {
    return opCode;
  }

  /**
   * <Pre>
   * Note: Control frames are identified by opcodes where the most significant bit of the opcode is 1.
   *  Currently defined opcodes for control frames include
   *    0x8 (Close),
   *    0x9 (Ping),
   *    and 0xA (Pong).
   *  Opcodes 0xB-0xF are reserved for further control frames yet to be defined.
   * </Pre>
   */
  boolean isControl() {
    // Bit 3 marks control opcodes 0x8 to 0xF. For example, 0x9 & 0x08 = 8 is control, while 0x2 &
    // 0x08 = 0 is not.
    return (opCode & 0x08) > 0;
  }

  /**
   * Ping for control frame
   */
  boolean isPing() {
    return opCode == 9;
  }

  boolean isPong() {
    return opCode == 10;
  }

  boolean isClose() {
    return opCode == 8;
  }

  boolean isFin() {
    return fin;
  }

  boolean isContinuation() {
    // Opcode 0 carries no type of its own. The message type comes from the first frame.
    return opCode == 0;
  }

  boolean isBinary() {
    return opCode == 2;
  }

  boolean isText() {
    return opCode == 1;
  }
}
