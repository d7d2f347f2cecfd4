/*
 * Converts NUMBER values between BigDecimal and the scale-byte wire form. fromBigDecimal
 * normalizes a value and writes it; toBigDecimal reads the same layout back.
 */
package com.renmeno.tibero.jac.data;

import com.renmeno.tibero.jac.err.TbError;

import java.math.BigDecimal;
import java.math.MathContext;
import java.sql.SQLException;

/**
 * The wire form of a NUMBER value: one byte holding the scale, then the unscaled value as a
 * big-endian two's-complement integer. Values keep at most 38 significant digits, so the form never
 * exceeds 18 bytes.
 */
public class TbNumber {
	private static final MathContext PRECISION = new MathContext(38);

	/** Writes the number written in decimal text at offset and returns the bytes written. */
	public static int fromString(byte[] buffer, int offset, String decimal) throws SQLException {
		return fromBigDecimal(buffer, offset, new BigDecimal(decimal));
	}

	public static int fromBigDecimal(byte[] buffer, int offset, BigDecimal value) throws SQLException {
		// Rounds to 38 digits, then strips trailing zeros, so equal values always encode the same
		// way. Zero is replaced by ZERO so it always encodes with scale 0.
		BigDecimal number = value.round(PRECISION);
		if (number.signum() == 0) {
			number = BigDecimal.ZERO;
		} else {
			number = number.stripTrailingZeros();
		}
		// The scale must fit the signed scale byte, -128 to 127. Example: 12.30 becomes 12.3 and
		// is written as 01 7B. 1200 becomes 1.2E+3 and is written as FD 0C.
		if (number.scale() < Byte.MIN_VALUE || number.scale() > Byte.MAX_VALUE) {
			throw TbError.newSQLException(-590704, value.toString());
		}
		byte[] unscaled = number.unscaledValue().toByteArray();
		buffer[offset] = (byte) number.scale();
		System.arraycopy(unscaled, 0, buffer, offset + 1, unscaled.length);
		return unscaled.length + 1;
	}

	public static BigDecimal toBigDecimal(byte[] buffer, int offset, int length) throws SQLException {
		// At least the scale byte and one value byte are needed.
		if (length < 2) {
			throw TbError.newSQLException(-90405, "number length=" + length);
		}
		byte[] unscaled = new byte[length - 1];
		System.arraycopy(buffer, offset + 1, unscaled, 0, unscaled.length);
		// The scale byte is read signed, so FD gives scale -3 again. The remaining bytes go back
		// through BigInteger as two's complement, so FF reads as -1.
		return new BigDecimal(new java.math.BigInteger(unscaled), buffer[offset]);
	}
}
