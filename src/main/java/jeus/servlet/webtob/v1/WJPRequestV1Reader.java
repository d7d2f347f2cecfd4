/*
 * Reads WJP version 1 requests as a small state machine. process dispatches on the inherited state
 * to header or payload handling, and any other state returns NO_MESSAGE_DONE. Header handling
 * needs a full 96-byte header, checks a magic number, then reads a request code and compares it
 * with the Ping and Down codes.
 */
package jeus.servlet.webtob.v1;

import java.io.IOException;

import jeus.io.buffer.Buffer;
import jeus.servlet.engine.WJPV1Constants;
import jeus.servlet.http.HttpParsingPolicy;
import jeus.servlet.logger.message.JeusMessage_WebContainer2;
import jeus.servlet.webtob.WJPRequestReader;
import jeus.util.message.JeusMessageBundles;

public class WJPRequestV1Reader extends WJPRequestReader implements WJPV1Constants {

	private WJPV1Message message;
	
	public WJPRequestV1Reader(HttpParsingPolicy httpParsingPolicy) {
		super(httpParsingPolicy);
	}

	public ProcessResult process(Buffer buf) throws IOException {
		if (state == State.HEADER) {
			return processHeader(buf);
		} else if (state == State.PAYLOAD) {
			return processPayload(buf);
		} else {
			return NO_MESSAGE_DONE;
		}
	}

	private ProcessResult processHeader(Buffer buf) throws IOException {
		// header is 96 bytes long
		if (buf.remaining() < 96) {
			// Asks for only the missing bytes: with 40 bytes remaining, the underflow requests 56
			// more. Nothing is read from the buffer before this check.
			return ProcessResult.underflow(96 - buf.remaining());
		}
		
		int magicNumber = buf.getInt();
		if (magicNumber != 9999) {
			throw new IOException(JeusMessageBundles.getMessage(JeusMessage_WebContainer2._3361, new Object[]{magicNumber}));
		}
		
		int requestCode = buf.getInt();
		if (requestCode == 203) {
			new WJPV1Message.Ping();
		} else if (requestCode == 108) {
			new WJPV1Message.Down();
		}
		
		
		return NO_MESSAGE_DONE;
	}

	private ProcessResult processPayload(Buffer buf) throws IOException {
		return NO_MESSAGE_DONE;
	}
}
