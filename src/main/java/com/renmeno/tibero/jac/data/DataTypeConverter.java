/*
 * Converts between Java values and the server's byte forms using three pieces of per-connection
 * state: the byte order and the two character sets, which init replaces together. Parameter
 * writers put one value into the caller's buffer at an offset and return the number of bytes used,
 * so the caller advances by that result. Row readers take a value from the chunk by offset, length
 * and type code. The typed readers funnel through toBigDecimal, toString or toCalendar. order
 * swaps multi-byte integers for a little-endian server both on write and on read.
 */
package com.renmeno.tibero.jac.data;

import com.renmeno.tibero.jac.data.charset.CharsetMetaData;
import com.renmeno.tibero.jac.err.TbError;
import com.renmeno.tibero.jac.msg.TbColumnDesc;
import com.renmeno.tibero.jac.util.TbCommon;

import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * Converts values between Java and their wire forms in parameters and fetched rows.
 * <ul>
 * <li>Text is in the server's character set (national text in its national one).</li>
 * <li>A NUMBER has the TbNumber form.</li>
 * <li>A DATE or TIME is 7 bytes: year (2 bytes in the server's byte order), month, day, hour,
 * minute, second. A TIMESTAMP adds the nanoseconds (4 bytes in the server's byte order); one with
 * a time zone holds the UTC time and adds the zone's offset in quarter hours (1 signed byte).</li>
 * </ul>
 * Row values come as the row's chunk, a byte array.
 * Until init is called the character sets are UTF-8 and UTF-16 and the byte order is big-endian.
 */
public class DataTypeConverter {
	/**
	 * The date takes 2 bytes for the year and one each for month, day, hour, minute and second. A
	 * timestamp adds 4 nanosecond bytes for 11, and the zone byte sits at index 11.
	 */
	private static final int DATE_LENGTH = 7;
	private static final int TIMESTAMP_LENGTH = 11;

	private boolean bigEndian = true;
	private Charset charset = CharsetMetaData.getCharset(1);
	private Charset ncharset = CharsetMetaData.getCharset(2);

	public void init(boolean serverBigEndian, int serverCharset, int serverNCharset) {
		this.bigEndian = serverBigEndian;
		this.charset = CharsetMetaData.getCharset(serverCharset);
		this.ncharset = CharsetMetaData.getCharset(serverNCharset);
	}

	public int getMaxBytesPerChar() {
		// maxBytesPerChar is a float, so it is rounded up; for example, 2.5 would give 3.
		return (int) Math.ceil(charset.newEncoder().maxBytesPerChar());
	}

	public int getMaxBytesPerNChar() {
		return (int) Math.ceil(ncharset.newEncoder().maxBytesPerChar());
	}

	public byte[] getDBEncodedBytes(String data) {
		return data.getBytes(charset);
	}

	public String getDBDecodedString(byte[] b, int offset, int len) {
		return new String(b, offset, len, charset);
	}

	/** Sets each column from its description; bit 0 of etcMeta marks a column that may be NULL. */
	public void buildColumnMetaData(TbColumnDesc[] meta, int offset, int count, Column[] cols) {
		// meta is read from offset and cols from 0, and cols must already hold Column objects.
		// With offset 3 and count 2, meta[3] and meta[4] fill cols[0] and cols[1].
		for (int i = 0; i < count; i++) {
			TbColumnDesc desc = meta[offset + i];
			cols[i].set(desc.name, desc.dataType, desc.precision, desc.scale, (desc.etcMeta & 1) != 0, desc.maxSize);
		}
	}

	/* Parameter values: each writes at offset and returns the number of bytes written. */

	public int fromString(byte[] b, int offset, String str) {
		// Only the encoded bytes are written, with no length prefix. The result is the byte count,
		// not the character count.
		return copy(str.getBytes(charset), b, offset);
	}

	public int fromNString(byte[] b, int offset, String str) {
		return copy(str.getBytes(ncharset), b, offset);
	}

	public int fromInt(byte[] b, int offset, int value) throws SQLException {
		return TbNumber.fromBigDecimal(b, offset, BigDecimal.valueOf(value));
	}

	public int fromLong(byte[] b, int offset, long value) throws SQLException {
		return TbNumber.fromBigDecimal(b, offset, BigDecimal.valueOf(value));
	}

	/**
	 * Going through Float.toString keeps the float's short form: 0.1f is written as 0.1, whereas
	 * widening it to double would give 0.10000000149011612.
	 */
	public int fromFloat(byte[] b, int offset, float value) throws SQLException {
		return TbNumber.fromString(b, offset, Float.toString(value));
	}

	public int fromDouble(byte[] b, int offset, double value) throws SQLException {
		// BigDecimal.valueOf uses Double.toString, so 0.1 stays 0.1.
		return TbNumber.fromBigDecimal(b, offset, BigDecimal.valueOf(value));
	}

	public int fromDate(byte[] b, int offset, Calendar cal) {
		// Calendar months start at 0, hence the +1: March, which is month 2, is written as 3. The
		// fields are read in cal's own zone.
		TbCommon.int2Bytes(order(cal.get(Calendar.YEAR), 2), b, offset, 2);
		b[offset + 2] = (byte) (cal.get(Calendar.MONTH) + 1);
		b[offset + 3] = (byte) cal.get(Calendar.DAY_OF_MONTH);
		b[offset + 4] = (byte) cal.get(Calendar.HOUR_OF_DAY);
		b[offset + 5] = (byte) cal.get(Calendar.MINUTE);
		b[offset + 6] = (byte) cal.get(Calendar.SECOND);
		return DATE_LENGTH;
	}

	public int fromTimestamp(byte[] b, int offset, Calendar cal, int nanos) {
		fromDate(b, offset, cal);
		TbCommon.int2Bytes(order(nanos, 4), b, offset + DATE_LENGTH, 4);
		return TIMESTAMP_LENGTH;
	}

	public int fromTimestampTZ(byte[] b, int offset, Calendar gmtCal, int nanos, TimeZone timeZone) {
		fromTimestamp(b, offset, gmtCal, nanos);
		// This is the zone's offset at that instant, so daylight saving is included, given in
		// quarter hours. UTC+9 is 32,400,000 ms / 900,000 = 36, and UTC-3:30 gives -14.
		b[offset + TIMESTAMP_LENGTH] = (byte) (timeZone.getOffset(gmtCal.getTimeInMillis()) / (15 * 60 * 1000));
		return TIMESTAMP_LENGTH + 1;
	}

	public int fromTbDate(byte[] b, int offset, TbDate date) {
		// The TbDate's bytes are copied as they are, with no reordering.
		return copy(date.getBytes(), b, offset);
	}

	public int fromTbTimestamp(byte[] b, int offset, TbTimestamp timestamp) {
		return copy(timestamp.getBytes(), b, offset);
	}

	/* Column values of fetched rows. */

	public String toString(Object rowChunk, int offset, int len, int dataType, int precision, int scale, boolean isDfr)
			throws SQLException {
		// rowChunk must be a byte[]; anything else throws ClassCastException.
		byte[] b = (byte[]) rowChunk;
		switch (dataType) {
			case DataType.CHAR:
			case DataType.VARCHAR:
			case DataType.LONG:
			case DataType.CLOB:
			case DataType.ROWID:
				// CLOB and ROWID values are also decoded as text in the server's character set.
				return new String(b, offset, len, charset);
			case DataType.NCHAR:
			case DataType.NVARCHAR:
				return new String(b, offset, len, ncharset);
			case DataType.NUMBER:
				// toPlainString avoids the exponent form, so 1E+3 becomes "1000".
				return TbNumber.toBigDecimal(b, offset, len).toPlainString();
			case DataType.RAW:
			case DataType.LONGRAW:
			case DataType.BLOB:
				// Each byte becomes two upper-case hex digits: bytes 0x0A and 0xFF give "0AFF".
				StringBuilder hex = new StringBuilder(len * 2);
				for (int i = 0; i < len; i++) {
					hex.append(String.format("%02X", b[offset + i] & 0xFF));
				}
				return hex.toString();
			case DataType.DATE:
				return toDate(b, offset, len, dataType).toString();
			case DataType.TIME:
				return toTime(b, offset, len, dataType).toString();
			case DataType.TIMESTAMP:
			case DataType.TIMESTAMP_LTZ:
			case DataType.TIMESTAMP_TZ:
				// A null calendar reads the fields in the default time zone, except for
				// TIMESTAMP_TZ, which toCalendar reads in UTC.
				return toTimestamp(b, offset, len, dataType, null).toString();
			default:
				// Any code not listed throws an SQLException that carries the code.
				throw TbError.newSQLException(-590704, "dataType=" + dataType);
		}
	}

	public BigDecimal toBigDecimal(Object rowChunk, int offset, int len, int dataType) throws SQLException {
		byte[] b = (byte[]) rowChunk;
		if (dataType == DataType.NUMBER) {
			return TbNumber.toBigDecimal(b, offset, len);
		}
		// Other types go through their trimmed text, so a VARCHAR " 12.5 " gives 12.5. Text that
		// is not a number becomes an SQLException carrying that text.
		String text = toString(b, offset, len, dataType, 0, 0, false).trim();
		try {
			return new BigDecimal(text);
		} catch (NumberFormatException e) {
			throw TbError.newSQLException(-590704, text);
		}
	}

	public boolean toBoolean(Object rowChunk, int offset, int len, int dataType) throws SQLException {
		byte[] b = (byte[]) rowChunk;
		if (dataType == DataType.NUMBER) {
			// Any non-zero number is true, including 0.5.
			return TbNumber.toBigDecimal(b, offset, len).signum() != 0;
		}
		String text = toString(b, offset, len, dataType, 0, 0, false).trim();
		// Only "1", or "true" in any letter case, gives true; "yes" and "2" give false.
		return "1".equals(text) || "true".equalsIgnoreCase(text);
	}

	public byte toByte(Object rowChunk, int offset, int len, int dataType) throws SQLException {
		byte[] b = (byte[]) rowChunk;
		// byteValue drops the fraction and keeps the low 8 bits without raising an error: 2.9
		// gives 2, and 300 gives 44.
		return toBigDecimal(b, offset, len, dataType).byteValue();
	}

	public short toShort(Object rowChunk, int offset, int len, int dataType) throws SQLException {
		byte[] b = (byte[]) rowChunk;
		return toBigDecimal(b, offset, len, dataType).shortValue();
	}

	public int toInt(Object rowChunk, int offset, int len, int dataType) throws SQLException {
		byte[] b = (byte[]) rowChunk;
		// An out-of-range value wraps in the same way here and in toShort and toLong, and the
		// fraction is dropped.
		return toBigDecimal(b, offset, len, dataType).intValue();
	}

	public long toLong(Object rowChunk, int offset, int len, int dataType) throws SQLException {
		byte[] b = (byte[]) rowChunk;
		return toBigDecimal(b, offset, len, dataType).longValue();
	}

	public float toFloat(Object rowChunk, int offset, int len, int dataType) throws SQLException {
		byte[] b = (byte[]) rowChunk;
		return toBigDecimal(b, offset, len, dataType).floatValue();
	}

	public double toDouble(Object rowChunk, int offset, int len, int dataType) throws SQLException {
		byte[] b = (byte[]) rowChunk;
		return toBigDecimal(b, offset, len, dataType).doubleValue();
	}

	public byte[] toBytes(Object rowChunk, int offset, int len, int dataType, boolean isDfr) {
		byte[] b = (byte[]) rowChunk;
		byte[] bytes = new byte[len];
		// The result is a new array, so changing it leaves the chunk untouched.
		System.arraycopy(b, offset, bytes, 0, len);
		return bytes;
	}

	public java.sql.Date toDate(Object rowChunk, int offset, int len, int dataType) throws SQLException {
		byte[] b = (byte[]) rowChunk;
		// Character types are parsed from text in yyyy-[m]m-[d]d form; any other text makes
		// valueOf throw IllegalArgumentException.
		if (isText(dataType)) {
			return java.sql.Date.valueOf(toString(b, offset, len, dataType, 0, 0, false).trim());
		}
		return new java.sql.Date(toCalendar(b, offset, len, dataType, null).getTimeInMillis());
	}

	public Time toTime(Object rowChunk, int offset, int len, int dataType) throws SQLException {
		byte[] b = (byte[]) rowChunk;
		if (isText(dataType)) {
			return Time.valueOf(toString(b, offset, len, dataType, 0, 0, false).trim());
		}
		return new Time(toCalendar(b, offset, len, dataType, null).getTimeInMillis());
	}

	public Timestamp toTimestamp(Object rowChunk, int offset, int len, int dataType, Calendar cal) throws SQLException {
		byte[] b = (byte[]) rowChunk;
		if (isText(dataType)) {
			return Timestamp.valueOf(toString(b, offset, len, dataType, 0, 0, false).trim());
		}
		Calendar fields = toCalendar(b, offset, len, dataType, cal);
		// The UTC fields give the instant, and TbTimestampTZ carries the zone taken from the
		// offset byte along with it.
		Timestamp timestamp = dataType == DataType.TIMESTAMP_TZ
				? new TbTimestampTZ(fields.getTimeInMillis(), TimeZone.getTimeZone(zoneOf(b, offset, len)))
				: new Timestamp(fields.getTimeInMillis());
		// A 7-byte value has no nanosecond part and keeps the 0 left by toCalendar's clear.
		// setNanos replaces the whole fractional second.
		if (len >= TIMESTAMP_LENGTH) {
			timestamp.setNanos(order(TbCommon.bytes2Int(b, offset + DATE_LENGTH, 4), 4));
		}
		return timestamp;
	}

	public TbDate toTbDate(Object rowChunk, int offset, int len, int dataType) {
		byte[] b = (byte[]) rowChunk;
		return new TbDate(toBytes(b, offset, len, dataType, false));
	}

	public TbTimestamp toTbTimestamp(Object rowChunk, int offset, int len, int dataType) {
		byte[] b = (byte[]) rowChunk;
		return new TbTimestamp(toBytes(b, offset, len, dataType, false));
	}

	public Object toObject(Object rowChunk, int offset, int len, int dataType, int sqlType, int precision, int scale,
			boolean isDfr) throws SQLException {
		byte[] b = (byte[]) rowChunk;
		// Character types, ROWID, CLOB and unknown codes fall to toString, which throws for any
		// code it does not list.
		switch (dataType) {
			case DataType.NUMBER:
				return toBigDecimal(b, offset, len, dataType);
			case DataType.RAW:
			case DataType.LONGRAW:
			case DataType.BLOB:
				return toBytes(b, offset, len, dataType, isDfr);
			case DataType.DATE:
				return toDate(b, offset, len, dataType);
			case DataType.TIME:
				return toTime(b, offset, len, dataType);
			case DataType.TIMESTAMP:
			case DataType.TIMESTAMP_LTZ:
			case DataType.TIMESTAMP_TZ:
				return toTimestamp(b, offset, len, dataType, null);
			default:
				return toString(b, offset, len, dataType, precision, scale, isDfr);
		}
	}

	private static boolean isText(int dataType) {
		// Every code except the five date and time codes counts as text, including numbers and raw
		// types.
		return dataType != DataType.DATE && dataType != DataType.TIME && dataType != DataType.TIMESTAMP
				&& dataType != DataType.TIMESTAMP_LTZ && dataType != DataType.TIMESTAMP_TZ;
	}

	/** The date fields, read in the calendar's zone; a value with a time zone is in UTC. */
	private Calendar toCalendar(byte[] b, int offset, int len, int dataType, Calendar cal) throws SQLException {
		if (len < DATE_LENGTH) {
			throw TbError.newSQLException(-90405, "date length=" + len);
		}
		// A caller's calendar is cloned so that its own state is left as it was; when none is
		// given, the default zone is used.
		Calendar fields = dataType == DataType.TIMESTAMP_TZ ? Calendar.getInstance(TimeZone.getTimeZone("UTC"))
				: (cal != null ? (Calendar) cal.clone() : Calendar.getInstance());
		// Without clear, the milliseconds of the current time would stay in the result.
		fields.clear();
		// The bytes are read as signed Java bytes, so only values up to 127 come through
		// unchanged. The month byte is turned back into Calendar's 0-based form.
		fields.set(order(TbCommon.bytes2Int(b, offset, 2), 2), b[offset + 2] - 1, b[offset + 3], b[offset + 4],
				b[offset + 5], b[offset + 6]);
		return fields;
	}

	private static String zoneOf(byte[] b, int offset, int len) {
		// The offset byte is signed: 36 gives 540 minutes, "GMT+09:00", and -14 gives -210,
		// "GMT-03:30". When the zone byte is absent, the zone is GMT+00:00.
		int minutes = len > TIMESTAMP_LENGTH ? b[offset + TIMESTAMP_LENGTH] * 15 : 0;
		return String.format("GMT%s%02d:%02d", minutes < 0 ? "-" : "+", Math.abs(minutes) / 60, Math.abs(minutes) % 60);
	}

	/** The value with its len bytes in the server's byte order. */
	private int order(int value, int len) {
		// Reverses the low len bytes: with len 2, 0x1234 gives 0x3412. Reversing twice restores
		// the value, so the same call serves both writing and reading.
		if (bigEndian) {
			return value;
		}
		int swapped = 0;
		for (int i = 0; i < len; i++) {
			swapped = (swapped << 8) | ((value >> (8 * i)) & 0xFF);
		}
		return swapped;
	}

	private static int copy(byte[] source, byte[] b, int offset) {
		// Throws IndexOutOfBoundsException when b has fewer than source.length bytes after offset,
		// and nothing is written in that case.
		System.arraycopy(source, 0, b, offset, source.length);
		return source.length;
	}
}
