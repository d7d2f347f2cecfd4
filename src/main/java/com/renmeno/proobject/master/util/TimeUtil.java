/*
 * Formats an optional epoch-millisecond value as local date-time text, and passes null through
 * unformatted instead of failing.
 */
package com.renmeno.proobject.master.util;

import com.renmeno.proobject.model.business.BusinessObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Time text for the ops screens, in the format of commonbo.util.TimeUtil.getCurrentTime.
 */
public class TimeUtil implements BusinessObject {

	/**
	 * Formats epoch milliseconds as "yyyy-MM-dd HH:mm:ss"; null gives null.
	 */
	public static String getTimeToString(Long timeMillis) {
		if (timeMillis == null) {
			return null;
		}
		// A fresh SimpleDateFormat is built on each call because that class holds mutable state
		// and is not thread-safe. It formats in the JVM's default time zone, so 0 gives the epoch
		// shifted to local time.
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(timeMillis));
	}
}
