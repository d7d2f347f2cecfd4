/*
 * Builds one fixed-length byte record by appending a byte segment per field, in call order, to
 * targetList while totalLength adds up the segment sizes. getMessage then joins every segment into
 * a single array. The typed setters turn each value into bytes and pass it on. Text, char, boolean
 * and binary values go through setByteArrayField, which converts, aligns and pads them with
 * padByteArrayField. Numbers go through setNumericField, which lays out the digits with
 * setNumericByteField and can then encode them as binary, packed or unpacked decimal. The setters
 * must therefore be called in field order, and getMessage returns whatever has been appended so
 * far.
 */
package com.renmeno.promapper.engine.util;

import com.renmeno.promapper.engine.base.Message;
import com.renmeno.promapper.engine.conversion.UnixCodeConversion;
import com.renmeno.proobject.core.config.SystemParameter;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

public class FixedLengthMarshalField extends AbstractMarshalField {

	/**
	 * Ordered FixedLengthBytes segments, one or more per field. getMessage casts every element to
	 * FixedLengthBytes, so nothing else may be added.
	 */
	protected ArrayList targetList = new ArrayList();
	/**
	 * Sum of the sizes of every appended segment, which is the length of the array getMessage
	 * allocates.
	 */
	protected int totalLength=0;

	/**
	 * Read once when the class loads, and "zero" when no system parameter exists. Only "space"
	 * changes the numeric filler, to 0x20; any other value keeps '0'.
	 */
	protected static final String fillType =
		SystemParameter.getSystemParameter() == null ? "zero" : SystemParameter.getSystemParameter().getMessageFldMarshalNumberFillType();

	/**
	 * Allocates a new array of totalLength bytes and copies each segment's window into it in list
	 * order. With nothing appended it returns an empty array.
	 */
	public byte[] getMessage() {
		if(targetList != null && totalLength > 0) {
			byte[] message = new byte[totalLength];
			int offset = 0;
			for(int i = 0; i < targetList.size(); i++) {
				FixedLengthBytes field = (FixedLengthBytes) targetList.get(i);
				byte[] byteArray = field.target;

				// Copies size bytes starting at the segment's own offset, so a truncated field
				// contributes only its kept window.
				System.arraycopy(byteArray, field.offset, message, offset, field.size);
				offset += field.size - field.offset;
			}
			return message;
		} else {
			return new byte[0];
		}
	}

	/**
	 * totalLength grows by size rather than by the array length, matching the window that
	 * getMessage will copy.
	 */
	protected void addTargetList(byte[] targetBytes, int offset, int size) {
		targetList.add(new FixedLengthBytes(targetBytes, offset, size));
		this.totalLength += size;
	}

	/**
	 * A null array throws NullPointerException at targetBytes.length, before anything is added to
	 * the list.
	 */
	protected void addTargetList(byte[] targetBytes) {
		targetList.add(new FixedLengthBytes(targetBytes, 0, targetBytes.length));
		this.totalLength += targetBytes.length;
	}

	public void setIncludeField(Message message, DataObject source) throws Exception {
		// The nested message's marshalled bytes are appended whole as one segment, with no size,
		// alignment or padding applied.
		addTargetList(message.marshal(source));
	}

	public void setStructStartField(Message message, DataObject source) throws Exception {
		addTargetList(message.marshal(source));
	}

	public void setStringField(
			Message message,
			String source,
			int size,
			int align,
			String fill,
			int decimal,
			boolean point,
			boolean sign,
			int encodeOption)
			throws Exception {

		byte[] sourceByte = null;
		// A null or empty encoding falls back to the platform default charset; otherwise the named
		// charset is used, and getBytes throws for an unsupported name. A null source stays null,
		// so setByteArrayField pads the entire field.
		if (message.getEncoding() == null || message.getEncoding().length() == 0) {
			if (source == null) sourceByte = null;
			else sourceByte = source.getBytes();

		} else {
			if (source == null) sourceByte = null;
			else sourceByte = source.getBytes(message.getEncoding());
		}
		setByteArrayField(message, sourceByte, size, align, fill, decimal, point, sign, encodeOption);
	}

	public void setDateField(
		Message message,
		Date source,
		String pattern,
		int size,
		int align,
		String fill,
		int decimal,
		boolean point,
		boolean sign,
		int encodeOption)
		throws Exception {
		// With a pattern the date becomes text. Without one it becomes its epoch milliseconds as a
		// numeric field. A null date is written as 0 only in the second case; with a pattern it
		// leaves the field fully padded. The formatter uses the default locale and time zone.
		if (pattern != null) {
			SimpleDateFormat df = new SimpleDateFormat(pattern);
			setStringField(message, source == null ? null : df.format(source), size, align, fill, decimal, point, sign, encodeOption);
		} else {
			setLongField(
				message,
				source == null ? 0 : source.getTime(),
				size,
				align,
				fill,
				decimal,
				point,
				sign,
				encodeOption);
		}

	}

	public void setTimestampField(
		Message message,
		Timestamp source,
		String pattern,
		int size,
		int align,
		String fill,
		int decimal,
		boolean point,
		boolean sign,
		int encodeOption)
		throws Exception {
		// Same split as setDateField: a pattern gives text, no pattern gives epoch milliseconds.
		if (pattern != null) {
			SimpleDateFormat df = new SimpleDateFormat(pattern);
			setStringField(message, source == null ? null : df.format(source), size, align, fill, decimal, point, sign, encodeOption);
		} else {
			setLongField(
				message,
				source == null ? 0 : source.getTime(),
				size,
				align,
				fill,
				decimal,
				point,
				sign,
				encodeOption);
		}
	}

	public void setCharField(
		Message message,
		char source,
		int size,
		int align,
		String fill,
		int decimal,
		boolean point,
		boolean sign,
		int encodeOption)
		throws Exception {

		// Encoded with the platform default charset. The char '\0' yields a single zero byte,
		// which setByteArrayField treats as empty and pads.
		setByteArrayField(
			message,
			Character.toString(source).getBytes(),
			size,
			align,
			fill,
			decimal,
			point,
			sign,
			encodeOption);
	}

	public void setBooleanField(
		Message message,
		boolean source,
		int size,
		int align,
		String fill,
		int decimal,
		boolean point,
		boolean sign,
		int encodeOption)
		throws Exception {

		// Written as the text "true" or "false", 4 or 5 bytes, before alignment and padding.
		setByteArrayField(
			message,
			Boolean.toString(source).getBytes(),
			size,
			align,
			fill,
			decimal,
			point,
			sign,
			encodeOption);
	}

	public void setByteField(Message message, byte source, int size, int align, String fill, int decimal, boolean point, boolean sign, int encodeOption) throws Exception {
		// A byte of 0 forms the single zero-byte array that setByteArrayField replaces with fill.
		byte[] temp = new byte[1];
		temp[0] = source;
		setByteArrayField(message, temp, size, align, fill, decimal, point, sign, encodeOption);
	}

	public void padByteArrayField (Message message, long _size, String fill) throws Exception {

		// The long is narrowed to int. A negative size throws NegativeArraySizeException, and size
		// 0 appends an empty segment.
		int size = (int)_size;
		byte[] tempTarget = new byte[size];
		// Null, empty or a single space means blank: an ASCII space when the conversion type is 0,
		// otherwise the byte 0x40.
		if (fill == null || fill.equals("") || fill.equals(" ")) {
			// blank in ASCII, or in EBCDIC when converting
			if (message.getConversionType() == 0) Arrays.fill(tempTarget, 0, size, (byte) ' ');
			else Arrays.fill(tempTarget, 0, size, (byte) 0x40);

		} else if ("0x00".equals(fill)) {
			Arrays.fill(tempTarget, 0, size, (byte) 0x00);

		} else if ("0x20".equals(fill)) {
			Arrays.fill(tempTarget, 0, size, (byte) ' ');

		} else if ("0x40".equals(fill)) {
			// The literal "0x40" maps to the byte 0x40 whatever the conversion type.
			Arrays.fill(tempTarget, 0, size, (byte) '@');

		} else {
			// Any other fill uses its first character only. That character is converted with
			// astoeb for any nonzero conversion type, whereas setByteArrayField converts only when
			// the type is exactly 1.
			if (message.getConversionType() == 0) {
				Arrays.fill(tempTarget, 0, size, (byte) fill.charAt(0));
			} else {
				Arrays.fill(tempTarget, 0, size, (byte) UnixCodeConversion.astoeb((short) fill.charAt(0)));
			}
		}

		addTargetList(tempTarget);
	}

	public void setByteArrayField(
		Message message,
		byte[] source,
		int size,
		int align,
		String fill,
		int decimal,
		boolean point,
		boolean sign,
		int encodeOption)
		throws Exception {

		// A null source or a single zero byte means no value, so the whole field of size bytes is
		// filler.
		if (source == null
			|| (source.length == 1 && source[0] == (byte) 0)) {
			padByteArrayField(message, size, fill);
		} else {

			byte[] tempTarget;
			// Option 0 never converts. Options 2 and 3, 4, 5 and 6 each pick a UnixCodeConversion
			// routine, and every other option, including 1 and 7, uses CharConversion. Each
			// conversion runs only when the message conversion type is 1.
			switch (encodeOption) {
				case 0 :
					tempTarget = source;
					break;
				case 2 :
				case 3 :
					if (message.getConversionType() == 1)
						tempTarget = UnixCodeConversion.KoreanConversion(source);
					else
						tempTarget = source;
					break;
				case 4 :
					if (message.getConversionType() == 1)
						tempTarget = UnixCodeConversion.KoreanSpaceConversion(source);
					else
						tempTarget = source;
					break;
				case 5 :
					if (message.getConversionType() == 1)
						tempTarget = UnixCodeConversion.KoreanNodelConversion(source);
					else
						tempTarget = source;
					break;
				case 6 :
					if (message.getConversionType() == 1)
						tempTarget = UnixCodeConversion.SingleByteConversion(source);
					else
						tempTarget = source;
					break;
				default :
					if (message.getConversionType() == 1)
						tempTarget = UnixCodeConversion.CharConversion(source);
					else
						tempTarget = source;
					break;

			}

			// A null conversion result is treated as empty, so the field ends up entirely fill.
			if (tempTarget == null) tempTarget = new byte[0];
			// Align 2 pads in front, align 3 centres, and anything else pads behind. In every mode
			// an oversized value is cut to its first size bytes.
			switch (align) {
				case 2 :
					if (tempTarget.length < size) {
						int fillLength = size - tempTarget.length;
						padByteArrayField(message, fillLength, fill);
						addTargetList(tempTarget);
					} else {
						addTargetList(tempTarget, 0, size);
					}
					break;
				case 3 :
					if (tempTarget.length < size) {
						// The front gets the smaller half. For size 7 and 2 bytes of data,
						// fillFront is 2 and fillEnd is 3.
						int fillFront = (size - tempTarget.length) / 2;
						int fillEnd = size - tempTarget.length - fillFront;
						padByteArrayField(message, fillFront, fill);
						addTargetList(tempTarget);
						padByteArrayField(message, fillEnd, fill);
					} else {
						addTargetList(tempTarget, 0, size);
					}
					break;
				default:
					// For example, "AB" with size 5 becomes "AB" plus three fill bytes, and
					// "ABCDEFG" becomes "ABCDE".
					if(tempTarget.length > size) {
						addTargetList(tempTarget, 0, size);
					} else {
						addTargetList(tempTarget);
					}

					if (tempTarget.length < size) {
						int fillLength = size - tempTarget.length;
						padByteArrayField (message, fillLength, fill);
					}
					break;
			}
		}
	}

	public void setBinaryField(Message message, byte[] source, int size, int align, String fill, int decimal, boolean point, boolean sign, int encodeOption) throws Exception {
		// Same path as byte arrays, so binary data consisting of one zero byte is replaced by
		// fill.
		setByteArrayField(message, source, size, align, fill, decimal, point, sign, encodeOption);
	}

	public void setLongField(
		Message message,
		long source,
		int size,
		int align,
		String fill,
		int decimal,
		boolean point,
		boolean sign,
		int encodeOption)
		throws Exception {
		// Integers carry no fraction, so decimal is forced to 0 and the point flag is passed as
		// false. For example, 42 with size 5, sign false and fill type "zero" gives "00042".
		decimal = 0;
		if (encodeOption == 7) {
			// Option 7 writes a big-endian two's-complement binary value whose width depends on
			// size, not the digits.
			addTargetList(setCompField(source, size, decimal, point, sign));
		} else {
			setNumericField(
				message,
				new BigDecimal(Long.toString(source)).toPlainString().getBytes(),
				size,
				align,
				fill,
				decimal,
				false,
				sign,
				encodeOption);
		}

	}

	public void setShortField(Message message, short source, int size, int align, String fill, int decimal, boolean point, boolean sign, int encodeOption) throws Exception {
		decimal = 0;
		if (encodeOption == 7) {
			addTargetList(setCompField(source, size, decimal, point, sign));
		} else {
			setNumericField(message, new BigDecimal(Short.toString(source)).toPlainString().getBytes(), size, align, fill, decimal, false, sign, encodeOption);
		}

	}

	/**
	 * The boxed value goes through setNumberObjectField, which pads the field when it is null.
	 */
	public void setShortField(Message message, Short source, int size, int align, String fill, int decimal, boolean point, boolean sign, int encodeOption) throws Exception {
		decimal = 0;
		setShortObjectField(message, source, size, align, fill, decimal, false, sign, encodeOption);
	}

	public void setIntField(Message message, int source, int size, int align, String fill, int decimal, boolean point, boolean sign, int encodeOption) throws Exception {
		decimal = 0;
		if (encodeOption == 7) {
			addTargetList(setCompField(source, size, decimal, false, sign));
		} else {
			setNumericField(message, new BigDecimal(Integer.toString(source)).toPlainString().getBytes(), size, align, fill, decimal, false, sign, encodeOption);
		}

	}

	public void setFloatField(Message message, float source, int size, int align, String fill, int decimal, boolean point, boolean sign, int encodeOption) throws Exception {

		if (encodeOption == 7) {
			// The cast to long drops the fraction, so 3.9f is written as 3.
			addTargetList(setCompField((long) source, size, decimal, point, sign));
		} else {
			// The BigDecimal round trip turns scientific notation into plain digits, for example
			// 1.0E10f into "10000000000".
			setNumericField(message, new BigDecimal(Float.toString(source)).toPlainString().getBytes(), size, align, fill, decimal, point, sign, encodeOption);
		}

	}

	public void setDoubleField(Message message,double source, int size, int align, String fill, int decimal, boolean point, boolean sign, int encodeOption) throws Exception {
		if (encodeOption == 7) {
			addTargetList(setCompField((long) source, size, decimal, point, sign));
		} else {
			setNumericField(message, new BigDecimal(Double.toString(source)).toPlainString().getBytes(), size, align, fill, decimal, point, sign, encodeOption);
		}

	}

	public void setShortObjectField(Message message, Short source, int size, int align, String fill, int decimal, boolean point, boolean sign, int encodeOption) throws Exception {
		decimal = 0;
		// Each boxed overload converts through BigDecimal and keeps the null, so a missing value
		// becomes fill, or a binary 0 under option 7.
		setNumberObjectField(message, source == null ? null : new BigDecimal(source.toString()), size, align, fill, decimal, false, sign, encodeOption);
	}

	public void setIntegerObjectField(Message message, Integer source, int size, int align, String fill, int decimal, boolean point, boolean sign, int encodeOption) throws Exception {
		decimal = 0;
		setNumberObjectField(message, source == null ? null : new BigDecimal(source.toString()), size, align, fill, decimal, false, sign, encodeOption);
	}

	public void setIntegerField(Message message, long source, int size, int align, String fill, int decimal, boolean point, boolean sign, int encodeOption ) throws Exception {
	    decimal = 0;
	    // The long overload is an alias for setLongField.
	    setLongField(message, source, size, align, fill, decimal, false, sign, encodeOption);
	}

	public void setIntegerField(Message message, Integer source, int size, int align, String fill, int decimal, boolean point, boolean sign, int encodeOption ) throws Exception {
		decimal = 0;
	    setIntegerObjectField(message, source, size, align, fill, decimal, false, sign, encodeOption);
	}

	public void setLongObjectField(Message message, Long source, int size, int align, String fill, int decimal, boolean point, boolean sign, int encodeOption) throws Exception {
		decimal = 0;
		setNumberObjectField(message, source == null ? null : new BigDecimal(source.toString()), size, align, fill, decimal, false, sign, encodeOption);
	}

	public void setLongField(Message message, Long source, int size, int align, String fill, int decimal, boolean point, boolean sign, int encodeOption) throws Exception {
		decimal = 0;
		setLongObjectField(message, source, size, align, fill, decimal, false, sign, encodeOption);
	}

	public void setFloatObjectField(Message message, Float source, int size, int align, String fill, int decimal, boolean point, boolean sign, int encodeOption) throws Exception {
		setNumberObjectField(message, source == null ? null : new BigDecimal(source.toString()), size, align, fill, decimal, point, sign, encodeOption);
	}

	public void setFloatField(Message message, Float source, int size, int align, String fill, int decimal, boolean point, boolean sign, int encodeOption) throws Exception {
		setFloatObjectField(message, source, size, align, fill, decimal, point, sign, encodeOption);
	}

	public void setDoubleObjectField(Message message, Double source, int size, int align, String fill, int decimal, boolean point, boolean sign, int encodeOption) throws Exception {
		setNumberObjectField(message, source == null ? null : new BigDecimal(source.toString()), size, align, fill, decimal, point, sign, encodeOption);
	}

	public void setDoubleField(Message message, Double source, int size, int align, String fill, int decimal, boolean point, boolean sign, int encodeOption) throws Exception {
		setDoubleObjectField(message, source, size, align, fill, decimal, point, sign, encodeOption);
	}

	public void setBigDecimalField(Message message, BigDecimal source, int size, int align, String fill, int decimal, boolean point, boolean sign, int encodeOption) throws Exception {
		setNumberObjectField(message, source, size, align, fill, decimal, point, sign, encodeOption);
	}

	public void setNumberObjectField(Message message, BigDecimal source, int size, int align, String fill, int decimal, boolean point, boolean sign, int encodeOption) throws Exception {
		if (encodeOption == 7) {
			// longValue discards any fraction, so 12.75 is written in binary as 12.
			addTargetList(setCompField(source != null ? source.longValue() : 0l, size, decimal, point, sign));
		} else {
			// A null number fills the field with the fill pattern rather than zeros.
			if (source == null) {
				padByteArrayField (message, size, fill);
			} else {
				setNumericField(message, source != null ? source.toPlainString().getBytes() : "0".getBytes(), size, align, fill, decimal, point, sign, encodeOption);
			}
		}
	}

	public void setBigIntegerField(Message message, BigInteger source, int size, int align, String fill, int decimal, boolean point, boolean sign, int encodeOption) throws Exception {
		// BigInteger resolves to the Number overload below, which takes its digits from toString.
		setNumberObjectField(message, source,  size, align, fill, decimal, false, sign, encodeOption);
	}

	public void setNumberObjectField(Message message, Number source, int size, int align, String fill, int decimal, boolean point, boolean sign, int encodeOption) throws Exception {
		if (encodeOption == 7) {
			addTargetList(setCompField(source != null ? source.longValue() : 0l, size, decimal, point, sign));
		} else {
			if (source == null) {
				padByteArrayField (message, size, fill);
			} else {
				setNumericField(message, source != null ? source.toString().getBytes() : "0".getBytes(), size, align, fill, decimal, point, sign, encodeOption);
			}
		}
	}

	public void setNumberField(Message message, BigDecimal source, int size, int align, String fill, int decimal, boolean point, boolean sign, int encodeOption) throws Exception {
		setBigDecimalField(message, source, size, align, fill, decimal, point, sign, encodeOption);
	}

	private void setNumericField(Message message, byte[] source, int size, int align, String fill, int decimal, boolean point, boolean sign, int encodeOption) throws Exception {

		byte [] tempTarget;
		switch (encodeOption) {
			case 0 :  // normal
				// Option 0 uses the ASCII layout with no character conversion.
				tempTarget = setNumericByteField(source, size, decimal, point, sign);
				break;

			case 8 :  // packed decimal
				// Sign is forced on and the point off, so the packer sees a leading sign and only
				// digits. Space fill is rewritten to '0' because Byte.parseByte rejects spaces.
				tempTarget = setNumericByteField(source, size, decimal, false, true);
				for (int k = 0; k < tempTarget.length; k++) if (tempTarget[k] == 0x20) tempTarget[k] = 0x30;
				// For example, 123 with size 5 is laid out as "+0123" and packed to 00 12 3C.
				tempTarget = setComp3Field(tempTarget, size, decimal, point, sign);
				break;

			case 9 :  // unpacked decimal
				// One extra byte is requested because setUnpackedDecimalField skips the leading
				// sign byte and reads size digits after it.
				tempTarget = setNumericByteField(source, size + 1, decimal, false, true);
				for (int k = 0; k < tempTarget.length; k++) if (tempTarget[k] == 0x20) tempTarget[k] = 0x30;
				tempTarget = setUnpackedDecimalField(tempTarget, size, decimal, point, sign);
				break;

			default :
				tempTarget = setNumericByteField(source, size, decimal, point, sign);
				// Digits are converted only when the conversion type is 1.
				if (message.getConversionType() == 1)
					tempTarget = UnixCodeConversion.CharConversion(tempTarget);
				break;

		}

		// Longer output keeps its trailing size bytes, the low-order digits. Shorter output, such
		// as a packed value, is appended at its own length: a size 5 packed field adds 3 bytes.
		if(tempTarget.length > size) {
			addTargetList(tempTarget, tempTarget.length - size, size);
		} else {
			addTargetList(tempTarget);
		}
	}

	/**
	 * Returns exactly size ASCII bytes: an optional sign, integer digits aligned right, an
	 * optional '.', then decimal fraction digits. The source must be nonempty; an empty array
	 * throws at source[0]. For example, "-12.5" with size 8, decimal 2 and point true gives
	 * "-0012.50".
	 */
	private byte [] setNumericByteField(byte [] source, int size, int decimal, boolean point, boolean sign) {

		boolean signCopyFlag = false;
		int sourceOffset = 0;
		int targetOffset = 0;
		byte [] target = new byte[size];
		byte fillChar = 0x30;
		byte sourceSignByte ;

		if ("space".equalsIgnoreCase(fillType)) {
			fillChar = 0x20;
		} else if ("zero".equalsIgnoreCase(fillType)) {
			fillChar = 0x30;
		}

		int sourceSize = source.length;
		// With no fraction digits, no point is written even when the caller asked for one.
		if (decimal == 0) {
			point = false;
		}

		// A source without a leading '+' or '-' is treated as positive, and the sign byte is
		// skipped when copying digits.
		if (source[0] != 0x2b && source[0] != 0x2d ) {
			sourceSignByte = 0x2b;
		} else {
			sourceSignByte = source[0];
			sourceOffset++;
			sourceSize--;
		}

		// Negative values always take the first byte for '-', even when sign is false, which
		// leaves one less digit position.
		if (sign || sourceSignByte == 0x2d) {
			target[targetOffset] = sourceSignByte;
			targetOffset++;
			signCopyFlag = true;
		}

		int i;
		for (i = sourceOffset; i < source.length; i++) {
			if (source[i] == 0x2e) break;
		}

		int sourceDigit;
		int sourceDecimal;
		boolean sourcePoint;
		// sourceDigit counts integer digits and sourceDecimal counts fraction digits. In "-12.5"
		// they are 2 and 1.
		if (i == source.length) {
			sourcePoint = false;
			sourceDigit = sourceSize;
			sourceDecimal = 0;
		} else {
			sourcePoint = true;
			sourceDigit = i - sourceOffset;
			sourceDecimal = sourceSize - sourceDigit - 1;
		}

		// A negative decimal means take as many fraction digits as fit. For "3.14" in size 8,
		// positive with point true, 7 bytes remain after the point, 1 goes to the integer and
		// decimal becomes 6, giving "3.140000". If the integer part alone does not fit, the
		// fraction is dropped.
		if (decimal < 0) {
			if (!sourcePoint) {
				decimal = 0;
				point = false;
			} else {
				int availableBytes = size;
				if (signCopyFlag) availableBytes--;
				if (sourcePoint) availableBytes--;
				if (sourceDigit > availableBytes) {
					decimal = 0;
					point = false;
				} else {
					decimal = availableBytes - sourceDigit;
				}
			}
		}

		// Integer width is size minus the fraction, the point and the sign byte.
		int digit = size - decimal;
		if (point) digit--;
		if (signCopyFlag) digit--;

		// Excess high-order digits are dropped: "12345" in a 3-digit width becomes "345".
		if (sourceDigit > digit) {
			sourceOffset += (sourceDigit - digit);
			System.arraycopy(source, sourceOffset, target, targetOffset, digit);
			targetOffset += digit;
			sourceOffset += digit;
		} else {
			int diffDigit = digit - sourceDigit;
			// Left padding uses fillChar, so it follows the configured fill type.
			Arrays.fill(target, targetOffset, targetOffset + diffDigit, fillChar);
			targetOffset += diffDigit;
			System.arraycopy(source, sourceOffset, target, targetOffset, sourceDigit);
			targetOffset += sourceDigit;
			sourceOffset += sourceDigit;
		}

		if (point) {
			target[targetOffset] = 0x2e;
			targetOffset++;
		}

		if (sourcePoint) {
			sourceOffset++;
		}

		// The fraction is truncated to decimal digits, or padded with '0' regardless of fill type:
		// "5" with decimal 2 gives "50".
		if (sourceDecimal > decimal) {
			System.arraycopy(source, sourceOffset, target, targetOffset, decimal);
		} else {
			System.arraycopy(source, sourceOffset, target, targetOffset, sourceDecimal);
			targetOffset += sourceDecimal;
			int diffDecimal = decimal - sourceDecimal;
			Arrays.fill(target, targetOffset, targetOffset + diffDecimal, (byte)0x30);
		}

		return target;
	}

	/**
	 * Big-endian two's complement: size up to 4 gives 2 bytes, up to 9 gives 4, and anything
	 * larger gives 8. Higher bits are dropped, so 300 gives 01 2C and -1 gives FF FF.
	 */
	private byte [] setCompField(long source, int size, int decimal, boolean point, boolean sign) {

		byte [] target;

		if(size <= 4) {
			target = new byte[2];
			target[0] = (byte) ((source & 0x000000000000ff00L) >> 8);
			target[1] = (byte) (source & 0x00000000000000ffL);
		} else if (size <= 9) {
			target = new byte[4];
			target[0] = (byte) ((source & 0x00000000ff000000L) >> 24);
			target[1] = (byte) ((source & 0x0000000000ff0000L) >> 16);
			target[2] = (byte) ((source & 0x000000000000ff00L) >> 8);
			target[3] = (byte) (source & 0x00000000000000ffL);
		} else {
			target = new byte[8];
			target[0] = (byte) ((source & 0xff00000000000000L) >> 56);
			target[1] = (byte) ((source & 0x00ff000000000000L) >> 48);
			target[2] = (byte) ((source & 0x0000ff0000000000L) >> 40);
			target[3] = (byte) ((source & 0x000000ff00000000L) >> 32);
			target[4] = (byte) ((source & 0x00000000ff000000L) >> 24);
			target[5] = (byte) ((source & 0x0000000000ff0000L) >> 16);
			target[6] = (byte) ((source & 0x000000000000ff00L) >> 8);
			target[7] = (byte) (source & 0x00000000000000ffL);
		}

		return target;
	}

	/**
	 * Packs two digits per byte, with the final low nibble holding the sign: C for positive, D for
	 * negative.
	 */
	private byte[] setComp3Field(byte [] source, int size, int decimal, boolean point, boolean sign) {
		byte[] baAscii = source;
		if (baAscii == null) return baAscii;
		String strAscii = new String(baAscii).trim();

		// A blank input packs as zero, giving the single byte 0C.
		if("".equals(strAscii)) {
			strAscii = "0";
		}

		char[] caAscii= strAscii.toCharArray();

		int idx = 0;
		boolean bMinusSign = false;

		int iArrayLength = caAscii.length;
		if(caAscii[0]=='-'){
			bMinusSign=true;
			iArrayLength--;
			idx++;
		}else if(caAscii[0]=='+'){
			iArrayLength--;
			idx++;
		}
		// Digit count n yields n/2 + 1 bytes. For example, 4 digits need 3 bytes.
		byte[] baResult = new byte[(iArrayLength/2)+1];

		int i = 0;
		int bNum;
		while(idx <= iArrayLength){
			// The last digit takes the high nibble and the sign takes the low nibble, for example
			// '3' with a plus sign gives 3C.
			if(caAscii.length==idx+1){
				bNum = (Byte.parseByte(String.valueOf(caAscii[idx]), 16) << 4);
				if(bMinusSign){
					bNum = bNum | 0x0D; //"-"
				}else{
					bNum = bNum | 0x0C; // "+"
				}
				baResult[i] = (byte)bNum;
				return baResult;
			} else if(i==0 && iArrayLength%2==0){
				bNum = 0x00 |(Byte.parseByte(String.valueOf(caAscii[idx]), 16));
				idx++;
			}else{
				// Digits are parsed in radix 16, so any non-hex character throws
				// NumberFormatException.
				bNum = (Byte.parseByte(String.valueOf(caAscii[idx]), 16) << 4) | Byte.parseByte(String.valueOf(caAscii[idx+1]), 16);
				idx=idx+2;
			}
			baResult[i] = (byte)bNum;
			i++;
		}

		return baResult;
	}

	/**
	 * Each digit after the sign byte becomes '0'-based plus 0xC0, so '1' becomes F1. For negatives
	 * the last byte drops by 0x20, so F2 becomes D2. For example, -12 with size 3 gives F0 F1 D2.
	 */
	private byte [] setUnpackedDecimalField(byte [] source, int size, int decimal, boolean point, boolean sign) {
		byte [] target = new byte[size];
		int sourceOffset = 0;
		int targetOffset = 0;
		boolean signType=true;

		if(source[0]==0x2d) { signType=false; }

		sourceOffset++;
		for (int i=0;i<size; i++) {
			if (source[sourceOffset]!=0x2e) {
				target[targetOffset] = (byte) (source[sourceOffset] + 0xC0);
				targetOffset++;
				sourceOffset++;
			}
		}
		if(signType==false) {
			target[targetOffset-1] =(byte) (target[targetOffset-1] - 0x20);
		}

		return target;
	}


	/**
	 * Holds the array reference as given, not a copy, so a change to that array before getMessage
	 * appears in the output.
	 */
	protected class FixedLengthBytes {
		private byte[] target;
		private int size;
		private int offset;

		  public FixedLengthBytes(byte[] target, int offset, int size) {
			this.target = target;
			this.size =size;
			this.offset = offset;
		}
	}

	/**
	 * @return Returns the totalLength.
	 */
	public int getTotalLength() {
		// This is also the length of the array getMessage returns whenever any segment has been
		// added.
		return totalLength;
	}

}
