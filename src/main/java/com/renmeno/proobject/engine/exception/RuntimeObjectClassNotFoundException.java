/*
 * Signals that the class for a requested object could not be found, keeping the class name so
 * subclasses and handlers can read it back.
 */
package com.renmeno.proobject.engine.exception;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.util.classloader.ProObjectClassLoader;

/**
 * 실행하려는 요청에 대한 해당 Object class를 찾을 수 없는 경우에 예외처리
 * 
 *
 */
public class RuntimeObjectClassNotFoundException extends
		ProObjectException {
	private static final long serialVersionUID = -7115867829180257406L;
	private String className;
	public RuntimeObjectClassNotFoundException(ProObjectClassLoader.ObjectType type, String className, Throwable exception){
		// The message embeds the class name, e.g. "Failed to find class(a.b.C)", and the original
		// lookup failure is kept as the cause.
		super(ProObjectExceptionCode.RUNTIME_OBJECT_CLASS_NOT_FOUND,"Failed to find class("+className+")", exception);
		this.className = className;
	}
	
	/**
	 * Returns the name given at construction, and ProMapperMessageClassNotLoadedException uses it
	 * in its own message.
	 */
	public String getClassName(){
		return className;
	}
}
