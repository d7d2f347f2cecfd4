package com.renmeno.proobject.dataobject.util;

import java.util.List;

/**
 * String helpers of the data object layer: empty checks, column label to field name, and the
 * query text with its bound values put in place of the '?' markers for the query log.
 */
public class StringUtil {

	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	public static boolean isNotEmpty(String str) {
		return !isEmpty(str);
	}

	/**
	 * EMP_NO gives empNo and ENAME gives ename. A label with lower case letters and no underscore
	 * is taken as a field name already and comes back as it is.
	 */
	public static String toCamelCase(String columnName) {
		if (isEmpty(columnName)) {
			return columnName;
		}
		if (columnName.indexOf('_') < 0 && !columnName.equals(columnName.toUpperCase())) {
			return columnName;
		}
		StringBuilder sb = new StringBuilder(columnName.length());
		boolean upper = false;
		for (char c : columnName.toCharArray()) {
			if (c == '_') {
				upper = sb.length() > 0;
			} else if (upper) {
				sb.append(Character.toUpperCase(c));
				upper = false;
			} else {
				sb.append(Character.toLowerCase(c));
			}
		}
		return sb.toString();
	}

	/**
	 * Puts the values, in order, in place of the '?' markers outside quoted literals; markers
	 * beyond the values stay.
	 */
	public static String getQueryString(String query, List<String> parameters) {
		if (query == null || parameters == null || parameters.isEmpty()) {
			return query;
		}
		StringBuilder sb = new StringBuilder(query.length() + parameters.size() * 8);
		boolean quoted = false;
		int next = 0;
		for (int i = 0; i < query.length(); i++) {
			char c = query.charAt(i);
			if (c == '\'') {
				quoted = !quoted;
			}
			if (c == '?' && !quoted && next < parameters.size()) {
				sb.append(parameters.get(next++));
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}
}
