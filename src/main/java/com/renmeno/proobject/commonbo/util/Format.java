/*
 * Formats the current time with a new SimpleDateFormat on each call, so no formatter is shared
 * between threads.
 */
package com.renmeno.proobject.commonbo.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date text for file names and log lines.
 */
public class Format {

	/**
	 * The current date and time in the given SimpleDateFormat pattern, e.g. "yyyyMMdd".
	 */
	public static String getDate(String pattern) {
		return new SimpleDateFormat(pattern).format(new Date());
	}
}
