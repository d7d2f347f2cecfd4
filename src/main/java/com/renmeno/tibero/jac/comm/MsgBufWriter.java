/*
 * Encodes outgoing fields at the ByteBuffer position and grows the buffer before each write, so
 * callers need not size it. The writers return the number of bytes they added, which lets callers
 * total a message body. reWriteInt patches a value at an earlier offset. Padded forms append zero
 * bytes in the amount from TbCommon.getPadLength.
 */
package com.renmeno.tibero.jac.comm;

import com.renmeno.tibero.jac.data.DataTypeConverter;
import com.renmeno.tibero.jac.util.TbCommon;

import java.nio.ByteBuffer;
import java.sql.SQLException;

public class MsgBufWriter
{
	private ByteBuffer buf;
	private DataTypeConverter conv;
	
	public MsgBufWriter(int bufLen, DataTypeConverter conv) {
		this.conv = conv;
		
		init(ByteBuffer.allocate(bufLen));
	}

	public void clear() { buf.clear(); }
	public int getBufOffset() { return buf.position(); }
	public ByteBuffer getByteBuffer() { return buf; }

	public void init(ByteBuffer buf) {
        this.buf = buf;
        this.buf.clear();
	}

	/**
	 * Grows to twice the capacity, or to capacity plus length when one write is larger than the
	 * whole capacity, and copies the filled prefix without flipping. Example: capacity 65536 with
	 * length 1000 gives 131072, and with length 70000 gives 135536. A ByteBuffer obtained earlier
	 * from getByteBuffer is no longer the one written to after this.
	 */
	public void makeBufferAvailable(int length) {
		int oriLen = buf.capacity();
		if (buf.position() + length > oriLen) {

			ByteBuffer newBuf = ByteBuffer.allocate((length > oriLen) ? length + oriLen : 2 * oriLen);
			
			// 새로 만든 byte array에 기존에 채운 data 전부 flip()없이 옮기는 방법이다.
			System.arraycopy(buf.array(), 0, newBuf.array(), 0, buf.position());
			newBuf.position(buf.position());

			buf = newBuf;
		}
	}
	
	/**
	 * Advances the position without writing anything and without growing the buffer.
	 */
	public void moveOffset(int length) {
		buf.position(buf.position() + length);
	}
	
	/**
	 * Writes into the backing array at an absolute offset, without moving the position or growing
	 * the buffer, so the offset must lie inside the space already reserved.
	 */
	public int reWriteInt(int offset, int n, int len) throws SQLException {
		TbCommon.int2Bytes(n, buf.array(), offset, len);
		return len;
	}
	
	public void writeBytes(byte[] data) throws SQLException {
		makeBufferAvailable(data.length);
		buf.put(data);
	}

	public int writeInt(int n, int len) throws SQLException {
		makeBufferAvailable(len);
		TbCommon.int2Bytes(n, buf.array(), buf.position(), len);
		buf.position(buf.position() + len);
        return len;
	}

	/**
	 * The 4-byte length counts encoded bytes, not characters. The return value covers the length,
	 * the data and the padding.
	 */
	public int writeLenAndDBEncodedPadString(String data) throws SQLException {
		byte[] encData = conv.getDBEncodedBytes(data);

		int dataLen = encData.length;
		int padLen = TbCommon.getPadLength(dataLen);

		int totalLen = 4 + dataLen + padLen;

		makeBufferAvailable(totalLen);

		TbCommon.int2Bytes(dataLen, buf.array(), buf.position(), 4);
		buf.position(buf.position() + 4);
		buf.put(encData);

		for( int i = 0 ; i < padLen ; i ++ )
		{
			buf.put( (byte)0 );
		}

        return totalLen;
	}

	public int writeLong(long n, int len) throws SQLException {
		makeBufferAvailable(len);
        TbCommon.long2Bytes(n, buf.array(), buf.position(), len);
        buf.position(buf.position() + len);
		return len;
	}
	
	public int writePadBytes(byte[] data, int offset, int len) {
		int padLen = TbCommon.getPadLength(len);
        makeBufferAvailable(len + padLen);

        buf.put(data, offset, len);

        for (int i = 0; i < padLen; ++i) {
        	buf.put((byte)0);
        }
        
        return len + padLen;
	}

    /**
     * Rpcol format은 아래와 같다.
     *
     * (길이가 250 이하인 data field)
     * 1-byte : data length
     * N-byte : data
     * pad (if needed)
     *
     * (길이가 251 이상인 data field)
     * 1-byte : 0xFE
     * 2-byte : data length
     * N-byte : data field
     * pad (if needed)
     */
	public int writeRpcolData(byte[] data, int len) {
		int pos = 0;
		int headerLen;
		int padLen;
		
		// Empty data is written as a zero length byte plus one zero byte, with padding computed
		// over those two bytes.
		if (len == 0) {
			headerLen = 1;
			padLen = TbCommon.getPadLength(headerLen + 1);
			
			makeBufferAvailable(headerLen + 1 + padLen);
			
			// data length
			buf.put((byte)len);
			pos += 1;
			// pad byte
			buf.put((byte)0);
			pos += 1;
			
		} else if (len <= 250) {
			headerLen = 1;
			padLen = TbCommon.getPadLength(headerLen + len);
			
			makeBufferAvailable(headerLen + len + padLen);
			
			// data length
			buf.put((byte)len);
			pos += 1;
			
		} else {
			// Lengths over 250 use 0xFE and a 2-byte length, as readRpcolData expects; len 300
			// writes 303 bytes plus padding.
			headerLen = 3;
			padLen = TbCommon.getPadLength(headerLen + len);
			
			makeBufferAvailable(headerLen + len + padLen);
			
			buf.put((byte)0xFE);
			pos += 1;
			TbCommon.int2Bytes(len, buf.array(), buf.position(), 2);
			buf.position(buf.position() + 2);
			pos += 2;
		}
		
		if (len != 0) {
			buf.put(data, 0, len);
			pos += len;
		}

		for (int i = 0; i < padLen; ++i) {
			buf.put((byte)0);
		}
		pos += padLen;
		
		return pos;
	}
	
	/**
	 * Appends only the pad that getPadLength gives for length, not length bytes, and returns that
	 * pad count.
	 */
	public int writePadding(int length) {
		int padLen = TbCommon.getPadLength(length);
		makeBufferAvailable(padLen);
		
		for (int i = 0; i < padLen; ++i) {
			buf.put((byte)0);
		}

		return padLen;
	}
}
