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
 * Unmarshal(역직렬화) 작업에서 사용되는 헬퍼 클래스<br>
 * 각 필드를 타입에 맞게 처리 하여 Java의 Filed Value로 변환시켜 주는 역할을 수행합니다.<br>
 *
 * This class contains helper methods in Unmarshal serialize method
 * for Message on fixed-length serialization method.<br>
 * Source data is transformed to Java objects. 
 * These Java objects can be assigned in filed values directly . 
 */
public class FixedLengthUnmarshalField extends AbstractUnmarshalField{
	
	private byte[] source;
	private int offset;

	/**
	 * Read once when the class loads, so later changes to the system parameter have no effect. It
	 * falls back to "zero" when no system parameter object exists. Only getNumericStringField uses
	 * it.
	 */
	protected static final String fillType = 
		SystemParameter.getSystemParameter() == null ? "zero" : 
				SystemParameter.getSystemParameter().getMessageFldMarshalNumberFillType();

	/**
	 * 생성자.
	 * 역직렬화할 source 를 설정하고 offset 을 0 으로 초기화한다.
	 */
	public FixedLengthUnmarshalField(byte[] source){
		// source is kept by reference and reading starts at byte 0.
		this.source = source;
		this.offset = 0;
	}
 
	/**
	 * Reading starts at the given offset, so a message can begin partway through the buffer.
	 */
	public FixedLengthUnmarshalField(byte[] source, int offset){
		this.source = source;
		this.offset = offset;
	}

	/**
	 * 포함된 Message 처리를 핸들링하는 메소드.<br>
	 * 포함된 Message 의 unmarshal() 을 호출하고 offset 을 갱신한다.
	 * @param message Message
	 * @param dataObj DataObject
	 * @throws Exception
	 */
	public void getIncludeField(Message message, DataObject dataObj) throws Exception{
		// unmarshal returns the position after the nested message, so the nested message and this
		// reader share one cursor over source.
		offset = message.unmarshal(source, offset, dataObj);     
	}

	/**
	 * StructStart Fixed Length Message 처리를 핸들링하는 메소드.<br>
	 * Message 의 unmarshal() 을 호출하고 offset 을 갱신한다.
	 * @param message Message
	 * @param dataObj DataObject
	 * @throws Exception
	 */ 
	public void getStructStartField(Message message, DataObject dataObj) throws Exception{
		// The returned offset becomes the start of the next field.
		offset = message.unmarshal(source, offset, dataObj);     	
	}

	/**
	 * String type field 처리를 핸들링하는 메소드 .<br>
	 * @param size 필드사이즈
	 * @param align 필드정렬방법
	 * @param fill fill byte value
	 * @param decimal 소수점이하 자릿수
	 * @param point 소수점 필드 여부
	 * @param sign 부호 필드 여부
	 * @param encodeOption 인코딩 옵션
	 * @param trim trim 방향
	 * @return String Type Field
	 * @throws Exception
	 */
	@Override
	public String getStringField(Message message, int size, int align, String fill, int decimal, boolean point, boolean sign, int encodeOption, int trim) throws Exception{

		byte[] tempTarget = getByteArrayField(message, size, align, fill, decimal, point, sign, encodeOption, trim);

		if(tempTarget == null){
			return null;
		}

		try{
	          
			// The message encoding is used when one is set; otherwise the platform default charset
			// applies.
			if(message.getEncoding() != null && message.getEncoding().length() != 0){
				return new String(tempTarget,message.getEncoding()) ;
			}else{
				return new String(tempTarget);
			}          

		}catch(Exception ex){
			throw new Exception("in data : [" + tempTarget + "]", ex);
		}
	}
	
	
	/**
	 * Date type field 처리를 핸들링하는 메소드 .<br>
	 * 필드 값을 읽은 후 Java의 Date 타입으로 변환시켜 주는 역할을 수행<br>
	 * @param size 필드사이즈
	 * @param align 필드정렬방법
	 * @param fill fill byte value
	 * @param decimal 소수점이하 자릿수
	 * @param point 소수점 필드 여부
	 * @param sign 부호 필드 여부
	 * @param encodeOption 인코딩 옵션
	 * @param trim trim 방향
	 * @return Date Type Field
	 * @throws Exception
	 */
	@Override
	public Date getDateField(Message message, String dateFormat, int size, int align, String fill, int decimal, boolean point, boolean sign, int encodeOption, int trim)  throws Exception {
		byte[] tempTarget = getByteArrayField(message, size, align, fill, decimal, point, sign, encodeOption, trim);

		if( tempTarget == null ){
			return null;
		}

		// A null dateFormat means the field holds epoch milliseconds as decimal digits. The text
		// is built with the platform default charset, not the message encoding.
		if( ( new String( tempTarget ) != null  && !"".equals( new String( tempTarget ) ) ) ){
			try{
				if( dateFormat != null ){
					// A new SimpleDateFormat is made on each call because instances are not
					// thread-safe and must not be shared.
					SimpleDateFormat df = new SimpleDateFormat(dateFormat);
					return df.parse(new String(tempTarget));
				}else{
					return  new java.util.Date( Long.parseLong( new String( tempTarget ) ) );
				}
			}catch( Exception ex ){
				throw new Exception( "in data : [" + new String( tempTarget ) + "] dateformat : [" + dateFormat + "]", ex );
			}
		}else{
			return null;
		}
	}

	/**
	 * Timestamp type field 처리를 핸들링하는 메소드 .<br>
	 * 형식이 없으면 필드 값을 epoch 밀리초로 해석한다.
	 */
	public Timestamp getTimestampField(Message message, String dateFormat, int size, int align, String fill, int decimal, boolean point, boolean sign, int encodeOption, int trim)  throws Exception {
		
		byte[] tempTarget = getByteArrayField(message, size, align, fill, decimal, point, sign, encodeOption, trim);

		if( tempTarget == null ){
			return null;
		}

		if( ( new String( tempTarget ) != null  && !"".equals( new String( tempTarget ) ) ) ){
			try{
				if( dateFormat != null ){
					SimpleDateFormat df = new SimpleDateFormat(dateFormat);
					String text = new String(tempTarget);
					df.parse(text);
					
					System.out.println(df.parse(new String(tempTarget)));
					
					return new Timestamp(df.parse(new String(tempTarget)).getTime());
				}else{
					// Without a format the digits are taken as epoch milliseconds. For example,
					// "0" is the epoch itself.
					return  new java.sql.Timestamp( Long.parseLong( new String( tempTarget ) ) );
				}
			}catch( Exception ex ){
				throw new Exception( "in data : [" + new String( tempTarget ) + "] dateformat : [" + dateFormat + "]", ex );
			}
		}else{
			return null;
		}
	}
	     
	/**
	 * Character type field 처리를 핸들링하는 메소드 .<br>
	 * @param size 필드사이즈
	 * @param align 필드정렬방법
	 * @param fill fill byte value
	 * @param decimal 소수점이하 자릿수
	 * @param point 소수점 필드 여부
	 * @param sign 부호 필드 여부
	 * @param encodeOption 인코딩 옵션
	 * @param trim trim 방향
	 * @return char Type Field
	 * @throws Exception
	 */
	@Override
	public char getCharField(Message message, int size, int align, String fill, int decimal, boolean point, boolean sign, int encodeOption, int trim)  throws Exception {
		byte[] tempTarget = getByteArrayField(message, size, align, fill, decimal, point, sign, encodeOption, trim);
		
		// A missing or empty field gives char 0. The bytes are decoded with the platform default
		// charset, not the message encoding.
		if( tempTarget == null || tempTarget.length == 0 ){
			return (char) 0;
		}else{
			try{
				return ( new String( tempTarget ) ).charAt( 0 );
			}catch( Exception ex ){
				throw new Exception( "in data : [" + new String( tempTarget ) + "] index : 0 " , ex );
			}
		}
	}
	
	/**
	 * Boolean type field 처리를 핸들링하는 메소드 .<br>
	 * @param size 필드사이즈
	 * @param align 필드정렬방법
	 * @param fill fill byte value
	 * @param decimal 소수점이하 자릿수
	 * @param point 소수점 필드 여부
	 * @param sign 부호 필드 여부
	 * @param encodeOption 인코딩 옵션
	 * @param trim trim 방향
	 * @return boolean Type Field
	 * @throws Exception
	 */
	@Override
	public boolean getBooleanField(Message message, int size, int align, String fill, int decimal, boolean point, boolean sign, int encodeOption, int trim)  throws Exception {
		byte[] tempTarget = getByteArrayField(message, size, align, fill, decimal, point, sign, encodeOption, trim);

		if( tempTarget == null ){
			return false;
		}
		
		// The match is case-sensitive and checks only the first four bytes, so "trueX" is also
		// true. A shorter non-null field throws ArrayIndexOutOfBoundsException.
		if( tempTarget[ 0 ] == 't' && tempTarget[ 1 ] == 'r' && tempTarget[ 2 ] == 'u' && tempTarget[ 3 ] == 'e' ){
			return true;
		}
		
		return false;
	}
	
	/**
	 * Byte type field 처리를 핸들링하는 메소드 .<br>
	 * @param size 필드사이즈
	 * @param align 필드정렬방법
	 * @param fill fill byte value
	 * @param decimal 소수점이하 자릿수
	 * @param point 소수점 필드 여부
	 * @param sign 부호 필드 여부
	 * @param encodeOption 인코딩 옵션
	 * @param trim trim 방향
	 * @return byte Type Field
	 * @throws Exception
	 */
	@Override
	public byte getByteField(Message message, int size, int align, String fill, int decimal, boolean point, boolean sign, int encodeOption, int trim)  throws Exception {
		byte[] tempTarget = getByteArrayField(message, size, align, fill, decimal, point, sign, encodeOption, trim);
		
		// A missing field gives 0. Only the first byte is returned and the rest are ignored.
		if( tempTarget == null ){
			 return (byte) 0;
		}
		
		if( tempTarget.length <= 0  ){
			return (byte) ' ';	
		}
		
		return tempTarget[ 0 ];
	}
	
	/**
	 * Byte Array type field 처리를 핸들링하는 메소드 .<br>
	 * @param size 필드사이즈
	 * @param align 필드정렬방법
	 * @param fill fill byte value
	 * @param decimal 소수점이하 자릿수
	 * @param point 소수점 필드 여부
	 * @param sign 부호 필드 여부
	 * @param encodeOption 인코딩 옵션
	 * @param trim trim 방향
	 * @return Byte Array Type Field
	 * @throws Exception
	 */
	@Override
	public byte[] getByteArrayField(Message message, int size, int align, String fill, int decimal, boolean point, boolean sign, int encodeOption, int trim)  throws Exception {
		// Near the end of the buffer the field is clamped to the bytes that remain. When no bytes
		// remain it returns null and leaves offset unchanged.
		int restSize = source.length - offset;
		 if (restSize <= 0) {
		     return null;
		     
		 } else if (restSize < size){
			 size = restSize;
		 }

		 int start = offset;
		 int end = offset + size;

		 // align trim
		 if(fill != null && !"".equals(fill)){
		            
		     char fillCharacter;
		             
		     // A single-space fill matches '@' instead of ' ' when conversion type 1 is in effect.
		     // The names 0x00, 0x20 and 0x40 are matched as literal byte values. Any other string
		     // uses only its first character.
		     if(" ".equals(fill)){
		         if(message.getConversionType() == 1){
		             fillCharacter = '@';
		         }else{
		        	 fillCharacter = ' ';
		         }
		     } 
		     else if("0x00".equalsIgnoreCase(fill) ) 
		    	 fillCharacter = (char) 0x00;  
		     else if("0x20".equalsIgnoreCase(fill) ) 
		    	 fillCharacter = (char)  0x20;  
		     else if("0x40".equalsIgnoreCase(fill) )
		    	 fillCharacter = (char) 0x40;            
		     else
		    	 fillCharacter = fill.charAt( 0 );
		                          
		     // align 0 keeps fill bytes. 2 strips them on the left, 3 on both sides, and any other
		     // value on the right. Trimming only moves start and end inside the field window.
		     switch (align) {
		     
		 		case 0:
		 			break;
		            
		 		case 2:
		 			///  fill left trim
		 			for (; start < end; start++) {
		 				if (source[start] != fillCharacter) {
		 					break;
		 				}
		 			}
		            
		 			break;
		             
		 		case 3:
		 			/// fill right trim
		 			for (; start < end; end--) {
		 				if (source[end - 1] != fillCharacter) {
		 					break;
		 				}
		 			}
		             
		 			/// fill left trim
		 			for (; start < end; start++) {
		 				if (source[start] != fillCharacter) {
		 					break;
		 				}
		 			}          
		 			break;
		 			
		 		default:
		 			/// fill right trim
		 			for (; start < end; end--) {
		 				if (source[end - 1] != fillCharacter) {
		 					break;
		 				}
		 			}
		 			break;
		     }
		 }
		        
		 // white space trim
		 char spaceCharacter = ' ';
		 if(message.getConversionType() == 1){
			 spaceCharacter = '@';
		 }
		        
		 // trim 1 is right, 2 is left and 3 is both. Zero bytes and the space byte count as blank.
		 // Any other trim value skips whitespace trimming.
		 switch(trim){
		            
		 case 1:
		     ///  right trim
		     for (; start < end; end--) {
		         if (source[end - 1] != 0 && source[end - 1] != spaceCharacter) {
		             break;
		         }  
		     }
		     break;
		             
		 case 2:       
		      /// left trim
		     for (; start < end; start++) {
		    	 if (source[start] != 0 && source[start] != spaceCharacter) {
		    		 break;
		    	 }
		     }
		     break;
		             
		 case 3:
		     /// right trim
		     for (; start < end; end--) {
		    	 if (source[end - 1] != 0 && source[end - 1] != spaceCharacter) {
		    		 break;
		    	 }
		     }
		                     
		        /// left trim
		     for (; start < end; start++) {
		    	 if (source[start] != 0 && source[start] != spaceCharacter) {
		    		 break;         
		    	 } 
		     }      
		     break;
		 }
		        
		 // trim 에 의해 어느 한 캐릭터만 남았을 경우 null 리턴
		 if((start == end - 1) && 
			(trim != 0) && 
			(source[ start ] == spaceCharacter)){
		        
			 return null;
		 }
		        
		 byte[] tempSource = new byte[end - start];
		 System.arraycopy(source, start, tempSource, 0, end - start);
		        
		 // offset always advances by the clamped field size, however many bytes the trimming
		 // removed. This keeps the next field aligned.
		 offset = offset + size;
		        
		 byte[] tempTarget;
		 // The host code conversions run only when conversion type is 1; otherwise the bytes pass
		 // through unchanged. Options 5 and 6 run the same conversion. Offset has already
		 // advanced, so a conversion failure leaves it past this field.
		 switch(encodeOption){
		      
		 case 0:
		    tempTarget = tempSource;
		    break;  
		            
		 case 2:
		     if(message.getConversionType() == 1){
		         tempTarget = HostCodeConversion.KoreanConversion(tempSource);
		     }else{
		    	 tempTarget = tempSource;
		     }  
		     break;  
		            
		 case 3:
			 if(message.getConversionType() == 1){
			     tempTarget = HostCodeConversion.KoreanNodelConversion(tempSource);
			 }else{
			     tempTarget = tempSource;
			 }  
			 break;    
		            
		 case 4:
			 if(message.getConversionType() == 1){
				 tempTarget = HostCodeConversion.KoreanSpaceConversion(tempSource);
			 }else{
				 tempTarget = tempSource;
			 }  
			 break;
			 
		 case 5:
			 if(message.getConversionType() == 1){
				 tempTarget = HostCodeConversion.SingleByteConversion(tempSource);
			 }else{
				 tempTarget = tempSource;
			 }
			 break;
			 
		 case 6:
			 if(message.getConversionType() == 1){
				 tempTarget = HostCodeConversion.SingleByteConversion(tempSource);
			 }else{
				 tempTarget = tempSource;
			 }
			 break;	
			 
		 default:
			 if(message.getConversionType() == 1){
				 tempTarget = HostCodeConversion.CharConversion(tempSource);
			 }else{
				 tempTarget = tempSource;
			 }
			 break;
		 }
		        
		 // An empty result becomes null, so callers see an all-blank field as missing rather than
		 // empty.
		 if(tempTarget.length == 0){
			 tempTarget = null;
		 }
		        
		 return tempTarget;
	}
	
	/**
	 * Long type field 처리를 핸들링하는 메소드 .<br>
	 * @param size 필드사이즈
	 * @param align 필드정렬방법
	 * @param fill fill byte value
	 * @param decimal 소수점이하 자릿수
	 * @param point 소수점 필드 여부
	 * @param sign 부호 필드 여부
	 * @param encodeOption 인코딩 옵션
	 * @param trim trim 방향
	 * @return long Type Field
	 * @throws Exception
	 */
	@Override
	public long getLongField(Message message, int size, int align, String fill, int decimal, boolean point, boolean sign, int encodeOption, int trim)  throws Exception {
		
		String result = null;
		// decimal is forced to 0 so integral types never get a point from packed or unpacked
		// input.
		decimal = 0;
		 
		switch(encodeOption){
		         
		case 7:
		     // COMP values return straight from the binary read; there is no string step.
		     return this.getCompField(message, size, align, fill, decimal, point, sign);
		        
		case 8:
			 result = getComp3Field(message, size, align, fill, decimal, point, sign);
			 break;
			 
		case 9:
			 result = getUnpackedDecimalField(message, size, align, fill, decimal, point, sign);
			 break;
			        
		default:
			 result = getNumericStringField(message, size, align, fill, decimal, point, sign, encodeOption, trim);
		}
		        
		try{
			if( result == null ){
				// For primitive results a missing field reads as 0. The object variants return
				// null instead.
				result = "0";
			}  
			return Long.parseLong( result );   
		}catch( Exception ex ){
			throw new Exception( "in data : [" + result  + "]" , ex );
		}
	}
	
	/**
	 * Short type field 처리를 핸들링하는 메소드 .<br>
	 * @param size 필드사이즈
	 * @param align 필드정렬방법
	 * @param fill fill byte value
	 * @param decimal 소수점이하 자릿수
	 * @param point 소수점 필드 여부
	 * @param sign 부호 필드 여부
	 * @param encodeOption 인코딩 옵션
	 * @param trim trim 방향
	 * @return short Type Field
	 * @throws Exception
	 */
	@Override
	public short getShortField(Message message, int size, int align, String fill, int decimal, boolean point, boolean sign, int encodeOption, int trim)  throws Exception {
		
		decimal = 0;
		String result = null;
		 
		switch(encodeOption){
		         
		case 7:
				return (short)this.getCompField(message, size, align, fill, decimal, point, sign);
		        
		case 8:
			 result = getComp3Field(message, size, align, fill, decimal, point, sign);
			 break;    
		             
		 case 9:
			 result = getUnpackedDecimalField(message, size, align, fill, decimal, point, sign);
			 break;
			        
		default:
			 result = getNumericStringField(message, size, align, fill, decimal, point, sign, encodeOption, trim); 
		}
		        
		try{
			if( result == null ){
				result = "0";
			}
			return Short.parseShort( result );
		}catch( Exception ex ){
			throw new Exception( "in data : [" + result  + "]", ex );
		}
	}
	
	/**
	 * Integer type field 처리를 핸들링하는 메소드 .<br>
	 * @param size 필드사이즈
	 * @param align 필드정렬방법
	 * @param fill fill byte value
	 * @param decimal 소수점이하 자릿수
	 * @param point 소수점 필드 여부
	 * @param sign 부호 필드 여부
	 * @param encodeOption 인코딩 옵션
	 * @param trim trim 방향
	 * @return int Type Field
	 * @throws Exception
	 */
	@Override
	public int getIntField(Message message, int size, int align, String fill, int decimal, boolean point, boolean sign, int encodeOption, int trim)  throws Exception {
		decimal = 0;
		String result = null;
		     
		switch(encodeOption){
		         
		case 7:
			return (int)this.getCompField(message, size, align, fill, decimal, point, sign);
		        
		case 8:
			 result = getComp3Field(message, size, align, fill, decimal, point, sign);
		     break;    
		             
		 case 9:
			 result = getUnpackedDecimalField(message, size, align, fill, decimal, point, sign);
			 break;
			        
		default:
			result = getNumericStringField(message, size, align, fill, decimal, point, sign, encodeOption, trim); 
		}
		        
		try{
			if( result == null ){
				result = "0";
			}
			return Integer.parseInt( result );
		}catch( Exception ex ){
			throw new Exception( "in data : [" + result  + "]", ex );
		} 
	}
	
	/**
	 * Float type field 처리를 핸들링하는 메소드 .<br>
	 * @param size 필드사이즈
	 * @param align 필드정렬방법
	 * @param fill fill byte value
	 * @param decimal 소수점이하 자릿수
	 * @param point 소수점 필드 여부
	 * @param sign 부호 필드 여부
	 * @param encodeOption 인코딩 옵션
	 * @param trim trim 방향
	 * @return float Type Field
	 * @throws Exception
	 */
	@Override
	public float getFloatField(Message message, int size, int align, String fill, int decimal, boolean point, boolean sign, int encodeOption, int trim)  throws Exception {

		// decimal is not reset here, so packed, unpacked and implied-point fields keep their
		// fraction.
		String result = null;
		 
		switch(encodeOption){
		         
		case 7:
			return this.getCompField(message, size, align, fill, decimal, point, sign);
		        
		case 8:
			 result = getComp3Field(message, size, align, fill, decimal, point, sign);
			 break;
			 
		case 9:
			 result = getUnpackedDecimalField(message, size, align, fill, decimal, point, sign);
			 break;
			        
		default:
			 result = getNumericStringField(message, size, align, fill, decimal, point, sign, encodeOption, trim);
		}
		        
		try{
			if( result == null ){
				result = "0";
			}
			return Float.parseFloat( result );
		}catch( Exception ex ){
			throw new Exception( "in data : [" + result  + "]", ex );
		}
	}
	
	/**
	 * Double type field 처리를 핸들링하는 메소드 .<br>
	 * @param size 필드사이즈
	 * @param align 필드정렬방법
	 * @param fill fill byte value
	 * @param decimal 소수점이하 자릿수
	 * @param point 소수점 필드 여부
	 * @param sign 부호 필드 여부
	 * @param encodeOption 인코딩 옵션
	 * @param trim trim 방향
	 * @return double Type Field
	 * @throws Exception
	 */
	@Override
	public double getDoubleField(Message message, int size, int align, String fill, int decimal, boolean point, boolean sign, int encodeOption, int trim)  throws Exception {
		
		String result = null;
		 
		switch(encodeOption){
		         
		case 7:
			return this.getCompField(message, size, align, fill, decimal, point, sign);
		        
		case 8:
			result = getComp3Field(message, size, align, fill, decimal, point, sign);
			break;
		            
		case 9:
		    result = getUnpackedDecimalField(message, size, align, fill, decimal, point, sign);
		    break;
		        
		default:
		    result = getNumericStringField(message, size, align, fill, decimal, point, sign, encodeOption, trim);
		}
		
		try{
			if( result == null ){
				result = "0";
			}
			return Double.parseDouble( result );
		}catch( Exception ex ){
			throw new Exception( "in data : [" + result  + "]", ex );
		}
	}
	
	
	/**
	 * Boolean type field 처리를 핸들링하는 메소드 .<br>
	 * @param size 필드사이즈
	 * @param align 필드정렬방법
	 * @param fill fill byte value
	 * @param decimal 소수점이하 자릿수
	 * @param point 소수점 필드 여부
	 * @param sign 부호 필드 여부
	 * @param encodeOption 인코딩 옵션
	 * @param trim trim 방향
	 * @return Boolean Type Object Field
	 * @throws Exception
	 */
	public Boolean getBooleanObjectField(Message message, int size, int align, String fill, int decimal, boolean point, boolean sign, int encodeOption, int trim)  throws Exception {
		byte[] tempTarget = getByteArrayField(message, size, align, fill, decimal, point, sign, encodeOption, trim);

		if( tempTarget == null ){
			return null;
		}

		// "false" needs five bytes. A four-byte field that is not "true" throws when byte 4 is
		// read. Anything else that is not matched gives null.
		if( tempTarget[ 0 ] == 't' && tempTarget[ 1 ] == 'r' && tempTarget[ 2 ] == 'u' && tempTarget[ 3 ] == 'e' ){
			return Boolean.TRUE;
		}else if( tempTarget[ 0 ] == 'f' &&  tempTarget[ 1 ] == 'a' && tempTarget[ 2 ] == 'l' && tempTarget[ 3 ] == 's' && tempTarget[ 4 ] == 'e' ){
			return Boolean.FALSE;
		}

		return null;
	}
	
	/**
	 * Short type field 처리를 핸들링하는 메소드 .<br>
	 * @param size 필드사이즈
	 * @param align 필드정렬방법
	 * @param fill fill byte value
	 * @param decimal 소수점이하 자릿수
	 * @param point 소수점 필드 여부
	 * @param sign 부호 필드 여부
	 * @param encodeOption 인코딩 옵션
	 * @param trim trim 방향
	 * @return Short Type Object Field
	 * @throws Exception
	 */
	@Override
	public Short getShortObjectField(Message message, int size, int align, String fill, int decimal, boolean point, boolean sign, int encodeOption, int trim)  throws Exception {
		decimal = 0;
		String result = null;

		switch(encodeOption){
		 
		 case 7:
			return new Short( ( short ) this.getCompField( message, size, align, fill, decimal, point, sign ) );
		        
		 case 8:
			result = getComp3Field( message, size, align, fill, decimal, point, sign );
			break;    
		            
		 case 9:
			result = getUnpackedDecimalField( message, size, align, fill, decimal, point, sign);
			break;
			        
		default:
			result = getNumericStringField( message, size, align, fill, decimal, point, sign, encodeOption, trim ); 
		}

		try{
			if( result == null ){
				// A missing field gives null here, unlike getShortField, which gives 0.
				return null;
			}

			return new Short( result );
		}catch(Exception ex){
			throw new Exception( "in data : [" + result  + "]", ex );
		}
	}
	
	/**
	 * Integer Type field 처리를 핸들링하는 메소드 .<br>
	 * @param size 필드사이즈
	 * @param align 필드정렬방법
	 * @param fill fill byte value
	 * @param decimal 소수점이하 자릿수
	 * @param point 소수점 필드 여부
	 * @param sign 부호 필드 여부
	 * @param encodeOption 인코딩 옵션
	 * @param trim trim 방향
	 * @return Integer Type Object Field
	 * @throws Exception
	 */
	@Override
	public Integer getIntegerObjectField(Message message, int size, int align, String fill, int decimal, boolean point, boolean sign, int encodeOption, int trim)  throws Exception {
		decimal = 0;
		String result = null;

		switch(encodeOption){
		         
		case 7:
		    return new Integer( ( int ) ( this.getCompField( message, size, align, fill, decimal, point, sign ) ) );
		        
		case 8:
		    result = getComp3Field( message, size, align, fill, decimal, point, sign );
		    break;    
		            
		case 9:
		    result = getUnpackedDecimalField( message, size, align, fill, decimal, point, sign );
		    break;
		        
		default:
		    result = getNumericStringField( message, size, align, fill, decimal, point, sign, encodeOption, trim ); 
		}
		        
		try{
			if( result == null ){
				return null;
			}
			return new Integer( result );
		}catch(Exception ex){
			throw new Exception( "in data : [" + result  + "]", ex );
		}
		        
	}
	
	/**
	 * LongObject type field 처리를 핸들링하는 메소드 .<br>
	 * @param size 필드사이즈
	 * @param align 필드정렬방법
	 * @param fill fill byte value
	 * @param decimal 소수점이하 자릿수
	 * @param point 소수점 필드 여부
	 * @param sign 부호 필드 여부
	 * @param encodeOption 인코딩 옵션
	 * @param trim trim 방향
	 * @return Long Type Object Field
	 * @throws Exception
	 */
	@Override
	public Long getLongObjectField(Message message, int size, int align, String fill, int decimal, boolean point, boolean sign, int encodeOption, int trim)  throws Exception {
		decimal = 0;
		String result = null;

		switch(encodeOption){
		 
		case 7:
			return new Long( this.getCompField( message, size, align, fill, decimal, point, sign ) );
		            
		case 8:
			result = getComp3Field( message, size, align, fill, decimal, point, sign );
			break;    
		        
		case 9:
			result = getUnpackedDecimalField( message, size, align, fill, decimal, point, sign );
			break;
		        
		default:
			result = getNumericStringField( message, size, align, fill, decimal, point, sign, encodeOption, trim ); 
		}
		        
		try{
			if( result == null ){
				return null;
			}
			           
			return new Long( result );
		}catch( Exception ex ){
			throw new Exception( "in data : [" + result  + "]", ex );
		}
	}
	
	/**
	 * FloatObject type field 처리를 핸들링하는 메소드 .<br>
	 * @param size 필드사이즈
	 * @param align 필드정렬방법
	 * @param fill fill byte value
	 * @param decimal 소수점이하 자릿수
	 * @param point 소수점 필드 여부
	 * @param sign 부호 필드 여부
	 * @param encodeOption 인코딩 옵션
	 * @param trim trim 방향
	 * @return Float Type Object Field
	 * @throws Exception
	 */
	@Override
	public Float getFloatObjectField(Message message, int size, int align, String fill, int decimal, boolean point, boolean sign, int encodeOption, int trim)  throws Exception {
		
		String result = null;

		switch(encodeOption){
		 
		case 7:
		    return new Float( this.getCompField( message, size, align, fill, decimal, point, sign ) );
		         
		case 8:
		    result = getComp3Field( message, size, align, fill, decimal, point, sign );
		    break;
		            
		case 9:
		    result = getUnpackedDecimalField( message, size, align, fill, decimal, point, sign );
		    break;
		        
		default:
		    result = getNumericStringField( message, size, align, fill, decimal, point, sign, encodeOption, trim );
		}
		       
		try{
			if( result == null ){
				return null;
			}
			   
			return new Float( result );
		}catch( Exception ex ){
			throw new Exception( "in data : [" + result  + "]", ex );
		}
	}
	
	/**
	 * Double Object type field 처리를 핸들링하는 메소드 .<br>
	 * @param size 필드사이즈
	 * @param align 필드정렬방법
	 * @param fill fill byte value
	 * @param decimal 소수점이하 자릿수
	 * @param point 소수점 필드 여부
	 * @param sign 부호 필드 여부
	 * @param encodeOption 인코딩 옵션
	 * @param trim trim 방향
	 * @return Double Type Object Field
	 * @throws Exception
	 */
	@Override
	public Double getDoubleObjectField(Message message, int size, int align, String fill, int decimal, boolean point, boolean sign, int encodeOption, int trim)  throws Exception {
		String result = null;

		switch(encodeOption){
		         
		case 7:
		    return new Double( this.getCompField( message, size, align, fill, decimal, point, sign) );
		         
		case 8:
		    result = getComp3Field( message, size, align, fill, decimal, point, sign );
		    break;
		            
		case 9:
		    result = getUnpackedDecimalField( message, size, align, fill, decimal, point, sign );
		    break;
		        
		default:
		    result = getNumericStringField( message, size, align, fill, decimal, point, sign, encodeOption, trim);
		}
		        
		try{
			if( result == null ){
				return null;
			}
			           
			return new Double( result );
		} catch( Exception ex ){
			throw new Exception( "in data : [" + result  + "]", ex );
		}
	}
	
	/**
	 * BigInteger type field 처리를 핸들링하는 메소드 .<br>
	 * @param size 필드사이즈
	 * @param align 필드정렬방법
	 * @param fill fill byte value
	 * @param decimal 소수점이하 자릿수
	 * @param point 소수점 필드 여부
	 * @param sign 부호 필드 여부
	 * @param encodeOption 인코딩 옵션
	 * @param trim trim 방향
	 * @return BigInteger Type Object Field
	 * @throws Exception
	 */
	@Override
	public BigInteger getBigIntegerField( Message message, int size, int align, String fill, int decimal, boolean point, boolean sign, int encodeOption, int trim ) throws Exception{
		decimal = 0;
		String result = null;

		switch( encodeOption ){
		         
		case 7:
		  return BigInteger.valueOf( this.getCompField( message, size, align, fill, decimal, point, sign ) );
		         
		case 8:
		    result = getComp3Field( message, size, align, fill, decimal, point, sign );
		    break;
		            
		case 9:
		    result = getUnpackedDecimalField( message, size, align, fill, decimal, point, sign );
		    break;
		        
		default:
			result = getNumericStringField( message, size, align, fill, decimal, point, sign, encodeOption, trim ); 
		}
		        
		try{
			if( result == null ){
				return null;
			}
			return new BigInteger( result );
		}catch( Exception ex ){
			throw new Exception( "in data : [" + result  + "]", ex );
		}
	}
	
	/**
	 * BigDecimal type field 처리를 핸들링하는 메소드 .<br>
	 * @param size 필드사이즈
	 * @param align 필드정렬방법
	 * @param fill fill byte value
	 * @param decimal 소수점이하 자릿수
	 * @param point 소수점 필드 여부
	 * @param sign 부호 필드 여부
	 * @param encodeOption 인코딩 옵션
	 * @param trim trim 방향
	 * @return BigDecimal Type Object Field
	 * @throws Exception
	 */
	@Override
	public BigDecimal getBigDecimalField( Message message, int size, int align, String fill, int decimal, boolean point, boolean sign, int encodeOption, int trim ) throws Exception{
		// decimal is left as given, so packed and numeric-string input can carry a fractional
		// part.
		String decoding = null;

		switch( encodeOption ){
		         
		case 7:
		    // The COMP value comes back with scale 0; decimal is not applied to binary fields.
		    return BigDecimal.valueOf( this.getCompField(  message, size, align, fill, decimal, point, sign ) );
		        
		case 8:
		    decoding = getComp3Field( message, size, align, fill, decimal, point, sign );
		    break;    
		            
		case 9:
		    decoding = getUnpackedDecimalField( message, size, align, fill, decimal, point, sign ) ;
		    break;
		        
		default:
			decoding = getNumericStringField( message, size, align, fill, decimal, point, sign, encodeOption, trim );
		}
		        
		try{
			if( decoding == null ){
				return null;
			}
			return new BigDecimal( decoding );
		}catch(Exception ex){
			throw new Exception("in data : [" + decoding + "]", ex);
		}
	}
	
	/**
	 * Numeric String type field 처리를 핸들링하는 메소드 .<br>
	 * @param size 필드사이즈
	 * @param align 필드정렬방법
	 * @param fill fill byte value
	 * @param decimal 소수점이하 자릿수
	 * @param point 소수점 필드 여부
	 * @param sign 부호 필드 여부
	 * @param encodeOption 인코딩 옵션
	 * @param trim trim 방향
	 * @return String Type Object Field
	 * @throws Exception
	 */
	public String getNumericStringField(Message message, int size, int align, String fill, int decimal, boolean point, boolean sign, int encodeOption, int trim)  throws Exception {

		int restSize = source.length - offset;
		        
		if (restSize <= 0) {
			return null;
		} else if (restSize < size) {
			size = restSize;
		}
		        
		byte fillChar = (byte) '0';
		        
		// Any fillType other than "space" keeps '0' as the fill byte.
		if ("space".equalsIgnoreCase(fillType)) {
			fillChar = (byte) ' ';
		} else if ("zero".equalsIgnoreCase(fillType)) {
			fillChar = (byte) '0';
		}
		        
		int start = offset;
		
		int end = offset + size;
		        
		// Here any byte not above ' ' counts as blank, which includes control bytes. Bytes are
		// compared unsigned, so values 0x80 and above are kept.
		switch (trim) {
		         
		case 1:
			/// right trim
			for (; start < end; end--) {
				if ((source[end - 1] & 0xFF) > ' ') {
					break;
				}
			}
			                      
			break;
		             
		case 2:        
			/// left trim
			for (; start < end; start++) {
				if ((source[start] & 0xFF) > ' ') {
					break;
				}
			}
			                  
			break;
		             
		case 3:
			/// right trim
			for (; start < end; end--) {
				if ((source[end - 1] & 0xFF) > ' ') {
					break;
				}
			}
			                     
			                    /// left trim
			for (; start < end; start++) {
				if ((source[start] & 0xFF) > ' ') {
					break;
				}
			}
			                     
			break;
		}
		        
		// An all-blank field still consumes its size and yields null. Callers turn that into 0 for
		// primitives or null for wrappers.
		if (start == end) {
			offset += size;
			return null;
		}
		        
		// sign 처리
		boolean signFlag = false;
		byte signChar = (byte) '+';
		        
		// Only a sign in the first byte left after trimming is recognised; a trailing sign stays
		// in the digits.
		if ((source[start] == (byte) '+')) {
			start++;
			signFlag = true;
			        
		} else if ((source[start] == (byte) '-')) {
			start++;
			signFlag = true;
			signChar = (byte)'-';
		}
		        
		// fill 캐릭터 trim
		for (; start < end; start++) {
			if (source[start] != fillChar) {
				break;
			}
		}
		        
		// decimal point trim
		if(start < end && source[ end - 1]  == (byte) '.') {
			end--;
		}
		        
		// 문제 없음. 모두 0으로 채워져 있었던 것임
		if (start == end) {
			offset += size;
			return "0";
		}
		        
		byte[] sourceByte;
		        
		if (signFlag) {
			sourceByte = new byte[end - start+1];
			sourceByte[0] = signChar;
			System.arraycopy(source, start, sourceByte, 1, end - start);
		} else {
			sourceByte = new byte[end - start ];
			System.arraycopy(source, start, sourceByte, 0, end - start);
		}
		        
		offset += size; 
		        
		// Only encodeOption 0 gets character conversion here. Other options pass the digits
		// through unchanged.
		if ((encodeOption == 0) && (message.getConversionType() == 1)) {
			sourceByte = HostCodeConversion.CharConversion(sourceByte);
		}
		        
		// decimal point 처리 & 문자열로 변환
		String result = null;
		       
		// An implied point is placed decimal digits from the right end of the copied digits, after
		// any sign, padding with zeros when too few digits remain. For example, "1234567" with size 7 and
		// decimal 2 gives "12345.67". This path casts bytes to char without using the message
		// encoding.
		if (!point && decimal > 0) {
			int first = signFlag ? 1 : 0;
			int digit = sourceByte.length - decimal;
			StringBuffer target = new StringBuffer();
			if (signFlag) {
				target.append((char) sourceByte[0]);
			}
			if (digit <= first) {
				target.append('0');
			}
			for (int i = first; i < digit; i++) {
				target.append((char) sourceByte[i]);
			}
			target.append('.');
			for (int i = digit; i < first; i++) {
				target.append('0');
			}
			for (int i = Math.max(digit, first); i < sourceByte.length; i++) {
				target.append((char) sourceByte[i]);
			}
			 result = target.toString();
		} else {
		     if(message.getEncoding() != null && message.getEncoding().length() != 0){
		         result = new String(sourceByte, message.getEncoding());
		     }else{
		    	 result = new String(sourceByte);
		     }
		}
		return result;
	}
	
	/**
	 * Comp type field 처리를 핸들링하는 메소드 .<br>
	 * @param size 필드사이즈
	 * @param align 필드정렬방법
	 * @param fill fill byte value
	 * @param decimal 소수점이하 자릿수
	 * @param point 소수점 필드 여부
	 * @param sign 부호 필드 여부
	 * @return long 
	 * @throws Exception
	 */
	public long getCompField(Message message, int size, int align, String fill, int decimal, boolean point, boolean sign)  throws Exception {
		        
		// A non-positive size reads nothing and leaves offset unchanged.
		if (size <= 0) {
			return 0;
		}
		        
		long target = 0;
		        
		// size is a digit count, not a byte count. Up to 4 digits reads 2 bytes, up to 9 reads 4,
		// and up to 19 reads 8. Bytes are read big-endian with no sign extension. For example,
		// 0x01 0x02 gives 258, and 0xFF 0xFF gives 65535, not -1. Above 19 digits nothing is read,
		// 0 is returned and offset stays put. decimal is never applied here.
		if (size <= 4) {
		     target |= (0xffl & source[offset++]);
			 target <<= 8;
			 target |= (0xffl & source[offset++]);
		} else if (size <= 9) {
			target |= (0xffl & source[offset++]);
			target <<= 8;
			target |= (0xffl & source[offset++]);
			target <<= 8;
			target |= (0xffl & source[offset++]);
			target <<= 8;
			target |= (0xffl & source[offset++]);
		} else if (size <= 19) {
			target |= (0xffl & source[offset++]);
			target <<= 8;
			target |= (0xffl & source[offset++]);
			target <<= 8;
			target |= (0xffl & source[offset++]);
			target <<= 8;
			target |= (0xffl & source[offset++]);
			target <<= 8;
			target |= (0xffl & source[offset++]);
			target <<= 8;
			target |= (0xffl & source[offset++]);
			target <<= 8;
			target |= (0xffl & source[offset++]);
			target <<= 8;
			target |= (0xffl & source[offset++]);
		}
		        
		return target;
	}
	
	/**
	 * Comp3 type field 처리를 핸들링하는 메소드 .<br>
	 * @param size 필드사이즈
	 * @param align 필드정렬방법
	 * @param fill fill byte value
	 * @param decimal 소수점이하 자릿수
	 * @param point 소수점 필드 여부
	 * @param sign 부호 필드 여부
	 * @return String 
	 * @throws Exception
	 */
	public String getComp3Field(Message message, int size, int align, String fill, int decimal, boolean point, boolean sign)  throws Exception {
		// Packed fields hold two digits per byte, with the sign in the last nibble. 5 or 6 digits
		// both take (size + 1) / 2 = 3 bytes.
		size = (size + 1) / 2;
		        
		byte[] baEbcdic = new byte[size];
		System.arraycopy(source, offset, baEbcdic, 0, size);
		offset += size;
		StringBuffer sbAscii = new StringBuffer();
		        
		if (baEbcdic != null && baEbcdic.length != 0) {
			for (int i = 0; i < baEbcdic.length; i++) {
				int value = baEbcdic[i] & 0xFF;
				sbAscii.append("0123456789ABCDEF".charAt(value / 16));
				sbAscii.append("0123456789ABCDEF".charAt(value & 0xf));
			}
			// The last nibble is the sign and is removed from the digits. Only D marks a negative
			// value; any other sign nibble gives an unsigned result. For example, 0x12 0x34 0x5D
			// with decimal 2 gives "-123.45".
			char signChar = sbAscii.charAt(sbAscii.length() - 1);
			sbAscii.deleteCharAt(sbAscii.length() - 1);
			        
			if (signChar == 'd' || signChar == 'D') {
				sbAscii.insert(0, '-');
			}
			        
			// decimal point 처리
			if (decimal > 0) {
				int len = sbAscii.length();
				// The point is counted from the right end, so a leading '-' does not shift it.
				sbAscii.insert(len - decimal, ".");
			}
			        
			return sbAscii.toString();
			        
		} else {
			return "";
		}
	}
	/**
	 * UnPackedDecimal type field 처리를 핸들링하는 메소드 .<br>
	 * @param size 필드사이즈
	 * @param align 필드정렬방법
	 * @param fill fill byte value
	 * @param decimal 소수점이하 자릿수
	 * @param point 소수점 필드 여부
	 * @param sign 부호 필드 여부
	 * @return String 
	 * @throws Exception
	 */
	public String getUnpackedDecimalField(Message message, int size, int align, String fill, int decimal, boolean point, boolean sign)  throws Exception {
		        
		// Consumes exactly size bytes from offset, one per digit.
		StringBuffer target = new StringBuffer();
		                        
		for(int i = 0; i < size - 1; i++){
			target.append(source[offset++] & 0x0F );
		}
		        
		// Only the last byte carries the sign, in its high nibble. F and C give '+' and D gives
		// '-'. With any other zone no sign and no last digit are added, but the byte is still
		// consumed.
		int signval = source[ offset ] & 0xf0;
		        
		if( signval == 0xf0 ){
		   target.insert( 0, '+' );
		   target.append( source[ offset ] & 0x0F );
		}else if( signval == 0xc0 ){
		   target.insert( 0, '+' );
		   target.append( source[ offset ] & 0x0F );
		}else if(signval == 0xd0){
		   target.insert( 0, '-' );
		   target.append( source[ offset ] & 0x0F );
		}
		        
		offset++;
		        
		// decimal point 처리                
		if( decimal > 0){
			int digit = size - decimal;
			// Index 0 holds the sign, so the point goes one position further right. For example,
			// size 5 and decimal 2 put it after the sign and three digits.
			target.insert(digit+1, '.');
		}
		        
		return target.toString();
	}
	/**
	 * field를 unmarshal  처리중인 offset을 return하는 메소드 .<br>
	 * @return offset 현재 unmarshal 하고 있는 field의 index 
	 */
	public int getOffset() {
		return offset;
	}
	
	/**
	 * field를 unmarshal  처리중인 offset을 set 하는 메소드 .<br>
	 * @param offset
	 */
	public void setOffset(int offset) {
		// Moves the read cursor; the next field is read from this position.
		this.offset = offset;
	}
	/**
	 * field를 unmarshal 처리중인 byte[] source를 return하는 메소드 .<br>
	 * @return source field 를 unmarshal 처리중인 source
	 */
	public byte[] getSource() {
		return source;
	}
	
	/**
	 * field를 unmarshal  처리중인 byte[] source를 set하는 메소드 .<br>
	 * @param source
	 */
	public void setSource(byte[] source) {
		// Replaces the buffer but keeps offset, so the caller must set a matching offset.
		this.source = source;
	}
}
