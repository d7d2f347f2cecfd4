/*
 * Record-by-record field reading, as done by the two delimited readers here.
 */
package com.renmeno.proobject.dataobject.util;

public interface ContentReader {
    public <T> T read(Class<T> clazz, Object param);

	boolean next();

	void close();
}
