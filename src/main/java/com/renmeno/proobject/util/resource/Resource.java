/*
 * Common contract for loadable content, giving a stream, URL, bytes, timestamp and size;
 * FileResource and ZipResource implement it.
 */
package com.renmeno.proobject.util.resource;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public interface Resource {
    public InputStream getInputStream() throws IOException;
    public URL getURL();
    public byte[] getBytes();
    public long lastModified();
    public long length();
}
