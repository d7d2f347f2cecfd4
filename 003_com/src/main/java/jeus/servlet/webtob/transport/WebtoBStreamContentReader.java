/*
 * Parses WJP v2 messages out of a stream handler's read buffer. Each call flips the buffer for
 * reading and lets a WJPRequestV2Reader consume what it can. The finally block compacts the
 * buffer, so unconsumed bytes remain for the next call. A positive value from the reader becomes
 * an underflow hint; otherwise the parsed message is returned, or null if none is complete yet.
 */
package jeus.servlet.webtob.transport;

import jeus.io.buffer.Buffer;
import jeus.io.handler.ParseResult;
import jeus.io.handler.StreamContentReader;
import jeus.servlet.webtob.WJPMessage;
import jeus.servlet.webtob.WJPRequestReader;
import jeus.servlet.webtob.v2.WJPRequestV2Reader;

public class WebtoBStreamContentReader implements StreamContentReader {

    private WJPRequestV2Reader reader = new WJPRequestV2Reader(null);

    @Override
    public boolean hasOwnBuffer() {
        return false;
    }

    @Override
    public Object parseMessage(Buffer readBuffer) throws Throwable {
        readBuffer.flip();

        try {
            WJPRequestReader.ProcessResult result = reader.process(readBuffer);

            long value = result.getValue();
            if (result.getValue() > 0) {
                // The hint is capped so it fits an int. For example, 5,000,000,000 becomes
                // 2,147,483,647, while 300 passes through unchanged.
                int valueInt = value > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) value;
                return ParseResult.underflow(valueInt);
            }

            WJPMessage message = result.getMessage();
            if (message == null) {
                return null;
            }

            return message;
        } finally {
            readBuffer.compact();
        }
    }

    @Override
    public void close() {
    }
}
