package com.renmeno.proobject.util;

import java.util.List;
import java.util.Objects;
import java.util.StringTokenizer;

public class StringUtil {

	/**
	 * Literal match, not a regex. An empty from leaves the string unchanged.
	 */
	@Deprecated
	public static String replaceAll(String string, String from, String to)
	{
		if(from.isEmpty())
			return string;
		StringBuilder buffer = new StringBuilder(string.length()+10);
		int index = -1;
		int offset = 0;
		while((index = string.indexOf(from, offset)) >= 0)
		{
			buffer.append(string.substring(offset, index)).append(to);
			offset = index+from.length();
		}
		
		buffer.append(string.substring(offset));
		return buffer.toString();
	}
	
	/**
	 * @brief 해당문자열이 비어있거나 또는 null인지 체크한다. 
	 * @param str 비어있는지 체크할 문자열 
	 * @return 문자열이 비어있거나 또는 null이면 <code>true</code>, 
	 *         그게 아니면 <code>false</code>
	 */
	public static boolean isEmpty(String str)
	{
		// Whitespace-only strings count as empty because of trim.
		return (str == null || str.trim().length() == 0);
	}
	
	/**
	 * @brief 해당문자열이 비어있지 않는지 체크한다. 
	 * @param str 비어있지 않는지 체크할 문자열 
	 * @return 문자열이 비어있거나 또는 null이면 <code>false</code>, 
	 *         그게 아니면 <code>true</code>
	 */
	public static boolean isNotEmpty(String str)
	{
		return (str != null && str.trim().length() > 0);
	}

	/**
	 * @brief 주어진 문자열중 <code>old</code>문자열을 <code>news</code>문자열로 변경한다.
	 * @param str 바뀌어질 문자열
	 * @param old 바꾸고자 하는 문자열
	 * @param news 바꿀 문자열
	 * @return <code>news</code>문자열로 변경된 문자열
	 */
	@Deprecated
	public static String replace(String str, String old, String def, List<String> news)
	{
		return replace(str, old, def, news.toArray(new String[]{}));
	}
	

	/**
	 * @brief 주어진 문자열중 <code>old</code>문자열을 <code>news</code>문자열로 변경한다.
	 * @param str 바뀌어질 문자열
	 * @param old 바꾸고자 하는 문자열
	 * @param news 바꿀 문자열
	 * @return <code>news</code>문자열로 변경된 문자열
	 */
	public static String replace(String str, String old, String def, String... news)
	{
		// The nth match gets news[n]; matches beyond the array or null entries get def.
		// replace("?-?-?", "?", "x", "a", null) gives "a-x-x". An empty old leaves str unchanged.
		if(str == null)
			return null;
		if(old == null || old.isEmpty() || news == null)
			return str;
		
		StringBuilder sb = new StringBuilder();
		
		int pos = 0;
		int idx = str.indexOf(old);
		int len = old.length();
		int cnt = 0;
		int max = news.length;
		while(idx >= 0)
		{
			sb.append(str.substring(pos, idx));
			if(cnt >=max)
				sb.append(def);
			else
			{
				// 대응하는 값이 NULL인 경우 def 값을 적용한다
				sb.append(news[cnt] == null ? def : news[cnt]);
			}
			pos = idx+len;
			idx = str.indexOf(old, pos);
			cnt++;
		}
		
		sb.append(str.substring(pos));
		
		return sb.toString();
	}
	
	public static String randomString(int length)
	{
		// 62 characters, each picked uniformly by Math.random; length 0 gives "".
		String RANDOM_CHARACTER = "0123456789abcdefghijkmnlopqrstuvwxyzABCDEFGHIJKMNLOPQRSTUVWXYZ";
		StringBuilder builder = new StringBuilder(length);
		
		for(int i=0; i<length; i++)
			builder.append(RANDOM_CHARACTER.charAt((int)(Math.random()*RANDOM_CHARACTER.length())));
		
		return builder.toString();
	}
	
	
	@Deprecated
	public static String nvl(String value)
	{
		return value == null ? "" : value;
	}
	
	@Deprecated
	public static String nvl(String value, String defaultValue)
	{
		return value == null ? defaultValue : value;
	}

	@Deprecated
	public static String nvl(Object value)
	{
		return value == null ? "" : value.toString();
	}
	
	@Deprecated
	public static String nvl(Object value, String defaultValue)
	{
		return value == null ? defaultValue : value.toString();
	}
	
	/**
	 * The delimiter is a set of characters, and runs of them produce no empty tokens:
	 * split("a,,b;c", ",;") gives [a, b, c].
	 */
	public static String[] split(String string, String delimeter) {
		Objects.requireNonNull(string); // NPE in StringTokenizer constructor
		StringTokenizer tokenizer = new StringTokenizer(string, delimeter);
		String[] tokens = new String[tokenizer.countTokens()];
		int index = 0;
		while (tokenizer.hasMoreTokens()) {
			tokens[index++] = tokenizer.nextToken();
		}
		return tokens;
	}

}
