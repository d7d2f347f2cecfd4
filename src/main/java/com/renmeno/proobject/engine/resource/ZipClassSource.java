/*
 * Class source backed by one entry inside a zip or jar archive. It reads the entry's bytes through
 * the ZipFile and builds URLs from the archive path joined to the entry name. The modification
 * time is not read from the archive; it stays 0 until setLastModified is called.
 */
package com.renmeno.proobject.engine.resource;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipClassSource implements ClassSource
{
	private ZipFile zf;

	private ZipEntry ze;

	private long lastMod;

	public ZipClassSource(ZipFile zf, ZipEntry ze)
	{
		this.zf = zf;
		this.ze = ze;
	}

	public byte[] getBytes()
	{
		InputStream in = null;
		try
		{
			int totalLen = (int) length();
			byte[] res = new byte[totalLen];
			in = getInputStream();
			// The loop runs because a stream over a compressed entry may return fewer bytes per
			// read than asked.
			for (int readCnt = 0; readCnt < totalLen; readCnt += in.read(res, readCnt, totalLen - readCnt));

			return res;
		}
		catch (IOException ie)
		{
			// On an I/O failure the caller gets a one-byte array holding a space instead of an
			// exception.
			return new byte[] { 0x20 }; // return space
		}
		finally
		{
			try
			{
				if (in != null)
					in.close();
			}
			catch (Exception e)
			{
			}
		}
	}

	public URL getCodeSourceURL()
	{
		URL url = null;
		try
		{
			// The code source is the archive file itself, not the entry within it.
			File file = new File(zf.getName());
			url = file.toURI().toURL();
		}
		catch (MalformedURLException me)
		{
			url = null;
		}
		return url;
	}

	public ZipFile getFile()
	{
		return zf;
	}

	public ZipEntry getEntry()
	{
		return ze;
	}

	public InputStream getInputStream() throws IOException
	{
		return zf.getInputStream(ze);
	}

	public URL getURL()
	{
		URL url = null;
		String name = zf.getName();
		if (File.separatorChar != '/')
		{
			name = name.replace(File.separatorChar, '/');
		}
		// Archive /lib/a.jar with entry com/x/A.class gives the path /lib/a.jar!/com/x/A.class.
		name = name + '!' + '/' + ze.getName();
		try
		{
			// If no handler is registered for the zip protocol, this constructor throws and the
			// jar form is tried; the result is null if that also fails.
			url = new URL("zip", "", name);
		}
		catch (MalformedURLException me)
		{
			try
			{
				url = new URL("jar", "", (new File(name)).toURI().toURL().toString());
			}
			catch (MalformedURLException mme)
			{
				url = null;
			}
		}
		return url;
	}

	public void setLastModified(long mod)
	{
		lastMod = mod;
	}

	public long lastModified()
	{
		return lastMod;
	}

	public String getPathId()
	{
		// The id is the archive name, so all entries of one archive share the same path id.
		return zf.getName();
	}

	public long length()
	{
		return ze.getSize();
	}
	
	public String toString()
	{
		if(zf != null)
			return zf.getName();
		else
			return "UnKnown ZipSource";
	}
}
