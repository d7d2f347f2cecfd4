/*
 * String constants naming three top-level JSON keys and the JSON punctuation tokens, for building
 * stream text by hand.
 */
package com.renmeno.proobject.util;

@Deprecated
public class ProFrameStreamJsonConstants {
	public static final String PROFRAME_HEADER   = "commonHeader";
	public static final String SYSTEM_HEADER     = "bizHeader";
	public static final String IN_OUT_DTO        = "dto";
	public static final String BEGIN_OBJECT      = "{";
	public static final String END_OBJECT        = "}";
	public static final String FILED_SEPERATOR   = ",";
	public static final String VALUE_SEPERATOR   = ":";
	public static final String QUOATATION        = "\"";
}
