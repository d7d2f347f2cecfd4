/*
 * Narrows the class-not-found failure to ProMapper message classes, adding the message type and
 * the service being handled so the failure text names both.
 */
package com.renmeno.proobject.engine.exception;

import com.renmeno.proobject.util.classloader.ProObjectClassLoader;

/**
 * ProMapper Message 클래스를 찾을 수 없을 때 발생되는 예외 클래스
 *
 */
public class ProMapperMessageClassNotLoadedException extends
		RuntimeObjectClassNotFoundException {
	private static final long serialVersionUID = 6582162095893781863L;
	private String messageType;
	private String serviceFullName;
	
	public ProMapperMessageClassNotLoadedException(String messageType, String className, String serviceFullName, Throwable e){
		// The object type is fixed to PROMAPPER_MESSAGE, and the parent keeps the class name and
		// the cause.
		super(ProObjectClassLoader.ObjectType.PROMAPPER_MESSAGE, className, e);
		this.messageType = messageType;
		this.serviceFullName = serviceFullName;
	}
	
	/**
	 * Builds the text from the stored fields, e.g. message type "Input", class "a.B" and service
	 * "S" give "Failed to find Input Message class(a.B) while handling [S]".
	 */
	public String getExceptionMessage() {
		return "Failed to find "+messageType+" Message class("+this.getClassName()+") while handling ["+serviceFullName+"]";
	}
	
}
