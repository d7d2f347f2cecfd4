/*
 * Exposes one entry of an open zip or jar file as a Resource: stream, bytes, size and time come
 * from the entry, while both URLs are built from the archive's file name. The ZipFile passed in is
 * kept open, as nothing in this class closes it.
 */
package com.renmeno.proobject.util.resource;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipResource implements Resource {
    private ZipFile zf;
    private ZipEntry ze;

    public ZipResource(ZipFile zf, ZipEntry ze) {
        this.zf = zf;
        this.ze = ze;
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return zf.getInputStream(ze);
    }

    @Override
    public URL getURL() {
        // Platform separators become '/', and '!/' joins the entry name, so archive C:\lib\a.jar
        // with entry x/A.class gives C:/lib/a.jar!/x/A.class.
        String name = zf.getName().replace(File.separatorChar, '/');
        name += "!" + '/' + ze.getName();
        try {
            // The zip form is tried first; if no handler for that protocol exists, the constructor
            // throws and control falls through to the jar form.
            return new URL("zip", "", name);
        }
        catch (MalformedURLException me) {
        }

        try {
            // The fallback wraps the combined path as a file URL inside a jar URL; null is
            // returned only when this also fails.
            return new URL("jar", "", new File(name).toURI().toURL().toString());
        }
        catch (MalformedURLException mme) {
            return null;
        }
    }

    public URL getCodeSourceURL() {
        File file = new File(zf.getName());
        try {
            return file.toURI().toURL();
        }
        catch (MalformedURLException e) {
            return null;
        }
    }

    @Override
    public byte[] getBytes() {
        InputStream in = null;
        int readCnt;
        try {
            // Size comes from the entry's header and is cast to int, so the entry is read into one
            // array of that size.
            int totalLen = (int) length();
            byte[] res = new byte[totalLen];
            in = getInputStream();

            // read may return fewer bytes than asked, so the offset advances until the array is
            // full.
            for (readCnt = 0; readCnt < totalLen;) {
                readCnt += in.read(res, readCnt, totalLen - readCnt) ;
            }
            return res;
        }
        catch (IOException ie) {
            // On an I/O failure a one-byte array is returned instead of an exception.
            return new byte[]{0x20};
        }
        finally {
            try {
                if (in != null) {
                    in.close();
                }
            }
            catch (Exception e) {
            }
        }
    }

    @Override
    public long lastModified() {
        return ze.getTime();
    }

    @Override
    public long length() {
        return ze.getSize();
    }

    @Override
    public String toString() {
        if (zf != null)
            return zf.getName();
        return "Zip File " + getURL();
    }
}
