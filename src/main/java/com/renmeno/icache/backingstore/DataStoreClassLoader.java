/*
 * Creates a backing store by loading the named class reflectively and calling its no-argument
 * constructor; any exception there prints the trace and yields null.
 */
package com.renmeno.icache.backingstore;

public abstract class DataStoreClassLoader {

	public static ICacheBackingStore getDataStoreClass(String classname) {
		Object obj = null;
		 try {
			 	Class klass = Class.forName(classname);
		         obj = klass.newInstance();

		      } catch (Exception e) {
		         e.printStackTrace(); 
		         return null;           
		      }
		 

		 return (ICacheBackingStore)obj;
	}
}
