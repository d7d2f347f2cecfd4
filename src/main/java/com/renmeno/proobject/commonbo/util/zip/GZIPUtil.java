package com.renmeno.proobject.commonbo.util.zip;

import com.renmeno.proobject.model.business.BusinessObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * byte[]의 gzip 압축 및 해제를 수행하는 클래스입니다.
 */
public class GZIPUtil implements BusinessObject {

    /**
     * byte[]를 gzip으로 압축한다.
     * @param data : 압축할 데이터
     * @return byte[]
     * @throws IOException
     */
    public static byte[] gzipByteArray(byte[] data) throws IOException {
        // Null is passed through as null, while an empty array still yields a full gzip header and
        // trailer.
        if (data == null) {
            return null;
        }

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        GZIPOutputStream gzipOutputStream = new GZIPOutputStream(byteArrayOutputStream);

        gzipOutputStream.write(data);

        // finish() writes the gzip trailer (CRC and length); without it the output is cut short
        // and ungzipByteArray fails on it.
        gzipOutputStream.finish();

        byteArrayOutputStream.flush();

        return byteArrayOutputStream.toByteArray();
    }

    /**
     * gzip 압축된 byte[]를 해제한다.
     * @param param : 압축해제할 데이터
     * @return byte[] : 원본데이터
     * @throws IOException
     */
    public static byte[] ungzipByteArray(byte[] param) throws IOException {
        if (param == null) {
            return null;
        }

        // The constructor reads the gzip header, so input that is empty or not gzip throws an
        // IOException here.
        GZIPInputStream gzipInputStream = new GZIPInputStream(new ByteArrayInputStream(param));

        byte[] byteBuffer = new byte[1024];

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        int len = -1;

        while ((len = gzipInputStream.read(byteBuffer)) != -1) {
            byteArrayOutputStream.write(byteBuffer, 0, len);
        }

        byteArrayOutputStream.flush();

        return byteArrayOutputStream.toByteArray();
    }

    /**
     * byte[]가 압축된 상태인지 확인한다.
     * ungzip을 시도하고, 압축되지 않은 상태일때 exeption이 발생하면 false, 성공하면 true
     * @param param : 확인할 데이터
     * @return boolean : 압축된 상태이면 true, 아니면 false
     */
    public static boolean isGZIP(byte[] param) {
        if (param == null) {
            return false;
        }

        try {
            // This decompresses the whole input just to test it, and truncated or corrupt gzip
            // also returns false.
            ungzipByteArray(param);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

}
