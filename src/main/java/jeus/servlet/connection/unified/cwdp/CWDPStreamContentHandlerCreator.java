/*
 * Supplies the CWDP pieces that the stream I/O layer asks for: a reader that turns received bytes
 * into CWDPMessage objects, a writer whose only working path wraps a raw byte array, heap and
 * direct buffers, and a timeout action. The client manager passed in is used only to build each
 * CWDPTimeoutAction, which unregisters idle handlers through it. Each reader creates its own
 * CWDPParser, so parser state is never shared between readers.
 */
package jeus.servlet.connection.unified.cwdp;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.OutputStream;
import java.nio.ByteBuffer;

import jeus.io.buffer.Buffer;
import jeus.io.handler.PacketIterator;
import jeus.io.handler.StreamContentHandlerCreator;
import jeus.io.handler.StreamContentReader;
import jeus.io.handler.StreamContentWriter;
import jeus.io.handler.StreamHandler;
import jeus.io.handler.TimeoutAction;
import jeus.servlet.logger.message.JeusMessage_WebContainer0;
import jeus.util.logging.JeusLogger;

public class CWDPStreamContentHandlerCreator
implements StreamContentHandlerCreator {

	private static final JeusLogger logger = (JeusLogger) JeusLogger.getLogger("jeus.servlet.connection.unified.cwdp");
	
	private CWDPClientManager clientManager;
	
	public CWDPStreamContentHandlerCreator(CWDPClientManager clientManager) {
		this.clientManager = clientManager;
	}
	
	/**
	 * Builds a new reader on every call and ignores the handler and selector type.
	 */
	public StreamContentReader createContentReader(StreamHandler handler, int selectorType)
			throws IOException {
		return new CWDPStreamContentReader();
	}

	public StreamContentWriter createContentWriter(StreamHandler handler, int selectorType) {
		return new CWDPStreamContentWriter();
	}

    @Override
    public ByteBuffer createByteBuffer(int bufferSize) {
        // Plain heap buffers here, while createBuffer below hands out direct Buffers.
        return ByteBuffer.allocate(bufferSize);
    }

    @Override
    public Buffer createBuffer(int bufferSize) {
        return Buffer.allocateDirect(bufferSize);
    }

    @Override
    public TimeoutAction createTimeoutAction()
	{
		// A new action per call, so each has its own retry budget.
		return new CWDPTimeoutAction(clientManager);
	}
	
	private class CWDPStreamContentReader
	implements StreamContentReader {
		private CWDPParser parser = new CWDPParser();
		public CWDPStreamContentReader() {
		}
		
		/**
		 * False because the reader never allocates storage and always parses the Buffer the caller
		 * passes to parseMessage.
		 */
		public boolean hasOwnBuffer() {
			return false;
		}
		


		public void close() {
		}

        @Override
        public Object parseMessage(Buffer readBuffer) throws Throwable {
            // flip turns the filled buffer into a readable one so the parser sees exactly the
            // bytes received so far. The compact in finally moves unread bytes to the front and
            // restores fill mode, so a partial message is kept for the next read even when parsing
            // throws.
            readBuffer.flip();
            CWDPMessage message = null;
            try {
                // A null from the parser is passed through as null, so a null result means no
                // message was produced from these bytes.
                message = parser.parse(readBuffer);
                if(message != null)
                {
                    return message;
                }
                return null;
            } catch (Exception e) {
                // The exception is logged and then rethrown, so the caller still sees the parse
                // failure.
                if (logger.isLoggable(JeusMessage_WebContainer0._1777_LEVEL)) {
                    logger.log(JeusMessage_WebContainer0._1777_LEVEL, JeusMessage_WebContainer0._1777, e);
                }
                throw e;
            } finally {
                readBuffer.compact();
            }
        }
	}

	private class CWDPStreamContentWriter
	implements StreamContentWriter {

		public boolean useCustomSerialization(Object toBeWritten) {
			return false;
		}

		public PacketIterator getBufferAsByte(Object toBeWritten, byte[] header) throws IOException {
			return null;
		}
		
		public Object[] getBufferToBeWrite(Object toBeWritten, byte[] header) throws IOException {
			return null;
		}
		public Object[] getBufferToBeWrite(ByteBuffer toBeWritten, byte[] header) throws IOException {
			return null;
		}

        @Override
        public Object[] getBufferToBeWrite(Buffer toBeWritten, byte[] header) throws IOException {
            return null;
        }

		/**
		 * Of the write paths, only this one builds output: it wraps the given array range without
		 * copying, and the header argument is not used. The other getBufferToBeWrite overloads
		 * return null.
		 */
		public Object[] getBufferToBeWrite(byte[] writeBytes, int offset, int length, byte[] header) throws IOException {
			final ByteBuffer byteBuffer = ByteBuffer.wrap(writeBytes, offset, length);
			return new ByteBuffer[] { byteBuffer };
		}

		public ObjectOutput makeObjectOutput(OutputStream os) throws IOException {
			return null;
		}
		
		public ObjectInput makeObjectInput(InputStream is) throws IOException {
			return null;
		}
	}
}
