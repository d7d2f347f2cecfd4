/*
 * Raised when a service class lacks the method that a request names; it keeps the class and method
 * names and reports them under the runtime service-method-not-found code.
 */
package com.renmeno.proobject.engine.exception;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectException;

/**
 * 
 * Service ServiceRequest Method 가 없을경우 발생한다.
 * 
 *
 */
public class ServiceMethodNotFoundException extends ProObjectException
{

	private static final long serialVersionUID = 9159575402974332330L;

	private String className;
	
	private String methodName;
	
	public ServiceMethodNotFoundException(String className, String methodName)
	{
		// The code and the code name both come from the same exception code constant; for class
		// a.B and method run the message reads "Failed to find Service MethodName run in a.B.".
		super(ProObjectExceptionCode.RUNTIME_SERVICE_METHOD_NOT_FOUND.getCode(),ProObjectExceptionCode.RUNTIME_SERVICE_METHOD_NOT_FOUND.getCodeName(),new StringBuilder("Failed to find Service MethodName ").append(methodName).append(" in ").append(className).append(".").toString());
		this.className = className;
		this.methodName = methodName;
	}

	public String getClassName()
	{
		return className;
	}

	public String getMethodName()
	{
		return methodName;
	}

}
