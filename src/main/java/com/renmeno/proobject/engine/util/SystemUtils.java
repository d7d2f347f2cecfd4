/*
 * Static helpers that build identifier strings, render text or bytes as hex dump lines, and find
 * or create an MBean server. The three ilog id methods and generateGUID share one SecureRandom.
 * The id methods also share a SimpleDateFormat and a DecimalFormat, and all three are synchronized
 * on the class. generateGUID computes the hex form of the local address once and reuses it on
 * later calls. Both textToHexa overloads write uppercase hex through appendHexa, while textToHex
 * and generateGUID use Integer.toHexString, so their digits are lowercase.
 */
package com.renmeno.proobject.engine.util;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import javax.management.JMException;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;

/* 자주 사용되는 시스템 라이브리들. */
public class SystemUtils {
	private static final DateFormat dateForm = new SimpleDateFormat(
			"yyyyMMddHHmmssSSS");
	/**
	 * Formats non-negative ints as at least four digits with leading zeros.
	 */
	private static final DecimalFormat dcForm = new DecimalFormat("0000");
	private static final SecureRandom seeder = new SecureRandom();
	private static String hexServerIP = null;
	private static boolean setGUIDGenerator = false;

	/**
     * ilogId 를 생성한다.
     * 현재 시간(밀리세컨드까지) + container id + 랜덤 값
     * container id 는 container 이름과 thread 이름을 가지고 조합을 한다.
	 */
    public static synchronized String generateIlogId() {
        // Identity hashes of the container name String object and the thread name object, not
        // their content hashes; equal names held in distinct String objects can give different
        // values.
        int container = System.identityHashCode(EnvProps.getContainerName());
        int thread = System.identityHashCode(Thread.currentThread().getName());
        int rand = seeder.nextInt(10000);

        StringBuilder sb = new StringBuilder();
        // The date part is always 17 digits. The shared SimpleDateFormat is not safe for
        // concurrent use, which is why these methods lock the class.
        sb.append(dateForm.format(new Date()));
        // 0x270f is 9999, and masking with it keeps the result within 0..9999 even for negative
        // hashes, so the "0000" pattern always yields four digits; the whole id is 17 + 4 + 4 = 25
        // characters.
        sb.append(dcForm.format((container ^ thread) & 0x270f));
        sb.append(dcForm.format(rand));
        return sb.toString();
    }

    /**
     * Same layout as generateIlogId, but the hashes are combined with AND.
     */
    public static synchronized String generateIlogIdThreadSafe() {
        int container = System.identityHashCode(EnvProps.getContainerName());
        int thread = System.identityHashCode(Thread.currentThread().getName());
        int rand = seeder.nextInt(10000);

        StringBuilder sb = new StringBuilder();
        sb.append(dateForm.format(new Date()));
        // The AND keeps only bits set in both hashes and in the 9999 mask, giving the same
        // four-digit range as the XOR form.
        sb.append(dcForm.format((container & thread) & 0x270f));
        sb.append(dcForm.format(rand));
        return sb.toString();
    }

    public static synchronized String generateIlogIdThreadSafe(String containerName) {
        // Uses the caller's container name instead of EnvProps; a null argument has identity hash
        // 0.
        int container = System.identityHashCode(containerName);
        int thread = System.identityHashCode(Thread.currentThread().getName());
        int rand = seeder.nextInt(10000);

        StringBuilder sb = new StringBuilder();
        sb.append(dateForm.format(new Date()));
        sb.append(dcForm.format((container & thread) & 0x270f));
        sb.append(dcForm.format(rand));
        return sb.toString();
    }
    /**
     * GUID를 생성한다.
     * 시간, 서버 IP, 객체의 hashcode, Random 값을 이용함.
     *
     * @returns String
	 */
    public static final String generateGUID(Object o) {
        StringBuilder ipAndHash = new StringBuilder( 16 );

        // The hex address is computed once and reused. If both lookups fail nothing is cached and
        // null is returned, so the next call tries again.
        if(hexServerIP == null)
        {
            InetAddress localHost = null;
            try
            {
                localHost = InetAddress.getLocalHost();
            }
            catch(UnknownHostException uhe)
            {
                try{
                    localHost = InetAddress.getByName("localhost");
                } catch(UnknownHostException e) {
                    e.printStackTrace();
                    return null;
                }
            }
            byte serverIP[] = localHost.getAddress();
            hexServerIP = hexFormat(getInt(serverIP), 8);
        }

        String hashcode = hexFormat(System.identityHashCode(o), 8);
        ipAndHash.append(hexServerIP);
        ipAndHash.append(hashcode);

        long timeNow = System.currentTimeMillis();
        // The int cast keeps the low 32 bits of the millisecond clock, so this field repeats about
        // every 49.7 days.
        int timeLow = (int)timeNow & 0xFFFFFFFF;

        int node = 0xFFFFFFFF;
        // generateGUID is not synchronized, so the shared SecureRandom is locked only for this
        // draw.
        synchronized(seeder) {
            node = seeder.nextInt();
        }

        // The result is 32 lowercase hex characters: time, address, identity hash of o, then
        // random, exactly 8 each, because an int has at most 8 hex digits and hexFormat pads
        // shorter ones.
        StringBuilder guid = new StringBuilder( 32 );
        guid.append(hexFormat(timeLow, 8));
        guid.append(ipAndHash.toString());
        guid.append(hexFormat(node, 8));

        return guid.toString();
    }

    public static int getInt(byte bytes[])
    {
        int value = 0;
        int shift = 24;
        // Combines bytes[0..3] big-endian into one int. The array must hold at least four
        // elements, and only the first four are read, so a 16-byte IPv6 address contributes just
        // its leading four bytes.
        for(int index = 0; shift >= 0; index++)
        {
            int unsignedByte = bytes[index] & 0xff;
            value += unsignedByte << shift;
            shift -= 8;
        }

        return value;
    }

    /**
     * Left-pads with zeros to length digits but never truncates. hexFormat(255, 8) is
     * "000000ff", and any negative int already has 8 digits.
     */
    public static String hexFormat(int value, int length)
    {
        // Integer.toHexString treats negatives as unsigned and gives lowercase digits, e.g. -1
        // gives "ffffffff".
        String hex = Integer.toHexString(value);
        return padHex(hex, length) + hex;
    }

    private static final char [] HEXA_CHARS = {
        '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
        'A', 'B', 'C', 'D', 'E', 'F'
    };

    private static final int nSizeOfIntByByte = (Integer.SIZE / 8);

    private static final int nSizePerLine = 16;

    private static final char CONTROL_CHARS_SHOWER = '.';

    private static final char TWO_BYTES_CHARS_SHOWER = '?';

    /**
     * Writes the low 8 bits of ch as two uppercase digits and drops higher bits, e.g. 0x1234 gives
     * "34" and 0x7 gives "07".
     */
    private static void appendHexa (StringBuilder buffer, int ch) {
        if (ch >= 0x10) {
            buffer.append(HEXA_CHARS[0xf & (ch >> 4)]);
            buffer.append(HEXA_CHARS[0xf & ch]);
        } else {
            buffer.append('0');
            buffer.append(HEXA_CHARS[0xf & ch]);
        }
    }

    /**
     * Dumps a string as lines made of an 8-digit address, up to 16 hex bytes with a space after
     * every fourth, and a text column between bars. A char of 256 or more counts as two bytes,
     * high byte first, e.g. U+AC00 gives "AC00"; smaller chars count as one. null or empty input
     * gives "".
     */
    public static String textToHexa(String str) {

        if(str == null)
            return "";

        if(str.length() <= 0)
            return "";

        // The main loop takes only 15 bytes, so the 16th slot can be handled apart, including a
        // two-byte char that straddles the line end.
        int nSizePerLoop = nSizePerLine - 1;

        StringReader reader = new StringReader(str);

        StringBuilder ret = new StringBuilder();
        // 0xAAAAAAAA  [0-F]2 [ ][0-F]{2} [ ][0-F]{2} [ ][0-F]{2} [ ][0-F]{2}<tab><tab>|[구분자][문자]{16}|\n
/*
		0123   4567089a   bcde   |0123456789abcdef|
		|        |            |    |                |
		0        9           26    39               56
		|        |            |                     |
		경계(0)  주소        Hexa경계(19)           문자경계(53)
*/
        StringBuilder hexPart = new StringBuilder();
        StringBuilder textPart = new StringBuilder();

        int readLength = 0, address = 0, ch = -1, printByte = 0;

        try {
            ch = reader.read();
        } catch (IOException e) {
        }
        // 2바이트 이상인 문자를 출력했는가??
        boolean bTwoBytes = false;

        // 16개 단위로 처리한다.
        while (ch >= 0) {
            // StringBuilder 초기화
            hexPart.delete(0, hexPart.capacity());
            // delete with an end past the length clears the whole builder.
            textPart.delete(0, textPart.capacity());

            // 주소 부분과 이후의 두 Space 까지 출력
            for (int i = (nSizeOfIntByByte - 1); i >= 0; --i)
            {// 0이 가장 좌측
                // Emits the address from its highest byte down, giving 8 hex digits. The address
                // advances by 16 per line even when a line held only 15 bytes.
                printByte = (address >> (i*Byte.SIZE));
                appendHexa(hexPart, printByte);
            }
            hexPart.append("  ");

            // Hexa 및 문자 출력
            // Hexa 글자 19까지, 문자 글자 : 53으로 고정하자.
            readLength = 0;
            try {
                while (readLength < nSizePerLoop && ch >= 0) {
                    // A wide char read at readLength 14 pushes the count to 16 here, because the
                    // loop test runs only before each char.
                    if (ch >= 256) {
                        appendHexa(hexPart, (ch >> 8));
                        if ((++readLength & 3) == 0)
                            hexPart.append(' ');
                        appendHexa(hexPart, ch);
                        if ((++readLength & 3) == 0)
                            hexPart.append(' ');
                        // 2바이트 문자
                        textPart.append((char)ch);// 일단 출력해 보자.
                    }
                    else if (ch > 31) {
                        ++ readLength;
                        appendHexa(hexPart, ch);
                        if ((readLength & 3) == 0)
                            hexPart.append(' ');

                        // 2바이트 문자의 뒷글자 건너 뛰기
                        if (bTwoBytes) {
                            // bTwoBytes is true only for the first char of a line that carries the
                            // low byte of a char split at the previous line end, so its text slot
                            // shows '?'.
                            textPart.append(TWO_BYTES_CHARS_SHOWER);
                            bTwoBytes = false;
                        }
                        else {
                            textPart.append((char)ch);
                        }
                    }
                    else {
                        ++readLength;
                        appendHexa(hexPart, ch);
                        if ((readLength & 3) == 0)
                            hexPart.append(' ');

                        // 2바이트 문자의 뒷글자 건너 뛰기
                        if (bTwoBytes) {
                            textPart.append(TWO_BYTES_CHARS_SHOWER);
                            bTwoBytes = false;
                        }
                        else {
                            textPart.append(CONTROL_CHARS_SHOWER);
                        }
                    }

                    ch = reader.read();
                    // 2바이트 문자가 가장 오른쪽에 있었으나, 비교 기준은 상관없는듯...
                    bTwoBytes = false;
                }

                // At end of input the remaining columns up to 16 are padded with blanks, keeping
                // the closing bar aligned with full lines.
                if (ch < 0) {
                    // 남은 부분 채워야 하는 듯.
                    while (readLength < nSizePerLine) {
                        hexPart.append("  ");
                        if ((readLength & 3) == 0)
                            hexPart.append(' ');
                        textPart.append(" ");
                        ++readLength;
                    }
                    hexPart.append(' ');
                }
                else {
                    // 바이트가 straddle 되는지. 즉, 2바이트 중에 앞부분을 출력할지 ??
                    if (readLength == nSizePerLoop) {
                        // The high byte fills the 16th slot now. ch is reduced to the low byte,
                        // which opens the next line and is shown there as '?' through bTwoBytes.
                        if (ch >= 256) {// 2바이트 문자.
                            // 1바이트
                            appendHexa(hexPart, (ch >> 8));
                            hexPart.append(" ");
                            ++readLength;
                            textPart.append('?');
                            ch = ch & 0xff;
                            bTwoBytes = true;
                        }
                        else if (ch > 31) {// 문자인 경우만. 글자도, 특수 문자도 모두 출력
                            appendHexa(hexPart, ch);
                            readLength++;
                            hexPart.append(" "); // 해당 줄의 구분자를 해주기 위해 버려둠.
                            textPart.append((char)ch);
                            ch = reader.read();
                        }
                        else {// ctrl character 인 경우만.
                            appendHexa(hexPart, ch);
                            readLength++;
                            textPart.append('.');
                            ch = reader.read();
                        }
                    }
                }
            } catch (IOException e) {
            }

            // 다음 블럭 처리를 위한 초기화 작업
            address += nSizePerLine;

            hexPart.append("     |");
            textPart.append("|\n");
            ret.append(hexPart);
            ret.append(textPart);

        }

        // For example "AB" gives one line starting "00000000  4142" and ending with "|AB", 14
        // spaces and "|\n".
        return ret.toString();
    }
    /**
      * 흔히 볼 수 있는 hexa 파일 출력 포맷을 반환.
      * cat -v 나 od -x 등의 명령이 출력하는 포맷이다.
      *
      *        +-------+-------+-------+-------+     +---+
      *        |  1234 |  1234 |  1234 |  1234 | ... |1234|
      * +------+-------+-------+-------+-------+     +---+
      * |0x0000|abcdabcd|abcdabcd|abcdabcd|abcdabcd|     | ...
      * |0x0000|dcbadcba|dcbadcba|dcbadcba|dcbadcba|     |
      * ......
      *
      * 출력 가능한 1바이트 데이터는 그대로 텍스트로 출력하고,
      * 그 외의 바이트는 '.' 으로 출력한다.
      *
      * @param data
      * @return
      */
     public static String textToHexa(byte[] data)
     {
             // null or empty input returns "" without even the header line.
             if(data == null)
                     return "";

             if(data.length <= 0)
                     return "";

             ByteArrayInputStream reader = new ByteArrayInputStream(data);

             StringBuilder ret = new StringBuilder();
             // 0xAAAAAAAA  [0-F]{2} [ ][0-F]{2} [ ][0-F]{2} [ ][0-F]{2} [ ][0-F]{2}<tab><tab>|[구분자][문자]{16}|\n
    /*
            0123   4567089a   bcde       |0123456789abcdef|
            |        |                   |                |
            0        9                   24               42
            |        |                   |                |
            경계(0)  주소            Hexa경계(44)     문자경계(60)
    */
            StringBuilder hexPart = new StringBuilder();
             StringBuilder textPart = new StringBuilder();

             int address = 0, ch = -1, printByte = 0, readCount = 0;

             // splitter 출력.
            hexPart.append("          ");
            // The header line is ten spaces and four "+-------" marks, then the same "     |"
            // separator and four "+---" marks on the text side.
            for(int i = 0; i < nSizeOfIntByByte; ++i) {
                hexPart.append("+-------");
                textPart.append("+---");
            }
            hexPart.append("     |");
            textPart.append("|\n");
            ret.append(hexPart);
            ret.append(textPart);

            hexPart.delete(0, hexPart.capacity());
            textPart.delete(0, textPart.capacity());

             // 16개 단위로 처리한다.
             while ((ch = reader.read()) >= 0) {
                     // Each data line starts when readCount is 0. The address is printed and then
                     // advanced, so lines read 00000000, 00000010, and so on.
                     if (readCount == 0) {
                             // 주소 부분과 이후의 두 Space 까지 출력
                             for (int i = (nSizeOfIntByByte - 1); i >= 0; --i) {
                                     printByte = (address >> (i * Byte.SIZE));
                                     appendHexa(hexPart, printByte);
                             }
                             hexPart.append("  ");
                             address += nSizePerLine;
                     }
                     // Hexa 및 문자 출력
                     appendHexa(hexPart, ch);
                     // Only bytes 32 to 127 appear as themselves; control bytes and any byte with
                     // the top bit set print '.'. ByteArrayInputStream returns 0..255, so ch is
                     // never negative inside the loop.
                     if ((ch & 0x80) == 0 && ch >= 32)
                             textPart.append((char) ch);
                     else
                             textPart.append('.');

                     // A full line holds 32 hex digits with no gaps between bytes and is flushed
                     // after its 16th byte.
                     if (++readCount == nSizePerLine) {
                             hexPart.append("     |");
                             textPart.append("|\n");
                             ret.append(hexPart);
                             ret.append(textPart);

                             // 다음 블럭 처리를 위한 초기화 작업
                             hexPart.delete(0, hexPart.capacity());
                             textPart.delete(0, textPart.capacity());

                             readCount = 0;
                     }
             }

             // A partial last line is padded to 16 columns, two spaces per missing byte on the hex
             // side and one on the text side. A length that is a multiple of 16 leaves readCount 0
             // and adds nothing.
             if (readCount != 0) {
                     while (readCount < nSizePerLine) {
                             hexPart.append("  ");
                             textPart.append(' ');
                             ++readCount;
                     }
                     hexPart.append("     |");
                     textPart.append("|\n");

                     ret.append(hexPart);
                     ret.append(textPart);
             }

             return ret.toString();
     }



     /**
      * Builds each line in fixed byte arrays: 8 lowercase address digits, two spaces, 32 hex
      * digits in four groups of eight split by single spaces, four spaces, '|', 16 raw bytes, then
      * "|\n". That is 8+2+35+4+1+16, which fills the 66-byte line buffer exactly.
      */
     public static synchronized String textToHex(byte[] data){
         StringBuilder                        strbuf          = new StringBuilder();
         byte[]                               hex             = new byte[70];
         byte[]                               ascii           = new byte[20];

         if(data != null && data.length > 0){
             int                              size            = data.length;
             int                              hlen            = 0;
             int                              alen            = 0;
             int                              blen            = 0;
             int                              addr            = 0;
             int                              i               = 0;

             for(i = 0; i < size; i++){
                 // A line is flushed on reaching byte 16, 32 and so on, so each flush writes the
                 // previous 16 bytes; the final bytes are flushed after the loop.
                 if(i!=0 && i % 16 == 0){
                     byte[]                   buff            = new byte[66];
                     byte[]                   hexByte         = intToHexByte(addr, 8);

                     System.arraycopy(hexByte, 0, buff, 0, hexByte.length);
                     blen = 8;
                     buff[blen++] = 0x20;
                     buff[blen++] = 0x20;
                     System.arraycopy(hex, 0, buff, blen, hlen);
                     blen += hlen;
                     buff[blen++] = 0x20;
                     buff[blen++] = 0x20;
                     buff[blen++] = 0x20;
                     buff[blen++] = 0x20;
                     buff[blen++] = '|';
                     System.arraycopy(ascii, 0, buff, blen, alen);
                     strbuf.append(new String(buff));
                     strbuf.append("|\n");

                     addr += 16;
                     alen = 0;
                     hlen = 0;
                 }else if(i!=0 && i % 4 == 0){
                     hex[hlen++] = ' ';
                 }

                 int value;
                 // This yields the unsigned value 0..255, the same as data[i] & 0xff, so negative
                 // bytes print as 80..ff.
                 if((data[i] & 0x80) == 0x80){
                     value = (data[i] & 0x7F) + 0x80;
                 }else{
                     value = data[i];
                 }

                 byte[] hexByte = intToHexByte(value, 2);
                 System.arraycopy(hexByte, 0, hex, hlen, hexByte.length);
                 hlen += 2;

                 // Only a zero byte becomes '.'. Every other byte, including control and high
                 // bytes, is copied raw and later decoded by new String(buff) with the platform
                 // default charset.
                 if(data[i] != '\0'){
                     ascii[alen++] = data[i];
                 }else{
                     ascii[alen++] = '.';
                 }
             }

             if (hlen != 0){
                int j = 0;
                // On a short last line the missing columns get two spaces each, plus the group
                // space at each fourth column, so hlen reaches 35 like a full line. For example,
                // with one byte hlen goes 2 + 30 + 3 = 35.
                if(i%16 != 0){
                    for(j = i%16 ; j < 16 ; j++){
                        if(j%4 == 0){
                            hex[hlen++] = ' ';
                        }
                        hex[hlen++] = ' ';
                        hex[hlen++] = ' ';
                    }
                }

                 byte[]                   buff            = new byte[66];
                 byte[]                   hexByte         = intToHexByte(addr, 8);

                 System.arraycopy(hexByte, 0, buff, 0, hexByte.length);
                 blen = 8;
                 buff[blen++] = 0x20;
                 buff[blen++] = 0x20;
                 System.arraycopy(hex, 0, buff, blen, hlen);
                 blen += hlen;
                 buff[blen++] = 0x20;
                 buff[blen++] = 0x20;
                 buff[blen++] = 0x20;
                 buff[blen++] = 0x20;
                 buff[blen++] = '|';
                 // On a short line the text bytes past alen remain the zero entries of buff, so
                 // those positions decode to NUL chars.
                 System.arraycopy(ascii, 0, buff, blen, alen);
                 strbuf.append(new String(buff));
                 strbuf.append("|\n");
            }
         }else
             return "";

         return strbuf.toString();
     }

     /**
      * Pads Integer.toHexString on the left with '0' up to length and never truncates, e.g. (255,
      * 2) gives "ff" and (16, 8) gives "00000010".
      */
     public static synchronized byte[] intToHexByte(int value, int length){
        StringBuilder sb = new StringBuilder(Integer.toHexString(value));
        for(int i = sb.length() ; i< length ; i++){
            sb.insert(0,'0');
        }

        return sb.toString().getBytes();
     }


    public static MBeanServer findOrCreateMBeanServer(String domain)
            throws JMException {
    	// findMBeanServer with null returns every server registered with the factory in this JVM.
    	ArrayList<?> servers = MBeanServerFactory.findMBeanServer(null);

        // 가지고 있는 server 중에 있으면 사용하고, 없으면 새로 생성하여 사용한다.
        for (Iterator<?> iter = servers.iterator(); iter.hasNext();) {
            MBeanServer server = (MBeanServer) iter.next();
            String defDomain = server.getDefaultDomain();
            // domain must be non-null once any server exists; the first server whose default
            // domain matches is returned.
            if (domain.equals(defDomain)) {
                return server;
            }
        }

        // createMBeanServer also registers the new server with the factory, so a later call with
        // the same domain finds it instead of creating another.
        return MBeanServerFactory.createMBeanServer(domain);
    }

    /**
     * Returns only the zero padding, not hex itself. The result is empty when hex already has
     * length or more characters.
     */
    private static String padHex(String hex, int length)
    {
        StringBuilder padding = new StringBuilder();
        if(hex.length() < length)
        {
            // The loop adds length minus hex.length() zeros, e.g. "ff" with length 8 gives six.
            for(int i = 0; i < length - hex.length(); i++)
                padding.append('0');

        }
        return padding.toString();
    }
}
