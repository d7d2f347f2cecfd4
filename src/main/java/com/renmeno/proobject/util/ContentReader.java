/*
 * Cursor-style reading contract: next() moves to the following record, and read() turns one field
 * of it into the requested type.
 */
package com.renmeno.proobject.util;

public interface ContentReader {
	
	public <T> T read(Class<T> clazz, Object param);
	
	public boolean next();
	
	public void close();

}
