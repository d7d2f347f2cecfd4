/*
 * Renders byte arrays as text for debugging. formatByteDump lays the bytes out in fixed-width
 * lines of signed decimal values, each line followed by the same bytes decoded as text.
 * formatBytesSeperately prints a braced list of all values, then the whole array decoded with a
 * named charset. Both methods are static, build their result in a StringBuilder and end lines with
 * CRLF.
 */
package com.renmeno.proobject.util.network;

/**
 * Class for binary data, stream data and byte data dump 
 *
 */
public class NetworkPrintUtil {
    public static String formatByteDump(byte[] bytes, int bytesPerLine) {
        StringBuilder sb = new StringBuilder();
        byte[] bytesBuf;
        int specifiedLength;
        int bytesLength;
        int length;
        
        // bytesPerLine must be positive, since with zero the index never advances. With 10 bytes
        // and 8 per line, the first pass takes 8 bytes and the second takes the remaining 2.
        for (int i=0; i<bytes.length; i+=bytesPerLine) {
            bytesLength = bytes.length - i;
            
            if (bytesLength > bytesPerLine) {
            	length = bytesPerLine;
            } else {
            	length = bytesLength;
            }
            
            // Counts the empty slots on a short last line, which is 6 in the 10-byte example, so
            // padding can keep the text column aligned.
            specifiedLength = bytesPerLine - length;
            
            // Each line gets a fresh zero-filled buffer, so unused slots on the last line decode
            // as zero bytes in the text column.
            bytesBuf = new byte[bytesPerLine];
            
            for (int j=0; j<length; j++) {
                byte b = bytes[i+j];
                bytesBuf[j] = b;

                // Bytes are signed, so values run from -128 to 127, right-aligned in a width of
                // four.
                sb.append(String.format("%4d", b));

                if (j != (length-1)) {
                	sb.append(" ");
                }
            }

            for(int x=0; x<specifiedLength; x++){
            	sb.append("　　 ");
            }
            
            // The text column decodes the line's buffer with the platform default charset.
            sb.append("      ").append(new String(bytesBuf)).append("\r\n");
        }
        
        return sb.toString();
    }
    
    public static String formatBytesSeperately(byte[] bytes, String charsetName) {
    	StringBuilder sb = new StringBuilder();
    	
    	sb.append("--[BYTES]")
    	  .append("-----------------------------------------------------------------------------")
    	  .append("\r\n");

    	sb.append("{");
        for (int i=0; i < bytes.length; i++) {
        	byte b = bytes[i];
            sb.append(b);
            if(i != (bytes.length - 1)) sb.append(", ");
        }

        sb.append("}");
        
        sb.append("\r\n")
    	  .append("--------------------------------------------------------------------------------------")
    	  .append("\r\n");
          
        sb.append("--[STRING]")
    	  .append("----------------------------------------------------------------------------")
    	  .append("\r\n");
        
        // An unknown or null charset name throws, and the catch then decodes with the default
        // charset instead.
        try {
        	sb.append(new String(bytes, charsetName)).append("\n\r\n").append("<CHARSET> : ").append(charsetName).append("\r\n");
        } catch (Exception e) {
        	sb.append(new String(bytes)).append("\r\n\r\n").append("<CHARSET> : DEFAULT").append("\r\n");
		}
        
        sb.append("--------------------------------------------------------------------------------------")
          .append("\r\n");

        return sb.toString();
    }
}
