/*
 * Stand-in for the application server's jeus.util.IOUtil: closes sockets, channels and streams,
 * ignoring null and any failure.
 */
package jeus.util;

import java.io.Closeable;

public class IOUtil {

	public static void closeSilently(Closeable closeable) {
		if (closeable == null) {
			return;
		}
		try {
			closeable.close();
		} catch (Throwable ignore) {
		}
	}
}
