package com.renmeno.icache.management;

/**
 * A named cache's size and statistics text, exposed for monitoring.
 */
public interface ICacheStatistics {
	/**
	 * Returns name of this statistics.
	 * @return String name of this statistics.
	 */
	public String getName();
	public long getSize();
	public String getCacheStats();
}
