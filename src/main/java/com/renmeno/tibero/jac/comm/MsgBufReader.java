/*
 * Decodes message fields from a ByteBuffer whose position marks how many bytes have been received,
 * advancing a separate read offset. Every read checks its bounds against that position first.
 * Strings are decoded by the DataTypeConverter, and the padded forms skip the pad length from
 * TbCommon.getPadLength. Rpcol fields keep their length header in the returned array. init swaps
 * in a buffer and rewinds both the position and the offset.
 */
package com.renmeno.tibero.jac.comm;

import com.renmeno.tibero.jac.data.DataTypeConverter;
import com.renmeno.tibero.jac.err.TbError;
import com.renmeno.tibero.jac.util.TbCommon;

import java.nio.ByteBuffer;
import java.sql.SQLException;

public class MsgBufReader
{
	private ByteBuffer buf;
    private int readOffset;

    private DataTypeConverter conv;
    
    public MsgBufReader(int bufLen, DataTypeConverter conv) {
        this.conv = conv;

    	init(ByteBuffer.allocate(bufLen));
    }

    /**
     * The filled length is the buffer position, not its limit, because AsyncStream reads into the
     * buffer without flipping it. An empty buffer, a negative length or an overrun gives -590730.
     * Example: position 20, offset 16, readLen 8 fails because 24 > 20.
     */
    private void checkReadLen(int readLen) throws SQLException {
        if (buf == null)
            throw TbError.newSQLException(-590730,
									    "buf=null");

    	int bufSize = buf.position(); 
    	
        if (bufSize <= 0 || readLen < 0 ||
            bufSize < readOffset + readLen)
            throw TbError.newSQLException(-590730,
                									    "buf[size=" + bufSize +
                    ",off=" + readOffset +
                    ",readLen=" + readLen);
    }

    public void clear() {
        buf.clear();
    }

	public void init(ByteBuffer buf) {
        this.buf = buf;
        this.buf.clear();
        readOffset = 0;
	}

    public ByteBuffer getByteBuffer() { return buf; }
    
	public void moveReadOffset(int length) throws SQLException {
		checkReadLen(length);
		
		readOffset += length;
	}
    
    public void readBytes(byte[] buf, int offset, int len) throws SQLException {
        checkReadLen(len);
        System.arraycopy(this.buf.array(), readOffset, buf, offset, len);
        readOffset += len;
    }

    /**
     * Decodes len bytes but checks and skips len plus padding, so the pad bytes must also have
     * been received.
     */
    public String readDBDecodedPadString(int len) throws SQLException {
        String ret;
        int padLen = TbCommon.getPadLength(len);
        checkReadLen(len + padLen);
        ret = conv.getDBDecodedString(buf.array(), readOffset, len);
        readOffset += len + padLen;
        return ret;
    }

    public String readDBDecodedString(int len) throws SQLException {
        String ret;
        checkReadLen(len);
        ret = conv.getDBDecodedString(buf.array(), readOffset, len);

        readOffset += len;
        
        return ret;
    }

    public int readInt32() throws SQLException {
        int ret;
        checkReadLen(4);
        ret = TbCommon.bytes2Int(buf.array(), readOffset, 4);
        readOffset += 4;
        return ret;
    }

    public void readPadBytes(byte[] buf, int offset, int len) throws SQLException {
        int padLen = TbCommon.getPadLength(len);
        checkReadLen(len + padLen);
        System.arraycopy(this.buf.array(), readOffset, buf, offset, len);
        readOffset += len + padLen;
    }

    /**
     * Rpcol format은 아래와 같다.
     *
     * (길이가 250 이하인 data field)
     * 1-byte : data length,
     * N-byte : data
     *
	 * (길이가 251 이상인 data field)
     * 1-byte : 0xFE
     * 2-byte : data length
     * N-byte : data field
     *
     * \return data Rpcol format에서 data length 정보까지 포함된 data를 반환한다.
     */
    public byte[] readRpcolData() throws SQLException {
    	int dataLen;
    	byte[] data;
    	
    	checkReadLen(1);

    	// An absolute get leaves the buffer position, which marks the received bytes, unchanged.
    	byte firstByte = buf.get(readOffset);
    	readOffset += 1;

    	// 0xFA is 250, so lengths 0 to 250 use one header byte; a first byte of 0x05 gives a
    	// 6-byte array. A first byte from 0xFB to 0xFD, or 0xFF, throws -90405.
    	if ((firstByte & 0xFF) <= 0xFA) {
    		dataLen = firstByte & 0xFF;
    		data = new byte[dataLen + 1];
    		data[0] = firstByte;
    		
    		readBytes(data, 1, dataLen);
    	} else if (firstByte == (byte)0xFE) {
    		// The header bytes are copied before readOffset moves, so the array starts with all
    		// three; a length of 300 gives 303 bytes.
    		checkReadLen(2);
    		dataLen = TbCommon.bytes2Int(buf.array(), readOffset, 2);
    		data = new byte[dataLen + 3];
    		data[0] = firstByte;
    		data[1] = buf.get(readOffset);
    		data[2] = buf.get(readOffset + 1);

    		readOffset += 2;
    		
    		readBytes(data, 3, dataLen);
    	}
    	else throw TbError.newSQLException(-90405);
    	
    	return data;
    }
}
