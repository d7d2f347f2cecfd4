/*
 * Specializes the class-not-found exception for message classes looked up while a service runs. It
 * adds the message kind and the service name, and overrides the description so it names all three.
 */
package com.renmeno.proobject.engine.exception.classloader;

import com.renmeno.proobject.util.classloader.ProObjectClassLoader;

public class ProMapperMessageClassNotLoadedException extends RuntimeObjectClassNotFoundException {
	private static final long serialVersionUID = 6582162095893781863L;

	private String messageType;
	private String serviceFullName;
	
	public ProMapperMessageClassNotLoadedException(String messageType , String messageClassName , String serviceFullName) {
		// Shorthand for the case with no underlying cause; it passes null on to the full
		// constructor.
		this(messageType , messageClassName , serviceFullName , null);
	}
	
	public ProMapperMessageClassNotLoadedException(String messageType , String messageClassName , String serviceFullName , Throwable exception) {
		// The object type is fixed to PROMAPPER_MESSAGE, so callers give only the class name.
		super(ProObjectClassLoader.ObjectType.PROMAPPER_MESSAGE , messageClassName , exception);
		
		this.messageType 		= messageType;
		this.serviceFullName 	= serviceFullName;
	}
	
	@Override
	public String getExceptionDescription() {
		// Example: kind "request", class "a.B" and service "svc" give "Failed to find request
		// Message class(a.B) while handling [svc]". A null field shows as "null", because
		// StringBuilder appends it that way.
		return new StringBuilder("Failed to find ")
					.append(messageType)
					.append(" Message class(")
					.append(getClassName())
					.append(") while handling [")
					.append(serviceFullName)
					.append("]")
					.toString();
	}
}
