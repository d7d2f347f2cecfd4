package com.renmeno.tibero.jac.util;

import java.util.Locale;

/**
 * Rewrites statement text for the server: JDBC escapes, '?' placeholders and ideographic spaces.
 * Quoted text and comments are left alone.
 */
public class TbSQLParser {
	private static final char IDEOGRAPHIC_SPACE = '\u3000';

	/** Translates the JDBC escapes {d ..}, {t ..}, {ts ..}, {fn ..}, {oj ..}, {call ..} and {escape ..}. */
	public String parse(String sql) {
		StringBuilder out = new StringBuilder(sql.length());
		int i = 0;
		while (i < sql.length()) {
			int skip = skipLiteral(sql, i);
			if (skip > i) {
				out.append(sql, i, skip);
				i = skip;
				continue;
			}
			char c = sql.charAt(i);
			if (c == '{') {
				// Spaces after the brace are dropped along with it: "{ call p(?)}" becomes "CALL
				// p(?)".
				int k = i + 1;
				while (k < sql.length() && Character.isWhitespace(sql.charAt(k))) {
					k++;
				}
				int end = k;
				while (end < sql.length() && Character.isLetter(sql.charAt(end))) {
					end++;
				}
				String keyword = sql.substring(k, end).toLowerCase(Locale.ENGLISH);
				if (keyword.equals("d")) {
					out.append("DATE");
				} else if (keyword.equals("t")) {
					out.append("TIME");
				} else if (keyword.equals("ts")) {
					out.append("TIMESTAMP");
				} else if (keyword.equals("escape")) {
					out.append("ESCAPE");
				} else if (keyword.equals("call")) {
					out.append("CALL");
				} else if (!keyword.equals("fn") && !keyword.equals("oj")) {
					// For any other word, only the brace is dropped; the word is then copied as
					// ordinary text.
					end = i + 1;
				}
				i = end;
			} else if (c == '}') {
				// Every closing brace outside quotes and comments is dropped, whether it matches
				// an opening brace or not.
				i++;
			} else {
				out.append(c);
				i++;
			}
		}
		return out.toString();
	}

	/** Numbers the '?' placeholders as :1, :2 and so on. */
	public static String replace(String sql) {
		StringBuilder out = new StringBuilder(sql.length() + 16);
		int count = 0;
		int i = 0;
		while (i < sql.length()) {
			int skip = skipLiteral(sql, i);
			if (skip > i) {
				out.append(sql, i, skip);
				i = skip;
			} else if (sql.charAt(i) == '?') {
				// Example: "a = ? and b = '?'" becomes "a = :1 and b = '?'".
				out.append(':').append(++count);
				i++;
			} else {
				out.append(sql.charAt(i++));
			}
		}
		return out.toString();
	}

	public static String replaceIDEOGraphicSpace(String sql) {
		// Each replacement is one char for one char, so index i means the same position in sql and
		// in out.
		StringBuilder out = new StringBuilder(sql);
		int i = 0;
		while (i < sql.length()) {
			int skip = skipLiteral(sql, i);
			if (skip > i) {
				i = skip;
			} else {
				if (sql.charAt(i) == IDEOGRAPHIC_SPACE) {
					out.setCharAt(i, ' ');
				}
				i++;
			}
		}
		return out.toString();
	}

	/**
	 * The number of placeholders: '?' marks, and bind names (:name or :number) outside an anonymous
	 * block's assignments (:=).
	 */
	public static int getParamCount(String sql, int sqlType) {
		int count = 0;
		int i = 0;
		while (i < sql.length()) {
			int skip = skipLiteral(sql, i);
			if (skip > i) {
				i = skip;
				continue;
			}
			char c = sql.charAt(i);
			if (c == '?') {
				count++;
			} else if (c == ':' && i + 1 < sql.length() && Character.isJavaIdentifierPart(sql.charAt(i + 1))) {
				count++;
				while (i + 1 < sql.length() && Character.isJavaIdentifierPart(sql.charAt(i + 1))) {
					i++;
				}
			}
			i++;
		}
		return count;
	}

	/** The index after the quoted text or comment that starts at i, or i when none starts there. */
	private static int skipLiteral(String sql, int i) {
		char c = sql.charAt(i);
		if (c == '\'' || c == '"') {
			int end = sql.indexOf(c, i + 1);
			// An unclosed quote runs to the end of the text. A doubled quote, as in 'it''s', reads
			// as two adjacent literals that are both skipped, so the result is the same.
			return end < 0 ? sql.length() : end + 1;
		} else if (sql.startsWith("--", i)) {
			// A line comment ends after its newline, which is copied or skipped with it.
			int end = sql.indexOf('\n', i);
			return end < 0 ? sql.length() : end + 1;
		} else if (sql.startsWith("/*", i)) {
			int end = sql.indexOf("*/", i + 2);
			// An unclosed block comment also runs to the end of the text.
			return end < 0 ? sql.length() : end + 2;
		}
		return i;
	}
}
