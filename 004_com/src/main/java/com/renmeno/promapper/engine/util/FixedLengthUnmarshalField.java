package com.renmeno.promapper.engine.util;

import com.renmeno.promapper.engine.base.Message;
import com.renmeno.promapper.engine.conversion.HostCodeConversion;
import com.renmeno.proobject.core.config.SystemParameter;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * No footprint, fixed length이다. 각각의 field들은 고정된 길이로 information이 없다. LLVAR와 같은 업무의
 * information이 없으므로 conversion type에 따라서 code conversion만 해준다. 다시 언급하자면 LL이나 LLLL이 없기
 * 때문에 안쪽에서 offset이 계속 증가되어야 한다.
 */
public class FixedLengthUnmarshalField extends AbstractUnmarshalField {

	private byte[] source;
	private int offset;

	protected static final String fillType = SystemParameter.getSystemParameter() == null ? "zero"
			: SystemParameter.getSystemParameter().getMessageFldMarshalNumberFillType();

	/**
	 * 생성자로서 메시지를 받아서 설정
	 * 
	 * @param source
	 */
	public FixedLengthUnmarshalField(byte[] source) {
		this.source = source;
		this.offset = 0;
	}
	
	public FixedLengthUnmarshalField(byte[] source, int offset) {
		this.source = source;
		this.offset = offset;
	}

	public void getIncludeField(Message message, DataObject dataObj) throws Exception {

		offset = message.unmarshal(source, offset, dataObj);
	}

	public void getStructStartField(Message message, DataObject dataObj) throws Exception {
		
		offset = message.unmarshal(source, offset, dataObj);
	}

	/**
	 * character 타입의 필드들을 String으로 가져온다. 길이를 보고 conversion type에 따라서 conversion을 한 후
	 * String으로 변환해서 return하게 된다.
	 */
	@Override
	public String getStringField(Message message, int size, int align, String fill, int decimal, boolean point,
			boolean sign, int encodeOption, int trimFlag) throws Exception {

		byte[] tempTarget = getByteArrayField(message, size, align, fill, decimal, point, sign, encodeOption, trimFlag);

		if (tempTarget == null)
			return null;

		// 인코딩 정보가 있는 경우 인코딩 정보 한 번 참조해 준다.
		try {
			if (message.getEncoding() != null && message.getEncoding().length() != 0)
				return new String(tempTarget, message.getEncoding());
			else
				return new String(tempTarget);
		} catch (Exception e) {
			throw new Exception("in data : [" + new String(tempTarget) + "]", e);
		}
	}

	/*
	 * Date 형태의 데이터면 먼저 String으로 가져와서 그 뒤에 formater를 이용해서 data를 생성한다.
	 */
	@Override
	public Date getDateField(Message message, String pattern, int size, int align, String fill, int decimal,
			boolean point, boolean sign, int encodeOption, int trimFlag) throws Exception {

		byte[] tempTarget = getByteArrayField(message, size, align, fill, decimal, point, sign, encodeOption, trimFlag);

		if (tempTarget == null)
			return null;
		if (new String(tempTarget) == null || "".equals(new String(tempTarget)))
			return null;
		try {
			if (pattern != null) {
				SimpleDateFormat df = new SimpleDateFormat(pattern);
				return df.parse(new String(tempTarget));
			} else {
				return new Date(Long.parseLong(new String(tempTarget)));
			}
		} catch (Exception e) {
			throw new Exception("in data : [" + new String(tempTarget) + "] dateformat : [" + pattern + "]", e);
		}
	}
	
	public Timestamp getTimestampField(Message message, String pattern, int size, int align, String fill, int decimal,
			boolean point, boolean sign, int encodeOption, int trimFlag) throws Exception {

		byte[] tempTarget = getByteArrayField(message, size, align, fill, decimal, point, sign, encodeOption, trimFlag);

		if (tempTarget == null)
			return null;
		if (new String(tempTarget) == null || "".equals(new String(tempTarget)))
			return null;
		try {
			if (pattern != null) {
				SimpleDateFormat df = new SimpleDateFormat(pattern);
				String s = new String(tempTarget);
				df.parse(s);
				System.out.println(df.parse(new String(tempTarget)));
				return new Timestamp(df.parse(new String(tempTarget)).getTime());
			} else {
				return new Timestamp(Long.parseLong(new String(tempTarget)));
			}
		} catch (Exception e) {
			throw new Exception("in data : [" + new String(tempTarget) + "] dateformat : [" + pattern + "]", e);
		}
	}

	/*
	 * Character형태로 reflection하기 위한 method로서 수신 data를 String으로 가져온 다음에 String에서 첫번째
	 * element만을 가져오게 된다. 길이가 0이면 \0(NULL)을 return하게 된다.
	 */
	@Override
	public char getCharField(Message message, int size, int align, String fill, int decimal, boolean point,
			boolean sign, int encodeOption, int trimFlag) throws Exception {

		byte[] tempTarget = getByteArrayField(message, size, align, fill, decimal, point, sign, encodeOption, trimFlag);

		if (tempTarget == null || tempTarget.length == 0)
			return '\u0000';

		try {
			return new String(tempTarget).charAt(0);
		} catch (Exception e) {
			throw new Exception("in data : [" + new String(tempTarget) + "] index : 0 ", e);
		}
	}

	/*
	 * boolean 형태로 reflection하기 위한 method로서 수신 data를 String으로 가져온 다음에 "true"와 비교하여
	 * 해당되면 return vlaue를 true로 설정한다. 그리고 "true" 와 다르면 빈 String일때와 다를 경우 모두
	 * return value는 false가 된다.
	 */
	@Override
	public boolean getBooleanField(Message message, int size, int align, String fill, int decimal, boolean point,
			boolean sign, int encodeOption, int trimFlag) throws Exception {

		byte[] tempTarget = getByteArrayField(message, size, align, fill, decimal, point, sign, encodeOption, trimFlag);

		if (tempTarget == null)
			return false;

		if (tempTarget.length >= 4 && tempTarget[0] == 't' && tempTarget[1] == 'r' && tempTarget[2] == 'u'
				&& tempTarget[3] == 'e')
			return true;
		else
			return false;

	}

	/*
	 * Byte 형태로 reflection하기 위한 method로서 수신 data를 String으로 가져온 다음에 첫번째 element만을
	 * 가져온다. 첫번째 element를 찾지 못한경우는 공백으로 처리되서 0x20을 return하게 된다.
	 */
	@Override
	public byte getByteField(Message message, int size, int align, String fill, int decimal, boolean point,
			boolean sign, int encodeOption, int trimFlag) throws Exception {

		byte[] tempTarget = getByteArrayField(message, size, align, fill, decimal, point, sign, encodeOption, trimFlag);

		if (tempTarget == null)
			return 0x00;

		// empty string이면 공백으로 처리한다.
		if (tempTarget.length <= 0)
			return 0x20;
		return tempTarget[0];

	}

	/*
	 * Byte array 형태로 reflection하기 위한 method로써 먼저 information이 있는 length를 size로
	 * 인식하여 행동한다. 즉, 수신 data보다 size가 커도 더이상 메시지에 정보가 없기 때문에 string으로 읽었을
	 * 때 길이만큼만 읽게 된다. 이후는 message에 설정되어있는 conversion type에 따라서 필요한 code conversion을
	 * 해라하고 수신 data가 빈문자열인경우는 null로 처리하게 된다. <br>
	 * 만일 동적으로 변하는 LLVAR같은 정보가 없기 때문에 byte array에서 실제의 정보만을 parsing하려하는데 offset
	 * keeping에 추가해주는 겟은 항상 파라미터로 전달된 size만큼만 해준다.
	 */
	@Override
	public byte[] getByteArrayField(Message message, int size, int align, String fill, int decimal, boolean point,
			boolean sign, int encodeOption, int trimFlag) throws Exception {

		int restSize = source.length - offset;

		if (restSize <= 0) // No more data
			return null;

		if (restSize < size) // 남은 사이즈안에서 나머지
			size = restSize;

		int start = offset;
		int end = offset + size;

		char fillCharacter;
		char spaceCharacter;
		// Space인경우 Hex 0x20 or 0x40으로 설정한다.
		if (" ".equals(fill)) {
			if (message.getConversionType() == 1)
				fillCharacter = 0x40;
			else
				fillCharacter = 0x20;
		}
		// 0x00
		else if ("0x00".equalsIgnoreCase(fill))
			fillCharacter = 0x00;
		// 0x20
		else if ("0x20".equalsIgnoreCase(fill))
			fillCharacter = 0x20;
		// 0x40
		else if ("0x40".equalsIgnoreCase(fill))
			fillCharacter = 0x40;
		else if (fill == null || "".equals(fill))
			fillCharacter = 0;
		// other filler char.
		else
			fillCharacter = fill.charAt(0);

		if (fill != null && !"".equals(fill)) {
			switch (align) {
			// no aligning
			case 0:
				break;
			// right aligning
			case 2:

				while (start < end) {
					if (source[start] == fillCharacter)
						start++;
					else
						break;
				}

				break;
			// both aligning
			case 3:
				while (start < end) {
					if (source[end - 1] == fillCharacter)
						end--;
					else
						break;
				}
				while (start < end) {
					if (source[start] == fillCharacter)
						start++;
					else
						break;
				}
				break;
			// left aligning
			default:
				while (start < end) {
					if (source[end - 1] == fillCharacter)
						end--;
					else
						break;
				}
			}
		}

		if (message.getConversionType() == 1)
			spaceCharacter = 0x40;
		else
			spaceCharacter = 0x20;

		// Trim
		switch (trimFlag) {
		case 1:

			while (start < end) {
				if ((0 == source[end - 1]) || (source[end - 1] == spaceCharacter))
					end--;
				else
					break;
			}
			break;

		case 2:

			while (start < end) {
				if ((0 == source[start]) || (source[start] == spaceCharacter))
					start++;
				else
					break;
			}
			break;

		case 3:

			while (start < end) {
				if ((0 == source[end - 1]) || (source[end - 1] == spaceCharacter))
					end--;
				else
					break;
			}
			while (start < end) {
				if ((0 == source[start]) || (source[start] == spaceCharacter))
					start++;
				else
					break;
			}
			break;

		default:
			break;
		}

		// 뒤에서 Trim한 결과 한 글자만 남았는데 그 글자가 space이면
		// 해당 field는 공백이다.

		if (start == end - 1) {

			if (trimFlag != 0) {
				if (source[start] == spaceCharacter) {
					return null;
				}
			}
		}

		// 실제 컨버젼할 부분만 copy
		int newSize = end - start;
		byte[] tempSource = new byte[newSize];
		System.arraycopy(source, start, tempSource, 0, newSize);
		// 설정한 메시지 크기 만큼 offset keeping 실패시 데이터 사이즈 만큼 offset keeping
		// 성공시 고정 길이 만큼 offset keeping
		offset += size;
		byte[] tempTarget = null;
		switch (encodeOption) {
		case 3:
			if (message.getConversionType() == 1) {
				tempTarget = HostCodeConversion.KoreanNodelConversion(tempSource);
			} else {
				tempTarget = tempSource;
			}
			break;
		case 4:
			if (message.getConversionType() == 1) {
				tempTarget = HostCodeConversion.KoreanSpaceConversion(tempSource);
			} else {
				tempTarget = tempSource;
			}
			break;
		case 2:
			if (message.getConversionType() == 1) {
				tempTarget = HostCodeConversion.KoreanConversion(tempSource);
			} else {
				tempTarget = tempSource;
			}
			break;
		case 5:
			if (message.getConversionType() == 1) {
				tempTarget = HostCodeConversion.SingleByteConversion(tempSource);
			} else {
				tempTarget = tempSource;
			}
			break;
		case 6:
			if (message.getConversionType() == 1) {
				tempTarget = HostCodeConversion.SingleByteConversion(tempSource);
			} else {
				tempTarget = tempSource;
			}
			break;
		case 0:
			tempTarget = tempSource;
			break;
		default:
			if (message.getConversionType() == 1) {
				tempTarget = HostCodeConversion.CharConversion(tempSource);
			} else {
				tempTarget = tempSource;
			}
		}

		if (tempTarget.length == 0)
			tempTarget = null;
		return tempTarget;
	}

	@Override
	public long getLongField(Message message, int size, int align, String fill, int decimal, boolean point,
			boolean sign, int encodeOption, int trimFlag) throws Exception {

		String result = null;

		// 정수형이므로 decimal은 처리하지 않는다.
		decimal = 0;

		switch (encodeOption) {
		case 7:
			return getCompField(message, size, align, fill, decimal, point, sign);
		case 8:
			result = getComp3Field(message, size, align, fill, decimal, point, sign);
			break;
		case 9:
			result = getUnpackedDecimalField(message, size, align, fill, decimal, point, sign);
			break;
		default:
			result = getNumericStringField(message, size, align, fill, decimal, point, sign, encodeOption, trimFlag);
		}

		try {
			if (result == null)
				result = "0";

			return Long.parseLong(result);
		} catch (Exception e) {
			throw new Exception("in data : [" + result + "]", e);
		}
	}

	@Override
	public short getShortField(Message message, int size, int align, String fill, int decimal, boolean point,
			boolean sign, int encodeOption, int trimFlag) throws Exception {
		String ResultMsg = null;

		// 정수형이므로 decimal은 처리하지 않는다.
		decimal = 0;

		switch (encodeOption) {
		case 7:
			return (short) getCompField(message, size, align, fill, decimal, point, sign);
		case 8:
			ResultMsg = getComp3Field(message, size, align, fill, decimal, point, sign);
			break;
		case 9:
			ResultMsg = getUnpackedDecimalField(message, size, align, fill, decimal, point, sign);
			break;
		default:
			ResultMsg = getNumericStringField(message, size, align, fill, decimal, point, sign, encodeOption, trimFlag);
			break;
		}

		try {
			if (ResultMsg == null)
				ResultMsg = "0";

			return Short.parseShort(ResultMsg);
		} catch (Exception e) {
			throw new Exception("in data : [" + ResultMsg + "]", e);
		}
	}

	@Override
	public int getIntField(Message message, int size, int align, String fill, int decimal, boolean point, boolean sign,
			int encodeOption, int trimFlag) throws Exception {
		String result = null;

		// 정수형이므로 decimal은 처리하지 않는다.
		decimal = 0;

		switch (encodeOption) {
		case 7:
			return (int) getCompField(message, size, align, fill, decimal, point, sign);
		case 8:
			result = getComp3Field(message, size, align, fill, decimal, point, sign);
			break;
		case 9:
			result = getUnpackedDecimalField(message, size, align, fill, decimal, point, sign);
			break;
		default:
			result = getNumericStringField(message, size, align, fill, decimal, point, sign, encodeOption, trimFlag);
		}

		try {
			if (result == null)
				result = "0";

			return Integer.parseInt(result);
		} catch (Exception e) {
			throw new Exception("in data : [" + result + "]", e);
		}
	}

	@Override
	public float getFloatField(Message message, int size, int align, String fill, int decimal, boolean point,
			boolean sign, int encodeOption, int trimFlag) throws Exception {
		String result = null;

		switch (encodeOption) {
		case 7:
			return getCompField(message, size, align, fill, decimal, point, sign);
		case 8:
			result = getComp3Field(message, size, align, fill, decimal, point, sign);
			break;
		case 9:
			result = getUnpackedDecimalField(message, size, align, fill, decimal, point, sign);
			break;
		default:
			result = getNumericStringField(message, size, align, fill, decimal, point, sign, encodeOption, trimFlag);
		}

		try {
			if (result == null)
				result = "0";

			return Float.parseFloat(result);
		} catch (Exception e) {
			throw new Exception("in data : [" + result + "]", e);
		}
	}

	@Override
	public double getDoubleField(Message message, int size, int align, String fill, int decimal, boolean point,
			boolean sign, int encodeOption, int trimFlag) throws Exception {
		String result = null;

		switch (encodeOption) {
		case 7:
			return getCompField(message, size, align, fill, decimal, point, sign);
		case 8:
			result = getComp3Field(message, size, align, fill, decimal, point, sign);
			break;
		case 9:
			result = getUnpackedDecimalField(message, size, align, fill, decimal, point, sign);
			break;
		default:
			result = getNumericStringField(message, size, align, fill, decimal, point, sign, encodeOption, trimFlag);
		}

		try {
			if (result == null)
				result = "0";

			return Double.parseDouble(result);
		} catch (Exception e) {
			throw new Exception("in data : [" + result + "]", e);
		}
	}

	@Override
	public Short getShortObjectField(Message message, int size, int align, String fill, int decimal, boolean point,
			boolean sign, int encodeOption, int trimFlag) throws Exception {
		String ResultMsg = null;

		// 정수형이므로 decimal은 처리하지 않는다.
		decimal = 0;

		switch (encodeOption) {
		case 7:
			return new Short((short) getCompField(message, size, align, fill, decimal, point, sign));
		case 8:
			ResultMsg = getComp3Field(message, size, align, fill, decimal, point, sign);
			break;
		case 9:
			ResultMsg = getUnpackedDecimalField(message, size, align, fill, decimal, point, sign);
			break;
		default:
			ResultMsg = getNumericStringField(message, size, align, fill, decimal, point, sign, encodeOption, trimFlag);
			break;
		}

		try {
			if (ResultMsg == null)
				return null;
			else
				return new Short(ResultMsg);
		} catch (Exception e) {
			throw new Exception("in data : [" + ResultMsg + "]", e);
		}

	}

	@Override
	public Integer getIntegerObjectField(Message message, int size, int align, String fill, int decimal, boolean point,
			boolean sign, int encodeOption, int trimFlag) throws Exception {
		String result = null;

		// 정수형이므로 decimal은 처리하지 않는다.
		decimal = 0;

		switch (encodeOption) {
		case 7:
			return new Integer((int) getCompField(message, size, align, fill, decimal, point, sign));
		case 8:
			result = getComp3Field(message, size, align, fill, decimal, point, sign);
			break;
		case 9:
			result = getUnpackedDecimalField(message, size, align, fill, decimal, point, sign);
			break;
		default:
			result = getNumericStringField(message, size, align, fill, decimal, point, sign, encodeOption, trimFlag);
		}

		try {
			if (result == null)
				return null;
			else
				return new Integer(result);
		} catch (Exception e) {
			throw new Exception("in data : [" + result + "]", e);
		}
	}

	@Override
	public Long getLongObjectField(Message message, int size, int align, String fill, int decimal, boolean point,
			boolean sign, int encodeOption, int trimFlag) throws Exception {

		String result = null;

		// 정수형이므로 decimal은 처리하지 않는다.
		decimal = 0;

		switch (encodeOption) {
		case 7:
			return new Long(getCompField(message, size, align, fill, decimal, point, sign));
		case 8:
			result = getComp3Field(message, size, align, fill, decimal, point, sign);
			break;
		case 9:
			result = getUnpackedDecimalField(message, size, align, fill, decimal, point, sign);
			break;
		default:
			result = getNumericStringField(message, size, align, fill, decimal, point, sign, encodeOption, trimFlag);
		}

		try {
			if (result == null)
				return null;
			else
				return new Long(result);
		} catch (Exception e) {
			throw new Exception("in data : [" + result + "]", e);
		}
	}

	@Override
	public Float getFloatObjectField(Message message, int size, int align, String fill, int decimal, boolean point,
			boolean sign, int encodeOption, int trimFlag) throws Exception {
		String result = null;

		switch (encodeOption) {
		case 7:
			return new Float(getCompField(message, size, align, fill, decimal, point, sign));
		case 8:
			result = getComp3Field(message, size, align, fill, decimal, point, sign);
			break;
		case 9:
			result = getUnpackedDecimalField(message, size, align, fill, decimal, point, sign);
			break;
		default:
			result = getNumericStringField(message, size, align, fill, decimal, point, sign, encodeOption, trimFlag);
		}

		try {
			if (result == null)
				return null;
			else
				return new Float(result);
		} catch (Exception e) {
			throw new Exception("in data : [" + result + "]", e);
		}
	}

	@Override
	public Double getDoubleObjectField(Message message, int size, int align, String fill, int decimal, boolean point,
			boolean sign, int encodeOption, int trimFlag) throws Exception {
		String result = null;

		switch (encodeOption) {
		case 7:
			return new Double(getCompField(message, size, align, fill, decimal, point, sign));
		case 8:
			result = getComp3Field(message, size, align, fill, decimal, point, sign);
			break;
		case 9:
			result = getUnpackedDecimalField(message, size, align, fill, decimal, point, sign);
			break;
		default:
			result = getNumericStringField(message, size, align, fill, decimal, point, sign, encodeOption, trimFlag);
		}

		try {
			if (result == null)
				return null;
			else
				return new Double(result);
		} catch (Exception e) {
			throw new Exception("in data : [" + result + "]", e);
		}
	}

	@Override
	public BigInteger getBigIntegerField(Message message, int size, int align, String fill, int decimal, boolean point,
			boolean sign, int encodeOption, int trimFlag) throws Exception {

		String result = null;

		// 정수형이므로 decimal은 처리하지 않는다.
		decimal = 0;

		switch (encodeOption) {
		case 7:
			return BigInteger.valueOf(getCompField(message, size, align, fill, decimal, point, sign));
		case 8:
			result = getComp3Field(message, size, align, fill, decimal, point, sign);
			break;
		case 9:
			result = getUnpackedDecimalField(message, size, align, fill, decimal, point, sign);
			break;
		default:
			result = getNumericStringField(message, size, align, fill, decimal, point, sign, encodeOption, trimFlag);
		}

		try {
			if (result == null)
				return null;

			return new BigInteger(result);
		} catch (Exception e) {
			throw new Exception("in data : [" + result + "]", e);
		}

	}

	@Override
	public BigDecimal getBigDecimalField(Message message, int size, int align, String fill, int decimal, boolean point,
			boolean sign, int encodeOption, int trimFlag) throws Exception {

		String decoding = null;

		switch (encodeOption) {
		case 7:
			return BigDecimal.valueOf(getCompField(message, size, align, fill, decimal, point, sign));
		case 8:
			decoding = getComp3Field(message, size, align, fill, decimal, point, sign);
			break;
		case 9:
			decoding = getUnpackedDecimalField(message, size, align, fill, decimal, point, sign);
			break;
		default:
			decoding = getNumericStringField(message, size, align, fill, decimal, point, sign, encodeOption, trimFlag);
		}

		try {
			if (decoding == null)
				return null;
			else
				return new BigDecimal(decoding);
		} catch (Exception e) {
			throw new Exception("in data : [" + decoding + "]", e);
		}

	}

	/*
	 * Character 타입의 수신 data를 numeric 문자열로 얻어내기 위한 method로서
	 * 시스템 파라미터의 fill type을 기준으로 filler character를 제거한다.
	 */
	public String getNumericStringField(Message message, int size, int align, String fill, int decimal, boolean point,
			boolean sign, int encodeOption, int trimFlag) throws Exception {
		int restSize = source.length - offset;

		if (restSize <= 0) // No more data
		{
			return null;
		}
		if (restSize < size)
			size = restSize;

		byte fillChar = (byte) '0';

		if ("space".equalsIgnoreCase(fillType))
			fillChar = ' ';
		else if ("zero".equalsIgnoreCase(fillType))
			fillChar = '0';

		int start = offset;
		int end = offset + size;

		String target = null;

		// trim 시에는 공백 이하의 문자를 모두 제거한다.
		switch (trimFlag) {
		case 0:
			// no trimming, do nothing
			break;
		case 1:
			while (start < end) {
				if (source[end - 1] > ' ')
					break;
				end--;
			}
			break;
		case 2:
			while (start < end) {
				if (source[start] > ' ')
					break;
				start++;
			}
			break;
		case 3:
			while (start < end) {
				if (source[end - 1] > ' ')
					break;
				end--;
			}
			while (start < end) {
				if (source[start] > ' ')
					break;
				start++;
			}
		}

		// 현재 데이터가 모두 공백인 상태
		if (start == end) {
			offset += size;
			return null;
		}

		boolean signFlag = false;
		byte signChar = '+';

		// 1.사인
		if (source[start] == '+') {
			start++;
			signFlag = true;
		} else if (source[start] == '-') {
			start++;
			signFlag = true;
			signChar = '-';
		}

		// 2.Fill character 처리
		while (start < end) {
			if (source[start] == fillChar) {
				start++;
			} else {
				break;
			}
		}

		// 3.Decimal point 처리
		if (start < end && source[end - 1] == '.')
			end--;

		// 4.결과 처리
		if (start == end) {
			offset += size;
			return "0";
		}

		byte[] sourceByte = null;
		if (signFlag) {
			int newSize = end - start + 1;
			sourceByte = new byte[newSize];
			sourceByte[0] = signChar;
			System.arraycopy(source, start, sourceByte, 1, end - start);
		} else {
			int newSize = end - start;
			sourceByte = new byte[newSize];
			System.arraycopy(source, start, sourceByte, 0, end - start);
		}
		offset += size;
		// ASCII RAW 일 경우에 한글처리 없이 ASCII conversion
		if (encodeOption == 0 && message.getConversionType() == 1) {
			sourceByte = HostCodeConversion.CharConversion(sourceByte);
		}

		if (point == false && decimal > 0) {
			// decimal이 설정되어 있고 point가 없으면 decimal 위치에 '.'을 넣어 준다.
			int lead = signFlag ? 1 : 0;
			int digit = sourceByte.length - decimal;
			StringBuffer sbTarget = new StringBuffer();
			if (signFlag)
				sbTarget.append((char) sourceByte[0]);
			for (int i = lead; i < digit; i++) {
				sbTarget.append((char) sourceByte[i]);
			}
			sbTarget.append('.');
			for (int i = digit; i < lead; i++) {
				sbTarget.append('0');
			}
			for (int i = Math.max(digit, lead); i < sourceByte.length; i++) {
				sbTarget.append((char) sourceByte[i]);
			}
			target = sbTarget.toString();

		} else {
			// 그냥 String으로 바꿔 주면된다.
			if (message.getEncoding() != null && message.getEncoding().length() != 0)
				target = new String(sourceByte, message.getEncoding());
			else
				target = new String(sourceByte);

		}

		return target;
	}

	/**
	 * Byte 타입으로 들어온 comp정보를 big-endian 부호 없는 정수로 읽어 long으로 변환한다.
	 * size가 4 이하이면 2 byte, 9 이하이면 4 byte, 19 이하이면 8 byte를 읽고 그 이상이면 읽지 않는다.
	 * 
	 * @param size
	 * @param align
	 * @param fill
	 * @param decimal
	 * @param point
	 * @param sign
	 * @return 변환된 long value
	 * @throws Exception
	 */
	public long getCompField(Message message, int size, int align, String fill, int decimal, boolean point,
			boolean sign) throws Exception {
		if (size <= 0)
			return 0;

		long target = 0;

		if (size <= 4) {
			target |= (0xff & source[offset++]);
			target <<= 8;
			target |= (0xff & source[offset++]);
		} else if (size <= 9) {
			target |= (0xff & source[offset++]);
			target <<= 8;
			target |= (0xff & source[offset++]);
			target <<= 8;
			target |= (0xff & source[offset++]);
			target <<= 8;
			target |= (0xff & source[offset++]);
		} else if (size <= 19) {
			target |= (0xff & source[offset++]);
			target <<= 8;
			target |= (0xff & source[offset++]);
			target <<= 8;
			target |= (0xff & source[offset++]);
			target <<= 8;
			target |= (0xff & source[offset++]);
			target <<= 8;
			target |= (0xff & source[offset++]);
			target <<= 8;
			target |= (0xff & source[offset++]);
			target <<= 8;
			target |= (0xff & source[offset++]);
			target <<= 8;
			target |= (0xff & source[offset++]);
		}
		return target;
	}

	/*
	 * Comp3(packed decimal) 필드의 수신 data를 문자열로 변환한다. 자릿수 size의 절반(올림) 만큼의 byte를 읽어
	 * nibble마다 숫자로 풀고, 마지막 nibble을 부호로 사용한다.
	 */
	public String getComp3Field(Message message, int size, int align, String fill, int decimal, boolean point,
			boolean sign) throws Exception {
		size = (size + 1) / 2;
		byte[] baEbcdic = new byte[size];
		System.arraycopy(source, offset, baEbcdic, 0, size);
		offset += size;
		StringBuffer sbAscii = new StringBuffer();

		if (baEbcdic == null || baEbcdic.length == 0) {
			return "";
		}
		// 숫자형가 부호부분만 추출한다.
		for (int i = 0; i < baEbcdic.length; i++) {
			int value = baEbcdic[i] & 0xFF;
			sbAscii.append("0123456789ABCDEF".charAt(value / 16));
			sbAscii.append("0123456789ABCDEF".charAt(value & 0xF));
		}

		// 하위 nibble을 이용해서 부호판정을 한다. d = 음수

		char c = sbAscii.charAt(sbAscii.length() - 1);
		sbAscii.deleteCharAt(sbAscii.length() - 1); // 부호가 위치한 문자제거
		if (c == 'd' || c == 'D') {
			sbAscii.insert(0, '-');
		}

		if (decimal > 0) {
			int len = sbAscii.length();
			sbAscii.insert(len - decimal, ".");
		}

		return sbAscii.toString();
	}

	/*
	 * Unpacked(zoned) decimal 필드의 수신 data를 문자열로 변환한다. 마지막 byte의 상위 nibble로
	 * 부호를 판정한다.
	 */
	public String getUnpackedDecimalField(Message message, int size, int align, String fill, int decimal,
			boolean point, boolean sign) throws Exception {
		StringBuffer target = new StringBuffer();

		for (int i = 0; i < size - 1; i++) {
			target.append(source[offset++] & 0x0F);
		}

		int signval = source[offset] & 0xf0;

		if (signval == 0xf0) {
			target.insert(0, '+');
			target.append(source[offset] & 0x0F);
		} else if (signval == 0xc0) {
			target.insert(0, '+');
			target.append(source[offset] & 0x0F);
		} else if (signval == 0xd0) {
			target.insert(0, '-');
			target.append(source[offset] & 0x0F);
		}
		
		offset++;
		
		if (decimal > 0) {
			int digit = size - decimal;
			target.insert(digit + 1, '.');
		}

		return target.toString();
	}

	/*
	 * @return Returns the offset.
	 */
	public int getOffset() {
		return offset;
	}

	/**
	 * @param offset
	 *            The offset to set.
	 */
	public void setOffset(int offset) {
		this.offset = offset;
	}

	/**
	 * @return Returns the source.
	 */
	public byte[] getSource() {
		return source;
	}

	/**
	 * @param source
	 *            The source to set.
	 */
	public void setSource(byte[] source) {
		this.source = source;
	}

}
