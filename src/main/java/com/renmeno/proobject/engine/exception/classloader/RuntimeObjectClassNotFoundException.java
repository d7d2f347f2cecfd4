/*
 * Checked exception for a class the runtime could not find. It stores the class name so subclasses
 * can build their own descriptions.
 */
package com.renmeno.proobject.engine.exception.classloader;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.util.classloader.ProObjectClassLoader;

public class RuntimeObjectClassNotFoundException extends ProObjectException {
	private static final long serialVersionUID = -7115867829180257406L;

	private String className;

	public RuntimeObjectClassNotFoundException(ProObjectClassLoader.ObjectType objectType , String className , Throwable exception) {
		// Example: the name "a.B" gives the text "Failed to find class(a.B)". A null name appears
		// as "null".
		super(ProObjectExceptionCode.RUNTIME_OBJECT_CLASS_NOT_FOUND , new StringBuilder("Failed to find class(").append(className).append(")").toString() , exception);
		this.className = className;
	}

	/**
	 * Read by subclasses such as the message-class variant when they compose their descriptions.
	 */
	public String getClassName() {
		return className;
	}
}
