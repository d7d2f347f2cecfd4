/*
 * Closes a possibly null Closeable and swallows any exception, so cleanup cannot mask an earlier
 * error.
 */
package com.renmeno.proobject.util;

import java.io.Closeable;

public class StreamUtil {
	
	public static void closeStreamIgnoringException(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (Exception e) {
			} // Ignore
		}
	}
	
}
