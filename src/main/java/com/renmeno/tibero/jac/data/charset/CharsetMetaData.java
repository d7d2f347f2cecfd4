/*
 * Turns the server's character-set numbers into Java Charsets by their position in a fixed table,
 * and builds a session language name from a locale.
 */
package com.renmeno.tibero.jac.data.charset;

import java.nio.charset.Charset;
import java.util.Locale;

/**
 * The character sets the server names by number, and the session language of a locale.
 * Character set 3 is the double-byte Korean one whose ideographic space the statement text
 * replaces; an unknown number reads as UTF-8.
 */
public class CharsetMetaData {
	private static final String[] CHARSETS = {
		"US-ASCII", "UTF-8", "UTF-16BE", "x-windows-949", "EUC-KR", "Shift_JIS", "EUC-JP", "GBK", "ISO-8859-1"
	};

	public static Charset getCharset(int charsetId) {
		// A negative or too-large number falls back to UTF-8. A name the JVM does not support
		// makes Charset.forName throw.
		if (charsetId < 0 || charsetId >= CHARSETS.length) {
			return Charset.forName("UTF-8");
		}
		return Charset.forName(CHARSETS[charsetId]);
	}

	/** The session language for the locale's language: its English name in capitals. */
	public static String getNLSLanguage(Locale locale) {
		String language = locale.getDisplayLanguage(Locale.ENGLISH);
		// A locale with no language gives an empty display name, hence AMERICAN. Locale.KOREA
		// gives KOREAN.
		return language.length() == 0 ? "AMERICAN" : language.toUpperCase(Locale.ENGLISH);
	}
}
