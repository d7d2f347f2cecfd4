/*
 * Classifies a statement by its first word into the SQL_TYPE_ constants. firstKeyword skips what
 * may come before that word; getSQLType compares the word in upper case, so the case of the text
 * does not matter.
 */
package com.renmeno.tibero.jac.util;

import java.util.Locale;

/**
 * Tells the kind of a statement from its first keyword, after leading blanks, comments and
 * parentheses.
 */
public class TbSQLTypeScanner {
	public static final int SQL_TYPE_OTHER = 0;
	public static final int SQL_TYPE_SELECT = 1;
	public static final int SQL_TYPE_INSERT = 2;
	public static final int SQL_TYPE_UPDATE = 3;
	public static final int SQL_TYPE_DELETE = 4;
	public static final int SQL_TYPE_MERGE = 5;
	public static final int SQL_TYPE_CALL = 6;
	/** An anonymous block (BEGIN or DECLARE): its text goes to the server as it is. */
	public static final int SQL_TYPE_PSM = 136;

	public int getSQLType(String sql) {
		String keyword = firstKeyword(sql).toUpperCase(Locale.ENGLISH);
		// WITH counts as a query, so a statement that opens with a common table expression is
		// classed as SELECT.
		if (keyword.equals("SELECT") || keyword.equals("WITH")) {
			return SQL_TYPE_SELECT;
		} else if (keyword.equals("INSERT")) {
			return SQL_TYPE_INSERT;
		} else if (keyword.equals("UPDATE")) {
			return SQL_TYPE_UPDATE;
		} else if (keyword.equals("DELETE")) {
			return SQL_TYPE_DELETE;
		} else if (keyword.equals("MERGE")) {
			return SQL_TYPE_MERGE;
		} else if (keyword.equals("CALL")) {
			return SQL_TYPE_CALL;
		} else if (keyword.equals("BEGIN") || keyword.equals("DECLARE")) {
			return SQL_TYPE_PSM;
		}
		// Unknown words such as CREATE or ALTER, and empty text, all give OTHER.
		return SQL_TYPE_OTHER;
	}

	private static String firstKeyword(String sql) {
		int i = 0;
		int n = sql.length();
		while (i < n) {
			char c = sql.charAt(i);
			// '(' and '{' are skipped like blanks, so "(SELECT 1)" classifies as SELECT and "{call
			// p}" as CALL.
			if (Character.isWhitespace(c) || c == '(' || c == '{') {
				i++;
			} else if (sql.startsWith("--", i)) {
				int end = sql.indexOf('\n', i);
				i = end < 0 ? n : end + 1;
			} else if (sql.startsWith("/*", i)) {
				int end = sql.indexOf("*/", i + 2);
				// An unclosed comment skips to the end, leaving an empty keyword.
				i = end < 0 ? n : end + 2;
			} else {
				break;
			}
		}
		int start = i;
		// Only letters count, so "SELECT*" yields SELECT, while an underscore or a digit ends the
		// word.
		while (i < n && Character.isLetter(sql.charAt(i))) {
			i++;
		}
		return sql.substring(start, i);
	}
}
