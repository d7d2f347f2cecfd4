/*
 * Reads fixed-length fields from a gzip-compressed file in one of two modes, chosen by
 * newLineLength. With 1 or 2, the file is read as text lines: next loads one line as bytes, and
 * each read call slices the next field from lineOffset. With 0, the decompressed stream is read
 * field by field, and next compares the bytes consumed with the total decompressed size measured
 * when the file was opened. Callers alternate next and read, and close releases whichever stream
 * was opened.
 */
package com.renmeno.proobject.dataobject.util;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.util.ContentUtil;
import com.renmeno.proobject.logger.application.Module;
import com.renmeno.proobject.logger.application.ServiceLogger;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.util.zip.GZIPInputStream;

/*
 * Implementation of @ContentReader for gzip-compressed fixed-length content
 */
public class FixedLengthZipContentReader implements ContentReader{
	
	/**
	 * Falls back to the PROOBJECT module logger when no service logger is available.
	 */
	private ProObjectLogger logger = ServiceLogger.getLogger() == null ? 
			ProObjectLogger.getLogger(Module.PROOBJECT.getLoggerName()) : ServiceLogger.getLogger();
	private VariableDataInputStream input;
	/**
	 * Turns lines back into bytes and field bytes into strings. The two-argument constructors
	 * leave it at the platform default, which matches the InputStreamReader they build.
	 */
	private Charset charset = Charset.defaultCharset();
	private BufferedReader reader;
	/**
	 * lineBytes and lineOffset hold the current line and the read position in it for line mode.
	 * offset and size count consumed and total decompressed bytes for stream mode.
	 */
	private byte[] lineBytes;
	private int lineOffset;
	private int newLineLength;
	private long offset;
	private long size;
	
	public FixedLengthZipContentReader(File file) throws IOException {
		this(file, 1);
	}

	public FixedLengthZipContentReader(File file, int newLineLength) throws IOException {
		if (newLineLength == 0) {
			input = new VariableDataInputStream(new DataInputStream(new BufferedInputStream(new GZIPInputStream(new FileInputStream(file)))));
			// The file is decompressed once at this point only to count its bytes, and next later
			// uses that count as the end of the data.
			size = decompressedSize(file);
		} else
			reader = new BufferedReader(new InputStreamReader(new GZIPInputStream(new FileInputStream(file))));
		this.newLineLength = newLineLength;
	}
	
	
	public FixedLengthZipContentReader(File file, int newLineLength, String charSet) throws IOException {
		if (newLineLength == 0) {
			input = new VariableDataInputStream(new DataInputStream(new BufferedInputStream(new GZIPInputStream(new FileInputStream(file)))));
			size = decompressedSize(file);
		} else {
			reader = new BufferedReader(new InputStreamReader(new GZIPInputStream(new FileInputStream(file)), charSet));
		}
		this.newLineLength = newLineLength;
		this.charset = Charset.forName(charSet);
	}
	
	
	/**
	 * Wraps an already-decoded character source in line mode with the platform default charset.
	 */
	public FixedLengthZipContentReader(Reader in) throws FileNotFoundException {
		this.reader = new BufferedReader(in);
		this.newLineLength = 1;
	}


	@Override
	public boolean next() {
		// readLine strips either kind of line ending, so 1 and 2 take the same path. An empty line
		// returns false, the same as end of input.
		if (newLineLength == 1 || newLineLength == 2) {
			try {
				String line = reader.readLine();
				if (line == null)
					return false;
				// This uses the reader's charset, so the offsets in read() count bytes in
				// that encoding.
				lineBytes = line.getBytes(charset);
				lineOffset = 0;
				return lineBytes.length > 0;
			} catch (IOException e) {
				logger.severe("failed to read", e);
			}
			return false;
		}
		// Any other newLineLength uses the byte counters. If the value is nonzero but not 1 or 2,
		// size stays 0 and this returns false.
		return getRemains() > 0;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T read(Class<T> clazz, Object length) {
		byte[] buf;
		int len = ((Integer)length).intValue();
		// For byte[] the given length is ignored, and the field runs through its '=' padding.
		// Example: for "QQ==" followed by more bytes, read from offset 0, the loop stops at index
		// 4 and len is 4.
		if (clazz == byte[].class) {
			// binary fields end at the first '=' (Base64 padding)
			int index = 0;
			// If no '=' appears, the loop runs to the end of the line and the field takes all the
			// remaining bytes.
			for (index = lineOffset; index < lineBytes.length; index++) {
				if (lineBytes[index] == (byte)'=') {
					while (index < lineBytes.length && lineBytes[index] == (byte)'=')
						index++;
					break;
				}
			}
			len = index - lineOffset;
		}
		if (newLineLength == 1 || newLineLength == 2) {
			// A field that reaches past the end of the line means the line is shorter than the
			// record layout.
			if (lineOffset + len > lineBytes.length)
				throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_FILE_READ_FAIL, "invalid record length");
			String str = null;
			str = new String(lineBytes, lineOffset, len, charset);
			// Non-String values are trimmed so that space padding does not reach
			// ContentUtil.valueOf. Strings keep their padding.
			if (clazz != String.class)
				str = str.trim();
			lineOffset += len;
			return ContentUtil.valueOf(clazz, str);
		}
		try {
			buf = new byte[len];
			// readFully throws EOFException when fewer than len bytes remain.
			input.readFully(buf);
			String str = null;
			str = (charset != null) ? new String(buf, charset) : new String(buf);
			if (clazz == String.class)
				;
			else {
				str = str.trim();
			}
			offset += len;
			return ContentUtil.valueOf(clazz, str);
		} catch (IOException e) {
			e.printStackTrace();
			// a short last record ends the iteration
			offset = size;
		}
		// Null is returned for a short record, and setting offset to size makes the following next
		// call return false.
		return null;
	}
	
	private long getRemains() {
		return size - offset;
	}

	private static long decompressedSize(File file) throws IOException {
		GZIPInputStream in = new GZIPInputStream(new FileInputStream(file));
		try {
			long total = 0;
			long n;
			// skip may return fewer bytes than requested, so it is repeated until it returns 0.
			// The sum is the decompressed length.
			while ((n = in.skip(Long.MAX_VALUE)) > 0)
				total += n;
			return total;
		} finally {
			in.close();
		}
	}

	@Override
	public void close() {
		try {
			// Each file constructor sets only one of reader and input, so both are checked.
			if (reader != null)
				reader.close();
			if (input != null)
				input.close();
		} catch (IOException e) {
			logger.severe("failed to close", e);
		}
	}
}
