package com.renmeno.proobject.util.consistency;

import java.math.BigInteger;

/**
 * GUIDStringyfizer class is in charge of converting GUID bytes to string and
 * vice versa.
 * 
 * 
 */
public class GUIDStringyfizer {
	/**
	 * toString
	 * @param top top 
	 * @param bottom bottom
	 * @param guidValue guidValue
	 * @return String
	 */
	public String toString( long top, long bottom, BigInteger guidValue ) {
		// Only guidValue is used; top and bottom are ignored.
		return guidValue.toString();
	}
	
	/**
	 * toLong.
	 * @param guidString guidString
	 * @return long[]
	 */
	public long[] toLong( String guidString ) {
		BigInteger bigInteger = new BigInteger( guidString, 10 );
		// Splits the value back into the GUID layout: the shift gives the high 64 bits and
		// longValue() the low 64. Example: 18446744073709551621 gives {1, 5}.
		return new long[] { bigInteger.shiftRight( 64 ).longValue(), bigInteger.longValue() };
	}
}
