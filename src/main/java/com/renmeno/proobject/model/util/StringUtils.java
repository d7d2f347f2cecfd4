/*
 * Static string helpers for masking, turning null into empty, checking for empty or all-digit
 * strings, and turning HTML line-break tags into the platform line separator.
 */
package com.renmeno.proobject.model.util;

/**
 * DTO, 코드 생성기, 엔진에서 쓰는 문자열 유틸리티
 */
public class StringUtils {

	/**
	 * str의 글자 수만큼 mask를 반복한 문자열. 값을 가릴 때 쓴다. null은 null을 돌려준다.
	 */
	public static String repeat(String str, String mask) {
		if (str == null) {
			return null;
		}
		// A null mask throws NullPointerException here; repeat("abc", "*") yields "***", and an
		// empty str yields "".
		StringBuilder builder = new StringBuilder(str.length() * mask.length());
		for (int i = 0; i < str.length(); i++) {
			builder.append(mask);
		}
		return builder.toString();
	}

	/**
	 * null이면 빈 문자열, 아니면 toString() 값
	 */
	public static String nvl(Object value) {
		return value == null ? "" : value.toString();
	}

	/**
	 * null이거나 빈 문자열이면 true
	 */
	public static boolean isNull(String value) {
		return value == null || value.length() == 0;
	}

	/**
	 * 0에서 9까지의 숫자로만 된 비어 있지 않은 문자열이면 true
	 */
	public static boolean isDigit(String str) {
		// Delegates to the StringUtils class in util.dataobject.
		return com.renmeno.proobject.util.dataobject.StringUtils.isDigit(str);
	}

	/**
	 * &lt;br&gt;, &lt;br/&gt;, &lt;br /&gt; 태그를 줄 구분자로 바꾼다. ignoreCase가 true이면 태그의 대소문자를
	 * 가리지 않는다. null은 null을 돌려준다.
	 */
	public static String BrTagToLineSeparator(String str, boolean ignoreCase) {
		if (str == null) {
			return null;
		}
		// The pattern matches "<br>", "<br/>", "<br />" and also "<br >". quoteReplacement makes
		// any backslash or $ in the separator literal. "(?i)" turns on case-insensitive matching,
		// so "<BR>" is replaced only when ignoreCase is true.
		return str.replaceAll((ignoreCase ? "(?i)" : "") + "<br\\s*/?>", java.util.regex.Matcher.quoteReplacement(System.lineSeparator()));
	}
}
