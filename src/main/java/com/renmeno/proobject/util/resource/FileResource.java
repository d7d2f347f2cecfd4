/*
 * A Resource over a File, with an optional base directory used for relative paths. The File
 * constructor sets the base to the file's parent, the two base-path constructors set it
 * explicitly, and the single String constructor leaves it null. For a missing file, length and
 * lastModified return -1, and getURL and getBytes return null. getBytes also returns null on an
 * IOException. getRelativePath works on canonical paths and falls back to the absolute path when
 * there is no base.
 */
package com.renmeno.proobject.util.resource;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Path;
import java.nio.file.Paths;

public class FileResource implements Resource {
	private File file = null;
	private File baseDirectory = null;

	/**
	 * baseDirectory stays null, so getRelativePath returns the canonical path.
	 */
	public FileResource(String filePath) {
		this.file = new File(filePath);
	}

	public FileResource(File file) {
		this.file = file;
		// getParentFile is null for a bare name such as new File("a.txt"), which likewise leaves
		// no base.
		this.baseDirectory = file.getParentFile();
	}
	
	public FileResource(String baseDirectoryPath, String filePath) {
		this.baseDirectory = new File(baseDirectoryPath);
		this.file = new File(baseDirectory, filePath);
	}
	
	public FileResource(String baseDirectoryPath, File file) {
		this.baseDirectory = new File(baseDirectoryPath);
		this.file = file;
	}

	public InputStream getInputStream() throws IOException {
		return new FileInputStream(file);
	}

	public URL getURL() {
		if (file == null)
			return null;
		if (file.exists()) {
			try {
				return file.toURI().toURL();
			} catch (MalformedURLException ie) {
			}
		}
		return null;
	}

	public byte[] getBytes() {
		InputStream in = null;
		try {
			int totalLen = (int) length();
			// length is -1 for a missing file, so null is returned instead of an array being
			// allocated.
			if (totalLen < 0)
				return null;
			int readCnt = 0;
			byte[] res = new byte[totalLen];
			in = getInputStream();
			// Loops because read may fill only part of the requested range.
			while (readCnt < totalLen) {
				readCnt += in.read(res, readCnt, totalLen - readCnt);
			}
			in.close();
			return res;
		} catch (IOException ie) {
			return null;
		} finally {
			try {
				if (in != null)
					in.close();
			} catch (Exception ie) {
			}
		}
	}

	public long lastModified() {
		if (file != null && file.exists())
			return file.lastModified();
		else
			return -1;
	}

	public long length() {
		if (file != null && file.exists())
			return file.length();
		else
			return -1;
	}

	public File getFile() {
		return this.file;
	}

	@Override
	public String toString() {
		if (file != null)
			return file.toString();
		else
			return "Unknown FileResource";
	}

	public String getFileName() {
		return file.getName();
	}

	public String getAbsolutePath() {
		try {
			if (file == null) {
				return null;
			}
			// A canonical path resolves "." and ".." and symbolic links; an IOException yields
			// null.
			return file.getCanonicalPath();
		} catch (IOException ie) {
			return null;
		}
	}
	
	public String getRelativePath() {
		try {
			if(file == null) {
				return null;
			}
			if(this.baseDirectory == null) {
				return getAbsolutePath();
			}			
			Path pathAbsolute = Paths.get(file.getCanonicalPath());
			Path pathBase = Paths.get(this.baseDirectory.getCanonicalPath());
			// With base /a and file /a/b/c.txt this gives "b/c.txt"; a file outside the base gets
			// ".." steps, such as "../x/y" for /x/y.
			return pathBase.relativize(pathAbsolute).toString();
		} catch(IOException ie) {
			return null;
		}
	}
}
