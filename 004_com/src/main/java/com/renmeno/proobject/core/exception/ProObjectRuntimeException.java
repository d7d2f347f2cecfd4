/*
 * Defines an unchecked exception that carries a return code, an exception name, an optional
 * description and optional message parameters alongside the usual cause. Every constructor funnels
 * into one of two base constructors. The four-argument one stores code, name and description
 * through the setters. The six-argument one hands code, name, description, locale string and
 * parameters to ProObjectExceptionInitializer.initialize. ExceptionCode overloads unpack getCode()
 * and getCodeName() first, and Locale overloads convert with toString(), so a null ExceptionCode
 * or Locale fails with a NullPointerException before anything is stored. getMessage() then renders
 * the stored code, name and description.
 */
package com.renmeno.proobject.core.exception;

import com.renmeno.proobject.core.constant.ExceptionCode;

import java.util.Locale;

public class ProObjectRuntimeException extends RuntimeException implements ProObjectThrowable {

	private static final long serialVersionUID = 2043227473659945863L;
    
    /**
     * Shown in brackets at the start of getMessage(); when it is null the message starts with
     * "[null]".
     */
    protected String returnCode;
    
    protected String exceptionName;
    
    protected String exceptionDescription;
    
    /**
     * The four-argument constructor leaves this null; setParameters is the only setter shown for
     * it.
     */
    protected Object[] parameters;

	public ProObjectRuntimeException(ExceptionCode exception) {
		this(exception, (String) null, (Throwable) null);
	}

	public ProObjectRuntimeException(ExceptionCode exception, Throwable cause) {
		this(exception, (String) null, cause);
	}

	public ProObjectRuntimeException(ExceptionCode exception, String description) {
		this(exception, description, (Throwable) null);
	}

    public ProObjectRuntimeException(ExceptionCode exception, String description, Throwable cause) {
    	this(exception.getCode(), exception.getCodeName(), description, cause);
    }

	public ProObjectRuntimeException(String returnCode, String exceptionName) {
		this(returnCode, exceptionName, (String) null, (Throwable) null);
	}
	
	public ProObjectRuntimeException(String returnCode, String exceptionName, String exceptionDescription) {
		this(returnCode, exceptionName, exceptionDescription, (Throwable) null);
	}

	public ProObjectRuntimeException(String returnCode, String exceptionName, Throwable cause) {
		this(returnCode, exceptionName, (String) null, cause);
	}

	public ProObjectRuntimeException(String returnCode, String exceptionName, String exceptionDescription, Throwable cause) {
		// Only the cause goes to RuntimeException, so its built-in detail message comes from the
		// cause; the text callers see comes from the getMessage override instead.
		super(cause);

		// Goes through the setters rather than the fields, so a null name gets the class-name
		// fallback in setExceptionName; a subclass that overrides these setters has them called
		// before its own constructor body runs.
		this.setReturnCode(returnCode);
		this.setExceptionName(exceptionName);
		this.setExceptionDescription(exceptionDescription);
	}

	public ProObjectRuntimeException(ExceptionCode exception, String[] parameter) {
        // The (String) cast on the locale argument selects the String-locale constructor, because
        // a bare null there would be ambiguous between the Locale and String overloads.
        this(exception.getCode(), exception.getCodeName(), null, (String) null, parameter, null);
	}

	public ProObjectRuntimeException(ExceptionCode exception, String[] parameter, Throwable cause) {
        this(exception.getCode(), exception.getCodeName(), null, (String) null, parameter, cause);
	}

	public ProObjectRuntimeException(ExceptionCode exception, Locale locale, String[] parameter) {
        this(exception.getCode(), exception.getCodeName(), null, locale.toString(), parameter, null);
    }

	public ProObjectRuntimeException(ExceptionCode exception, Locale locale, String[] parameter, Throwable cause) {
        this(exception.getCode(), exception.getCodeName(), null, locale.toString(), parameter, cause);
    }

	public ProObjectRuntimeException(ExceptionCode exception, String locale, String[] parameter) {
        this(exception.getCode(), exception.getCodeName(), null, locale, parameter, null);
    }

	public ProObjectRuntimeException(ExceptionCode exception, String locale, String[] parameter, Throwable cause) {
        this(exception.getCode(), exception.getCodeName(), null, locale, parameter, cause);
	}

	
	public ProObjectRuntimeException(String returnCode, String[] parameter) {
        this(returnCode, null, null, (String) null, parameter, null);
	}

	public ProObjectRuntimeException(String returnCode, String[] parameter, Throwable cause) {
        this(returnCode, null, null, (String) null, parameter, cause);
	}

	public ProObjectRuntimeException(String returnCode, Locale locale, String[] parameter) {
        // Hands the Locale to the Locale overload further down, which calls toString() on it, so a
        // null locale fails there.
        this(returnCode, null, null, locale, parameter, null);
    }

	public ProObjectRuntimeException(String returnCode, Locale locale, String[] parameter, Throwable cause) {
        this(returnCode, null, null, locale, parameter, cause);
    }
	
	public ProObjectRuntimeException(String returnCode, String exceptionName, String exceptionDescription, String[] parameter) {
        this(returnCode, exceptionName, exceptionDescription, (String) null, parameter, null);
	}

	public ProObjectRuntimeException(String returnCode, String exceptionName, String exceptionDescription, String[] parameter, Throwable cause) {
        this(returnCode, exceptionName, exceptionDescription, (String) null, parameter, cause);
	}

	public ProObjectRuntimeException(String returnCode, String exceptionName, String exceptionDescription, Locale locale, String[] parameter) {
        this(returnCode, exceptionName, exceptionDescription, locale.toString(), parameter, null);
    }

	public ProObjectRuntimeException(String returnCode, String exceptionName, String exceptionDescription, Locale locale, String[] parameter, Throwable cause) {
        this(returnCode, exceptionName, exceptionDescription, locale.toString(), parameter, cause);
    }
	
	public ProObjectRuntimeException(String returnCode, String exceptionName, String exceptionDescription, String locale, String[] parameter) {
        this(returnCode, exceptionName, exceptionDescription, locale, parameter, null);
    }

	public ProObjectRuntimeException(String returnCode, String exceptionName, String exceptionDescription, String locale, String[] parameter, Throwable cause) {
		super(cause);

        // Unlike the four-argument constructor, no field is assigned here directly; what ends up
        // in returnCode, exceptionName, exceptionDescription and parameters is left to
        // ProObjectExceptionInitializer.
        ProObjectExceptionInitializer.initialize(this, returnCode, exceptionName, exceptionDescription, locale, parameter);
	}
	
	@Override
	public String getReturnCode() {
		return returnCode;
	}

	@Override
	public void setReturnCode(String returnCode) {
		this.returnCode = returnCode;
	}

	@Override
	public String getExceptionName() {
		return exceptionName;
	}

	@Override
	public void setExceptionName(String exceptionName) {
		// A null name falls back to the runtime class's simple name, so a subclass thrown without
		// a name reports its own class name rather than ProObjectRuntimeException.
		if (exceptionName == null) {
			this.exceptionName = getClass().getSimpleName();
		} else {
			this.exceptionName = exceptionName;
		}
	}

	@Override
	public String getExceptionDescription() {
		return exceptionDescription;
	}

	@Override
	public void setExceptionDescription(String exceptionDescription) {
		this.exceptionDescription = exceptionDescription;
	}

	@Override
	public Object[] getParameters() {
		return parameters;
	}

	@Override
	public void setParameters(Object... parameters) {
		// Stores the varargs array itself: calling with no arguments stores an empty array, and
		// passing a null array stores null.
		this.parameters = parameters;
	}
	
	@Override
    public String getMessage() {
		// Reads exceptionName from the field but code and description through the getters; code
		// E1, name Foo and description bad input give "[E1] : Foo - bad input", and without a
		// description "[E1] : Foo".
		StringBuilder builder = new StringBuilder();
		builder.append("[").append(this.getReturnCode()).append("] : ").append(exceptionName);

		if (this.getExceptionDescription() != null)
			builder.append(" - ").append(this.getExceptionDescription());
		
		return builder.toString();
	}
}
