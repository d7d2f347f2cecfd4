/*
 * Picks a default when a setting is null, zero or an empty string, so 0 and "" can never be kept
 * as real values, e.g. getValue(0, 10) gives 10.
 */
package com.renmeno.proobject.util;

@Deprecated
public class ConfigUtil {
	
	public static int getValue(Integer value, int defaultValue)
	{
		if(value == null)
			return defaultValue;
		else
			return value == 0 ? defaultValue : value;
	}
	
	public static int getValue(int value, int defaultValue)
	{
		return value == 0 ? defaultValue : value;
	}

	public static String getValue(String value, String defaultValue)
	{
		if(value == null)
			return defaultValue;
		else
			return value.length() == 0 ? defaultValue : value;
	}
}
