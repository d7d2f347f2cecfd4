/*
 * String helpers covering literal replacement, blank checks, null defaults, splitting and random
 * text. None of them use regular expressions. Inputs are scanned left to right and matches never
 * overlap.
 */
package com.renmeno.proobject.util;

import java.util.List;
import java.util.StringTokenizer;

public class StringUtil {
	public static String replaceAll(String string, String from, String to) {
		// An empty pattern matches at every offset without moving it forward, so it is returned
		// unchanged instead of looping forever.
		if (from.isEmpty()) {
			return string;
		}

		StringBuilder buffer = new StringBuilder(string.length() + 10);

		int index = -1;
		int offset = 0;
		while ((index = string.indexOf(from, offset)) >= 0) {
			buffer.append(string.substring(offset, index)).append(to);
			// Scanning continues after the match, so matches never overlap: replaceAll("aaa",
			// "aa", "b") gives "ba".
			offset = index + from.length();
		}

		buffer.append(string.substring(offset));

		return buffer.toString();
	}

	public static boolean isEmpty(String str) {
		// Whitespace-only strings count as empty because of trim.
		return str == null || str.trim().length() == 0;
	}

	public static boolean isNotEmpty(String str) {
		return str != null && str.trim().length() > 0;
	}

	public static String replace(String str, String old, String def, List<String> news) {
		return replace(str, old, def, news.toArray(new String[0]));
	}

	/**
	 * The nth match is replaced by news[n], falling back to def when news runs out or holds null.
	 * For example, replace("?-?-?", "?", "x", "1", "2") gives "1-2-x". A null def is appended as
	 * the text "null".
	 */
	public static String replace(String str, String old, String def, String... news) {
		if (str == null) {
			return null;
		}

		if (old == null || old.isEmpty() || news == null) {
			return str;
		}

		StringBuilder sb = new StringBuilder();

		int pos = 0;
		int idx = str.indexOf(old);
		int len = old.length();

		int cnt = 0;
		int max = news.length;

		while (idx >= 0) {
			sb.append(str.substring(pos, idx));

			if (cnt >= max) {
				sb.append(def);
			} else {
				sb.append(news[cnt] == null ? def : news[cnt]);
			}

			pos = idx + len;
			idx = str.indexOf(old, pos);
			cnt++;
		}

		sb.append(str.substring(pos));

		return sb.toString();
	}

	public static String randomString(int length) {
		final String RANDOM_CHARACTER = "0123456789abcdefghijkmnlopqrstuvwxyzABCDEFGHIJKMNLOPQRSTUVWXYZ";

		StringBuilder builder = new StringBuilder(length);

		for (int i = 0; i < length; ++i) {
			// Math.random is below 1.0, so the index always falls within 0 to length minus 1.
			builder.append(RANDOM_CHARACTER.charAt((int) (Math.random() * RANDOM_CHARACTER.length())));
		}

		return builder.toString();
	}

	public static String nvl(String value) {
		return value == null ? "" : value;
	}

	public static String nvl(String value, String defaultValue) {
		return value == null ? defaultValue : value;
	}

	public static String nvl(Object value) {
		return value == null ? "" : value.toString();
	}

	public static String nvl(Object value, String defaultValue) {
		return value == null ? defaultValue : value.toString();
	}

	/**
	 * StringTokenizer treats each character of delimeter as a separator and drops empty tokens, so
	 * split("a,,b", ",") gives {"a", "b"}.
	 */
	public static String[] split(String string, String delimeter) {
		StringTokenizer tokenizer = new StringTokenizer(string, delimeter);
		// The array is sized by countTokens before any token is consumed, so it matches exactly.
		String[] tokens = new String[tokenizer.countTokens()];

		int index = 0;
		while (tokenizer.hasMoreTokens()) {
			tokens[index++] = tokenizer.nextToken();
		}

		return tokens;
	}
}
