/*
 * Record-writing contract: write() emits fields, next() ends a record, commit() persists the
 * output and close() releases it.
 */
package com.renmeno.proobject.util;

public interface ContentWriter {
	
	public void write(Class<?> clazz, Object value, Object writeDelimiter);
	
	public boolean next();
	
	public void commit();
	
	public void close();
}
