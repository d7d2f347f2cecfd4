/*
 * A Resource over one entry of an open ZipFile. The stream, size and timestamp come from the
 * entry. getURL builds a "zip" URL of the form archivePath!/entryName with forward slashes, and
 * falls back to a "jar" URL when that cannot be made. getCodeSourceURL gives the file URL of the
 * archive itself. getBytes reads the whole entry, and on an IOException returns a one-byte array
 * holding 0x20.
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
	private ZipFile zf = null;
	private ZipEntry ze = null;

	public ZipResource(ZipFile zf, ZipEntry ze) {
		this.zf = zf;
		this.ze = ze;
	}
	
	public InputStream getInputStream() throws IOException {
		return zf.getInputStream(ze);
	}
	
	public URL getURL() {
		String name = zf.getName().replace(File.separatorChar, '/');
		name += ("!" + "/" + ze.getName());
		try {
			// Java's URL throws MalformedURLException when no handler is registered for the
			// protocol, which leads to the jar form.
			return new URL("zip", "", name);
		} catch (MalformedURLException me) {
			try {
				return new URL("jar", "", (new File(name)).toURI().toURL().toString());
			} catch (MalformedURLException mme) {
				return null;
			}
		}
	}

	public URL getCodeSourceURL() {
		File file = new File(zf.getName());
		try {
			return file.toURI().toURL();
		} catch (MalformedURLException e) {
			return null;
		}
	}
	
	public byte[] getBytes() {
		InputStream in = null;
		try {
			// The byte count comes from the entry's recorded size.
			int totalLen = (int)length();
			int readCnt = 0;
			byte[] res = new byte[totalLen];			
			in = getInputStream();
			// Loops because read may return fewer bytes than requested.
			while(readCnt < totalLen) {
				readCnt += in.read(res, readCnt, totalLen - readCnt);
			}
			return res;
		} catch(IOException ie) {
			return new byte[]{(byte)0x20};
		} finally {
			try {
				if(in != null) 
					in.close();
			} catch(Exception ie) {				
			}
		}
	}
	
	public long lastModified() {
		return ze.getTime();
	}

	public long length() {
		return ze.getSize();
	}
	
	@Override
	public String toString() {
		if (zf != null)
			return zf.getName();
		else
			return "Zip File " + getURL();
	}
}
