/*
 * Adapts the WJP v2 request reader to the stream handler's parse callback, turning each reader
 * result into an underflow request or a parsed message.
 */
package jeus.servlet.webtob.transport;

import jeus.io.buffer.Buffer;
import jeus.io.handler.ParseResult;
import jeus.io.handler.StreamContentReader;
import jeus.servlet.webtob.WJPMessage;
import jeus.servlet.webtob.WJPRequestReader;
import jeus.servlet.webtob.v2.WJPRequestV2Reader;

public class WebtoBStreamContentReader implements StreamContentReader {

	private WJPRequestV2Reader reader;
	
	public WebtoBStreamContentReader() {
		reader = new WJPRequestV2Reader(null);
	}

	@Override
	public boolean hasOwnBuffer() {
		return false;
	}

	@Override
	public Object parseMessage(Buffer reader) throws Throwable {
		// Flip exposes the received bytes for reading; compact in finally keeps any unread bytes
		// for the next call, even when parsing throws.
		reader.flip();
		try {

			WJPRequestReader.ProcessResult result = this.reader.process(reader);
			long value = result.getValue();
			// A positive value is the number of bytes still needed, capped at Integer.MAX_VALUE,
			// so 3,000,000,000 becomes 2,147,483,647.
			if (result.getValue() > 0) {
				int valueInt;
				if (value > Integer.MAX_VALUE)
					valueInt = Integer.MAX_VALUE;
				else
					valueInt = (int) value;
				return ParseResult.underflow(valueInt);
			}
			else {
				// Null when the step finished without producing a message.
				WJPMessage message = result.getMessage();
				return message == null ? null : message;
			}
		}
		finally {
			reader.compact();
		}
	}

	@Override
	public void close() {
	}
}
