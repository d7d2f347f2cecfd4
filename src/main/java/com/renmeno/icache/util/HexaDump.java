/*
 * Formats a byte range as a hex dump, 16 bytes per line. dump reads each byte once, appending its
 * hex pair through hex and its printable form through chr. It flushes a line with its offset
 * whenever 16 bytes are collected, then pads and flushes any partial last line, and ends with the
 * byte count. The other dump overloads only forward to the offset and length form.
 */
package com.renmeno.icache.util;

/**
 * 바이트 배열에 대한 16진수 덤프.
 * 
 * <pre>
 * 한 줄에 16 바이트씩 출력한다. 각 줄은 6자리 16진수 오프셋, 16진수 값(8번째와 9번째 바이트 사이는 '-'),
 * 문자 덤프 순서로 구성되며, 마지막 줄 다음에 전체 바이트 수를 출력한다.
 *
 *    000000  00 01 02 03 04 05 06 07-08 09 0A 0B 0C 0D 0E 0F  ................
 *    000010  10 11 12 13 14 15 16 17-18 19 1A 1B 1C 1D 1E 1F  ................
 *   Dump: 32 byte(s).
 * </pre>
 */
public final class HexaDump {
    private static final String eol = System.getProperty("line.separator");

    public static String dump(int[] data) {
        return dump(ByteUtils.itob(data));
    }

    /**
     * 16 진수 코드로 데이터 덤프.
     * @param data 덤프할 바이트 배열
     * @return 덤프 된 문자열
     */
    public static String dump(byte[] data) {
        return dump(data, 0, data.length);
    }

    /**
     * 16 진수 코드로 데이터 덤프.
     * @param data 덤프할 바이트 배열
     * @param offset 시작 오프셋
     * @param length 바이트 데이터 길이
     * @return 덤프 된 문자열
     */
    public static String dump(byte[] data, int offset, int length) {
        StringBuilder buffer = new StringBuilder();
        int lineChangeOffset = 0; // 현재 줄의 시작 오프셋. 16 byte단위로 증가.
        int column = 0;
        StringBuilder hexDump = new StringBuilder();
        StringBuilder chrDump = new StringBuilder();

        // The range must lie inside data. With length 0 no line is written and only the trailer
        // line remains.
        for (int pos = offset; pos < offset + length; pos++) {
            byte b = data[pos];

            hexDump.append(hex(b & 0xFF, 2)); // 부호 없는 값으로 변환하여 2자리 16진수로 출력
            chrDump.append(chr(b & 0xFF));

            // A separator follows each byte except the 16th, because that line is flushed instead.
            // A full hex column is therefore 16 pairs and 15 separators, 47 characters.
            if (++column > 15) { // 16 바이트가 모이면 한 줄을 출력한다.
                buffer.append("   ")
                        .append(hex(lineChangeOffset, 6)) // 6자리 16진수 줄 오프셋
                        .append("  ")
                        .append(hexDump) // 16진수 값 열
                        .append("  ")
                        .append(chrDump)
                        .append(eol);

                column = 0;
                lineChangeOffset += 16;
                hexDump = new StringBuilder();
                chrDump = new StringBuilder();
            } else if (column == 8) {
                // 줄의 가운데(8번째와 9번째 바이트 사이)를 '-'로 구분한다.
                hexDump.append("-");
            } else {
                hexDump.append(" ");
            }
        }

       // Each missing byte adds three spaces to the hex column and one to the character column.
       // With 3 bytes the hex column is "00 01 02 " (9 characters); padding adds 39, and deleting
       // the last character leaves 47, matching a full line.
       if (column != 0) {
           for (;column < 16;column++) {
               hexDump.append("   ");
               chrDump.append(" ");
           }
           hexDump.deleteCharAt(hexDump.length() - 1); // 마지막 스페이스는 지워버린다.
             buffer.append("   ")
            .append(hex(lineChangeOffset, 6)) // 6자리 16진수 줄 오프셋
            .append("  ")
            .append(hexDump) // 16진수 값 열
            .append("  ")
            .append(chrDump)
            .append(eol);
       }
        
        buffer.append("  Dump: ")
            .append(length)
            .append(" byte(s).")
            .append(eol);

        return buffer.toString();
    }


    /**
     * 값을 지정한 길이의 대문자 16 진수 문자열로 만듭니다. 짧으면 앞을 '0'으로 채우고, 길면 '*'로 채웁니다.
     * @param value 변환할 값
     * @param length 출력 길이
     * @return 문자열
     */
    public static String hex(int value, int length) {
        // Digits come from Integer.toString in base 16, uppercased. hex(10, 2) gives "0A", while
        // hex(0x1000000, 6) has seven digits and gives "******", so line offsets from 0x1000000 up
        // print as stars.
        StringBuilder str = new StringBuilder(Integer.toString(value, 16)
                .toUpperCase());

        if (str.length() < length) {
            int falta = length - str.length();
            for (int i = 1; i <= falta; i++) {
                str.insert(0, "0");
            }
        } else if (str.length() > length) {
            str = new StringBuilder();
            for (int i = 1; i <= length; i++) {
                str.append("*");
            }
        }

        return str.toString();
    }


    /**
     * 출력 가능한 문자(32~127)이면 그 문자를, 아니면 "." 을 반환합니다.
     * @param value 문자 코드 값
     * @return 대응하는 문자열
     */
    public static String chr(int value) {
        // The string is decoded from a one-byte array with the platform default charset. Masked
        // bytes 128 to 255 fall outside the range and print as dots.
        if (value >= 32 && value <= 127) {
            return new String(new byte[] { (byte) (value & 0xFF) });
        }

        return ".";
    }
}
