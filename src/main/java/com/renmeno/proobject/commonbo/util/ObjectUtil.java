/*
 * Loads a class by name and runs its no-argument constructor; failures in loading, access or the
 * constructor reach the caller as exceptions.
 */
package com.renmeno.proobject.commonbo.util;

/**
 * Creates plug-in and filter objects named in settings.
 */
public class ObjectUtil {

	/**
	 * A new instance of the named class, made with its no-argument constructor.
	 */
	public static Object newInstance(String className) throws Exception {
		return Class.forName(className).getDeclaredConstructor().newInstance();
	}
}
