package com.renmeno.proobject.util.consistency;

import java.math.BigInteger;
import java.nio.ByteBuffer;

/**
 * GUID most significant 64 bits [MSB]
 * 1. unique number [32] is StandardEngineTime
 * 2. server name hash code [32] 
 * 
 * least significant 64 bits [LSB]
 * 1. this is long type squence.
 *
 */
public class GUID {

	private String guid;

	public GUID( String guid ) {
		this.setGuid( guid );
	}
	
	/**
	 * GUID general constructor
	 * @param serverName serverName
	 * @param standardEngineTime standardEngineTime 
	 * @param squence squence
	 */
	public GUID( String serverName, int standardEngineTime, long squence ) {
		
		// most significant 64 bits [MSB]		
		long guidTop = ( ( long ) standardEngineTime << 32 ) | ( serverName.hashCode() & 0xFFFFFFFFL );
		// Makes the top half non-negative so the 128-bit two's-complement BigInteger below comes
		// out positive.
		if(guidTop<0) guidTop *= -1;
		
		// least significant 64 bits [LSB]
		// we only use user guid as long bit. so this is the long value. 
		long guidBottom = squence;

		// two long bits to byte  
		ByteBuffer buffer = ByteBuffer.allocate( 16 );
		// Big-endian order puts guidTop in the high 8 bytes. Example: top 1 and bottom 5 give 2^64
		// + 5 = 18446744073709551621.
		buffer.putLong( guidTop );
		buffer.putLong( guidBottom );

		byte[] guidBytes = buffer.array();

		// byte to BigInteger conversion to generate GUID string.
		BigInteger guidValue = new BigInteger( guidBytes );
		// This decimal string is the whole identity; equals and hashCode use only it.
		this.guid = guidValue.toString();
	}

	@Override
	public int hashCode() {
		return this.guid.hashCode();
	}

	@Override
	public String toString() {
		return this.guid;
	}

	@Override
	public boolean equals( Object object ) {
		if ( this == object ) {
			return true;
		} 
		
		if ( object instanceof GUID ) {
			GUID guidObject = ( GUID ) object;
			if ( guidObject.getGuid().equals( this.guid ) ) {
				return true;
			} 
		}
		return false;
	}

	public String getGuid() {
		return guid;
	}

	protected void setGuid( String id ) {
		this.guid = id;
	}

	/**
	 * Returns the decimal text encoded in the platform default charset, not the 16 raw bytes.
	 */
	public byte[] getBytes() {
		return this.guid.getBytes();
	}
}
