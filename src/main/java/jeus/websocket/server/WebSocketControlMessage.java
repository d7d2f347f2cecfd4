/*
 * Handles one complete WebSocket control message (close, ping or pong) for a session. process
 * flips the collected payload buffer and dispatches on the opcode of the message's first frame: a
 * close payload becomes a status code and a UTF-8 reason, a ping payload is echoed as a pong, and
 * a pong payload goes to the session's pong handler. Any failure ends in closing the session. The
 * payload buffer is cleared in a finally block after every call.
 */
package jeus.websocket.server;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CoderResult;
import java.nio.charset.CodingErrorAction;

import javax.websocket.CloseReason;
import javax.websocket.MessageHandler;
import javax.websocket.PongMessage;

import jeus.servlet.loader.WebAppContextSwitch;
import jeus.util.message.JeusMessageBundles;
import jeus.websocket.Util;
import jeus.websocket.WebSocketIOException;
import jeus.websocket.WebSocketPongMessage;
import jeus.websocket.WebSocketSession;
import jeus.websocket.logger.message.JeusMessage_WebSocketFrame;
import jeus.websocket.logger.message.JeusMessage_WebSocketServer;
import jeus.websocket.util.buf.Utf8Decoder;

public class WebSocketControlMessage extends WebSocketMessage {
  private CharBuffer messageTextBuffer;

  private int closeCode;

  private final CharsetDecoder utf8Decoder;

  {
    // REPORT makes malformed or unmappable bytes come back as an error CoderResult instead of
    // being replaced, so a bad close reason can be rejected as a protocol error.
    utf8Decoder = new Utf8Decoder();
    utf8Decoder.onMalformedInput(CodingErrorAction.REPORT).onUnmappableCharacter(CodingErrorAction.REPORT);
  }

  public WebSocketControlMessage(WebSocketSession webSocketSession, CharBuffer messageTextBuffer) {
    // 125 bytes is the largest payload the WebSocket protocol allows in a control frame.
    super(webSocketSession, ByteBuffer.allocate(125), WebSocketMessage.Type.CONTROL);
    this.messageTextBuffer = messageTextBuffer;
    // Default code used when a close payload has fewer than two bytes, unless setCloseCode has
    // replaced it.
    closeCode = CloseReason.CloseCodes.NORMAL_CLOSURE.getCode();
  }

  public void setCloseCode(int closeCode) {
    this.closeCode = closeCode;
  }

  @Override
  public void process() {
    ByteBuffer messageBuffer = getMessageBuffer();

    try {
      processControlMessage(messageBuffer);
    } catch (Throwable e) {
      // A WebSocketIOException already carries its own CloseReason, such as PROTOCOL_ERROR for an
      // invalid reason text. The session is closed with that reason, and the endpoint's onError is
      // not called.
      if (e instanceof WebSocketIOException) {
        if (serverLogger.isLoggable(JeusMessage_WebSocketServer._0013_LEVEL)) {
          serverLogger.log(JeusMessage_WebSocketServer._0013_LEVEL, JeusMessage_WebSocketServer._0013,
              webSocketSession.getLoggableId(), e);
        }
        webSocketSession.onClose(((WebSocketIOException) e).getCloseReason());
        return;
      }

      if (serverLogger.isLoggable(JeusMessage_WebSocketServer._0014_LEVEL)) {
        serverLogger.log(JeusMessage_WebSocketServer._0014_LEVEL, JeusMessage_WebSocketServer._0014,
            webSocketSession.getLoggableId(), e);
      }

      // onError reaches the endpoint only while the session is open, but the CLOSED_ABNORMALLY
      // close below runs either way.
      if (webSocketSession.isOpen()) {
        webSocketSession.getLocalEndpoint().onError(webSocketSession, e);
      }

      final CloseReason cr = new CloseReason(CloseReason.CloseCodes.CLOSED_ABNORMALLY, e.getMessage());
      webSocketSession.onClose(cr);
    } finally {
      messageBuffer.clear();
    }
  }

  private void processControlMessage(ByteBuffer buffer) throws WebSocketIOException {
    // flip turns the filled buffer into read mode, covering exactly the bytes written so far.
    buffer.flip();

    if (isClose()) {
      String reason = null;
      int code = CloseReason.CloseCodes.NORMAL_CLOSURE.getCode();

      // Two bytes are needed for the big-endian status code. For example, payload 03 E8 followed
      // by the bytes of "bye" gives code 1000 and reason "bye".
      if (buffer.remaining() > 1) {
        // payload contains a status code
        code = buffer.getShort();
        if (buffer.hasRemaining()) {
          // payload contains some UTF8
          CoderResult cr = utf8Decoder.decode(buffer, messageTextBuffer, true);
          if (cr.isError()) {
            messageTextBuffer.clear();
            throw new WebSocketIOException(new CloseReason(CloseReason.CloseCodes.PROTOCOL_ERROR,
                JeusMessageBundles.getMessage(JeusMessage_WebSocketFrame._0010)));
          } else {
            messageTextBuffer.flip();
            reason = messageTextBuffer.toString();
          }
        }
      } else {
        // With zero or one payload byte, the code comes from the closeCode field and the reason
        // from text already in messageTextBuffer.
        code = this.closeCode;
        messageTextBuffer.flip();
        reason = messageTextBuffer.toString();
      }

      webSocketSession.onClose(new CloseReason(Util.getCloseCode(code), reason));
    } else if (isPing()) {
      if (webSocketSession.isOpen()) {
        try {
          // Only the unread payload bytes are echoed back as the pong body.
          webSocketSession.getBasicRemote().sendPong(buffer);
        } catch (IllegalArgumentException |
            IOException ioe) {
          // failure to send the pong is ignored
        }
      }
    } else if (isPong()) {
      MessageHandler.Whole<PongMessage> mhPong = webSocketSession.getPongMessageHandler();
      if (mhPong != null) {
        try {
          // The web application's class loader is switched in for the handler call, and
          // postContextSwitch in finally restores it even if the handler throws.
          WebAppContextSwitch.preContextSwitch(webSocketSession.getContext().getContextLoader());
          mhPong.onMessage(new WebSocketPongMessage(buffer));
        } finally {
          WebAppContextSwitch.postContextSwitch();
        }
      }
    }
  }

  public boolean isClose() {
    // The message type is taken from the first frame, so frames must not be empty here.
    return frames.get(0).isClose();
  }

  public boolean isPing() {
    return frames.get(0).isPing();
  }

  public boolean isPong() {
    return frames.get(0).isPong();
  }
}
