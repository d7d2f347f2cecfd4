/*
 * A query whose SQL text is built from a given factory.
 */
package com.renmeno.proobject.dataobject.factory;

public interface DynamicQuery<T extends DBDataObjectFactory<?>> extends Query {

	public String getDynamicQuery(T dateobjectFactory);
	
	public String getScript();
	
}
