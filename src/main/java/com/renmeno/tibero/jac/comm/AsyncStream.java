/*
 * Keeps one non-blocking socket connection to the host and port in the connection info, with one
 * reader buffer and one writer buffer of 65536 bytes each. Callers fill the writer and call flush,
 * then poll readReply or readFetchReply until it returns true; each call does at most a read or
 * two and returns false while data is incomplete. After a fetch reply, readChunkData collects the
 * row chunk that follows it. The fields reply, recvFinished and rowChunk are shared by these
 * methods: getReply and getRowChunk hand out results and reset that state so the next message can
 * be parsed.
 */
package com.renmeno.tibero.jac.comm;

import com.renmeno.tibero.jac.data.ConnectionInfo;
import com.renmeno.tibero.jac.data.DataTypeConverter;
import com.renmeno.tibero.jac.err.TbError;
import com.renmeno.tibero.jac.msg.TbMsgFactory;
import com.renmeno.tibero.jac.msg.TbMsgFetchReply;
import com.renmeno.tibero.jac.msg.common.TbMsg;
import com.renmeno.tibero.jac.util.TbCommon;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;
import java.sql.SQLException;

public class AsyncStream
{
	/**
	 * Capacity of both buffers; readReply never grows the buffer and rejects a body larger than
	 * capacity minus the 16-byte header, so a body can be at most 65520 bytes.
	 */
	private static final int DEF_BUF_SIZE = 65536;

	private MsgBufReader reader;
	private MsgBufWriter writer;
	
	private SocketChannel channel;
	/**
	 * Message whose header has been parsed; kept across polling calls so the header is decoded
	 * only once while the body is still arriving.
	 */
	private TbMsg reply;
	
	/**
	 * True once the non-blocking connect has completed, either at once in the constructor or later
	 * through finishConnect.
	 */
	private boolean connFinished;
	/**
	 * Set when a full reply or chunk has arrived; getReply returns null until then.
	 */
	private boolean recvFinished;
	/**
	 * Starts true and becomes false only after the channel is opened, so close does nothing before
	 * that point.
	 */
	private boolean closed = true;

	/**
	 * Starts the connect in non-blocking mode, so connect may return false and leave completion to
	 * finishConnect in flush or the read methods. IOExceptions close what was opened and become
	 * error -90400; RuntimeExceptions, such as an out-of-range port, become -90400 too.
	 */
	public AsyncStream(ConnectionInfo connInfo,	DataTypeConverter conv) throws SQLException {
		try {
			InetSocketAddress serverAddr = new InetSocketAddress(connInfo.getHost(), connInfo.getPort());
			channel = SocketChannel.open();
			channel.configureBlocking(false);
			closed = false;
			connFinished = channel.connect(serverAddr);
			reader = new MsgBufReader(DEF_BUF_SIZE, conv);
			writer = new MsgBufWriter(DEF_BUF_SIZE, conv);

		} catch (RuntimeException rte) {
			throw TbError.newSQLException(-90400, rte);
		} catch (IOException e) {
			close();
			throw TbError.newSQLException(-90400, e);
		}
	}
	
	/**
	 * Can be called more than once: it clears and drops both buffers and marks the stream closed
	 * before closing the channel. A failing channel close, reported as -90409, still leaves the
	 * stream closed, and a second call returns at once.
	 */
	public void close() throws SQLException 
	{
		if (closed == true) return;

		if (reader != null) { reader.clear(); reader = null; }
		if (writer != null) { writer.clear(); writer = null; }

		closed = true;
		
		if (channel != null) {
			SocketChannel ch = channel;
			channel = null;
			
			try {
				ch.close();
			} catch (IOException e) {
				throw TbError.newSQLException(-90409, e);
			}
		}
	}

	/**
	 * Flips the writer buffer and writes all of it. It loops on finishConnect and on write because
	 * on a non-blocking channel either can make no progress on a given call, so this busy-waits
	 * until every byte is sent.
	 */
	public void flush() throws SQLException {
		try {
			ByteBuffer byteBuf = writer.getByteBuffer();
			byteBuf.flip();

			while (connFinished == false) {
				connFinished = channel.finishConnect();
			}
			while (byteBuf.hasRemaining()) {
				channel.write(byteBuf);
			}
		} catch (IOException e) {
			throw TbError.newSQLException(-90406, e);
		}
	}
	
	/**
	 * Throws -90409 once closed, since close sets the channel field to null.
	 */
	public SocketChannel getChannel() throws SQLException {
		if (closed == true) throw TbError.newSQLException(-90409);
		return channel;
	}
	
	/**
	 * Assembles one reply in the reader buffer and returns false whenever the connect, the 16-byte
	 * header or the body is still incomplete. End of stream gives -90405. Example: with a body
	 * size of 100 it returns false until the position reaches 116, then deserializes the body.
	 */
	public boolean readReply() throws SQLException {
		try {
			if (closed == true) throw TbError.newSQLException(-90409);
			if (connFinished == false) {
				connFinished = channel.finishConnect();
				if (connFinished == false) { return false; }
			}

			ByteBuffer byteBuf = reader.getByteBuffer();
			if (byteBuf.position() < 16) {
				if (channel.read(byteBuf) < 0) throw TbError.newSQLException(-90405);
				if (byteBuf.position() < 16) { return false; }
			}
			
			if (reply == null) {
				// header: type(4), body size(4), tsn(8)
				int msgType = TbCommon.bytes2Int(byteBuf.array(), 0, 4);
				int msgBodySize = TbCommon.bytes2Int(byteBuf.array(), 4, 4);
				long tsn = TbCommon.bytes2Long(byteBuf.array(), 8, 8);
				
				// Example: a body size of 65521 fails, because the header plus body would exceed
				// the 65536-byte buffer.
				if (msgBodySize < 0 || msgBodySize > byteBuf.capacity() - 16) {
					throw TbError.newSQLException(-90405);
				}
				
				reply = TbMsgFactory.createMessage(msgType);
				reply.setMsgBodySize(msgBodySize);
				reply.setTsn(tsn);
			}
			
			if (byteBuf.position() < 16 + reply.getMsgBodySize()) {
				if (channel.read(byteBuf) < 0) throw TbError.newSQLException(-90405);
				if (byteBuf.position() < 16 + reply.getMsgBodySize()) {
					return false;
				}
			}
			
			// Skips the header so deserialize starts at the body. reader.init then rewinds the
			// position and the read offset to zero, which drops any bytes read past this body.
			reader.moveReadOffset(16);
			reply.deserialize(reader);
			reader.init(byteBuf);

		} catch (IOException e) {
			throw TbError.newSQLException(-90405, e);
		}

		recvFinished = true;
		
		return true;
	}

	/**
	 * Polls like readReply but does not reset the buffer after deserializing. Bytes that arrived
	 * after the body stay there for readChunkData to take as the start of the row chunk.
	 */
	public boolean readFetchReply() throws SQLException {
		try {
			if (closed == true) throw TbError.newSQLException(-90409);
			if (connFinished == false) {
				connFinished = channel.finishConnect();
				if (connFinished == false) { return false; }
			}

			// A chunk still being collected means the fetch reply is already parsed, so the caller
			// can go on to readChunkData.
			if (rowChunk != null) return true;
			
			ByteBuffer byteBuf = reader.getByteBuffer();
			if (byteBuf.position() < 16) {
				if (channel.read(byteBuf) < 0) throw TbError.newSQLException(-90405);
				if (byteBuf.position() < 16) { return false; }
			}
			
			if (reply == null) {
				// header: type(4), body size(4), tsn(8)
				int msgType = TbCommon.bytes2Int(byteBuf.array(), 0, 4);
				int msgBodySize = TbCommon.bytes2Int(byteBuf.array(), 4, 4);
				long tsn = TbCommon.bytes2Long(byteBuf.array(), 8, 8);
				
				if (msgBodySize < 0 || msgBodySize > byteBuf.capacity() - 16) {
					throw TbError.newSQLException(-90405);
				}
				
				reply = TbMsgFactory.createMessage(msgType);
				reply.setMsgBodySize(msgBodySize);
				reply.setTsn(tsn);
			}

			if (byteBuf.position() < 16 + reply.getMsgBodySize()) {
				if (channel.read(byteBuf) < 0) throw TbError.newSQLException(-90405);
				if (byteBuf.position() < 16 + reply.getMsgBodySize()) {
					return false;
				}
			}

			reader.moveReadOffset(16);
			reply.deserialize(reader);

		} catch (IOException e) {
			throw TbError.newSQLException(-90405, e);
		}

		recvFinished = true;

		return true;
	}

	/**
	 * Row data that follows a fetch reply, sized from the reply's rowChunkSize; rowChunkPosition
	 * counts the bytes copied so far. getRowChunk resets both.
	 */
	private byte[] rowChunk;
	private int rowChunkPosition;
	
	/**
	 * On the first call after a fetch reply, it allocates rowChunk and copies the bytes already in
	 * the buffer past the header and body. Later calls copy the buffer from offset zero and reset
	 * it. After each partial copy it issues one more read and returns false. Example: body 100,
	 * position 150, rowChunkSize 80: diff is 34, so 34 bytes are copied and false is returned.
	 */
	public boolean readChunkData(int rowChunkSize) throws SQLException {
		try {
			if (closed == true) throw TbError.newSQLException(-90409);
			
			ByteBuffer byteBuf = reader.getByteBuffer();
			// -1 marks that the first-call branch did not run.
			int diff = -1;
			
			if (rowChunk == null && reply instanceof TbMsgFetchReply) {
				int chunkSize = ((TbMsgFetchReply)reply).rowChunkSize;
				if (chunkSize < 0) throw TbError.newSQLException(-90405);
				rowChunk = new byte[chunkSize];
				rowChunkPosition = 0;
				// Number of bytes already received beyond the fetch reply's body.
				diff = byteBuf.position() - (16 + reply.getMsgBodySize());
			}
			
			if (diff != -1) {
				
				if (diff == rowChunkSize) {
					
					System.arraycopy(byteBuf.array(), 16 + reply.getMsgBodySize(), rowChunk, rowChunkPosition, rowChunkSize);
					reader.init(byteBuf);
					rowChunkPosition += rowChunkSize;
					
				} else if (diff < rowChunkSize) {
					
					System.arraycopy(byteBuf.array(), 16 + reply.getMsgBodySize(), rowChunk, rowChunkPosition, diff);
					reader.init(byteBuf);
					rowChunkPosition += diff;
					
					if (channel.read(byteBuf) < 0) throw TbError.newSQLException(-90405);
					return false;
				}
				
			} else {
				
				// The buffer was reset on the previous call, so it now holds only chunk data; diff
				// is the chunk total once these bytes are added.
				diff = rowChunkPosition + byteBuf.position();		
				int size = byteBuf.position();
				
				if (diff == rowChunkSize) {
					
					System.arraycopy(byteBuf.array(), 0, rowChunk, rowChunkPosition, size);
					reader.init(byteBuf);
					rowChunkPosition += rowChunkSize;

				} else if (diff < rowChunkSize) {
					
					System.arraycopy(byteBuf.array(), 0, rowChunk, rowChunkPosition, size);
					reader.init(byteBuf);
					rowChunkPosition += size;
					
					// Reads again before returning false so the next call finds new bytes in the
					// buffer.
					if (channel.read(byteBuf) < 0) throw TbError.newSQLException(-90405);
					return false;
				}
				
			}

		} catch (IOException e) {
			throw TbError.newSQLException(-90405, e);
		}

		recvFinished = true;

		return true;
	}

	public MsgBufWriter getWriter() { return writer; }

	/**
	 * Hands out the completed reply once and clears it together with recvFinished, so the next
	 * readReply parses a fresh header.
	 */
	public TbMsg getReply() {
		
		if (recvFinished == false) return null;
		TbMsg r = reply;

		reply = null;
		recvFinished = false;
		
		return r;
	}
	
	/**
	 * Returns whatever has been collected without checking recvFinished, and resets the fetch
	 * reply and chunk state.
	 */
	public byte[] getRowChunk() {
		
		byte[] rChunk = rowChunk;

		reply = null;
		rowChunk = null;
		rowChunkPosition = 0;
		recvFinished = false;

		return rChunk;
	}
	
	/**
	 * Does not clear the reply, so readChunkData can still use its rowChunkSize and body size.
	 */
	public TbMsg getFetchReply() { return reply; }
}
