/*
 * Reads loose boolean settings: a Boolean is returned as is, a String is trimmed, lowercased and
 * matched against the word sets, and anything else gives false.
 */
package com.renmeno.proobject.commonbo.util;

import com.renmeno.proobject.model.business.BusinessObject;

import java.util.Arrays;
import java.util.HashSet;

public class ConfigUtils implements BusinessObject {

	protected static HashSet TRUES = new HashSet(Arrays.asList(new String[] { "yes", "y", "true", "1" }));
	protected static HashSet FALSES = new HashSet(Arrays.asList(new String[] { "no", "n", "false", "0" }));

	public static boolean parseBoolean(Object val) {
		if(val instanceof Boolean)
			return ((Boolean)val).booleanValue();
		// Null also lands here, since instanceof is false for null.
		if(!(val instanceof String))
			return false;
		else
			return parseBoolean((String)val, false);
	}

	public static boolean parseBoolean(String val, boolean bDefault) {
		if(val == null)
			return bDefault;
		// An unlisted word such as "maybe" returns bDefault, because only the opposite set is
		// checked.
		if(bDefault)
			return !FALSES.contains(val.trim().toLowerCase());
		else
			return TRUES.contains(val.trim().toLowerCase());
	}

}
