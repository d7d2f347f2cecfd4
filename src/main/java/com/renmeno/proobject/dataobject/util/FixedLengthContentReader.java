/*
 * Reads fixed-width text fields, either from newline-separated lines or from a raw byte stream,
 * and converts each field with ContentUtil.valueOf. newLineLength 1 or 2 selects line mode: next()
 * loads one line, re-encodes it to bytes, and read() slices fields from lineOffset forward.
 * newLineLength 0 uses the raw stream, where size comes from available() at construction and
 * offset grows by each field's length. Callers must call next() before reading a record's fields,
 * since line mode slices the bytes next() stored.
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
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

public class FixedLengthContentReader implements ContentReader {
	private static ProObjectLogger logger = ServiceLogger.getLogger() == null ? ProObjectLogger.getLogger(Module.PROOBJECT.getLoggerName()) : ServiceLogger.getLogger();
	private VariableDataInputStream input;
	private BufferedReader reader;
	private byte[] lineBytes;
	private int lineOffset;
	private int newLineLength;
	private long offset;
	private long size;
	private Charset charset;

	public FixedLengthContentReader(File file) throws IOException {
		// Defaults to line mode, and FileReader decodes with the platform default charset.
		this(file, 1);
	}

	public FixedLengthContentReader(File file, int newLineLength) throws IOException {
		if (newLineLength == 0){
			this.input = new VariableDataInputStream(new DataInputStream(new BufferedInputStream(new FileInputStream(file))));
			this.size = this.input.available();
		} else {
			this.reader = new BufferedReader(new FileReader(file));
		}
		this.newLineLength = newLineLength;
	}

	public FixedLengthContentReader(File file, int newLineLength, String charset) throws IOException {
		if (newLineLength == 0){
			this.input = new VariableDataInputStream(new DataInputStream(new BufferedInputStream(new FileInputStream(file))));
			this.size = this.input.available();
		} else {
			this.reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), charset));
		}
		this.newLineLength = newLineLength;
		// Stored in both modes, so raw-mode fields are decoded with it too.
		this.charset = Charset.forName(charset);
	}

	public FixedLengthContentReader(Reader in) throws FileNotFoundException {
		this.reader = new BufferedReader(in);
		// A Reader always gives line mode; with no charset, byte offsets use the platform default
		// encoding.
		this.newLineLength = 1;
	}

	@Override
	public boolean next() {
		if (newLineLength == 1 || newLineLength == 2){
			try {
				String line = this.reader.readLine();
				if(line == null) {
					return false;
				}
				// Offsets below count bytes of the line re-encoded in the file's charset, or the
				// platform default charset when none was given.
				this.lineBytes = this.charset != null ? line.getBytes(this.charset) : line.getBytes();
				this.lineOffset = 0;
				// An empty line returns false just as end of input does.
				return (this.lineBytes.length > 0);
			} catch (IOException e) {
				// A read failure is logged and reported as no more records instead of being
				// thrown.
				logger.info("failed to read {0}", new Object[]{e});
				return false;
			}
		} else {
			return getRemains() > 0;
		}
	}

	@Override
	public <T> T read(Class<T> clazz, Object lengthObj) {
		int length = (Integer)lengthObj;
		if (clazz == byte[].class){
			// binary values end at the Base64 padding character '='
			int index = 0;
			// With no '=' in the rest of the line, index reaches the line end and the field takes
			// all remaining bytes.
			for (index = lineOffset; index < lineBytes.length; index++){
				if (lineBytes[index] == 0x3d){
					while (index < lineBytes.length && lineBytes[index] == 0x3d) {
						index++;
					}
					break;
				}
			}
			// Example: for "QQ==" at offset 0, the first '=' is at index 2, index moves past the
			// padding to 4, and the width is 4. The declared length is ignored for byte[].
			length = index - lineOffset;
		}
		if ( newLineLength == 1 || newLineLength == 2) { // line based content
			// Throws when the line is too short for the field, leaving lineOffset unchanged.
			if(lineOffset+length > lineBytes.length) {
				throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_FILE_INVALID_LENGTH.getCode(), ProObjectExceptionCode.DATAOBJECT_FILE_INVALID_LENGTH.getCodeName(), "invalid record length");
			}

			String str = charset != null ? new String(lineBytes, lineOffset, length, charset) : new String(lineBytes, lineOffset, length);
			// Strings keep their padding; other types are trimmed before conversion.
			if(clazz != String.class) {
				str = str.trim();
			}
			lineOffset+=length;
			return ContentUtil.valueOf(clazz, str); // convert to appropriate type

		} else {
			try {
				byte[] buf = new byte[length];
				input.readFully(buf);
				String str = null;
				// Raw mode decodes with the given charset, or the platform default without one.
				str = (charset != null) ? new String(buf, charset) : new String(buf);

				if(clazz != String.class) {
					str = str.trim();
				}

				// next() compares this running total of declared lengths with size.
				offset += length;
				return ContentUtil.valueOf(clazz, str); // convert to appropriate type
			} catch (IOException e) {
				e.printStackTrace();
				// a short last record ends the iteration
				offset = size;
				return null;
			}
		}
	}

	private long getRemains() {
		return (this.size - this.offset);
	}

	@Override
	public void close(){
		if(this.reader != null) {
			try {
				this.reader.close();
			} catch (IOException e) {
				logger.info("failed to close {0}", new Object[]{e});
			}
		}
		if(this.input != null) {
			try {
				this.input.close();
			} catch (IOException e) {
				logger.info("failed to close {0}", new Object[]{e});
			}
		}
	}
}
