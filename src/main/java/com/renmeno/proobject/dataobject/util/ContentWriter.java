/*
 * Record-by-record field writing, as done by the two delimited writers here.
 */
package com.renmeno.proobject.dataobject.util;

public interface ContentWriter {
    public void write(Class<?> clazz, Object value, Object writeDelimiter);

	boolean next();

	void commit();

	void close();
}
