/*
 * Converts parameter strings to and from lists and parses "host:port" lists into socket addresses.
 * It also checks whether a concrete key fits a templated key with "_{n}" placeholders, and pulls
 * out the values that fill those placeholders. All methods are static and keep no state.
 */
package com.renmeno.proobject.core.config;

import com.renmeno.proobject.util.StringUtil;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Utility class for parsing parameter value
 */
public class ProObjectParameterUtil {
	/**
	 * build list
	 *
	 * @param values
	 * @return
	 */
	public static String buildList(List<String> values) {
		// Joins the values with commas and no trailing one, so ["a","b"] gives "a,b" and an empty
		// list gives "".
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < values.size(); i++) {
			builder.append(values.get(i));
			if (i != values.size() - 1)
				builder.append(",");
		}
		return builder.toString();
	}

	/**
	 * parse list
	 *
	 * @param value
	 * @param delimeter
	 * @return
	 */
	public static List<String> parseList(String value, String delimeter) {
		List<String> list = new ArrayList<String>();

		if (StringUtil.isNotEmpty(value)) {
			// The delimiter is used as a regular expression; empty pieces are dropped, and null or
			// empty input gives an empty list.
			String[] values = value.split(delimeter);
			for (String element : values) {
				if (!StringUtil.isEmpty(element)) {
					list.add(element);
				}
			}
		} else
			return list;

		return list;
	}

	/**
	 * parse list
	 *
	 * @param value
	 * @return
	 */
	public static List<String> parseList(String value) {
		List<String> list = new ArrayList<String>();

		if (StringUtil.isNotEmpty(value)) {
			// Escaped colons are unescaped first, and a comma anywhere makes commas the only
			// delimiter, so "h\:1,h\:2" gives ["h:1","h:2"] while "a:b" gives ["a","b"].
			value = value.replace("\\:", ":");

			String delimeter = ":";

			if (value.contains(",")) {
				delimeter = ",";
			}

			String[] values = value.split(delimeter);
			for (String element : values) {
				if (!StringUtil.isEmpty(element)) {
					list.add(element);
				}
			}
		} else
			return list;

		return list;
	}

	/**
	 * 파라미터 범주 체크
	 *
	 * @param key
	 * @param keyValue
	 * @return boolean
	 */
	public static boolean checkParameterBelonging(ProObjectParameter.ParameterKey key, String keyValue) {
		// "_{n}" 자리를 임의 값에 맞는 패턴으로 치환
		String expression = key.getKey().replaceAll("_\\{[0-9]*\\}", "_(.?)*");

		// Each "_{n}" has been turned into "_(.?)*", which matches any text, and the whole key
		// must match, so a key "a_{0}" accepts "a_x".
		Pattern pattern = Pattern.compile(expression);
		java.util.regex.Matcher matcher = pattern.matcher(keyValue);

		return matcher.matches();
	}

	/**
	 * 파라미터 추출
	 *
	 * @param key
	 * @param keyValue
	 * @return List<String>
	 */
	public static List<String> extractParameter(ProObjectParameter.ParameterKey key, String keyValue) {
		List<String> parameters = new ArrayList<String>();

		// expression
		String expression = key.getKey().replaceAll("_\\{[0-9]*\\}", "_(.?)*");

		// With key "a_b_{0}" and value "a_b_x", both split into three parts and the placeholder
		// position yields ["x"].
		String[] values = keyValue.split("_");
		String[] expressionValues = expression.split("_");

		// A placeholder value that itself contains "_" changes the part count, so the result is an
		// empty list.
		if (values.length != expressionValues.length)
			return parameters;

		// 입력값 확인
		for (int i = 0; i < expressionValues.length; i++) {
			String expressionValue = expressionValues[i];

			if (expressionValue.equals("(.?)*")) {
				parameters.add(values[i]);
			}
		}

		return parameters;
	}

	public static Iterable<InetSocketAddress> parseAddressList(String string) {
		final List<String> semiParseList = parseList(string, ",");
		List<InetSocketAddress> list = new ArrayList<>();
		for (String Address : semiParseList) {
			final String[] addressPort = Address.split(":");
			final String address = addressPort[0];
			// A missing port throws ArrayIndexOutOfBoundsException, and a port that is not a
			// number throws NumberFormatException.
			final int port = Integer.parseInt(addressPort[1]);
			list.add(new InetSocketAddress(address, port));
		}
		return list;
	}
}
