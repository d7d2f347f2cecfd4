/*
 * Builds a delimited record as bytes. Each set…Field call renders one value and appends its bytes,
 * then the delimiter bytes, to targetList, and getMessage joins all pieces in call order. Text
 * values use the message encoding or the platform default charset. When the message's conversion
 * type is 1, they may then pass through a UnixCodeConversion routine chosen by encodeOption.
 * Numbers are normalised by setNumericByteField, then kept as text, packed as packed decimal
 * (option 8), written as zoned digits (option 9) or written as a big-endian binary integer (option
 * 7). Nested objects from setIncludeField or setStructStartField are marshalled by the Message and
 * appended with no delimiter.
 */
package com.renmeno.promapper.engine.util;

import com.renmeno.promapper.engine.base.Message;
import com.renmeno.promapper.engine.conversion.HostCodeConversion;
import com.renmeno.promapper.engine.conversion.UnixCodeConversion;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class DelimiterMarshalField extends AbstractMarshalField {	
	
	/**
	 * Pieces of the record in the order they were added. getMessage casts every element to byte[],
	 * so anything else placed here fails there.
	 */
	protected 			ArrayList		targetList = new ArrayList();
	/**
	 * Running sum of the lengths in targetList, kept by addTargetList. getMessage sizes its output
	 * from it, so adding to targetList any other way would make the copy overrun the array.
	 */
	protected			int				totalLength = 0;

	@Override
	public byte[] getMessage() {
		
		// Nothing added yet, or only empty pieces, gives an empty array rather than null.
		if (targetList == null || totalLength <= 0) {
			return new byte[0];
		} else {
			byte[]	message = new byte[totalLength]; 
			int		offset = 0;
			byte[]  byteArray;  
			// Copies the pieces back to back; offset ends equal to totalLength while the two
			// fields are kept in step.
			for (int i = 0; i < targetList.size(); i++) {
				byteArray = (byte[]) targetList.get(i);
				System.arraycopy(byteArray, 0, message, offset, byteArray.length);
				offset += byteArray.length;
			}			
			return message;
		}
	}
	
	/**
	 * The one place pieces are added, so the list and the length total stay consistent. A null
	 * array is added and then throws when its length is read.
	 */
	protected void addTargetList(byte[] targetBytes) {
		targetList.add(targetBytes);
		totalLength += targetBytes.length;
	}
	
	/**
	 * Appends the nested object's marshalled bytes as they are, with no delimiter after them;
	 * setStructStartField behaves the same way.
	 */
	public void setIncludeField(Message message, DataObject source) throws Exception {
		
		addTargetList(message.marshal(source));
	}

	public void setStructStartField(Message message, DataObject source) throws Exception {

		addTargetList(message.marshal(source));
	}

	public void setStringField(Message message, String source, String delim
							, int decimal, boolean point, boolean sign, int encodeOption) throws Exception {
		
		byte[] sourceByte = null;
		
		// A missing or empty encoding falls back to the platform default charset. A null string
		// stays null, so setByteArrayField writes only the delimiter.
		if (message.getEncoding() == null || message.getEncoding().length() == 0) {
			if (source == null) {
				sourceByte = null;
			} else {
				sourceByte = source.getBytes();
			}
		}
		else {
			if (source == null) {
				sourceByte = null;
			} else {
				sourceByte = source.getBytes(message.getEncoding());
			}
		}
		
		setByteArrayField(message, sourceByte, delim, decimal, point, sign, encodeOption);
	}

	public void setDateField(Message message, Date source, String pattern, String delim
						, int decimal, boolean point, boolean sign, int encodeOption) throws Exception  {
		
		// With a pattern the date becomes formatted text, and a null date gives only the
		// delimiter. Without a pattern it goes through setLongField as epoch milliseconds, and a
		// null date is written as 0.
		if (pattern != null) {
			SimpleDateFormat df = new SimpleDateFormat(pattern);
			setStringField(message, (source == null) ? null : df.format(source), delim, decimal, point, sign, encodeOption);
		} else {
			setLongField(message, ((source == null) ? 0 : source.getTime()), delim, decimal, point, sign, encodeOption);
		}
	}

	public void setTimestampField(Message message, Timestamp source, String pattern, String delim
						, int decimal, boolean point, boolean sign, int encodeOption) throws Exception  {
		// Same choice as setDateField, using the Timestamp's Date formatting and getTime.
		if (pattern != null) {
			SimpleDateFormat df = new SimpleDateFormat(pattern);
			setStringField(message, (source == null) ? null : df.format(source), delim, decimal, point, sign, encodeOption);
		} else {
			setLongField(message, ((source == null) ? 0 : source.getTime()), delim, decimal, point, sign, encodeOption);
		}
	}

	public void setCharField(Message message, char source, String delim
							, int decimal, boolean point, boolean sign, int encodeOption) throws Exception {
		// The char becomes its text in the platform default charset, not in the message encoding.
		setByteArrayField(message, Character.toString(source).getBytes(), delim, decimal, point, sign, encodeOption);
	}

	public void setBooleanField(Message message, boolean source, String delim
							, int decimal, boolean point, boolean sign, int encodeOption) throws Exception {
		setByteArrayField(message, Boolean.toString(source).getBytes(), delim, decimal, point, sign, encodeOption);
	}
	
	public void setByteField(Message message, byte source, String delim
							, int decimal, boolean point, boolean sign, int encodeOption) throws Exception {
		// The byte is written as its decimal text, so -5 becomes the two bytes of "-5", not the
		// raw byte.
		setByteArrayField(message, Byte.toString(source).getBytes(), delim, decimal, point, sign, encodeOption);
	}
	
	public void setByteArrayField(Message message, byte[] source, String delim
							, int decimal, boolean point, boolean sign, int encodeOption) throws Exception {
		
		// A null value still writes the delimiter, so later fields keep their positions. delim
		// must not be null here or in any other setter.
		if (source == null) {
			addTargetList(delim.getBytes());
		} else {
			byte[] tempTarget;
			
			// Option 0 copies the bytes unchanged. Every other option converts only when the
			// message's conversion type is 1 and otherwise also copies unchanged. Options 2 and 3
			// share one routine, and values not listed here, such as 1 or 7, use CharConversion.
			switch (encodeOption) {
			case 0:
				tempTarget = source;
				break;
			case 2:
			case 3:
					if (message.getConversionType() == 1) {
						tempTarget = UnixCodeConversion.KoreanConversion(source);
					} else {
						tempTarget = source;
					}
				break;
			case 4:
				if (message.getConversionType() == 1) {
					tempTarget = UnixCodeConversion.KoreanSpaceConversion(source);
				} else {
					tempTarget = source;
				}
				break;
			case 5:
				if (message.getConversionType() == 1) {
					tempTarget = UnixCodeConversion.KoreanNodelConversion(source);
				} else {
					tempTarget = source;
				}
				break;
			case 6:
				if (message.getConversionType() == 1) {
					tempTarget = UnixCodeConversion.SingleByteConversion(source);
				} else {
					tempTarget = source;
				}
				break;
			default:
				if (message.getConversionType() == 1) {
					tempTarget = UnixCodeConversion.CharConversion(source);
				} else {
					tempTarget = source;
				}
				break;
			}
			addTargetList(tempTarget);
			addTargetList(delim.getBytes());
		}
	}

	public void setBinaryField(Message message, byte[] source, String delim
							, int decimal, boolean point, boolean sign, int encodeOption) throws Exception {
		// Binary data gets exactly the byte array treatment, including any conversion encodeOption
		// selects.
		setByteArrayField(message, source, delim, decimal, point, sign, encodeOption);
	}

	public void setLongField(Message message, long source, String delim
							, int decimal, boolean point, boolean sign, int encodeOption) throws Exception {
		
		// Option 7 writes the value as a 2, 4 or 8 byte binary integer. Every other option goes
		// through the decimal text path, so -42 becomes the bytes of "-42" before setNumericField
		// reshapes them.
		if (encodeOption == 7) {
			addTargetList(setCompField(source, decimal, point, sign));
			addTargetList(delim.getBytes());
			
		} else {
			setNumericField(message, Long.toString(source).getBytes(), delim, decimal, point, sign, encodeOption);
		}
	}

	public void setLongField(Message message, Long source, String delim
							, int decimal, boolean point, boolean sign, int encodeOption) throws Exception {
		// Boxed overloads route through setNumberObjectField, which accepts null, unlike the
		// primitive versions.
		setLongObjectField(message, source, delim, decimal, point, sign, encodeOption);
	}

	public void setLongObjectField(Message message, Long source, String delim
							, int decimal, boolean point, boolean sign, int encodeOption) throws Exception {
		setNumberObjectField(message, source, delim, decimal, point, sign, encodeOption);
	}

	public void setShortField(Message message, short source, String delim
							, int decimal, boolean point, boolean sign, int encodeOption) throws Exception {
		if (encodeOption == 7) {
			
			addTargetList(setCompField((long) source, decimal, point, sign));
			addTargetList(delim.getBytes());
			
		} else {
			setNumericField(message, Short.toString(source).getBytes(), delim, decimal, point, sign, encodeOption);
		}
	}

	public void setShortField(Message message, Short source, String delim
							, int decimal, boolean point, boolean sign, int encodeOption) throws Exception {
		setShortObjectField(message, source, delim, decimal, point, sign, encodeOption);
	}

	public void setShortObjectField(Message message, Short source, String delim
							, int decimal, boolean point, boolean sign, int encodeOption) throws Exception {
		setNumberObjectField(message, source, delim, decimal, point, sign, encodeOption);
	}

	public void setIntField(Message message, int source, String delim
							, int decimal, boolean point, boolean sign, int encodeOption) throws Exception {
		if (encodeOption == 7) {
			
			addTargetList(setCompField((long) source, decimal, point, sign));
			addTargetList(delim.getBytes());
			
		} else {
			setNumericField(message, Integer.toString(source).getBytes(), delim, decimal, point, sign, encodeOption);
		}
	}

	public void setFloatField(Message message, float source, String delim
							, int decimal, boolean point, boolean sign, int encodeOption) throws Exception {
		
		// Casting to long drops the fraction, so 12.9 is written under option 7 as the binary
		// value of 12.
		if (encodeOption == 7) {
			addTargetList(setCompField((long) source, decimal, point, sign));
			addTargetList(delim.getBytes());
			
		} else {
			// Float.toString gives text such as "1.5" for 1.5f, which setNumericByteField then
			// reshapes like any other number.
			setNumericField(message, Float.toString(source).getBytes(), delim, decimal, point, sign, encodeOption);
		}
	}

	public void setDoubleField(Message message, double source, String delim
							, int decimal, boolean point, boolean sign, int encodeOption) throws Exception {
		
		if (encodeOption == 7) {
			addTargetList(setCompField((long) source, decimal, point, sign));
			addTargetList(delim.getBytes());
			
		} else {
			setNumericField(message, Double.toString(source).getBytes(), delim, decimal, point, sign, encodeOption);
		}
	}

	public void setIntegerObjectField(Message message, Integer source, String delim
							, int decimal, boolean point, boolean sign, int encodeOption) throws Exception {
		
		setNumberObjectField(message, source, delim, decimal, point, sign, encodeOption);
	}


	public void setIntegerField(Message message, long source, String delim
							, int decimal, boolean point, boolean sign, int encodeOption) throws Exception {
		// Takes a long and follows the primitive setLongField path, including its option 7
		// handling.
		setLongField(message, source, delim, decimal, point, sign, encodeOption);
	}

	public void setIntegerField(Message message, Integer source, String delim
							, int decimal, boolean point, boolean sign, int encodeOption) throws Exception {
		
		setIntegerObjectField(message, source, delim, decimal, point, sign, encodeOption);
	}

	public void setFloatObjectField(Message message, Float source, String delim
							, int decimal, boolean point, boolean sign, int encodeOption) throws Exception {
		
		setNumberObjectField(message, source, delim, decimal, point, sign, encodeOption);
	}

	public void setFloatField(Message message, Float source, String delim
							, int decimal, boolean point, boolean sign, int encodeOption) throws Exception {
		setFloatObjectField(message, source, delim, decimal, point, sign, encodeOption);
	}

	public void setDoubleObjectField(Message message, Double source, String delim
							, int decimal, boolean point, boolean sign, int encodeOption) throws Exception {
		
		setNumberObjectField(message, source, delim, decimal, point, sign, encodeOption);
	}

	public void setDoubleField(Message message, Double source, String delim
							, int decimal, boolean point, boolean sign, int encodeOption) throws Exception {
		setDoubleObjectField(message, source, delim, decimal, point, sign, encodeOption);
	}

	public void setBigDecimalField(Message message, BigDecimal source, String delim
							, int decimal, boolean point, boolean sign, int encodeOption) throws Exception {
		setNumberObjectField(message, source, delim, decimal, point, sign, encodeOption);
		
	}

	public void setBigIntegerField(Message message, BigInteger source, String delim
							, int decimal, boolean point, boolean sign, int encodeOption) throws Exception {
		setNumberObjectField(message, source, delim, decimal, point, sign, encodeOption);
	}

	public void setNumberField(Message message, BigDecimal source, String delim
							, int decimal, boolean point, boolean sign, int encodeOption) throws Exception {
		setBigDecimalField(message, source, delim, decimal, point, sign, encodeOption);
	}

	/**
	 * Rewrites decimal text into the field's form: the sign byte is kept, added or dropped
	 * according to sign, and the point is kept or removed according to point. Trace "-12.345" with
	 * decimal 2, point true, sign false. The minus stays because negatives always keep it, "12" is
	 * copied, the point is written, then "345" follows, giving "-12.345". The source must hold at
	 * least one byte, since source[0] is read first.
	 */
	protected byte[] setNumericByteField(byte[] source, int decimal, boolean point, boolean sign) {

		int			sourceOffset = 0;
		int			targetOffset = 0;
		int         size = source.length;
		// Room for the source plus one added sign byte; the result is trimmed to targetOffset at
		// the end.
		byte[]      target = new byte[size + 2];
		byte        sourceSignByte;
		boolean     sourcePoint;
		int         sourceSize = source.length;
		int         sourceDigit;
		int         sourceDecimal; 
		int			i;

		// A decimal count of 0 forces the point out, so "12.5" with sign false becomes "125", and
		// with sign true becomes "+125".
		if (decimal == 0) {
			point = false;
		}

		//소스부호점검 및 반영 
		if ((source[0] == (byte) '+') || (source[0] == (byte) '-')) {
			sourceSignByte = source[0];
			sourceOffset++;
			sourceSize--;
		} else {
			sourceSignByte = (byte) '+';
		}

		// With sign true a sign is always written, adding '+' to unsigned input; otherwise only a
		// minus is written.
		if (sign) {
			target[targetOffset] = sourceSignByte;
			targetOffset++;
		} else {		
			if (sourceSignByte == '-') {
				target[targetOffset] = sourceSignByte;
				targetOffset++;
			}
		}

		//소스의 소수점 위치 확인
		for (i = sourceOffset; (i < source.length) && (source[i] != (byte) '.'); i++);
		// With no point, every digit is an integer digit. Otherwise sourceDigit counts the digits
		// before the point and sourceDecimal those after it, so "-12.345" gives 2 and 3.
		if (i == source.length) {
			sourcePoint = false;
			sourceDigit = sourceSize;
			sourceDecimal = 0;
		} else {
			sourcePoint = true;
			sourceDigit = i - sourceOffset;
			sourceDecimal = sourceSize - sourceDigit - 1;
		}

		//소수점앞자리 쓰기
		System.arraycopy(source, sourceOffset, target, targetOffset, sourceDigit);
		targetOffset = targetOffset + sourceDigit;
		sourceOffset = sourceOffset + sourceDigit;

		//타겟소수점 구분인경우
		if (sourcePoint) {	
			if (point) {
				target[targetOffset] = (byte) '.';
				targetOffset++;
			}
			// Step past the source point whether or not it was written to the target.
			sourceOffset++;
		}

		//타겟의소수점이하 유리수 자리수가 0보다 작은 경우 소스의 값만큼 바로 반영 
		if (decimal < 0) {
			System.arraycopy(source, sourceOffset, target, targetOffset, sourceDecimal);
			targetOffset += sourceDecimal;
			sourceOffset += sourceDecimal;
		} else {
			//그 외에는 소스의 남은 자리를 모두 반영
			decimal = source.length - sourceOffset;
			System.arraycopy(source, sourceOffset, target, targetOffset, decimal);
			targetOffset = targetOffset + decimal;
			sourceOffset += decimal;
		}
		
		// Keeps only the first targetOffset bytes of target, through a String built and encoded
		// with the default charset.
		return (new String(target).substring(0, targetOffset)).getBytes();
	}

	/**
	 * Packs signed digit text with no point, as option 8 prepares it, two digits per byte. The
	 * last byte holds the final digit in its high nibble and a sign nibble in its low nibble. The
	 * byte count comes from HostCodeConversion.getPackSize(size).
	 */
	protected byte[] setComp3Field(byte[] source, int size, int decimal, boolean point, boolean sign) {

		int     len = HostCodeConversion.getPackSize(size); //comp3에 들어갈 크기			
		byte    target[] = new byte[len];
		int     sourceOffset = 0;
		int     targetOffset = 0;
		boolean signType = true;  

		if (source[0] == (byte) '-') {
			signType = false;
		}
		sourceOffset++; //부호자리 생략
		// Starts early when there are fewer digits than nibbles, so leading zeros are packed.
		sourceOffset -= 2 * len - source.length;

		// With "+1234" and a pack size of 3, sourceOffset starts at 0, which packDigit reads as 0,
		// so the bytes are 0x01, 0x23, then 0x4 plus the sign nibble. "+12345" starts at 1 and
		// gives 0x12, 0x34, then 0x5 plus the sign nibble.
		for (int j = 0; j < len - 1; j++) {
			target[targetOffset] = 0;
			target[targetOffset] = (byte) (target[targetOffset] | ((byte) packDigit(source, sourceOffset++) << 4));
			target[targetOffset] = (byte) (target[targetOffset] | (byte) packDigit(source, sourceOffset++));
			targetOffset++;
		}

		target[targetOffset] = 0;
		target[targetOffset] = (byte)  (target[targetOffset] | ((byte) packDigit(source, sourceOffset++) << 4));
		// sign false writes the nibble 0xF. Otherwise the nibble is 0xC for positive and 0xD for
		// negative, so -1234 with a pack size of 3 ends in 0x4D. sign here is the caller's
		// original flag, not the forced true used for normalising.
		if (!sign) {
			target[targetOffset] = (byte) (target[targetOffset] | 0x0f);
		} else if (signType) {
			 target[targetOffset] = (byte) (target[targetOffset] | 0x0c);
		} else {
			 target[targetOffset] = (byte) (target[targetOffset] | 0x0d);
		}

		return target;
	}

	/**
	 * Index 0 holds the sign and lower indices are padding positions, so both yield a 0 digit.
	 * Other indices hold ASCII digits, which are turned into their values.
	 */
	private static int packDigit(byte[] source, int index) {
		return (index < 1) ? 0 : source[index] - '0';
	}

	/**
	 * Writes one byte per digit, adding 0xC0 to each ASCII digit, so '0' to '9' (0x30 to 0x39)
	 * become 0xF0 to 0xF9. A negative value has 0x20 taken off its last byte, so "-123" gives F1
	 * F2 D3. size must equal the digit count, as option 9 passes it.
	 */
	protected byte[] setUnpackedDecimalField(byte[] source, int size, int decimal, boolean point, boolean sign) {
		
		byte    target[] = new byte[size];
		int     sourceOffset = 0;
		int     targetOffset = 0;
		boolean signType = true;
		
		if (source[0] == (byte) '-') {
			signType = false;
		}

		sourceOffset++; //부호자리생략

		// Input from option 9 has no point, so every pass copies one digit and the loop fills
		// target exactly.
		for (int i = 0; i < size; i++) {
			if (source[sourceOffset] != (byte) '.') {
				target[targetOffset] = (byte) (source[sourceOffset] + 0xC0);
				targetOffset++;
				sourceOffset++;
			}
		}

		//타겟부호 구분인경우
		if (!signType) {
			target[targetOffset - 1] = (byte) (target[targetOffset - 1] - (byte) 0x20);
		}

		return target;
	}

	/**
	 * Picks the width from the length of the decimal text, minus sign included, and writes the
	 * value big-endian. Up to 4 characters gives 2 bytes, up to 9 gives 4, and longer gives 8. So
	 * 1000 gives 0x03 0xE8, -123 gives 0xFF 0x85, and 123456 gives 0x00 0x01 0xE2 0x40. Only the
	 * value decides the bytes.
	 */
	protected byte[] setCompField(long source, int decimal, boolean point, boolean sign) {
		
		int 	size = Long.toString(source).getBytes().length;
		byte[]	target;  

		//자리수에 따라 2, 4, 8바이트 이진값으로 변환
		if (size <= 4) {
			target = new byte[2];

			target[0] = (byte) ((source & 0xFF00) >> 8);
			target[1] = (byte) (source & 0x00FF);
		} else if (size <= 9) {
			target = new byte[4];

			target[0] = (byte) ((source & 0xFF000000L) >> 24);
			target[1] = (byte) ((source & 0x00FF0000) >> 16);
			target[2] = (byte) ((source & 0x0000FF00) >> 8);
			target[3] = (byte) (source & 0x000000FF);
		} else {
			target = new byte[8];

			// Unsigned shift, so the top byte is not sign-extended; the byte cast keeps only the
			// low 8 bits either way.
			target[0] = (byte) ((source & 0xFF00000000000000L) >>> 56);
			target[1] = (byte) ((source & 0x00FF000000000000L) >> 48);
			target[2] = (byte) ((source & 0x0000FF0000000000L) >> 40);
			target[3] = (byte) ((source & 0x000000FF00000000L) >> 32);
			target[4] = (byte) ((source & 0x00000000FF000000L) >> 24);
			target[5] = (byte) ((source & 0x0000000000FF0000L) >> 16);
			target[6] = (byte) ((source & 0x000000000000FF00L) >> 8);
			target[7] = (byte) (source & 0x00000000000000FFL);
		}

		return target;
	}

	protected void setNumericField(Message message, byte[] source, String delim
								, int decimal, boolean point, boolean sign, int encodeOption) throws Exception {
		
		byte[] tempTarget;

		// Option 0 keeps the normalised text with no code conversion, and options 8 and 9 produce
		// host decimal bytes. Any other option keeps the text and runs CharConversion when the
		// conversion type is 1. The callers in this class handle option 7 before reaching here.
		switch (encodeOption) {
		case 0:
			tempTarget = setNumericByteField(source, decimal, point, sign);
			break;
		case 8:
				// Options 8 and 9 first normalise to signed text without a point, so the packers
				// can rely on a leading sign byte. They are given the normalised digit count as
				// size.
				tempTarget = setNumericByteField(source, decimal, false, true);
				tempTarget = setComp3Field(tempTarget, tempTarget.length - 1, decimal, point, sign);
			break;
		case 9:
				tempTarget = setNumericByteField(source, decimal, false, true);
				tempTarget = setUnpackedDecimalField(tempTarget, tempTarget.length - 1, decimal, point, sign);
			break;
		default:
			tempTarget = setNumericByteField(source, decimal, point, sign);
			if (message.getConversionType() == 1) {
				tempTarget = UnixCodeConversion.CharConversion(tempTarget);
			}
			break;
		}
		// Every option appends the encoded value and then the delimiter, matching the layout of
		// the text fields.
		addTargetList(tempTarget);
		addTargetList(delim.getBytes());
	}
	
	protected void setNumberObjectField(Message message, Number source, String delim
							, int decimal, boolean point, boolean sign, int encodeOption) throws Exception {
		
		// Under option 7 a null number is written as binary 0, and longValue drops any fraction.
		// Under other options a null adds only the delimiter. A non-null value is rendered with
		// toString, so BigDecimal 12.50 arrives as "12.50".
		if (encodeOption == 7) {
			addTargetList(setCompField((source != null) ? source.longValue() : 0, decimal, point, sign));
			addTargetList(delim.getBytes());

		} else {
			if (source == null) {
				addTargetList(delim.getBytes());				
			} else {
				setNumericField(message, (source != null) ? source.toString().getBytes(): "0".getBytes(), delim, decimal, point, sign, encodeOption);
			}
		}
	}
}
