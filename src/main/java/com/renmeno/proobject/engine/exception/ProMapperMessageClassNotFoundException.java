/*
 * Signals that a message class used while handling a service could not be found, and records what
 * kind of message it was and the full name of the service.
 */
package com.renmeno.proobject.engine.exception;

import com.renmeno.proobject.util.classloader.ProObjectClassLoader;

public class ProMapperMessageClassNotFoundException extends RuntimeObjectClassNotFoundException
{
	
	private static final long serialVersionUID = 6582162095893781863L;

	private String messageType;
	
	private String serviceFullName;
	
	public ProMapperMessageClassNotFoundException(String messageType, String messageClassName, String serviceFullName)
	{
		super(ProObjectClassLoader.ObjectType.PROMAPPER_MESSAGE, messageClassName, null);
		this.messageType = messageType;
		this.serviceFullName = serviceFullName;
	}
	
	public String getExceptionMessage()
	{
		// With message type Request, class a.B and service svc.X, this builds "Failed to find
		// Request Message class(a.B) while handling [svc.X]".
		return new StringBuilder("Failed to find ").append(messageType).append(" Message class(").append(getClassName()).append(") while handling [").append(serviceFullName).append("]").toString();
	}
}
