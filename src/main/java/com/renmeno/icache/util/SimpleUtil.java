/*
 * Static helpers shared by the cache code: hex and binary formatting, byte-array comparison, text
 * and byte stream I/O with charset and BOM handling, ${name} placeholder substitution, reflective
 * bean property access, file copying, date and timestamp strings, big-endian int and long packing,
 * delimiter splitting, MIME Q encoding of UTF-8 text and reflective instantiation. The methods
 * keep no state between calls. The only shared state is the compiled placeholder pattern, the
 * logger and a prototype Calendar that createCalendarInstance clones. The byte packers and stream
 * readers and writers all put the most significant byte first, so a value written by writeInt or
 * writeIntToBytes reads back through readInt or getIntFromBytes.
 */
package com.renmeno.icache.util;

import com.renmeno.icache.exception.ICacheException;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInput;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.channels.FileChannel;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.Adler32;
import java.util.zip.CheckedInputStream;
import java.util.zip.Checksum;

/*
 * Simple utility functions.
 */
public class SimpleUtil {

    /**
     * Each helper guards its FINEST logging with isLoggable, so the message strings are only built
     * when that level is enabled.
     */
    private static final Logger logger =
	Logger.getLogger("com.renmeno.icache.util");

    /**
     * Chunk size for every buffer and buffered wrapper created in this class.
     */
    private static final int BUFFER_SIZE = 8192;

    /**
     * Matches ${name} where the name starts with a letter; group 1 captures the name without the
     * braces, and the reluctant quantifier stops at the first closing brace.
     */
    private static final String VARIABLE_PATTERN_EXPR =
	"\\$\\{([\\p{Alpha}][\\p{Alnum}-_]*?)\\}";

    /**
     * Compiled once and shared; Pattern is immutable, and each call creates its own Matcher.
     */
    private static Pattern variablePattern =
        Pattern.compile(VARIABLE_PATTERN_EXPR);


    /**
     * Writes the low length*4 bits of value as hex digits, most significant first, filling the
     * array from the right. For example, value 0x2F with length 4 gives "002F", while 0x1234 with
     * length 2 gives "34" because higher digits are dropped. The shift is arithmetic, so for a
     * negative value every digit beyond bit 31 comes out as F.
     */
    public static char[] toHexString(int value,
                                     int length,
                                     boolean upper) {
        char[] string = new char[length];
        for (int i = 0; i < length; i++) {
            int n = value & 0xF;
            char c = '\000';
            switch(n) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                c = (char)(n + '0');
                break;

            case 10:
                c = (upper) ? 'A' : 'a';
                break;

            case 11:
                c = (upper) ? 'B' : 'b';
                break;

            case 12:
                c = (upper) ? 'C' : 'c';
                break;

            case 13:
                c = (upper) ? 'D' : 'd';
                break;

            case 14:
                c = (upper) ? 'E' : 'e';
                break;

            case 15:
                c = (upper) ? 'F' : 'f';
                break;
            }

            // Nibble i counted from the low end belongs i places from the end of the array.
            string[length - i - 1] = c;
            value >>= 4;
        }

        return string;
    }

    /**
     * Entry k has only bit k set; toBinaryString indexes it by bit position, which limits its
     * length to 32.
     */
    private final static int[] BINARY_SET_MASKS = {
        0x00000001,
        0x00000002,
        0x00000004,
        0x00000008,
        0x00000010,
        0x00000020,
        0x00000040,
        0x00000080,
        0x00000100,
        0x00000200,
        0x00000400,
        0x00000800,
        0x00001000,
        0x00002000,
        0x00004000,
        0x00008000,
        0x00010000,
        0x00020000,
        0x00040000,
        0x00080000,
        0x00100000,
        0x00200000,
        0x00400000,
        0x00800000,
        0x01000000,
        0x02000000,
        0x04000000,
        0x08000000,
        0x10000000,
        0x20000000,
        0x40000000,
        0x80000000
        };

    /**
     * Emits the low length bits, highest first: value 5 with length 4 gives "0101". A length above
     * 32 indexes past the mask table and throws ArrayIndexOutOfBoundsException.
     */
    public static char[] toBinaryString(int value, int length) {
        char[] string = new char[length];
        // shift counts down from length-1 while i counts up, so string[0] holds the highest
        // requested bit.
        for (int i = 0, shift = length - 1; i < length; i++, shift--) {
            string[i] = ((value & BINARY_SET_MASKS[shift]) == 0) ? '0' : '1';
        }
        return string;
    }


    /*
     * The arrays must have the same length.
     */
    public static boolean bytesEquals(byte[] b1, byte[] b2) {
        // Unlike nullableObjectEquals, two null arrays compare as unequal here.
        if ((b1 == null) || (b2 == null)) {
            return false;
        }
        if (b1.length != b2.length) {
            return false;
        }
        for (int i = b1.length - 1; i >= 0; i--) {
            if (b1[i] != b2[i]) {
                return false;
            }
        }
        return true;
    }


    /*
     * The arrays must have same lengths
     * between <code>offset</code> and <code>offset+length</code>.
     */
    public static boolean bytesEquals(byte[] b1, int b1Offset,
                                      byte[] b2, int b2Offset,
                                      int length) {
        if ((b1 == null) || (b2 == null)) {
            return false;
        }
        if (b1.length < length) {
            return false;
        }
        if (b2.length < length) {
            return false;
        }
        // The total array lengths are only checked against length; the bytes compared are the
        // length bytes starting at each side's own offset.
        for (int i = length - 1; i >= 0; i--) {
            if (b1[i + b1Offset] != b2[i + b2Offset]) {
                return false;
            }
        }
        return true;
    }


    /*
     * The arrays must have same lengths
     * between <code>offset</code> and <code>offset+length</code>.
     */
    public static boolean bytesEquals(ByteArray b1, ByteArray b2) {
        if ((b1 == null) || (b2 == null)) {
            return false;
        }
        // Only the windows given by each ByteArray's offset and length are compared, so the
        // backing arrays may differ in size.
        if (b1.getLength() != b2.getLength()) {
            return false;
        }
        byte[] b1Bytes = b1.getBytes();
        byte[] b2Bytes = b2.getBytes();
        for (int i = b1.getLength() - 1; i >= 0; i--) {
            if (b1Bytes[i + b1.getOffset()] != b2Bytes[i + b2.getOffset()]) {
                return false;
            }
        }
        return true;
    }


    /**
     * Two nulls are equal, null against non-null is not, and otherwise a.equals(b) decides.
     */
    public static boolean nullableObjectEquals(Object a,
                                               Object b) {
        if (a == null) {
            return b == null;
        } else {
            return a.equals(b);
        }
    }


    /**
     * Replaces the file's contents with text in the given charset; FileOutputStream truncates an
     * existing file before writing.
     */
    public static void writeTextFile(File file, String text, String encoding)
	throws IOException {
	if (logger.isLoggable(Level.FINEST)) {
	    logger.finest("writeTextFile(" +
			  "file - " + file + ", " +
			  "text - " + text + ", encoding - " + encoding + ")");
	}

	BufferedWriter out = null;

	// A null encoding falls back to the platform default taken from the file.encoding property.
	if (encoding == null) {
	    encoding = System.getProperty("file.encoding");
	}

	try {
	    out = new BufferedWriter
		(new OutputStreamWriter(new FileOutputStream(file), encoding),
		 BUFFER_SIZE);

	    out.write(text.toCharArray(), 0, text.length());
	    out.flush();

	} finally {
	    // The finally block closes the writer even when write throws, which also closes the
	    // underlying file stream.
	    if (out != null) {
		out.close();
	    }
	}
    }


    /**
     * Reads the whole file into a String decoded with encoding, or with the platform default when
     * encoding is null, in BUFFER_SIZE chunks.
     */
    public static String readTextFile(File file, String encoding)
	throws IOException {
	if (logger.isLoggable(Level.FINEST)) {
	    logger.finest("readTextFile(file - " + file +
			  ", encoding - " + encoding + ")");
	}

	StringBuilder text = new StringBuilder();
	char[] buffer = new char[BUFFER_SIZE];

	BufferedReader in = null;

	if (encoding == null) {
	    encoding = System.getProperty("file.encoding");
	}

	try {
	    in = new BufferedReader
		(new InputStreamReader(new FileInputStream(file), encoding),
		 BUFFER_SIZE);

	    int nRead = 0;
	    // Reader.read with a non-empty buffer blocks until it has some input, so the loop ends
	    // only on -1 at end of file.
	    while ((nRead = in.read(buffer, 0, buffer.length)) > 0) {
		text.append(buffer, 0, nRead);
	    }

	} finally {
	    if (in != null) {
		in.close();
	    }
	}

	return text.toString();
    }


    /**
     * Reads the whole stream and returns a two-element array: the decoded text at index 0 and the
     * charset name actually used at index 1. With a null encoding, a leading byte-order mark picks
     * the charset and is left out of the text: EF BB BF gives UTF8, FE FF gives UnicodeBig and FF
     * FE gives UnicodeLittle.
     */
    public static String[] readTextStream(InputStream stream, String encoding)
        throws IOException {

        if (logger.isLoggable(Level.FINEST)) {
            logger.finest("readTextStream(" +
                          "stream - " + stream + ", " +
                          "encoding - " + encoding + ")");
        }

        byte[] contents = readByteStream(stream);

        // Number of leading BOM bytes to leave out of the decoded text.
        int offset = 0;

        if (encoding == null) {
            // no encoding defined.
            // try to find out by looking at BOM
            if ((contents.length >= 3) &&
                (contents[0] == (byte) 0xEF) &&
                (contents[1] == (byte) 0xBB) &&
                (contents[2] == (byte) 0xBF)) {
                offset = 3;
                encoding = "UTF8";

            } else if ((contents.length >= 2) &&
                (contents[0] == (byte) 0xFE) &&
                (contents[1] == (byte) 0xFF)) {
                offset = 2;
                encoding = "UnicodeBig";

            } else if ((contents.length >= 2) &&
                (contents[0] == (byte) 0xFF) &&
                (contents[1] == (byte) 0xFE)) {
                offset = 2;
                encoding = "UnicodeLittle";

            } else {
                // No BOM, use default
                encoding = System.getProperty("file.encoding");
            }

        } else if (("UTF8".equalsIgnoreCase(encoding) ||
                "UTF-8".equalsIgnoreCase(encoding)) &&
            (contents.length >= 3) &&
            (contents[0] == (byte) 0xEF) &&
            (contents[1] == (byte) 0xBB) &&
            (contents[2] == (byte) 0xBF)) {
            // Known BOM missed
            offset = 3;
            // A caller-supplied UTF-8 name still has its BOM stripped and is returned as UTF8;
            // without a BOM, the caller's name is returned unchanged.
            encoding = "UTF8";
        }

        // Appends the first three bytes in hex, when there are that many, to show which BOM check
        // applied.
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest("readTextStream() found encoding as " + encoding +
                          ((contents.length < 3) ? "" :
                           Integer.toHexString(contents[0] & 0xFF) + " " +
                           Integer.toHexString(contents[1] & 0xFF) + " " +
                           Integer.toHexString(contents[2] & 0xFF)));
        }

        // Decoding starts after the BOM, so offset 3 decodes contents.length-3 bytes. An unknown
        // charset name makes this String constructor throw UnsupportedEncodingException, which is
        // an IOException.
        return new String[] {
            new String(contents, offset, contents.length - offset,
                       encoding),
            encoding };
    }


    /**
     * Reads to end of stream and returns every byte. Closing the BufferedInputStream wrapper in
     * the finally block also closes the caller's stream.
     */
    public static byte[] readByteStream(InputStream stream)
	throws IOException {
	if (logger.isLoggable(Level.FINEST)) {
	    logger.finest("readByteStream(stream - " + stream + ")");
	}

	ByteArrayOutputStream bout = new ByteArrayOutputStream();
	BufferedInputStream in = null;
	byte[] buffer = new byte[BUFFER_SIZE];
	
	try {
	    in = new BufferedInputStream(stream, BUFFER_SIZE);
	    
	    int n = 0;
	    // Only -1 ends the loop; a zero-length read writes nothing and the loop continues.
	    while ((n = in.read(buffer, 0, buffer.length)) >= 0) {
		bout.write(buffer, 0, n);
	    }
	    
	} finally {
	    if (in != null) {
		in.close();
	    }

	    // Closing a ByteArrayOutputStream has no effect, so toByteArray below still returns the
	    // collected bytes.
	    if (bout != null) {
		bout.close();
	    }
	}

	return bout.toByteArray();
    }


    /**
     * Copies is into os until end of stream; neither stream is closed.
     */
    public static void redirectStream(InputStream is, OutputStream os)
	throws IOException {
	byte[] buffer = new byte[BUFFER_SIZE];

	BufferedInputStream bin = new BufferedInputStream(is, BUFFER_SIZE);
	BufferedOutputStream bout = new BufferedOutputStream(os, BUFFER_SIZE);

	int n = 0;
	while ((n = bin.read(buffer, 0, buffer.length)) >= 0) {
	    bout.write(buffer, 0, n);
	}

	// The buffered wrapper is discarded on return, so this flush is what pushes its last partial
	// chunk into os.
	bout.flush();
    }


    /**
     * Copies at most size bytes and returns how many were copied, which is fewer if is ends first.
     * It reads is directly rather than through a BufferedInputStream, because such a wrapper could
     * pull bytes beyond size out of is and lose them. For example, size 10000 reads up to 8192
     * bytes and then up to 1808.
     */
    public static int redirectStream(InputStream is, 
				     OutputStream os, 
				     int size)
	throws IOException {
	byte[] buffer = new byte[BUFFER_SIZE];

	BufferedOutputStream bout = new BufferedOutputStream(os, BUFFER_SIZE);

	int n = 0;

	int left = size;
	// Each read asks for the smaller of the buffer size and the bytes still owed, so no more than
	// size bytes are taken from is.
	int toread = (buffer.length > left) ? left : buffer.length;

	// Testing left first avoids a read once the quota is met; a size of 0 copies nothing and
	// returns 0.
	while (left > 0 && (n = is.read(buffer, 0, toread)) >= 0) {
	    bout.write(buffer, 0, n);

	    left -= n;
	    toread = (buffer.length > left) ? left : buffer.length;
	}

	bout.flush();

	return size - left;
    }


    /**
     * Replaces each ${name} in contents with replaceMap's String value for that name. A name with
     * no entry is logged and its placeholder stays as written: appendReplacement is skipped for
     * it, so the next append or appendTail copies it through. For example, "a ${x} ${y}" with x
     * mapped to "1" and no y gives "a 1 ${y}". Values pass through appendReplacement, so a $ or
     * backslash in a value is read as a group reference or escape.
     */
    public static String applyVariablePattern(CharSequence contents,
					      HashMap replaceMap) {
	if (logger.isLoggable(Level.FINEST)) {
	    logger.finest("applyVariablePattern(" +
			  "contents - " + contents +
			  ", replaceMap - " + replaceMap + ")");
	}

	Matcher matcher = variablePattern.matcher(contents);
	// Leaves 1024 chars of headroom for values longer than their placeholders.
	StringBuffer buffer = new StringBuffer(contents.length() + 1024);

	int count = 0;
	while (matcher.find()) {
	    count++;
	    String variable = matcher.group(1);	    
	    String value = (String)replaceMap.get(variable);

            if (logger.isLoggable(Level.FINEST)) {
                logger.finest("variable - " + variable +
                              ", value - " + value);
            }

            if (value != null) {
	        matcher.appendReplacement(buffer, value);

            } else {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.warning("Cannot find value for variable - " + variable +
                                   " where replace map - " + replaceMap);
                }
            }
	}

	// When no placeholder was found, nothing was appended, so the input's String form is returned
	// directly.
	if (count > 0) {
	    matcher.appendTail(buffer);
	    return buffer.toString();

	} else {
	    return contents.toString();
	}
    }


    /**
     * Strips the ${ and } around each placeholder and keeps the name, so "${host}:${port}" becomes
     * "host:port".
     */
    public static String removeVariableSigns(CharSequence contents) {
	if (logger.isLoggable(Level.FINEST)) {
	    logger.finest("removeVariableSigns(contents - " + contents + ")");
	}

	Matcher matcher = variablePattern.matcher(contents);
	StringBuffer buffer = new StringBuffer(contents.length());

	int count = 0;
	while (matcher.find()) {
	    count++;
	    String variable = matcher.group(1);	    
	    matcher.appendReplacement(buffer, variable);
	}

	if (count > 0) {
	    matcher.appendTail(buffer);
	    return buffer.toString();

	} else {
	    return contents.toString();
	}
    }


    /**
     * Returns the distinct strings in sorted natural order as an Object[]. A null element makes
     * the TreeSet throw NullPointerException.
     */
    public static Object[] removeDuplicateArray(String[] array){
	Object[] removeArray = null;
	TreeSet ts = new TreeSet();
	Collections.addAll(ts,array);
	removeArray = ts.toArray();

	return removeArray;
    }


    /**
     * Reads the property through a public no-arg isName method, else getName; only the first char
     * is upper-cased, so "active" tries isActive and then getActive. Any failure to find isName
     * falls back to getName, and if that is also missing, its NoSuchMethodException reaches the
     * caller.
     */
    public static Object getBeanProperty(Object bean, String name)
	throws NoSuchMethodException, 
	       IllegalAccessException, 
	       InvocationTargetException {
	Method readMethod = null;
	Class beanClass = bean.getClass();

	String base = capitalize(name);

	try {
	    // for booleans, it should be 'is'.
	    readMethod = beanClass.getMethod("is" + base, (Class[])null);

	} catch (Exception getterExc) {
	    readMethod = beanClass.getMethod("get" + base, (Class[])null);
	}
	return readMethod.invoke(bean, (Object[])null);
    }


    /**
     * Calls the public setName method with value as its only argument. getMethod needs the
     * declared parameter type to be exactly value's runtime class, so an Integer value does not
     * find setCount(int) or setCount(Number). A null value throws NullPointerException;
     * setNullableBeanProperty covers that case. Returns the setter's result, which is null for a
     * void setter.
     */
    public static Object setBeanProperty(Object bean, String name, Object value)
        throws NoSuchMethodException,
               IllegalAccessException,
               InvocationTargetException {
        Method writeMethod = null;
        Class beanClass = bean.getClass();

        String base = capitalize(name);

        writeMethod = beanClass.getMethod("set" + base, value.getClass());

        return writeMethod.invoke(bean, value);
    }


    /**
     * Works like setBeanProperty, but the parameter type comes from valueClazz, so value may be
     * null or a subtype.
     */
    public static Object setNullableBeanProperty(Object bean, String name, 
						 Object value, Class valueClazz)
        throws NoSuchMethodException,
               IllegalAccessException,
               InvocationTargetException {
        Method writeMethod = null;
        Class beanClass = bean.getClass();

        String base = capitalize(name);

        writeMethod = beanClass.getMethod("set" + base, valueClazz);

        return writeMethod.invoke(bean, value);
    }


    /**
     * Follows a dotted path one getter at a time: "address.city" calls getAddress (or isAddress)
     * on bean, then getCity on the result. A null value part-way along the path throws
     * NullPointerException at the next step.
     */
    public static Object getMultiLeveledBeanProperty(Object bean, 
						     String name)
        throws NoSuchMethodException,
               IllegalAccessException,
               InvocationTargetException {

        String[] parts = split(name, '.');

        Object currentBean = bean;
        for (int i = 0; i < parts.length; i++) {
            currentBean = getBeanProperty(currentBean, parts[i]);
        }

	return currentBean;
    }

    /**
     * Upper-cases only the first char, so "url" becomes "Url"; an empty string is returned as it
     * is.
     */
    private static String capitalize(String s) {
	if (s.length() == 0) {
	    return s;
	}
	char[] chars= s.toCharArray();
	chars[0] = Character.toUpperCase(chars[0]);
	return new String(chars);
    }


    /**
     * Copies src over dest and cuts dest to the size of src. It tries a FileChannel transfer
     * first. An IOException whose message starts with "Invalid argument" is retried with buffered
     * streams, and any other IOException is rethrown.
     */
    public static void filecopy(File src, File dest) throws IOException {
	try {
	    filecopyChannelTransfer(src, dest);
	} catch (IOException e) {
	    if (e.getMessage().startsWith("Invalid argument")) {
		if (logger.isLoggable(Level.WARNING)) {
		    logger.warning("FileChannel.transferTo(" +
				   "src - " + src.getAbsolutePath() + ", " +
				   "dest - " + dest.getAbsolutePath() + ") "+ 
				   "failed. Retrying using buffered stream...");
		}
		filecopyBuffered(src, dest);
	    } else {
		throw e;
	    }
	}
    }


    private static void filecopyChannelTransfer(File src, File dest) 
	throws IOException {

    	long now = System.currentTimeMillis();

	FileInputStream fin = null;
	RandomAccessFile raf = null;
	FileChannel channel1 = null;
	FileChannel channel2 = null;

        try {
	    long fileSize = 0, offset = 0, left = 0;
	    long xfered = 0;

            fin = new FileInputStream(src);
            channel1 = fin.getChannel();
            fileSize = channel1.size();

	    // Mode "rw" opens an existing file without truncating it, which is why the truncate below
	    // is needed.
	    raf = new RandomAccessFile(dest, "rw");
	    channel2 = raf.getChannel();

            // transferTo may move fewer bytes than requested, so the loop advances offset by each
            // returned count until the whole size has been sent.
            for (left = fileSize; left > 0; left -= xfered) {
                xfered = channel1.transferTo(offset, left, channel2);
                offset += xfered;
            }
            // Removes old bytes beyond fileSize when dest was longer than src.
            channel2.truncate(fileSize);
        } finally {
            if (channel1 != null) {
                channel1.close();
            }
            if (channel2 != null) {
                channel2.close();
            }
            if (fin != null) {
                fin.close();
            }
            if (raf != null) {
                raf.close();
            }
        }

	if (logger.isLoggable(Level.FINEST)) {
	    logger.finest("filecopy channel transfer from " + 
			  src.getAbsolutePath() + " to " +
			  dest.getAbsolutePath() + " took " + 
			  (System.currentTimeMillis() - now) + " (ms)");
	}
    }


    /**
     * Byte-stream fallback for filecopy. It writes through a RandomAccessFile and then sets the
     * file length to the final write position, so a longer old dest is trimmed.
     */
    private static void filecopyBuffered(File src, File dest) 
	throws IOException {
	byte[] buffer = new byte[BUFFER_SIZE];

    	long now = System.currentTimeMillis();

        BufferedInputStream in = null;
	RandomAccessFile raf = null;

        try {
            in = new BufferedInputStream(new FileInputStream(src), 
					 BUFFER_SIZE);

	    raf = new RandomAccessFile(dest, "rw");

	    int n = 0;
	    while ((n = in.read(buffer, 0, buffer.length)) >= 0) {
		raf.write(buffer, 0, n);
	    }
	    raf.setLength(raf.getFilePointer());

        } finally {
            if (in != null) {
                in.close();
            }
	    if (raf != null) {
		raf.close();
	    }
        }

	if (logger.isLoggable(Level.FINEST)) {
	    logger.finest("filecopy buffered from " + 
			  src.getAbsolutePath() + " to " +
			  dest.getAbsolutePath() + " took " + 
			  (System.currentTimeMillis() - now) + " (ms)");
	}
    }


    /**
     * Formats the date as yyyy-MM-dd in the default time zone; getYear counts from 1900 and
     * getMonth from 0, hence the two offsets.
     */
    public static String getDateString(Date date) {
        StringBuilder buffer = new StringBuilder(10);
        return buffer.append(1900 + date.getYear()).append('-'). //yyyy-MM-dd
            append(makeZeroPrependDigit(1 + date.getMonth(), 2)).append('-').
            append(makeZeroPrependDigit(date.getDate(), 2)).toString();
    }

    /**
     * Left-pads the decimal form with zeros to digit chars: 7 with 2 gives "07". Longer values are
     * not cut, so 123 with 2 stays "123".
     */
    private static StringBuilder makeZeroPrependDigit(int value, int digit) {
        StringBuilder buffer = new StringBuilder(digit);

        String stringValue = String.valueOf(value);
        for (int i = digit - stringValue.length(); i > 0; i--) {
            buffer.append('0');
        }
        buffer.append(stringValue);
        return buffer;
    }


    /**
     * Formats the current date in the same yyyy-MM-dd form.
     */
    public static String getDateString() {
       return getDateString(new Date());
    }


    /**
     * Formats yyyy-MM-dd HH:mm:ss. followed by getTime()%1000 without padding, so 5 ms gives ".5"
     * and 250 ms gives ".250". getTimestampDate parses that trailing number back as milliseconds.
     */
    public static String getTimestampString(Date date) {
        StringBuilder buffer = new StringBuilder(23);
        return buffer.append(1900 + date.getYear()).append('-'). //yyyy-MM-dd
            append(makeZeroPrependDigit(1 + date.getMonth(), 2)).append('-').
            append(makeZeroPrependDigit(date.getDate(), 2)).append(' ').
            append(makeZeroPrependDigit(date.getHours(), 2)).append(':').
            append(makeZeroPrependDigit(date.getMinutes(), 2)).append(':').
            append(makeZeroPrependDigit(date.getSeconds(), 2)).append('.').
            append(date.getTime() % 1000).toString();
    }


    /**
     * Parses fixed positions: year 0-3, month 5-6, day 8-9, hour 11-12, minute 14-15, second
     * 17-18, and milliseconds from index 20 to the end. The separator chars are not checked.
     * Strings shorter than 20 chars are rejected before parsing. The calendar is lenient by
     * default, so out-of-range fields roll over instead of failing.
     */
    public static Date getTimestampDate(String string) 
	throws ParseException {
        if (string.length() < 20) {
            throw new ParseException
		("the timestamp format should be yyyy-MM-dd HH:mm:ss.S", 0);
        }

	Calendar calendar = createCalendarInstance();

        try {
	    calendar.set
		(Integer.parseInt(string.substring(0, 4)), /* year */
		 Integer.parseInt(string.substring(5, 7)) - 1, /* month */
		 Integer.parseInt(string.substring(8, 10)), /* day */
		 Integer.parseInt(string.substring(11, 13)), /* hour */
		 Integer.parseInt(string.substring(14, 16)), /* minute */
		 Integer.parseInt(string.substring(17, 19))); /* second */
            // Sets the milliseconds separately because the six-argument set leaves them at the
            // prototype's value.
            calendar.set(Calendar.MILLISECOND, 
			 Integer.parseInt(string.substring(20)));

        } catch (NumberFormatException e) {
            throw new ParseException(e.getMessage(), 0);

        } catch (Throwable t) {
            // Any other failure is also reported as ParseException, so callers handle a single
            // exception type.
            throw new ParseException(t.getMessage(), 0);
        }

	return calendar.getTime();
    }


    /**
     * Non-positive ticks map to null. Together with getLongFromTimestamp, a null becomes -1 and
     * then null again.
     */
    public static Timestamp getTimestampFromLong(long tick) {
        if(tick <= 0) {
            return null;
        }
        return new Timestamp(tick);
    }


    public static long getLongFromTimestamp(Timestamp tstamp) {
        if(tstamp == null) {
            return -1;
        }
        return tstamp.getTime();
    }


    /**
     * Repeats read until size bytes have landed at bytes[offset...] or the stream ends, and
     * returns the count read. A result below size means end of stream was reached; a size of 0
     * returns 0.
     */
    public static int readn(InputStream is,
			    byte[] bytes,
			    int offset,
			    int size) throws IOException {
	int savedOffset = offset;
	int left = size;

	while (true) {
	    int nRead = is.read(bytes, offset, left);

	    // -1 means end of stream, which leaves the loop with whatever was gathered.
	    if (nRead >= 0) {
		offset += nRead;
		left -= nRead;

		if (left > 0) {
		    continue;
		}
	    }
	    
	    break;
	}

	return (offset - savedOffset);
    }


    /**
     * Uses the same loop as the InputStream version, over an ObjectInput.
     */
    public static int readn(ObjectInput is,
			    byte[] bytes,
			    int offset,
			    int size) throws IOException {
	int savedOffset = offset;
	int left = size;

	while (true) {
	    int nRead = is.read(bytes, offset, left);

	    if (nRead >= 0) {
		offset += nRead;
		left -= nRead;

		if (left > 0) {
		    continue;
		}
	    }
	    
	    break;
	}

	return (offset - savedOffset);
    }


    /**
     * Reads the stream to its end and returns its Adler-32 checksum; the stream is not closed.
     */
    public static long checksum(InputStream stream) 
	throws IOException {
	Checksum csum = new Adler32();
	InputStream in = new CheckedInputStream(stream, csum);
	byte[] buf = new byte[BUFFER_SIZE];
	while (in.read(buf) != -1);
	return csum.getValue();
    }


    /**
     * Counts two streams as equal when their Adler-32 checksums match, so neither is held in
     * memory, and different contents that happen to share a checksum also count as equal. Both
     * streams are read to the end. An IOException is logged and gives false.
     */
    public static boolean streamEquals(InputStream stream1,
				       InputStream stream2) {
	if ((stream1 == null) || (stream2 == null)) {
	    return false;
	}

	try {
	    if (checksum(stream1) != checksum(stream2)) {
		return false;
	    }

	} catch (IOException e) {
	    logger.log(Level.WARNING, 
		       "streamEquals : exception occurred.",
		       e);
	    return false;
	}

	return true;
    }


    /**
     * Replaces every occurrence literally, without regex, scanning left to right. Matches do not
     * overlap, so replacing "aa" with "b" in "aaa" gives "ba".
     */
    public static String replaceAll(String string, String from, String to) {
	StringBuilder buffer = new StringBuilder(string.length() + 10);

	int index = -1;
	int offset = 0;
	while ((index = string.indexOf(from, offset)) >= 0) {
	    buffer.append(string.substring(offset, index)).append(to);
	    // Resuming after the matched text means text inserted from to is never matched again.
	    offset = index + from.length();
	}
	buffer.append(string.substring(offset));
	return buffer.toString();
    }


    /**
     * Empty string array
     */
    public static final String[] STRING_ARRAY_TYPE =
	new String[0];


    /**
     * Splits on ch and keeps empty pieces before and between delimiters, but not a trailing empty
     * one: "a..b" gives [a, , b], ".a" gives [, a] and "a." gives [a]. When no piece is non-empty,
     * as with "" or "..", the shared empty STRING_ARRAY_TYPE is returned.
     */
    public static String[] split(String text, char ch) {
	ArrayList list = new ArrayList();
	// Becomes true once any non-empty piece is seen, and decides between returning the list and
	// returning the empty array.
	boolean valid = false;
	StringBuilder current = new StringBuilder();

	for (int i = 0; i < text.length(); i++) {
	    char c = text.charAt(i);
	    if (c == ch) {
		if (current.length() > 0) {
		    list.add(current.toString());
		    valid = true;
		} else {
		    list.add("");
		}
		current.setLength(0);
	    } else {
		current.append(c);
	    }
	}
	if (current.length() > 0) {
	    list.add(current.toString());
	    valid = true;
	}
	if (!valid) {
	    return STRING_ARRAY_TYPE;
	} else {
	    return (String[])list.toArray(new String[list.size()]);
	}
    }


    /**
     * Splits on ch and drops every empty piece: "..a..b." gives [a, b]. A new array is returned
     * each time, even when it is empty.
     */
    public static String[] splitNonemptyStrings(String text, char ch) {
	ArrayList<String> list = new ArrayList<String>();
	StringBuilder current = new StringBuilder();

	for (int i = 0; i < text.length(); i++) {
	    char c = text.charAt(i);
	    if (c == ch) {
		if (current.length() > 0) {
		    list.add(current.toString());
		}
		current.setLength(0);
	    } else {
		current.append(c);
	    }
	}
	if (current.length() > 0) {
	    list.add(current.toString());
	}

	return list.toArray(new String[list.size()]);
    }


    /**
     * Splits only at the first maxPart-1 delimiters; later delimiters stay inside the last piece.
     * For "a:b:c" with maxPart 2, the first ':' makes delimMet 1 and ends "a", and the second
     * makes delimMet 2 and is appended, giving [a, b:c]. A trailing empty piece is dropped, and a
     * maxPart of 1 or less returns the whole text as one piece.
     */
    public static String[] split(String text, char ch, int maxPart) {
	ArrayList list = new ArrayList();
	int delimMet = 0;
	StringBuilder current = new StringBuilder();

	for (int i = 0; i < text.length(); i++) {
	    char c = text.charAt(i);
	    if (c == ch) {
		if (++delimMet >= maxPart) {
		    current.append(c);
		} else {
		    if (current.length() > 0) {
			list.add(current.toString());
		    } else {
			list.add("");
		    }
		    current.setLength(0);
		}
	    } else {
		current.append(c);
	    }
	}
	if (current.length() > 0) {
	    list.add(current.toString());
	}

	return (String[])list.toArray(new String[list.size()]);
    }


    /**
     * Header of a MIME encoded-word in the utf-8 charset with Q encoding.
     */
    private static final String Q_HEADER = "=?utf-8?q?";
    private static final String Q_FOOTER = "?=";
    /**
     * Separates encoded-words with CRLF followed by a space, so the header continues on the next
     * line.
     */
    private static final String Q_SEPARATOR = "\r\n ";

    /**
     * The 12 chars taken by the header and footer together.
     */
    private static final int Q_MIN_LEN =
        Q_HEADER.length() + Q_FOOTER.length();

    /**
     * Length cap for one encoded-word, including its header and footer.
     */
    private static final int Q_MAX_LEN = 75;
    

    /**
     * Encodes the UTF-8 bytes of message as one or more Q encoded-words, starting a new word
     * whenever the next code point would push the current one past the cap. For example, "é"
     * (U+00E9) becomes =?utf-8?q?=C3=A9?=. An empty message is returned as it is.
     */
    public static String encodeByQ(String message) {
	if (message.length() == 0) {
	    return message;
	}

        StringBuilder buffer = new StringBuilder(Q_HEADER);
        int lineStartOffset = buffer.length();

        for (int charIndex = 0; charIndex < message.length(); charIndex++) {
            // At a high surrogate, codePointAt returns the whole supplementary code point; the
            // 4-byte branch then skips the low surrogate.
            int c = message.codePointAt(charIndex);
            // UTF-8 byte count of this code point: up to 127 takes 1 byte, up to 2047 takes 2, up
            // to 65535 takes 3, and a supplementary code point takes 4.
            int byteLength = (c <= 127) ? 1 :
                (c <= 2047) ? 2 : (c <= 0xFFFF) ? 3 : 4;

            // Adds the chars written since this word's header, the next code point's byte count
            // and the footer length, and compares the sum with 75 minus 12, which is 63.
            if ((buffer.length() - lineStartOffset + byteLength + Q_FOOTER.length())
                > Q_MAX_LEN - Q_MIN_LEN) {
                // over the limit, make new one
                buffer.append(Q_FOOTER).append(Q_SEPARATOR).append(Q_HEADER);
                lineStartOffset = buffer.length();
            }
            // UTF-8 layout: the lead byte holds the high bits behind 0xC0, 0xE0 or 0xF0, and each
            // continuation byte holds 6 bits behind 0x80.
            if (c <= 127) {
                encodeByteByQ(buffer, (byte) c);
            } else if (c <= 2047) {
                encodeByteByQ(buffer, (byte) (0xC0 | 0x1F & c >> 6));
                encodeByteByQ(buffer, (byte) (0x80 | 0x3F & c));
            } else if (c <= 0xFFFF) {
                encodeByteByQ(buffer, (byte) (0xE0 | 0x0F & c >> 12));
                encodeByteByQ(buffer, (byte) (0x80 | 0x3F & c >> 6));
                encodeByteByQ(buffer, (byte) (0x80 | 0x3F & c));
            } else {
                encodeByteByQ(buffer, (byte) (0xF0 | 0x07 & c >> 18));
                encodeByteByQ(buffer, (byte) (0x80 | 0x3F & c >> 12));
                encodeByteByQ(buffer, (byte) (0x80 | 0x3F & c >> 6));
                encodeByteByQ(buffer, (byte) (0x80 | 0x3F & c));
                // Skips the low surrogate, which is already part of c.
                charIndex++;
            }
        }

        return buffer.append(Q_FOOTER).toString();
    }


    /**
     * Escapes a byte as =XX in uppercase hex unless it is printable ASCII other than =, ? and _,
     * so a space becomes =20.
     */
    private static void encodeByteByQ(StringBuilder buffer, byte b) {
        int n = b & 0xFF;
        // byte is signed, so 0x80 to 0xFF are negative and take this branch through b <= 32; b >=
        // 127 only catches 0x7F.
        if (b <= 32 || b >= 127) { // invisible or non-ascii characters
            buffer.append('=').append(toHexString(n, 2, true));
        } else {
            switch (n) {
            case '=':
            case '?':
            case '_':
                buffer.append('=').append(toHexString(n, 2, true));
                break;
            default:
                buffer.append((char) n);
                break;
            }
        }
    }


    /**
     * Prototype built once at class load with the default time zone and locale; callers get
     * clones, so none of them share a mutable Calendar.
     */
    private static Calendar ANY_CALENDAR = Calendar.getInstance();


    /**
     * The clone keeps the prototype's fields, including its time from class load, so callers must
     * set every field they rely on.
     */
    public static Calendar createCalendarInstance() {
	return (Calendar)ANY_CALENDAR.clone();
    }


    /**
     * Big-endian: bytes[offset] is the most significant byte, and four bytes are needed from
     * offset. Masking each shifted byte undoes sign extension: byte 0xFF becomes int -1 and would
     * otherwise set all the higher bits. For example, {00, 00, 01, 02} gives 258.
     */
    public static int getIntFromBytes(byte[] bytes, int offset) {
	int value = 0;

        value |= (((int)bytes[offset++] << 24) & 0xFF000000);
        value |= (((int)bytes[offset++] << 16) & 0x00FF0000);
        value |= (((int)bytes[offset++] << 8) & 0x0000FF00);
        value |= (((int)bytes[offset]) & 0x000000FF);

	return value;
    }


    /**
     * Inverse of getIntFromBytes; the byte cast keeps the low 8 bits, so the sign fill from the
     * arithmetic shift does not matter.
     */
    public static void writeIntToBytes(byte[] bytes, int offset, int value) {
        bytes[offset++] = (byte)((value & 0xFF000000) >> 24);
        bytes[offset++] = (byte)((value & 0x00FF0000) >> 16);
        bytes[offset++] = (byte)((value & 0x0000FF00) >> 8);
        bytes[offset]   = (byte)(value & 0x000000FF);
    }


    /**
     * Same big-endian layout as getIntFromBytes, over eight bytes.
     */
    public static long getLongFromBytes(byte[] bytes, int offset) {
	long value = 0;

        value |= (((long) bytes[offset++] << 56) & 0xFF00000000000000L);
        value |= (((long) bytes[offset++] << 48) & 0x00FF000000000000L);
        value |= (((long) bytes[offset++] << 40) & 0x0000FF0000000000L);
        value |= (((long) bytes[offset++] << 32) & 0x000000FF00000000L);
        value |= (((long) bytes[offset++] << 24) & 0x00000000FF000000L);
        value |= (((long) bytes[offset++] << 16) & 0x0000000000FF0000L);
        value |= (((long) bytes[offset++] << 8) & 0x000000000000FF00L);
        value |= (((long) bytes[offset]) & 0x00000000000000FFL);

	return value;
    }


    /**
     * Inverse of getLongFromBytes, most significant byte first.
     */
    public static void writeLongToBytes(byte[] bytes, int offset, long value) {
        bytes[offset++] = (byte)(0xFF & ((value & 0xFF00000000000000L) >> 56));
        bytes[offset++] = (byte)(0xFF & ((value & 0x00FF000000000000L) >> 48));
        bytes[offset++] = (byte)(0xFF & ((value & 0x0000FF0000000000L) >> 40));
        bytes[offset++] = (byte)(0xFF & ((value & 0x000000FF00000000L) >> 32));
        bytes[offset++] = (byte)(0xFF & ((value & 0x00000000FF000000L) >> 24));
        bytes[offset++] = (byte)(0xFF & ((value & 0x0000000000FF0000L) >> 16));
        bytes[offset++] = (byte)(0xFF & ((value & 0x000000000000FF00L) >> 8));
        bytes[offset]   = (byte)(0xFF & (value & 0x00000000000000FFL));
    }


    /**
     * Reads four bytes most significant first; the counterpart of writeInt.
     */
    public static int readInt(InputStream in)
	throws IOException {	
	int value = 0;

        value |= ((in.read() << 24) & 0xFF000000);
        value |= ((in.read() << 16) & 0x00FF0000);
        value |= ((in.read() << 8) & 0x0000FF00);
        value |= ((in.read()) & 0x000000FF);

	return value;
    }


     /**
      * Reads eight bytes most significant first; the counterpart of writeLong.
      */
     public static long readLong(InputStream in)
	throws IOException {	
	long value = 0;

        value |= (((long) in.read() << 56) & 0xFF00000000000000L);
        value |= (((long) in.read() << 48) & 0x00FF000000000000L);
        value |= (((long) in.read() << 40) & 0x0000FF0000000000L);
        value |= (((long) in.read() << 32) & 0x000000FF00000000L);
        value |= (((long) in.read() << 24) & 0x00000000FF000000L);
        value |= (((long) in.read() << 16) & 0x0000000000FF0000L);
        value |= (((long) in.read() << 8) & 0x000000000000FF00L);
        value |= (((long) in.read()) & 0x00000000000000FFL);
	
	return value;
    }


    /**
     * OutputStream.write(int) keeps only the low 8 bits, so sign bits from the shift are dropped.
     */
    public static void writeInt(OutputStream out, int value)
	throws IOException {
        out.write((value & 0xFF000000) >> 24);
        out.write((value & 0x00FF0000) >> 16);
        out.write((value & 0x0000FF00) >> 8);
        out.write(value & 0x000000FF);
    }
  

    /**
     * Writes eight bytes, most significant first.
     */
    public static void writeLong(OutputStream out, long value)
	throws IOException {
        out.write((int)(0xFF & ((value & 0xFF00000000000000L) >> 56)));
        out.write((int)(0xFF & ((value & 0x00FF000000000000L) >> 48)));
	out.write((int)(0xFF & ((value & 0x0000FF0000000000L) >> 40)));
        out.write((int)(0xFF & ((value & 0x000000FF00000000L) >> 32)));
        out.write((int)(0xFF & ((value & 0x00000000FF000000L) >> 24)));
        out.write((int)(0xFF & ((value & 0x0000000000FF0000L) >> 16)));
        out.write((int)(0xFF & ((value & 0x000000000000FF00L) >> 8)));
        out.write((int)(0xFF & (value & 0x00000000000000FFL)));
    }


    /**
     * Writes only the ByteArray's window of its backing array.
     */
    public static void write(OutputStream out, ByteArray byteArray) 
	throws IOException {
	out.write(byteArray.getBytes(), 
		  byteArray.getOffset(), 
		  byteArray.getLength());
    }


    /**
     * Stores each char as one byte at bytes[offset+i], so the array must hold offset plus the text
     * length. Returns false at the first char above 255, with the earlier chars already written.
     */
    public static boolean copyAsciiToBytes(byte[] bytes, int offset, 
					   String text) {
	for (int i = 0; i < text.length(); i++) {
	    char ch = text.charAt(i);
	    if (ch > 255) {
		return false;
	    }
	    bytes[offset + i] = (byte)ch;
	}
	return true;
    }


    /**
     * Applies the same one-byte-per-char rule to a stream; on false, the chars before the rejected
     * one have already been written.
     */
    public static boolean writeAsciiText(OutputStream out, String text) 
	throws IOException {
	for (int i = 0; i < text.length(); i++) {
	    char ch = text.charAt(i);
	    if (ch > 255) {
		return false;
	    }
	    out.write((byte)ch);
	}
	return true;
    }


    /**
     * Writes each UTF-16 char as two bytes, high byte first, with no BOM or length prefix;
     * readUnicodeText reverses this given the char count.
     */
    public static void writeUnicodeText(OutputStream out, 
					String text) 
	throws IOException {
	for (int i = 0; i < text.length(); i++) {
	    char ch = text.charAt(i);
	    out.write((ch & 0x0000FF00) >> 8);
	    out.write(ch & 0x000000FF);
	}
    }


    /**
     * Joins the elements' toString forms with "\n" after each one, including the last.
     */
    public static String printStackTrace(StackTraceElement[] stackTraceElements) {
        StringBuilder stackTrace = new StringBuilder();
        for (StackTraceElement element : stackTraceElements) {
            stackTrace.append(element).append("\n");
        }
        return stackTrace.toString();
    }


    /**
     * Reads length bytes and turns each into a char from 0 to 255, reversing writeAsciiText; the
     * caller supplies the count.
     */
    public static String readAsciiText(InputStream in, 
				       int length) 
	throws IOException {
	char[] chars = new char[length];
	for (int i = 0; i < length; i++) {
	    chars[i] = (char)in.read();
	}
	return new String(chars);
    }
    
    /**
     * Returns true when Double.parseDouble accepts the text, which includes forms such as " 1e3 ",
     * "NaN" and "0x1p3". A null argument throws NullPointerException, which is not caught here.
     */
    public static boolean isNumber(String strNum) {
        boolean ret = true;
        try {
            Double.parseDouble(strNum);   
        } catch (NumberFormatException e) {
            ret = false;
        }
        return ret; 
    }


    /**
     * Rebuilds length chars from high-then-low byte pairs, as written by writeUnicodeText.
     */
    public static String readUnicodeText(InputStream in, 
					 int length) 
	throws IOException {
	char[] chars = new char[length];
	for (int i = 0; i < length; i++) {
	    char ch = 0;

	    ch |= (in.read() << 8 & 0x0000FF00);
	    ch |= (in.read() & 0x000000FF);

	    chars[i] = ch;
	}
	return new String(chars);
    }


    /**
     * Reads a zero-terminated string from offset, limited to maxLength bytes and decoded with the
     * platform default charset. A maxLength of 0, or a limit that reaches the end of the array,
     * means the rest of the array. For example, {'a', 'b', 0, 'c'} with offset 0 and maxLength 0
     * gives "ab".
     */
    public static String getStringFromBytes(byte[] bytes, 
                                            int offset, 
                                            int maxLength) {
	// clamp the length to the bytes remaining after offset
	if ((maxLength == 0) || ((offset + maxLength) >= bytes.length)) {
	    maxLength = bytes.length - offset;
	}

	// The first zero byte ends the string; without one, all maxLength bytes are decoded.
	for (int i = 0; i < maxLength; i++) {
	    if (bytes[i + offset] == 0) {
		return new String(bytes, offset, i);
	    }
	}

	return new String(bytes, offset, maxLength);
    }


    /**
     * Copies value's bytes in the default charset to offset, stopping at maxLength bytes or the
     * end of the array, then writes a zero terminator if room remains. The terminator goes at
     * offset+i, so when value fills maxLength it lands just after the field. A null value writes
     * only the zero.
     */
    public static void writeStringToBytes(byte[] bytes, 
                                          int offset, 
                                          int maxLength, 
                                          String value) {
	if (value == null) {
	    if (offset < bytes.length) {
		bytes[offset] = 0;
	    }
	    return;
	}

	byte[] valueBytes = value.getBytes();
	int i = 0;
	while ((i < valueBytes.length) && 
	       ((offset + i) != bytes.length) &&
	       (i < maxLength)) {
	    bytes[offset + i] = valueBytes[i];
	    i++;
	}

	if ((offset + i) < bytes.length) {
	    bytes[offset + i] = 0;
	}
    }


    /**
     * Creates a new instance of the class.
     *
     * @param className the name of the class
     *
     * @return the created instance
     *
     * @throws ICacheException 
     */
    public static Object createNewInstance(String className) 
	throws ICacheException {
	try {
	    // Loads and initializes className through this class's loader and calls its public no-arg
	    // constructor. Lookup, instantiation and access failures come back wrapped in
	    // ICacheException.
	    Class clazz = 
		Class.forName(className, true, SimpleUtil.class.getClassLoader());
	    return clazz.newInstance();

	} catch (ClassNotFoundException e) {
	    throw new ICacheException(e);

	} catch (InstantiationException e) {
	    throw new ICacheException(e);

	} catch (IllegalAccessException e) {
	    throw new ICacheException(e);
	}
    }


    /**
     * Creates a new instance of the class.
     *
     * @param cl the classloader
     * @param className the name of the class
     *
     * @return the created instance
     *
     * @throws ICacheException 
     */
    public static Object createNewInstance(ClassLoader cl, String className) 
	throws ICacheException {
	try {
	    // Same as the single-argument version, but loads the class through the caller's loader.
	    Class clazz = Class.forName(className, true, cl);
	    return clazz.newInstance();

	} catch (ClassNotFoundException e) {
	    throw new ICacheException(e);

	} catch (InstantiationException e) {
	    throw new ICacheException(e);

	} catch (IllegalAccessException e) {
	    throw new ICacheException(e);
	}
    }


    /**
     * Tells whether method may throw t as it is. Runtime exceptions and errors are always allowed;
     * a checked exception is allowed only if its class is one of method's declared exception types
     * or a subclass of one.
     */
    public static boolean isThrowAllowedException(Method method, Throwable t) {
        if (t instanceof RuntimeException) {
            return true;
        }

        if (t instanceof Error) {
            return true;
        }

        Class[] declaredExceptions = method.getExceptionTypes();
        for (int i = 0; i < declaredExceptions.length; i++) {
            if (declaredExceptions[i].isAssignableFrom(t.getClass())) {
                return true;
            }
        }

        return false;
    }

}
