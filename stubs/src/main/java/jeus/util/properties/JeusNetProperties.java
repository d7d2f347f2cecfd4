/*
 * Stand-in for the application server's jeus.util.properties.JeusNetProperties: the network
 * tuning values, each read once from a system property with its default.
 */
package jeus.util.properties;

public class JeusNetProperties {

	/** the socket read/write buffer size in bytes */
	public static final int TCP_BUFFER_SIZE = Integer.getInteger("jeus.net.tcp-buffer-size", 8192);

	/** consecutive failed selects after which the selector is replaced */
	public static final int SELECT_FAIL_LIMIT = Integer.getInteger("jeus.io.select-fail-limit", 10);

	/** consecutive selects that return without events before the selector thread sleeps */
	public static final int SELECT_WAKE_LIMIT = Integer.getInteger("jeus.io.select-wake-limit", 512);

	/** milliseconds the selector thread sleeps after SELECT_WAKE_LIMIT empty selects */
	public static final long SELECT_WAKE_SLEEP = Long.getLong("jeus.io.select-wake-sleep", 10L);

	/** failed channel writes that are retried at once before the write waits for the selector */
	public static final int USE_BUSY_WRITE_REPEAT = Integer.getInteger("jeus.io.busy-write-repeat", 3);

	/** milliseconds writes to a channel whose peer reads nothing may keep failing */
	public static final long WRITE_FAIL_TIMEOUT = Long.getLong("jeus.io.write-fail-timeout", 30000L);
}
