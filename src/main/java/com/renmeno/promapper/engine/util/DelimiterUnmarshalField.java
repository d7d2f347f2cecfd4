/*
 * Reads typed values one after another from a byte stream in which each field ends with a
 * caller-given delimiter or with a line break. Every field getter pulls one field's raw bytes
 * through internal. That method consumes the stream through the terminator and returns the bytes
 * with the delimiter on the end. The getter then trims those delimiter bytes, stores the running
 * byte count on the Message, and converts what is left into text, a date, a binary, packed or
 * zoned number, or another value. All getters share one stream position, so fields must be read in
 * record order. The lastField and middleField flags carry line-break state from one call to the
 * next, and the overloads taking lastField set the one-shot flag for the final field of a line.
 */
package com.renmeno.promapper.engine.util;

import com.renmeno.promapper.engine.base.Message;
import com.renmeno.promapper.engine.conversion.HostCodeConversion;
import com.renmeno.promapper.engine.conversion.UnixCodeConversion;
import com.renmeno.promapper.engine.exception.UnmarshallException;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * An instance holds a stream position, a byte counter and line-break flags, so concurrent calls on
 * one instance would interleave reads on the shared stream and flags.
 */
public class DelimiterUnmarshalField extends AbstractUnmarshalField {

    /**
     * Running count of bytes taken from bin, starting at the constructor value. internal adds one
     * for every byte it reads, including skipped carriage returns and delimiter bytes, and the
     * include and struct readers add whatever Message.unmarshal returns. Each getter copies the
     * count to the Message after reading.
     */
    private int offset;
    /**
     * One-shot switch set by the overloads that take a lastField argument. internal reads in its
     * last-field mode and then clears it, so it affects only the next call to internal.
     */
    private boolean lastField = false;
    /**
     * Becomes true after a field is read in ordinary mode and false again after a last-field read.
     * In ordinary mode it makes a line break at the start of a field return null, and in
     * last-field mode it lets a line break end the field.
     */
    private boolean middleField = false;
    
    /**
     * Package-private source shared by every getter and passed on to Message.unmarshal; nothing in
     * this class closes it.
     */
    InputStream bin;
    
    /**
     * Wraps the whole array; reading starts at its first byte with the counter at zero.
     */
    public DelimiterUnmarshalField(byte source[]) {
        bin = new ByteArrayInputStream(source);
        offset = 0;
    }
    
    /**
     * The offset only seeds the counter, because the stream still starts at source[0]. It is a
     * base that later reads add to, not a position that is skipped to.
     */
    public DelimiterUnmarshalField(byte source[], int offset) {
        bin = new ByteArrayInputStream(source);
        this.offset = offset;
    }
    
    /**
     * The caller keeps ownership of the stream, and reads continue from wherever it is currently
     * positioned.
     */
    public DelimiterUnmarshalField(InputStream input, int offset) {
        bin = input;
        this.offset = offset;
    }
    
    /**
     * Hands the shared stream to the nested Message, which reads directly from it. The count
     * returned by unmarshal is added to offset and the sum is stored on that message, so the next
     * field read here continues right after what the nested message consumed.
     */
    public void getIncludeField(Message message, DataObject dataObj) throws Exception {
        offset += message.unmarshal(bin, 0, dataObj);
        message.setOffset(offset);
    }
    
    /**
     * Performs the same steps as getIncludeField.
     */
    public void getStructStartField(Message message, DataObject dataObj) throws Exception {
        offset += message.unmarshal(bin, 0, dataObj);
        message.setOffset(offset);
    }
    
    /**
     * Decodes the bytes from getByteArrayField, where any Unix character conversion has already
     * been applied. It uses the message's encoding, or the platform default charset when that
     * encoding is null or empty.
     */
    public String getStringField(Message message, String delim, int decimal, boolean point, boolean sign, int encodeOption) throws Exception {
        String retVal = null;
        byte[] tempTarget = getByteArrayField(message, delim, decimal, point, sign, encodeOption);
        
        // An empty field gives null rather than an empty string.
        if(tempTarget == null || tempTarget.length == 0) {
            return null;
        }
        if(message.getEncoding() == null || message.getEncoding().length() == 0) {
            retVal = new String(tempTarget);
        } else {
            retVal = new String(tempTarget, message.getEncoding());
        }
        return retVal;
    }
    
    /**
     * Sets the instance flag and then delegates; internal clears the flag, so only this one field
     * is read in last-field mode. Every other overload taking lastField works the same way.
     */
    public String getStringField(Message message, String delim, int decimal, boolean point, boolean sign, int encodeOption, boolean lastField) throws Exception {
    	this.lastField = lastField;
        return getStringField(message, delim, decimal, point, sign, encodeOption);
    }
    
    /**
     * With a pattern, the text is parsed by SimpleDateFormat in the default locale and time zone.
     * That format is lenient by default, and parse(String) may stop before trailing text. Without
     * a pattern, the text must be a decimal count of milliseconds since the epoch, so "0" gives
     * the epoch start.
     */
    public Date getDateField(Message message, String pattern, String delim, int decimal, boolean point, boolean sign, int encodeOption) throws Exception {
        Object obj = null;
        byte[] tempTarget = getByteArrayField(message, delim, decimal,  point, sign, encodeOption);
        
        // The text is decoded with the default charset, not the message encoding, and only an
        // empty field returns null here.
        if(new String(tempTarget) == null || "".equals(new String(tempTarget))) {
            return null;
        }
        
        try {
            if(pattern != null) {
                SimpleDateFormat df = new SimpleDateFormat(pattern);
                obj = df.parse(new String(tempTarget));
            } else {
                obj = new Date(Long.parseLong(new String(tempTarget)));
            }
        } catch(Exception e) {
            // Any parse failure is rethrown as a plain Exception, with the original exception kept
            // as the cause.
            throw new Exception("in data : [" + tempTarget + "]", e);
        }
        return (Date)obj;
    }
    
    public Date getDateField(Message message, String pattern, String delim, int decimal, boolean point, boolean sign, int encodeOption, boolean lastField) throws Exception {
    	this.lastField = lastField;
    	return getDateField(message, pattern, delim, decimal, point, sign, encodeOption);
    }
    
    /**
     * Follows the same rules as getDateField. The pattern path parses to a Date and keeps only its
     * millisecond value, so no sub-millisecond part is ever set.
     */
    public Timestamp getTimestampField(Message message, String pattern, String delim, int decimal, boolean point, boolean sign, int encodeOption) throws Exception {
        Object obj = null;
        byte[] tempTarget = getByteArrayField(message, delim, decimal,  point, sign, encodeOption);
        
        if(new String(tempTarget) == null || "".equals(new String(tempTarget))) {
            return null;
        }
        
        try {
            if(pattern != null) {
                SimpleDateFormat df = new SimpleDateFormat(pattern);
                obj = new Timestamp(df.parse(new String(tempTarget)).getTime());
            } else {
                obj = new Timestamp(Long.parseLong(new String(tempTarget)));
            }
        } catch(Exception e) {
            throw new Exception("in data : [" + tempTarget + "]", e);
        }
        return (Timestamp)obj;
    }
    
    /**
     * Declared to return Date, but the value is the Timestamp or null produced by the other
     * overload, so callers must cast to reach Timestamp methods.
     */
    public Date getTimestampField(Message message, String pattern, String delim, int decimal, boolean point, boolean sign, int encodeOption, boolean lastField) throws Exception {
    	this.lastField = lastField;
    	return getTimestampField(message, pattern, delim, decimal, point, sign, encodeOption);
    }
    
    /**
     * Returns the first char of the field, decoded with the default charset. A null array gives
     * the zero char, but an empty field reaches charAt(0), which throws
     * StringIndexOutOfBoundsException; that exception is wrapped in a plain Exception.
     */
    public char getCharField(Message message, String delim, int decimal, boolean point, boolean sign, int encodeOption) throws Exception {
        char retVal;
        byte[] tempTarget = getByteArrayField(message, delim, decimal, point, sign, encodeOption);
        
        if(tempTarget == null) {
            return 0;
        }
        try {
            retVal = new String(tempTarget).charAt(0);
        } catch(Exception e) {
            throw new Exception("in data : [" + tempTarget + "] index : 0", e);
        }
        return retVal;
    }
    
    public char getCharField(Message message, String delim, int decimal, boolean point, boolean sign, int encodeOption, boolean lastField) throws Exception {
    	this.lastField = lastField;
    	return getCharField(message, delim, decimal, point, sign, encodeOption);
    }
    
    /**
     * Compares the bytes after any character conversion. Only a field made of exactly these four
     * bytes returns true, and any other content, including an empty field, returns false rather
     * than raising an error.
     */
    @Override
    public boolean getBooleanField(Message message, String delim, int decimal, boolean point, boolean sign, int encodeOption) throws Exception {
        byte[] tempTarget = getByteArrayField(message, delim, decimal, point, sign, encodeOption);
        
        if(tempTarget == null) {
            return false;
        }
        
        if(tempTarget.length == 4 &&
           tempTarget[0] == (byte)0x74 &&
           tempTarget[1] == (byte)0x72 &&
           tempTarget[2] == (byte)0x75 &&
           tempTarget[3] == (byte)0x65) {
            return true;
        }
        return false;
    }
    
    public boolean getBooleanField(Message message, String delim, int decimal, boolean point, boolean sign, int encodeOption, boolean lastField) throws Exception {
        this.lastField = lastField;
        return getBooleanField(message, delim, decimal, point, sign, encodeOption);
    }
    
    /**
     * Returns the first byte after conversion and ignores any further bytes. An empty field has no
     * element 0, so the access throws ArrayIndexOutOfBoundsException without the wrapping that the
     * parsing getters add.
     */
    public byte getByteField(Message message, String delim, int decimal, boolean point, boolean sign, int encodeOption) throws Exception {
        byte[] tempTarget = getByteArrayField(message, delim, decimal, point, sign, encodeOption);
        if(tempTarget == null) {
            return 0;
        }
        return tempTarget[0];
    }
    
    public byte getByteField(Message message, String delim, int decimal, boolean point, boolean sign, int encodeOption, boolean lastField) throws Exception {
    	this.lastField = lastField;
    	return getByteField(message, delim, decimal, point, sign, encodeOption);
    }
    
    /**
     * Core raw read behind the text, date, char, boolean and byte getters. internal returns the
     * consumed bytes ending in the delimiter, and null from it means a line break started a field
     * in ordinary mode, which is reported as a missing delimiter.
     */
    public byte[] getByteArrayField(Message message, String delim, int decimal, boolean point, boolean sign, int encodeOption) throws Exception {
        int size       = 0;
        byte[] result = internal(bin, delim.getBytes(), delim.getBytes().length);
        
        if(result == null) {
        	 throw new UnmarshallException("delimiter is missing : " + delim);
        }
        
        // At this point offset already includes the delimiter and any skipped carriage returns.
        message.setOffset(offset);
        // The delimiter length is its byte count under the default charset. For example, delimiter
        // "|" and consumed bytes "AB|" give size 3 - 1 = 2, so "AB" is copied. The clamp keeps a
        // short result from producing a negative array size.
        size = result.length - delim.getBytes().length;
        if(size < 0) {
        	size = 0;
        }
        byte tempSource[] = new byte[size];
        System.arraycopy(result, 0, tempSource, 0, size);
        
        byte tempTarget[] = null;
        // Option 0 always keeps the bytes as read. Every other value, including 1 and any unknown
        // code, goes through a UnixCodeConversion routine, but only when the message's conversion
        // type is 1; otherwise the bytes pass through unchanged. Options 5 and 6 call the same
        // routine.
        switch(encodeOption) {
        case 0:
            tempTarget = tempSource;
            break;
        case 2:
            tempTarget = (message.getConversionType() == 1) ? UnixCodeConversion.KoreanConversion(tempSource) : tempSource;
            break;
        case 3:
            tempTarget = (message.getConversionType() == 1) ? UnixCodeConversion.KoreanNodelConversion(tempSource) : tempSource;
            break;
        case 4:
            tempTarget = (message.getConversionType() == 1) ? UnixCodeConversion.KoreanSpaceConversion(tempSource) : tempSource;
            break;
        case 5:
            tempTarget = (message.getConversionType() == 1) ? UnixCodeConversion.SingleByteConversion(tempSource) : tempSource;
            break;
        case 6:
            tempTarget = (message.getConversionType() == 1) ? UnixCodeConversion.SingleByteConversion(tempSource) : tempSource;        
            break;
        default:
            tempTarget = (message.getConversionType() == 1) ? UnixCodeConversion.CharConversion(tempSource) : tempSource;
            break;
        }
        return tempTarget;
    }
    
    public byte[] getByteArrayField(Message message, String delim, int decimal, boolean point, boolean sign, int encodeOption, boolean lastField) throws Exception {
    	this.lastField = lastField;
    	return getByteArrayField(message, delim, decimal, point, sign, encodeOption);
    }
    
    /**
     * The encode option picks the wire format. 7 means binary through getCompField, returned
     * directly with no text step. 8 means packed through getComp3Field, 9 means zoned through
     * getUnpackedDecimalField, and any other value means text through getNumericStringField. The
     * numeric getters below use the same dispatch and cleanup and differ only in the parse target
     * and in how they handle null.
     */
    public long getLongField(Message message, String delim, int decimal, boolean point, boolean sign, int encodeOption) throws Exception {
        String result = null;
        
        switch(encodeOption) {
        case 7:
            return getCompField(message, delim, decimal, point, sign);
        case 8:
            result = getComp3Field(message, delim, decimal, point, sign);
            break;
        case 9:
            result = getUnpackedDecimalField(message, delim, decimal, point, sign);
            break;
        default:
            result = getNumericStringField(message, delim, decimal, point, sign, encodeOption);
        } 
        
        try {
            // An empty field comes back as null and is read as 0 for primitive results, while the
            // boxed getters return null instead.
            if(result == null) {
                result = "0";
            }
            // Only a trailing point is dropped, so "123." becomes "123". A value with fraction
            // digits such as "123.45" still reaches Long.parseLong and fails.
            if(result.charAt(result.length()-1) == '.') {
                int index = result.lastIndexOf('.');
                result = result.substring(0, index);
            }
            // A leading '+' is removed before parsing and a leading '-' is kept, which gives a
            // negative result. Packed results always start with one of the two signs.
            if(result.charAt(0) != '+') {
                return Long.parseLong(result);
            } else {
                return Long.parseLong(result.substring(1));
            }
        } catch(Exception e) {
            // Parse and index failures are rethrown as a plain Exception carrying the text, with
            // the original exception kept as the cause.
            throw new Exception("in data : [" + result + "]", e);
        }
    }
    
    public long getLongField(Message message, String delim, int decimal, boolean point, boolean sign, int encodeOption, boolean lastField) throws Exception {
    	this.lastField = lastField;
    	return getLongField(message, delim, decimal, point, sign, encodeOption);
    }
    
    /**
     * The binary path narrows the long by cast and keeps the low 16 bits, so 70000 becomes 4464
     * and a two-byte field 0xFF 0xFE, assembled as 65534, becomes -2. The text paths use
     * Short.parseShort, which throws outside -32768..32767 instead of wrapping.
     */
    public short getShortField(Message message, String delim, int decimal, boolean point, boolean sign, int encodeOption) throws Exception {
        String result = null;
        
        switch(encodeOption) {
        case 7:
            return (short) getCompField(message, delim, decimal, point, sign);
        case 8:
            result = getComp3Field(message, delim, decimal, point, sign);
            break;
        case 9:
            result = getUnpackedDecimalField(message, delim, decimal, point, sign);
            break;
        default:
            result = getNumericStringField(message, delim, decimal, point, sign, encodeOption);
        } 
        
        try {
            if(result == null) {
                result = "0";
            }
            if(result.charAt(result.length()-1) == '.') {
                int index = result.lastIndexOf('.');
                result = result.substring(0, index);
            }
            if(result.charAt(0) != '+') {
                return Short.parseShort(result);
            } else {
                return Short.parseShort(result.substring(1));
            }
        } catch(Exception e) {
            throw new Exception("in data : [" + result + "]", e);
        }
    }
    
    public short getShortField(Message message, String delim, int decimal, boolean point, boolean sign, int encodeOption, boolean lastField) throws Exception {
    	this.lastField = lastField;
    	return getShortField(message, delim, decimal, point, sign, encodeOption);
    }
    
    /**
     * The binary path keeps the low 32 bits by cast, so four 0xFF bytes assemble to 4294967295 and
     * become -1. On the text paths, a value outside the int range throws.
     */
    public int getIntField(Message message, String delim, int decimal, boolean point, boolean sign, int encodeOption) throws Exception {
        String result = null;
        
        switch(encodeOption) {
        case 7:
            return (int) getCompField(message, delim, decimal, point, sign);
        case 8:
            result = getComp3Field(message, delim, decimal, point, sign);
            break;
        case 9:
            result = getUnpackedDecimalField(message, delim, decimal, point, sign);
            break;
        default:
            result = getNumericStringField(message, delim, decimal, point, sign, encodeOption);
        } 
        
        try {
            if(result == null) {
                result = "0";
            }
            if(result.charAt(result.length()-1) == '.') {
                int index = result.lastIndexOf('.');
                result = result.substring(0, index);
            }
            if(result.charAt(0) != '+') {
                return Integer.parseInt(result);
            } else {
                return Integer.parseInt(result.substring(1));
            }
        } catch(Exception e) {
            throw new Exception("in data : [" + result + "]", e);
        }
    }
    
    public int getIntField(Message message, String delim, int decimal, boolean point, boolean sign, int encodeOption, boolean lastField) throws Exception {
    	this.lastField = lastField;
    	return getIntField(message, delim, decimal, point, sign, encodeOption);
    }
    
    /**
     * Text such as "123.45" parses directly into a float. On the binary path the long is converted
     * to float, which loses precision above 2^24, so 16777217 becomes 16777216.
     */
    public float getFloatField(Message message, String delim, int decimal, boolean point, boolean sign, int encodeOption) throws Exception {
        String result = null;
        
        switch(encodeOption) {
        case 7:
            return (float) getCompField(message, delim, decimal, point, sign);
        case 8:
            result = getComp3Field(message, delim, decimal, point, sign);
            break;
        case 9:
            result = getUnpackedDecimalField(message, delim, decimal, point, sign);
            break;
        default:
            result = getNumericStringField(message, delim, decimal, point, sign, encodeOption);
        } 
        
        try {
            if(result == null) {
                result = "0";
            }
            if(result.charAt(result.length()-1) == '.') {
                int index = result.lastIndexOf('.');
                result = result.substring(0, index);
            }
            if(result.charAt(0) != '+') {
                return Float.parseFloat(result);
            } else {
                return Float.parseFloat(result.substring(1));
            }
        } catch(Exception e) {
            throw new Exception("in data : [" + result + "]", e);
        }
    }
    
    public float getFloatField(Message message, String delim, int decimal, boolean point, boolean sign, int encodeOption, boolean lastField) throws Exception {
    	this.lastField = lastField;
    	return getFloatField(message, delim, decimal, point, sign, encodeOption);
    }
    
    /**
     * Text parses as a double. A binary long converts exactly up to 2^53 in magnitude and is
     * rounded beyond that.
     */
    public double getDoubleField(Message message, String delim, int decimal, boolean point, boolean sign, int encodeOption) throws Exception {
        String result = null;
        
        switch(encodeOption) {
        case 7:
            return (double) getCompField(message, delim, decimal, point, sign);
        case 8:
            result = getComp3Field(message, delim, decimal, point, sign);
            break;
        case 9:
            result = getUnpackedDecimalField(message, delim, decimal, point, sign);
            break;
        default:
            result = getNumericStringField(message, delim, decimal, point, sign, encodeOption);
        } 
        
        try {
            if(result == null) {
                result = "0";
            }
            if(result.charAt(result.length()-1) == '.') {
                int index = result.lastIndexOf('.');
                result = result.substring(0, index);
            }
            if(result.charAt(0) != '+') {
                return Double.parseDouble(result);
            } else {
                return Double.parseDouble(result.substring(1));
            }
        } catch(Exception e) {
            throw new Exception("in data : [" + result + "]", e);
        }
    }
    
    public double getDoubleField(Message message, String delim, int decimal, boolean point, boolean sign, int encodeOption, boolean lastField) throws Exception {
    	this.lastField = lastField;
    	return getDoubleField(message, delim, decimal, point, sign, encodeOption);
    }
    
    /**
     * Boxed variant: an empty field gives null rather than 0. The binary path never gives null,
     * because getCompField returns 0 for an empty field.
     */
    public Short getShortObjectField(Message message, String delim, int decimal, boolean point, boolean sign, int encodeOption) throws Exception {
        String result = null;
        
        switch(encodeOption) {
        case 7:
            return new Short((short) getCompField(message, delim, decimal, point, sign));
        case 8:
            result = getComp3Field(message, delim, decimal, point, sign);
            break;
        case 9:
            result = getUnpackedDecimalField(message, delim, decimal, point, sign);
            break;
        default:
            result = getNumericStringField(message, delim, decimal, point, sign, encodeOption);
        } 
        
        try {
            if(result == null) {
                return null;
            }
            if(result.charAt(result.length()-1) == '.') {
                int index = result.lastIndexOf('.');
                result = result.substring(0, index);
            }
            if(result.charAt(0) != '+') {
                return new Short(result);
            } else {
                return new Short(result.substring(1));
            }
        } catch(Exception e) {
            throw new Exception("in data : [" + result + "]", e);
        }
    }
    
    public Short getShortObjectField(Message message, String delim, int decimal, boolean point, boolean sign, int encodeOption, boolean lastField) throws Exception {
    	this.lastField = lastField;
    	return getShortObjectField(message, delim, decimal, point, sign, encodeOption);
    }
    
    /**
     * Follows the rules of getShortObjectField, but the text is parsed as a 32-bit int and binary
     * values keep their low 32 bits.
     */
    public Integer getIntegerObjectField(Message message, String delim, int decimal, boolean point, boolean sign, int encodeOption) throws Exception {
        String result = null;
        
        switch(encodeOption) {
        case 7:
            return new Integer((int) getCompField(message, delim, decimal, point, sign));
        case 8:
            result = getComp3Field(message, delim, decimal, point, sign);
            break;
        case 9:
            result = getUnpackedDecimalField(message, delim, decimal, point, sign);
            break;
        default:
            result = getNumericStringField(message, delim, decimal, point, sign, encodeOption);
            break;
        } 
        
        try {
            if(result == null) {
                return null;
            }
            if(result.charAt(result.length()-1) == '.') {
                int index = result.lastIndexOf('.');
                result = result.substring(0, index);
            }
            if(result.charAt(0) != '+') {
                return new Integer(result);
            } else {
                return new Integer(result.substring(1));
            }
        } catch(Exception e) {
            throw new Exception("in data : [" + result + "]", e);
        }
    }
    
    public Integer getIntegerObjectField(Message message, String delim, int decimal, boolean point, boolean sign, int encodeOption, boolean lastField) throws Exception {
    	this.lastField = lastField;
    	return getIntegerObjectField(message, delim, decimal, point, sign, encodeOption);
    }
    
    /**
     * Follows the rules of getShortObjectField, except that the binary path returns the full long
     * value unchanged.
     */
    public Long getLongObjectField(Message message, String delim, int decimal, boolean point, boolean sign, int encodeOption) throws Exception {
        String result = null;
        
        switch(encodeOption) {
        case 7:
            return new Long(getCompField(message, delim, decimal, point, sign));
        case 8:
            result = getComp3Field(message, delim, decimal, point, sign);
            break;
        case 9:
            result = getUnpackedDecimalField(message, delim, decimal, point, sign);
            break;
        default:
            result = getNumericStringField(message, delim, decimal, point, sign, encodeOption);
        } 
        
        try {
            if(result == null) {
                return null;
            }
            if(result.charAt(result.length()-1) == '.') {
                int index = result.lastIndexOf('.');
                result = result.substring(0, index);
            }
            if(result.charAt(0) != '+') {
                return new Long(result);
            } else {
                return new Long(result.substring(1));
            }
        } catch(Exception e) {
            throw new Exception("in data : [" + result + "]", e);
        }
    }
    
    public Long getLongObjectField(Message message, String delim, int decimal, boolean point, boolean sign, int encodeOption, boolean lastField) throws Exception {
    	this.lastField = lastField;
    	return getLongObjectField(message, delim, decimal, point, sign, encodeOption);
    }
    
    /**
     * Boxed float: empty text gives null, and binary values are converted with the same precision
     * loss as getFloatField.
     */
    public Float getFloatObjectField(Message message, String delim, int decimal, boolean point, boolean sign, int encodeOption) throws Exception {
        String result = null;
        
        switch(encodeOption) {
        case 7:
            return new Float((float) getCompField(message, delim, decimal, point, sign));
        case 8:
            result = getComp3Field(message, delim, decimal, point, sign);
            break;
        case 9:
            result = getUnpackedDecimalField(message, delim, decimal, point, sign);
            break;
        default:
            result = getNumericStringField(message, delim, decimal, point, sign, encodeOption);
        } 
        
        try {
            if(result == null) {
                return null;
            }
            if(result.charAt(result.length()-1) == '.') {
                int index = result.lastIndexOf('.');
                result = result.substring(0, index);
            }
            if(result.charAt(0) != '+') {
                return new Float(result);
            } else {
                return new Float(result.substring(1));
            }
        } catch(Exception e) {
            throw new Exception("in data : [" + result + "]", e);
        }
    }
    
    public Float getFloatObjectField(Message message, String delim, int decimal, boolean point, boolean sign, int encodeOption, boolean lastField) throws Exception {
    	this.lastField = lastField;
    	return getFloatObjectField(message, delim, decimal, point, sign, encodeOption);
    }
    
    /**
     * Boxed double: empty text gives null, and binary values convert as in getDoubleField.
     */
    public Double getDoubleObjectField(Message message, String delim, int decimal, boolean point, boolean sign, int encodeOption) throws Exception {
        String result = null;
        
        switch(encodeOption) {
        case 7:
            return new Double((double) getCompField(message, delim, decimal, point, sign));
        case 8:
            result = getComp3Field(message, delim, decimal, point, sign);
            break;
        case 9:
            result = getUnpackedDecimalField(message, delim, decimal, point, sign);
            break;
        default:
            result = getNumericStringField(message, delim, decimal, point, sign, encodeOption);
        } 
        
        try {
            if(result == null) {
                return null;
            }
            if(result.charAt(result.length()-1) == '.') {
                int index = result.lastIndexOf('.');
                result = result.substring(0, index);
            }
            if(result.charAt(0) != '+') {
                return new Double(result);
            } else {
                return new Double(result.substring(1));
            }
        } catch(Exception e) {
            throw new Exception("in data : [" + result + "]", e);
        }
    }
    
    public Double getDoubleObjectField(Message message, String delim, int decimal, boolean point, boolean sign, int encodeOption, boolean lastField) throws Exception {
    	this.lastField = lastField;
    	return getDoubleObjectField(message, delim, decimal, point, sign, encodeOption);
    }
    
    /**
     * Text must be a whole number, so "12.34" throws a wrapped NumberFormatException. Binary
     * values convert exactly from the long.
     */
    public BigInteger getBigIntegerField(Message message, String delim, int decimal, boolean point, boolean sign, int encodeOption) throws Exception {
        String result = null;
        
        switch(encodeOption) {
        case 7:
            return BigInteger.valueOf(getCompField(message, delim, decimal, point, sign));
        case 8:
            result = getComp3Field(message, delim, decimal, point, sign);
            break;
        case 9:
            result = getUnpackedDecimalField(message, delim, decimal, point, sign);
            break;
        default:
            result = getNumericStringField(message, delim, decimal, point, sign, encodeOption);
        } 
        
        try {
            if(result == null) {
                return null;
            }
            if(result.charAt(result.length()-1) == '.') {
                int index = result.lastIndexOf('.');
                result = result.substring(0, index);
            }
            if(result.charAt(0) != '+') {
                return new BigInteger(result);
            } else {
                return new BigInteger(result.substring(1));
            }
        } catch(Exception e) {
            throw new Exception("in data : [" + result + "]", e);
        }
    }
    
    public BigInteger getBigIntegerField(Message message, String delim, int decimal, boolean point, boolean sign, int encodeOption, boolean lastField) throws Exception {
    	this.lastField = lastField;
    	return getBigIntegerField(message, delim, decimal, point, sign, encodeOption);
    }
    
    /**
     * The result keeps the scale of the text. "+123.45" gives 123.45 with scale 2, and "100."
     * gives 100 with scale 0 after the trailing point is dropped. Binary values get scale 0.
     */
    public BigDecimal getBigDecimalField(Message message, String delim, int decimal, boolean point, boolean sign, int encodeOption) throws Exception {
        String result = null;
        
        switch(encodeOption) {
        case 7:
            return BigDecimal.valueOf(getCompField(message, delim, decimal, point, sign));
        case 8:
            result = getComp3Field(message, delim, decimal, point, sign);
            break;
        case 9:
            result = getUnpackedDecimalField(message, delim, decimal, point, sign);
            break;
        default:
            result = getNumericStringField(message, delim, decimal, point, sign, encodeOption);
        	break;
        } 
        
        try {
            if(result == null) {
                return null;
            }
            if(result.charAt(result.length()-1) == '.') {
                int index = result.lastIndexOf('.');
                result = result.substring(0, index);
            }
            if(result.charAt(0) != '+') {
                return new BigDecimal(result);
            } else {
                return new BigDecimal(result.substring(1));
            }
        } catch(Exception e) {
            throw new Exception("in data : [" + result + "]", e);
        }
    }
    
    public BigDecimal getBigDecimalField(Message message, String delim, int decimal, boolean point, boolean sign, int encodeOption, boolean lastField) throws Exception {
    	this.lastField = lastField;
    	return getBigDecimalField(message, delim, decimal, point, sign, encodeOption);
    }
    
    /**
     * Returns the field as decimal text, inserting an implied point when needed. Here option 0
     * applies HostCodeConversion when the conversion type is 1, which is the reverse of
     * getByteArrayField, where option 0 skips conversion; other options get no conversion in this
     * method.
     */
    public String getNumericStringField(Message message, String delim, int decimal, boolean point, boolean sign, int encodeOption) throws Exception {
        int size       = 0;
        
        byte[] resultByte = internal(bin, delim.getBytes(), delim.getBytes().length);
        if(resultByte == null) {
            throw new UnmarshallException("delimiter is missing : " + delim);
        }
        
        message.setOffset(offset);
        size = resultByte.length - delim.getBytes().length;
        if(size < 0) {
            size = 0;
        }
        byte sourceByte[] = new byte[size];
        System.arraycopy(resultByte, 0, sourceByte, 0, size);        
       
        if(encodeOption == 0 && message.getConversionType() == 1) {
            sourceByte = HostCodeConversion.CharConversion(sourceByte);
        }
        
        // When the data carries its own point, or no decimals are expected, the text is decoded
        // with the message encoding (or the default charset) and returned as is, and an empty
        // field gives null.
        if(point || decimal <= 0) {
            String target = null;
            if(message.getEncoding() == null || message.getEncoding().length() == 0) {
                target = new String(sourceByte);
            } else {
                target = new String(sourceByte, message.getEncoding());
            }
            if(target.equals("")) {
                return null;
            } else {
                return target;
            }
        } else {
            StringBuffer target = new StringBuffer();
            if(size == 0) {
                return null;
            }
            // Implied-point path: field "12345" with decimal 2 gives digit 3 and "123.45", and
            // "-12345" gives "-123.45" because a sign byte counts among the integer bytes. Both
            // parts are split by byte count and decoded with the default charset. A decimal larger
            // than the byte count makes digit negative, and new String then throws an index
            // exception.
            int digit = size - decimal;
            target.append((new String(sourceByte, 0, digit)));
            target.append('.');
            target.append((new String(sourceByte, digit, decimal)));
            String result = target.toString();
            if(result.equals("")) {
                return null;
            }
            return result;
        }
    }
    
    public String getNumericStringField(Message message, String delim, int decimal, boolean point, boolean sign, int encodeOption, boolean lastField) throws Exception {
    	this.lastField = lastField;
    	return getNumericStringField(message, delim, decimal, point, sign, encodeOption);
    }
    
    /**
     * Reads a binary integer field whose width follows the field's byte count. Up to 2 bytes reads
     * 2, up to 4 reads 4, and up to 8 reads 8. An empty field, or one longer than 8 bytes, gives
     * 0.
     */
    public long getCompField(Message message, String delim, int decimal, boolean point, boolean sign) throws Exception {

        byte[] resultByte = internal(bin, delim.getBytes(), delim.getBytes().length);
        if(resultByte == null) {
            throw new UnmarshallException("delimiter is missing : " + delim);
        }
        
        message.setOffset(offset);
        int size = resultByte.length - delim.getBytes().length;
        // An empty field returns 0 before any byte is examined.
        if(size <= 0) {
            return 0;
        } 
        
        // Bytes are combined most significant first and masked with 0xff, so no sign extension
        // happens: 0x01 0x02 gives 258 and 0xFF 0xFE gives 65534, not -2. Only the 8-byte form can
        // come out negative, through its top bit.
        long target = 0;
        int pos = 0;
        if(size <= 2)           //2byte signed Short
        {
            target |= ((resultByte[pos++] & 0xffL) << 8);
            target |= (resultByte[pos++] & 0xffL);
        } 
        else if(size <= 4)      //4byte signed Int
        {
            target |= ((resultByte[pos++] & 0xffL) << 24);
            target |= ((resultByte[pos++] & 0xffL) << 16);
            target |= ((resultByte[pos++] & 0xffL) << 8);
            target |= (resultByte[pos++] & 0xffL);
        } 
        else if(size <= 8)      //8byte signed Long
        {
            target |= ((resultByte[pos++] & 0xffL) << 56);
            target |= ((resultByte[pos++] & 0xffL) << 48);
            target |= ((resultByte[pos++] & 0xffL) << 40);
            target |= ((resultByte[pos++] & 0xffL) << 32);
            target |= ((resultByte[pos++] & 0xffL) << 24);
            target |= ((resultByte[pos++] & 0xffL) << 16);
            target |= ((resultByte[pos++] & 0xffL) << 8);
            target |= (resultByte[pos++] & 0xffL);
        }
        
        return target;
    }
    
    /**
     * Decodes a packed field in which each byte holds two digit nibbles, except the last byte,
     * whose high nibble is the final digit and whose low nibble is the sign. The result is text
     * with a leading sign and, when decimal is positive, a point.
     */
    public String getComp3Field(Message message, String delim, int decimal, boolean point, boolean sign) throws Exception {
        byte[] resultByte = internal(bin, delim.getBytes(), delim.getBytes().length);
        if(resultByte == null) {
            throw new UnmarshallException("delimiter is missing : " + delim);
        }
        message.setOffset(offset);
        int size = resultByte.length - delim.getBytes().length;
        if(size < 0) {
            size = 0;
        }
        
        // size counts bytes here: all but the last hold two digits.
        int len = size - 1;
        
        StringBuffer target = new StringBuffer();
        
        int pos = 0;
        // Adding 0x30 turns nibbles 0 to 9 into the characters '0' to '9'. A nibble above 9
        // produces a non-digit character, which the numeric parsers then reject.
        for (int i = 0; i < len; i++) { 
            target.append((char)(((resultByte[pos] & 0xF0) >> 4) + 0x30));
            target.append((char)((resultByte[pos] & 0x0F) + 0x30));
            pos++;
        } 
        target.append((char)(((resultByte[pos] & 0xF0) >> 4) + 0x30));
        
        int signval = resultByte[pos] & 0x0F;
        pos++;
        
        // A sign nibble of 0x0C or 0x0F gives '+', and every other value gives '-'.
        if(signval == 0x0C || signval == 0x0F) {  
            target.insert(0, '+');
        } else {
            target.insert(0, '-');
        }
        // The point goes after 2 * size - 1 - decimal digits, one further for the sign at index 0.
        if(decimal > 0) {
            // Worked example: bytes 0x12 0x34 0x5C with decimal 2 give the digits "12345" and the
            // sign '+'. Then digit = 2*3-1-2 = 3, and the point goes in at index 4, giving
            // "+123.45".
            int digit = 2 * size - 1 - decimal;
            target.insert(digit + 1, '.');
        }
        
        return target.toString().toString();
    }
    
    /**
     * Decodes a zoned field with one character per byte. The high nibble of the last byte carries
     * the sign, and the result is text with a leading sign and an optional point.
     */
    public String getUnpackedDecimalField(Message message, String delim, int decimal, boolean point, boolean sign) throws Exception {
        byte[] resultByte = internal(bin, delim.getBytes(), delim.getBytes().length);
        if(resultByte == null) {
            throw new UnmarshallException("delimiter is missing : " + delim);
        }
        
        message.setOffset(offset);
        int size = resultByte.length - delim.getBytes().length;
        if(size < 0) {
            size = 0;
        }
        
        StringBuffer target = new StringBuffer();
        int pos = 0;
        // Each byte except the last becomes the character whose code is the byte value minus 0xc0,
        // so 0xF1 becomes code 0x31.
        for(int i = 0; i < size-1; i++) { 
            target.append((char)((resultByte[pos++] & 0xff) - 0xc0));
        } 
        
        // The last byte's high nibble selects both the sign and the amount subtracted. 0xf0 gives
        // '+' and subtracts 0xc0, 0xc0 gives '+' and subtracts 0x90, and 0xd0 gives '-' and
        // subtracts 0xa0. So 0xC5 and 0xD5 both yield code 0x35, the same as 0xF5. Any other
        // nibble adds neither a sign nor the last character.
        int signval = resultByte[pos] & 0xf0;
        if(signval == 0xf0) {
            target.insert(0,'+');
            target.append((char)((resultByte[pos] & 0xff) - 0xc0));
        } else if(signval == 0xc0) {
            target.insert(0,'+');
            target.append((char)((resultByte[pos] & 0xff) - 0x90));
        } else if(signval == 0xd0) {
            target.insert(0,'-');
            target.append((char)((resultByte[pos] & 0xff) - 0xa0));
        }
        pos++;
        // With five bytes, decimal 2 and a recognized sign, the text is a sign plus five
        // characters. digit = 3 puts the point at index 4, leaving three integer characters and
        // two fraction characters.
        if(decimal > 0) {
            int digit = size - decimal;
            target.insert(digit + 1, '.');
        }
        
        return target.toString().toString();
    }
    
    /**
     * Returns the running byte count, which is never reset between fields.
     */
    public int getOffset() {
        return offset;
    }
    
    /**
     * Changes only the counter and leaves the stream position untouched, so later counts continue
     * from the new value.
     */
    public void setOffset(int offset) {
        this.offset = offset;
    }
    
    /**
     * Reads one byte at a time until the delimiter is fully matched, a line break ends the field,
     * or the stream ends, counting each byte in offset. Every non-null return ends with the
     * delimiter bytes, whether they were matched in the data or appended at a line break or at end
     * of stream, which is why callers trim the delimiter length. Once a byte has been read, a
     * delimiter of at least one byte is required, because delimiterBytes[0] is indexed.
     */
    public byte [] internal(InputStream is, byte[]  delimiterBytes, int matchLim) throws IOException {
    	// Last-field mode: a line break ends the field only when no partial delimiter match is
    	// pending and an ordinary field has already been read on this line. Afterwards the mode
    	// resets both flags.
    	if (this.lastField) {
	    	int match = 0;
	        ByteArrayOutputStream bout = new ByteArrayOutputStream();
	        int i = -1;
	        while ((i = is.read()) != -1) {
	            offset++;
	            // carriage returns are skipped; a newline may end the field
	            if ( i == '\r' ) continue;
	            if ( i == '\n' ) {
	            	// With delimiter "|", middleField true and input "C\nD|", the result is "C|",
	            	// and the next read starts at "D". If middleField were false, the line break
	            	// would be dropped and the field would run on to "CD|".
	            	if (match == 0 && middleField) {
	            		for (int j = 0; j < matchLim; j++) {
	            			bout.write(delimiterBytes[j]);
	            		}
	            		this.lastField = false;
	            		this.middleField = false;
	            		return bout.toByteArray();
	            	}
	            } else {
	        	    bout.write(i);
	            }	        	
	            if((i != delimiterBytes[match])) {
	                match = 0;
	                continue;
	            }
	            else if ( i == '\n' || i == '\r' )
	            	bout.write(i);
	            if(++match == matchLim) {
	                break;
	            }
	        }
	        // At end of stream the delimiter is appended so that callers can trim uniformly. With
	        // nothing left to read, the result is just the delimiter, so the field is empty rather
	        // than missing.
	        if (i == -1) {
	        	for (int j = 0; j < matchLim; j++) {
            		bout.write(delimiterBytes[j]);
            	}
	        }
	        this.lastField = false;
    		this.middleField = false;
    		return bout.toByteArray();
    	} else {
    		int match = 0;
	        ByteArrayOutputStream bout = new ByteArrayOutputStream();
	        int i = -1;
	        // delimNotFounded stays true only until the first byte other than a carriage return is
	        // handled in this call, so it shows whether the field has seen any byte yet.
	        boolean delimNotFounded = true;
	        while ((i = is.read()) != -1) {
	            offset++;
	            // carriage returns are skipped; a newline may end the field
	            if ( i == '\r' ) continue;
	            if ( i == '\n' ) {
	            	// With delimiter "|", input "A\n" returns "A|". A line break as the first byte
	            	// after an earlier field returns null, which callers report as a missing
	            	// delimiter. Before any field on the line, when middleField is false, a
	            	// leading line break is dropped instead.
	            	if (match == 0 && !delimNotFounded) {
	            		for (int j = 0; j < matchLim; j++) {
	            			bout.write(delimiterBytes[j]);
	            		}
	            		this.middleField = true;
	            		return bout.toByteArray();
	            	} else if (match == 0 && delimNotFounded && middleField) {
	            		return null;
	            	}
	            } else {
	        	    bout.write(i);
	            }//end if
	            if (delimNotFounded) {
		            delimNotFounded = false;
	            }
	            if((i != delimiterBytes[match])) {
	                match = 0;
	                continue;
	            }
	            else if ( i == '\n' || i == '\r' )
	            	bout.write(i);
	            if(++match == matchLim) {
	                break;
	            }
	        }
	        if (i == -1) {
	        	for (int j = 0; j < matchLim; j++) {
            		bout.write(delimiterBytes[j]);
            	}
	        }
    		// Marks that an ordinary field has been read, which last-field mode needs before a
    		// line break can end the final field.
    		this.middleField = true;
            return bout.toByteArray();
    	}
    	
    }
}
