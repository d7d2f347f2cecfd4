/*
 * Class source backed by a single file. It reads the whole file into an array sized from the
 * file's length and builds a file URL from the absolute path, which it also uses as the code
 * source URL.
 */
package com.renmeno.proobject.engine.resource;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

public class FileClassSource implements ClassSource
{
	private File f;

	public FileClassSource(File f)
	{
		this.f = f;
	}

	public byte[] getBytes()
	{
		InputStream in = null;
		try
		{
			// The length is narrowed to int and read at this moment, so the array matches the file
			// size as it is now.
			int totalLen = (int) length();
			byte[] res = new byte[totalLen];
			in = getInputStream();
			// The loop keeps reading into the remaining space until totalLen bytes are filled,
			// because one read may return fewer bytes than asked.
			for (int readCnt = 0; readCnt < totalLen; readCnt += in.read(res, readCnt, totalLen - readCnt));
			in.close();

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
		return getURL();
	}

	public URL getURL()
	{
		URL url = null;
		if (f.exists())
		{
			// Convert a file to a URL
			String path = f.getAbsolutePath();
			// Need to change the separator character
			if (File.separatorChar != '/')
			{
				// On a backslash platform, C:\a\B.class becomes C:/a/B.class before going into the
				// URL.
				path = path.replace(File.separatorChar, '/');
			}
			try
			{
				url = new URL("file", "", path);
			}
			catch (MalformedURLException me)
			{
			}
		}
		// This is null when the file does not exist or the URL cannot be built.
		return url;
	}

	public InputStream getInputStream() throws IOException
	{
		return new FileInputStream(f);
	}

	public long length()
	{
		return f.length();
	}

	public long lastModified()
	{
		return f.lastModified();
	}

	public File getFile()
	{
		return f;
	}

	public String getPathId()
	{
		if (f != null)
			return f.getAbsolutePath();
		else
			return "Unknown FileSource";
	}
	
	public void close()
	{

	}
	
	public String toString()
	{
		if(f != null)
			return f.toString();
		else
			return "Unknown FileSource";
	}
}
