/*
 * Turns bytes into dump lines, each made of an 8-digit hex address, then 16 bytes as hex or 8
 * bytes as binary, then a text column. Output is either plain text or HTML with entity escaping,
 * `&nbsp;` padding and `<br>` line ends. The stream methods read in 1024-byte chunks and dump each
 * chunk with a running address. Array and ByteArray inputs go through `dumpView`, which builds the
 * whole text with `dumpStringBuilder`, prints it and flushes. The setters return `this` for
 * chaining, and the encoding decides how the text column is decoded.
 */
package com.renmeno.icache.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Writer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.IllegalCharsetNameException;
import java.nio.charset.UnsupportedCharsetException;

public class HexView {
	private static final char[] LOWER_ASCII = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
	private static final char[] UPPER_ASCII = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

	/**
	 * Looked up once. If a lookup throws, the field stays null, and that charset then goes through
	 * the decoder path in `fillPrintable` instead of the byte-by-byte one.
	 */
	private static Charset US_ASCII_CHARSET;
	private static Charset ISO_8859_1_CHARSET;

	static {
		try {
			US_ASCII_CHARSET = Charset.forName("US-ASCII");
			ISO_8859_1_CHARSET = Charset.forName("ISO-8859-1");
		}
		catch (IllegalCharsetNameException e) { }
		catch (UnsupportedCharsetException e) { }
	}

	private boolean binaryMode = false;
	private String encoding = null;
	/**
	 * Digit table indexed by nibble value 0–15; `setUseUpperCase` swaps it.
	 */
	private char[] hexAscii = LOWER_ASCII;

	public HexView() {
		this(false, null);
	}

	public HexView(String encoding) {
		this(false, encoding);
	}

	public HexView(boolean binaryMode) {
		this(binaryMode, null);
	}

	public HexView(boolean binaryMode, String encoding) {
		this.binaryMode = binaryMode;
		this.encoding = encoding;
	}

	public HexView setBinaryMode(boolean binaryMode) {
		this.binaryMode = binaryMode;

		return this;
	}

	public HexView setUseUpperCase(boolean useUpperCase) {
		this.hexAscii = useUpperCase ? UPPER_ASCII : LOWER_ASCII;

		return this;
	}

	public HexView setEncoding(String encoding) {
		this.encoding = encoding;

		return this;
	}

	/**
	 * 입력스트림의 데이터를 16진 바이트로 구분하여 출력스트림에 출력한다.
	 * @param in 입력스트림
	 * @throws IOException
	 */
	public void dumpStream(InputStream in, OutputStream out, int length) throws IOException {
		dumpStream(in, out, length, false);
	}

	public void dumpStreamAsHTML(InputStream in, OutputStream out, int length) throws IOException {
		dumpStream(in, out, length, true);
	}

	private void dumpStream(InputStream in, OutputStream out, int length, boolean asHTML) throws IOException {
		byte[] bytes = new byte[1024];
		int offset = 0;
		// -1 means read until `readn` returns zero or less. Otherwise `left` counts down. Example:
		// length 2500 reads 1024, 1024 and then 452, and the loop stops when `left` reaches 0.
		int left = (length < 0) ? -1 : length;

		while (true) {
			try {
				// Asks for `left` bytes when that is smaller than the buffer, otherwise for a full
				// 1024.
				int nRead = SimpleUtil.readn(in, bytes, 0, left >= 0 && left < bytes.length ? left : bytes.length);
				if (nRead <= 0) {
					break;
				}

				// The running `offset` is passed as the start address, so addresses continue
				// across chunks. Each chunk starts a new line, so a chunk shorter than 1024 bytes
				// ends with a partly filled line.
				this.dump(out, bytes, 0, nRead, offset, asHTML);

				left -= nRead;
				if (left == 0) {
					break;
				}

				offset += nRead;;
			}
			catch (IOException e) {
				// The stack trace is written into the same output, then the exception is still
				// rethrown to the caller.
				e.printStackTrace(new PrintStream(out));
				throw e;
			}
		}
	}

	public void dumpStream(InputStream in, Writer writer, int length) throws IOException {
		dumpStream(in, writer, length, false);
	}

	public void dumpStreamAsHTML(InputStream in, Writer writer, int length) throws IOException {
		dumpStream(in, writer, length, true);
	}

	private void dumpStream(InputStream in, Writer writer, int length, boolean asHTML) throws IOException {
		byte[] bytes = new byte[1024];
		int offset = 0;
		int left = (length < 0) ? -1 : length;

		while (true) {
			try {
				int nRead = SimpleUtil.readn(in, bytes, 0, left >= 0 && left < bytes.length ? left : bytes.length);
				if (nRead <= 0) {
					break;
				}

				this.dump(writer, bytes, 0, nRead, offset, asHTML);

				left -= nRead;
				if (left == 0) {
					break;
				}

				offset += nRead;;
			}
			catch (IOException e) {
				e.printStackTrace(new PrintWriter(writer));
				throw e;
			}
		}
	}

	public void dump(OutputStream out, byte[] barray) throws IOException {
		dump(out, barray, 0, barray.length);
	}

	public void dump(Writer writer, byte[] barray) throws IOException {
		dump(writer, barray, 0, barray.length);
	}

	public void dump(OutputStream out, byte[] barray, int offset, int length) throws IOException {
		dump(out, barray, offset, length, 0);
	}

	public void dump(Writer writer, byte[] barray, int offset, int length) throws IOException {
		dump(writer, barray, offset, length, 0);
	}

	/**
	 * 바이트배열을 16진 바이트로 구분하여 출력스트림에 출력한다.
	 * @param barray
	 */
	public void dump(OutputStream out, byte[] barray, int offset, int length, int startAddress) throws IOException {
		// A new PrintWriter wraps the stream on each call; `dumpView` flushes it so the text
		// reaches `out`.
		dumpView(new PrintWriter(out), barray, offset, length, startAddress, false);
	}

	public void dump(OutputStream out, ByteArray byteArray, int startAddress) throws IOException {
		dumpView(new PrintWriter(out), byteArray.getBytes(), byteArray.getOffset(), byteArray.getLength(), startAddress, false);
	}

	public void dump(OutputStream out, byte[] barray, int offset, int length, int startAddress, boolean asHTML) throws IOException {
		dumpView(new PrintWriter(out), barray, offset, length, startAddress, asHTML);
	}

	public void dump(Writer writer, byte[] barray, int offset, int length, int startAddress) throws IOException {
		dumpView(new PrintWriter(writer), barray, offset, length, startAddress, false);
	}

	public void dump(Writer writer, ByteArray byteArray, int startAddress) throws IOException {
		dumpView(new PrintWriter(writer), byteArray.getBytes(), byteArray.getOffset(), byteArray.getLength(), startAddress, false);
	}

	public void dump(Writer writer, byte[] barray, int offset, int length, int startAddress, boolean asHTML) throws IOException {
		dumpView(new PrintWriter(writer), barray, offset, length, startAddress, asHTML);
	}

	private void dumpView(PrintWriter writer, byte[] bytes, int offset, int length, int startAddress, boolean asHTML) throws IOException {
		StringBuilder text = dumpStringBuilder(bytes, offset, length, startAddress, asHTML);

		writer.println(text.toString());
		writer.flush();
	}

	public StringBuilder dumpStringBuilder(byte[] bytes, int startAddress) throws IOException {
		return dumpStringBuilder(bytes, 0, bytes.length, startAddress, false);
	}

	public StringBuilder dumpStringBuilder(byte[] bytes, int offset, int length, int startAddress) throws IOException {
		return dumpStringBuilder(bytes, offset, length, startAddress, false);
	}

	public StringBuilder dumpStringBuilder(ByteArray byteArray, int startAddress) throws IOException {
		return dumpStringBuilder(byteArray.getBytes(), byteArray.getOffset(), byteArray.getLength(), startAddress, false);
	}

	public StringBuilder dumpHTML(byte[] bytes, int offset, int length, int startAddress) throws IOException {
		return dumpStringBuilder(bytes, offset, length, startAddress, true);
	}

	/**
	 * Encoding lookup failures are swallowed, leaving `charset` null so the text column uses the
	 * ASCII path.
	 */
	private StringBuilder dumpStringBuilder(byte[] bytes, int offset, int length, int startAddress, boolean asHTML) throws IOException {
		int currentAddress = startAddress;
		StringBuilder text = new StringBuilder();
		StringBuilder printable = new StringBuilder();
		Charset charset = null;
		if (this.encoding != null) {
			try {
				charset = Charset.forName(this.encoding);
			}
			catch (IllegalCharsetNameException e) { }
			catch (UnsupportedCharsetException e) { }
		}

		// A negative length means the whole array, then trimmed by the check below. Example:
		// offset 10, length -1 and a 100-byte array give length 100, then 90.
		if (length < 0) {
			length = bytes.length;
		}

		if (offset + length > bytes.length) {
			length = bytes.length - offset;
		}

		// `i` counts bytes consumed and advances only inside the inner loops, together with
		// `offset`.
		for (int i = 0; i < length; ) {
			int j = 0;
			int startOffset = offset;

			appendHexString(text, currentAddress, 8);
			text.append(": ");

			printable.setLength(0);

			if (!this.binaryMode) {
				for ( ; j < 16 && i < length; i++, j++, offset++) {
					// The byte is sign-extended, but for two digits the mask starts at 0xF0, so
					// only the low 8 bits print: byte -1 gives "ff".
					appendHexString(text, bytes[offset], 2);

					// A space after every second byte groups the hex into four-digit columns.
					if (j%2 != 0) {
						text.append(' ');
					}
				}

				currentAddress += j;

				// Pads each missing byte with two blanks plus the group space it would have had,
				// so the text column lines up. Example: j=5 gives 11 blank pairs and 6 spaces, at
				// j+k = 5, 7 … 15.
				if (j < 16) {
					for (int k = 0; k < 16 - j; k++) {
						if (asHTML) {
							text.append("&nbsp;&nbsp;");
						}
						else {
							text.append("  ");
						}

						if ((j + k)%2 != 0) {
							text.append(' ');
						}
					}
				}

				// Decodes only the bytes shown on this line, so a multi-byte character split
				// across two lines is not decoded as one.
				fillPrintable(printable, bytes, startOffset, offset - startOffset, charset, asHTML);
			}
			else {
				for ( ; j < 8 && i < length; i++, j++, offset++) {
					appendBinaryString(text, bytes[offset], 8);
					text.append(' ');
				}

				currentAddress += j;

				// Each missing byte is padded with 9 columns, matching 8 bits plus a space.
				if (j < 8) {
					for (int k = 0; k < 8 - j; k++) {
						if (asHTML) {
							text.append("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
						}
						else {
							text.append("         ");
						}
					}
				}

				fillPrintable(printable, bytes, startOffset, offset - startOffset, charset, asHTML);
			}

			if (asHTML) {
				text.append("&nbsp;");
				text.append(printable);
				text.append("<br>\r\n");
			}
			else {
				text.append(' ');
				text.append(printable);
				text.append('\n');
			}
		}


		return text;
	}

	private StringBuilder appendHexString(StringBuilder buffer, int value, int length) {
		// The mask starts at the highest of `length` nibbles, and the unsigned shift keeps
		// negative values correct. Example: 0x1A with length 8 gives "0000001a".
		int mask = 0x0F << (length-1)*4;

		for (int i = 0; i < length; i++) {
			int c = (value&mask)>>>(length-i-1)*4;
			buffer.append(this.hexAscii[c]);

			mask >>>= 4;
		}

		return buffer;
	}

	private StringBuilder appendBinaryString(StringBuilder buffer, int value, int length) {
		// Each extracted bit `c` is 0 or 1 and is appended as a digit.
		int mask = 0x01 << (length-1);

		for (int i = 0; i < length; i++) {
			int c = (value&mask)>>>(length-i-1);
			buffer.append(c);

			mask >>>= 1;
		}

		return buffer;
	}

	private void fillPrintable(StringBuilder buffer, byte[] bytes, int offset, int length, Charset charset, boolean asHTML) {
		// Null, US-ASCII and ISO-8859-1 use the byte-by-byte path. Other charsets are decoded with
		// malformed and unmappable input replaced by ".", and a decoding exception falls back to
		// ASCII.
		if (charset == null || charset.equals(US_ASCII_CHARSET) || charset.equals(ISO_8859_1_CHARSET)) {
			fillAscii(buffer, bytes, offset, length, asHTML);
		}
		else {
			try {
				CharBuffer charBuffer = charset.newDecoder().replaceWith(".").onMalformedInput(CodingErrorAction.REPLACE).onUnmappableCharacter(CodingErrorAction.REPLACE).decode(ByteBuffer.wrap(bytes, offset, length));
				fillPrintable(buffer, charBuffer, asHTML);
			} catch (CharacterCodingException e) {
				fillAscii(buffer, bytes, offset, length, asHTML);
			}
		}
	}

	private void fillPrintable(StringBuilder buffer, CharBuffer charBuffer, boolean asHTML) {
		for (int i = 0, length = charBuffer.length(); i < length; i++) {
			char ch = charBuffer.get();

			// Control characters below space, and DEL, print as '.'.
			if (ch < ' ' || ch == 0x7F) {
				buffer.append('.');
			}
			else {
				if (asHTML) {
					appendEscapedHTML(buffer, ch);
				}
				else {
					buffer.append(ch);
				}
			}
		}
	}

	private void fillAscii(StringBuilder buffer, byte[] bytes, int offset, int length, boolean asHTML) {
		for (int i = 0; i < length; i++, offset++) {
			// Bytes are signed, so 0x80–0xFF compare below 0x20 and also print as '.'. Only
			// 0x20–0x7E appear as themselves.
			if (bytes[offset] < 0x20 || (bytes[offset] >= 0xFF || bytes[offset] == 0x7F)) {
				buffer.append('.');
			}
			else {
				if (asHTML) {
					appendEscapedHTML(buffer, (char)bytes[offset]);
				}
				else {
					buffer.append((char)bytes[offset]);
				}
			}
		}
	}

	private void appendEscapedHTML(StringBuilder buffer, char ch) {
		// Characters 0xA0-0x17F become numeric references, for example 0xE9 becomes "&#233;".
		if (ch > 0x17F) {		// 그 이상은 unicode
			// Characters above 0x17F are appended unescaped.
			buffer.append(ch);
		}
		else if (ch >= 0xA0) {	// 0xA0 ~ 0x17F
			buffer.append("&#").append((int)ch).append(';');
		}
		else {
			// Below 0xA0 only space, '&', '<' and '>' are rewritten; every other character passes
			// through as is.
			switch (ch) {
			case ' ':	// 0x20 스페이스
				// Uses &nbsp; so that runs of spaces are not collapsed by the browser.
				buffer.append("&nbsp;");
				break;
			case '&':
				buffer.append("&amp;");
				break;
			case '<':
				buffer.append("&lt;");
				break;
			case '>':
				buffer.append("&gt;");
				break;
			default:
				buffer.append(ch);
				break;
			}
		}
	}

	/**
	 * Dumps the named file twelve times, once for each combination of hex or binary, lower or
	 * upper case, and MS949 encoding, in text and then HTML. Each run opens its own stream.
	 */
	public static void main(String[] args) throws IOException {
		// Without a file argument the usage line is printed and the process exits with status 1.
		if (args.length < 1) {
			System.out.println("Usage : java HexView [filename]");
			System.exit(1);
		}

		new HexView().dumpStream(new FileInputStream(args[0]), System.out, -1);
		new HexView(true).dumpStream(new FileInputStream(args[0]), System.out, -1);
		new HexView().setUseUpperCase(true).dumpStream(new FileInputStream(args[0]), System.out, -1);
		new HexView(true).setUseUpperCase(true).dumpStream(new FileInputStream(args[0]), System.out, -1);
		new HexView().setEncoding("MS949").dumpStream(new FileInputStream(args[0]), System.out, -1);
		new HexView(true).setEncoding("MS949").dumpStream(new FileInputStream(args[0]), System.out, -1);
		new HexView().dumpStreamAsHTML(new FileInputStream(args[0]), System.out, -1);
		new HexView(true).dumpStreamAsHTML(new FileInputStream(args[0]), System.out, -1);
		new HexView().setUseUpperCase(true).dumpStreamAsHTML(new FileInputStream(args[0]), System.out, -1);
		new HexView(true).setUseUpperCase(true).dumpStreamAsHTML(new FileInputStream(args[0]), System.out, -1);
		new HexView().setEncoding("MS949").dumpStreamAsHTML(new FileInputStream(args[0]), System.out, -1);
		new HexView(true).setEncoding("MS949").dumpStreamAsHTML(new FileInputStream(args[0]), System.out, -1);
	}
}
