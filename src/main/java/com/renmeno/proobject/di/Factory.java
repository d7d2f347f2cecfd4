/*
 * Interface for looking up objects by field name, with a separate lookup for providers and a
 * suffix constant.
 */
package com.renmeno.proobject.di;

public interface Factory {

	// Provider suffix
	String provider = "_Provider";
	Object get(String fieldName) throws Exception;
	Object getProvider(String fieldName) throws Exception;
}
