/*
 * Checked exception that carries a return code, an exception name, a description and optional
 * message parameters. It offers two construction paths. Constructors without a parameter array
 * store the description exactly as given. Constructors that take a parameter array delegate to
 * ProObjectExceptionInitializer, which looks up a message pattern by return code and fills in the
 * parameters. Overloads taking an ExceptionCode unpack its code and code name, and Locale
 * overloads pass the locale on as its toString() form. getMessage combines the code, name and
 * description into one line.
 */
package com.renmeno.proobject.core.exception;

import com.renmeno.proobject.core.constant.ExceptionCode;

import java.util.Locale;

public class ProObjectException extends Exception implements ProObjectThrowable {
	private static final long serialVersionUID = 2043227473659945863L;
	
	protected String returnCode;
	protected String exceptionName;
	protected String exceptionDescription;
	protected Object[] parameters;
	
	public ProObjectException(ExceptionCode exception) {
		// The casts pick the (ExceptionCode, String, Throwable) overload; a bare null would be
		// ambiguous among the overloads.
		this(exception, (String)null, (Throwable)null);
	}
	
	public ProObjectException(ExceptionCode exception, Throwable cause) {
		this(exception, (String)null, cause);
	}
	
	public ProObjectException(ExceptionCode exception, String description) {
		this(exception, description, (Throwable)null);
	}
	
	public ProObjectException(ExceptionCode exception, String description, Throwable cause) {
		this(exception.getCode(), exception.getCodeName(), description, cause);
	}
	
	public ProObjectException(String returnCode, String exceptionName) {
		this(returnCode, exceptionName, (String)null, (Throwable)null);
	}
	
	public ProObjectException(String returnCode, String exceptionName, String exceptionDescription) {
		this(returnCode, exceptionName, exceptionDescription, (Throwable)null);
	}
	
	public ProObjectException(String returnCode, String exceptionName, Throwable cause) {
		this(returnCode, exceptionName, (String)null, cause);
	}
	
	/**
	 * Direct path: no message bundle lookup happens, so the description is stored verbatim and the
	 * parameters stay null. A null name becomes the runtime class's simple name through
	 * setExceptionName.
	 */
	public ProObjectException(String returnCode, String exceptionName, String exceptionDescription, Throwable cause) {
		super(cause);
		
		this.setReturnCode(returnCode);
		this.setExceptionName(exceptionName);
		this.setExceptionDescription(exceptionDescription);
	}
	
	public ProObjectException(ExceptionCode exception, String[] parameter) {
		// The (String) cast selects the overload taking a locale string, so a null locale is
		// passed to the initializer rather than a Locale.
		this(exception.getCode(), exception.getCodeName(), null, (String)null, parameter, null);
	}
	public ProObjectException(ExceptionCode exception, String[] parameter, Throwable cause) {
		this(exception.getCode(), exception.getCodeName(), null, (String)null, parameter, cause);
	}

	public ProObjectException(ExceptionCode exception, Locale locale, String[] parameter) {
		// Locale.toString() gives forms such as "ko_KR", which become the locale string handed to
		// the message bundle. A null Locale throws NullPointerException here.
		this(exception.getCode(), exception.getCodeName(), null, locale.toString(), parameter, null);
	}
	public ProObjectException(ExceptionCode exception, Locale locale, String[] parameter, Throwable cause) {
		this(exception.getCode(), exception.getCodeName(), null, locale.toString(), parameter, cause);
	}
	public ProObjectException(ExceptionCode exception, String locale, String[] parameter) {
		this(exception.getCode(), exception.getCodeName(), null, locale, parameter, null);
	}
	public ProObjectException(ExceptionCode exception, String locale, String[] parameter, Throwable cause) {
		this(exception.getCode(), exception.getCodeName(), null, locale, parameter, cause);
	}
	
	public ProObjectException(String returnCode, String[] parameter) {
		this(returnCode, null, null, (String)null, parameter, null);
	}
	public ProObjectException(String returnCode, String[] parameter, Throwable cause) {
		this(returnCode, null, null, (String)null, parameter, cause);
	}

	public ProObjectException(String returnCode, Locale locale, String[] parameter) {
		// This goes to the Locale overload below, which turns the locale into a string.
		this(returnCode, null, null, locale, parameter, null);
	}
	public ProObjectException(String returnCode, Locale locale, String[] parameter, Throwable cause) {
		this(returnCode, null, null, locale, parameter, cause);
	}

	public ProObjectException(String returnCode, String exceptionName, String exceptionDescription, String[] parameter) {
		this(returnCode, exceptionName, exceptionDescription, (String)null, parameter, null);
	}
	public ProObjectException(String returnCode, String exceptionName, String exceptionDescription, String[] parameter, Throwable cause) {
		this(returnCode, exceptionName, exceptionDescription, (String)null, parameter, cause);
	}

	public ProObjectException(String returnCode, String exceptionName, String exceptionDescription, Locale locale, String[] parameter) {
		this(returnCode, exceptionName, exceptionDescription, locale.toString(), parameter, null);
	}

	public ProObjectException(String returnCode, String exceptionName, String exceptionDescription, Locale locale, String[] parameter, Throwable cause) {
		this(returnCode, exceptionName, exceptionDescription, locale.toString(), parameter, cause);
	}
	
	public ProObjectException(String returnCode, String exceptionName, String exceptionDescription, String locale, String[] parameter) {
		this(returnCode, exceptionName, exceptionDescription, locale, parameter, null);
	}
	
	/**
	 * Bundle path: all constructors that take a parameter array end here. The initializer sets the
	 * code, name, resolved description and parameters on this instance.
	 */
	public ProObjectException(String returnCode, String exceptionName, String exceptionDescription, String locale, String[] parameter, Throwable cause) {
		super(cause);
		ProObjectExceptionInitializer.initialize(this, returnCode, exceptionName, exceptionDescription, locale, parameter);		
	}
	
	@Override
	public String getReturnCode() {
		return this.returnCode;
	}
	
	@Override
	public void setReturnCode(String returnCode) {
		this.returnCode = returnCode;
	}
	
	@Override
	public String getExceptionName() {
		return this.exceptionName;
	}
	
	@Override
	public void setExceptionName(String exceptionName) {
		if(exceptionName == null) {
			this.exceptionName = this.getClass().getSimpleName();
		} else {
			this.exceptionName = exceptionName;
		}
	}
	
	@Override
	public String getExceptionDescription() {
		return this.exceptionDescription;
	}
	
	@Override
	public void setExceptionDescription(String exceptionDescription) {
		this.exceptionDescription = exceptionDescription;
	}
	
	@Override
	public Object[] getParameters() {
		return this.parameters;
	}
	
	@Override
	public void setParameters(Object... parameters) {
		this.parameters = parameters;		
	}
	
	@Override
	public String getMessage() {
		StringBuilder builder = new StringBuilder();
		builder.append("[").append(this.getReturnCode()).append("] : ").append(this.getExceptionName());
		if(this.getExceptionDescription() != null)
			builder.append(" - ").append(this.getExceptionDescription());
		
		return builder.toString();
	}
}
