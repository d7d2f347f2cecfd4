/*
 * Holds one MessageBundles per thread in a static ThreadLocal; get returns null on a thread that
 * never called set.
 */
package com.renmeno.proobject.util.messagebundle;

public class ContextMessageBundle {	
	private static ThreadLocal<MessageBundles> bundles;
	static	{
		bundles = new ThreadLocal<MessageBundles>(); 
	}
	
	public static void setContextMessageBundle(MessageBundles bundle) {
		bundles.set(bundle);
	}
	
	public static MessageBundles getContextMessageBundle() {
		return bundles.get();
	}
}
