/*
 * Unchecked counterpart of ProObjectException, with the same fields, the same constructor
 * overloads and the same two terminal constructors, so callers need not declare it. The
 * four-argument constructor stores the values through the setters. The six-argument constructor,
 * reached by every overload with a parameter array, hands them to
 * ProObjectExceptionInitializer.initialize. ExceptionCode overloads forward getCode() and
 * getCodeName(), and Locale overloads forward locale.toString(). getMessage formats "[code] : name
 * - description" but reads the name field directly rather than through its getter.
 */
package com.renmeno.proobject.core.exception;

import com.renmeno.proobject.core.constant.ExceptionCode;

import java.util.Locale;

public class ProObjectRuntimeException extends RuntimeException implements ProObjectThrowable {

    /**
     * Fixes the serialization version; it holds the same number as ProObjectException, and each
     * class is versioned separately.
     */
    private static final long serialVersionUID = 2043227473659945863L;

    /**
     * Stored as passed on the four-argument path; null shows as [null] in getMessage.
     */
    protected String          returnCode;

    /**
     * Never null after setExceptionName, which substitutes the runtime class's simple name for
     * null.
     */
    protected String          exceptionName;

    /**
     * Optional; only a non-null value adds the " - description" part to getMessage.
     */
    protected String          exceptionDescription;
    
    /**
     * Left null by the four-argument path until setParameters assigns it.
     */
    protected Object[]        parameters;

    /**
     * @param exception
     */
    public ProObjectRuntimeException(ExceptionCode exception) {

        // Casts are required because bare nulls would match the String[] and Locale overloads as
        // well, making the call ambiguous.
        this(exception, (String)null, (Throwable)null);

    }

    /**
     * @param exception
     * @param cause
     */
    public ProObjectRuntimeException(ExceptionCode exception, Throwable cause) {

        // The String cast rules out the (ExceptionCode, String[], Throwable) overload.
        this(exception, (String)null, cause);

    }

    /**
     * @param exception
     * @param description
     */
    public ProObjectRuntimeException(ExceptionCode exception, String description) {

        this(exception, description, (Throwable)null);

    }

    /**
     * @param exception
     * @param description
     * @param cause
     */
    public ProObjectRuntimeException(ExceptionCode exception, String description, Throwable cause) {

        // A null ExceptionCode throws NullPointerException here, while arguments are evaluated,
        // before RuntimeException is constructed.
        this(exception.getCode(), exception.getCodeName(), description, cause);

    }

    /**
     * @param returnCode
     * @param exceptionName
     */
    public ProObjectRuntimeException(String returnCode, String exceptionName) {

        this(returnCode, exceptionName, (String)null, (Throwable)null);

    }

    /**
     * @param returnCode
     * @param exceptionName
     * @param exceptionDescription
     */
    public ProObjectRuntimeException(String returnCode, String exceptionName, String exceptionDescription) {

        this(returnCode, exceptionName, exceptionDescription, (Throwable)null);

    }

    /**
     * @param returnCode
     * @param exceptionName
     * @param cause
     */
    public ProObjectRuntimeException(String returnCode, String exceptionName, Throwable cause) {

        this(returnCode, exceptionName, null, cause);

    }

    /**
     * @param returnCode
     * @param exceptionName
     * @param exceptionDescription
     * @param cause
     */
    public ProObjectRuntimeException(String returnCode,
                                     String exceptionName,
                                     String exceptionDescription,
                                     Throwable cause) {

        // Only the cause reaches RuntimeException; the visible message is produced by the
        // overridden getMessage.
        super(cause);

        // Public, non-final setters called from a constructor, so any subclass override runs
        // before that subclass's fields are initialized.
        setReturnCode(returnCode);
        // A null name is replaced with the runtime class's simple name.
        setExceptionName(exceptionName);
        setExceptionDescription(exceptionDescription);

    }

    /**
     * @param exception
     * @param parameter
     */
    public ProObjectRuntimeException(ExceptionCode exception, String[] parameter) {

        // Parameter-array path with null description and null locale, forwarded unchanged to the
        // six-argument constructor.
        this(exception.getCode(), exception.getCodeName(), (String)null, (String)null, parameter, (Throwable)null);

    }

    /**
     * @param exception
     * @param parameter
     * @param cause
     */
    public ProObjectRuntimeException(ExceptionCode exception, String[] parameter, Throwable cause) {

        this(exception.getCode(), exception.getCodeName(), (String)null, (String)null, parameter, cause);

    }

    /**
     * @param exception
     * @param locale
     * @param parameter
     */
    public ProObjectRuntimeException(ExceptionCode exception, Locale locale, String[] parameter) {

        // Calling toString() means a null Locale throws NullPointerException; Locale.US, for
        // example, becomes "en_US".
        this(exception.getCode(), exception.getCodeName(), null, locale.toString(), parameter, null);

    }

    /**
     * @param exception
     * @param locale
     * @param parameter
     * @param cause
     */
    public ProObjectRuntimeException(ExceptionCode exception, Locale locale, String[] parameter, Throwable cause) {

        this(exception.getCode(), exception.getCodeName(), null, locale.toString(), parameter, cause);

    }

    /**
     * @param exception
     * @param locale
     * @param parameter
     */
    public ProObjectRuntimeException(ExceptionCode exception, String locale, String[] parameter) {

        // The String locale is forwarded without conversion, null included.
        this(exception.getCode(), exception.getCodeName(), null, locale, parameter, null);

    }

    /**
     * @param exception
     * @param locale
     * @param parameter
     * @param cause
     */
    public ProObjectRuntimeException(ExceptionCode exception, String locale, String[] parameter, Throwable cause) {

        this(exception.getCode(), exception.getCodeName(), null, locale, parameter, cause);

    }

    /**
     * @param returnCode
     * @param parameter
     */
    public ProObjectRuntimeException(String returnCode, String[] parameter) {

        // With only a return code, name, description and locale are null; the casts choose the
        // String-locale six-argument overload.
        this(returnCode, (String)null, (String)null, (String)null, parameter, (Throwable)null);

    }

    /**
     * @param returnCode
     * @param parameter
     * @param cause
     */
    public ProObjectRuntimeException(String returnCode, String[] parameter, Throwable cause) {

        this(returnCode, (String)null, (String)null, (String)null, parameter, cause);

    }

    /**
     * @param returnCode
     * @param locale
     * @param parameter
     */
    public ProObjectRuntimeException(String returnCode, Locale locale, String[] parameter) {

        // locale keeps its Locale type here, so the Locale six-argument overload handles it and
        // converts it with toString().
        this(returnCode, null, null, locale, parameter, null);

    }

    /**
     * @param returnCode
     * @param locale
     * @param parameter
     * @param cause
     */
    public ProObjectRuntimeException(String returnCode, Locale locale, String[] parameter, Throwable cause) {

        this(returnCode, null, null, locale, parameter, cause);

    }

    /**
     * @param returnCode
     * @param exceptionName
     * @param exceptionDescription
     * @param parameter
     */
    public ProObjectRuntimeException(String returnCode,
                                     String exceptionName,
                                     String exceptionDescription,
                                     String[] parameter) {

        this(returnCode, exceptionName, exceptionDescription, (String)null, parameter, (Throwable)null);

    }

    /**
     * @param returnCode
     * @param exceptionName
     * @param exceptionDescription
     * @param parameter
     * @param cause
     */
    public ProObjectRuntimeException(String returnCode,
                                     String exceptionName,
                                     String exceptionDescription,
                                     String[] parameter,
                                     Throwable cause) {

        this(returnCode, exceptionName, exceptionDescription, (String)null, parameter, cause);

    }

    /**
     * @param returnCode
     * @param exceptionName
     * @param exceptionDescription
     * @param locale
     * @param parameter
     */
    public ProObjectRuntimeException(String returnCode,
                                     String exceptionName,
                                     String exceptionDescription,
                                     Locale locale,
                                     String[] parameter) {

        // Converts the Locale and delegates to the String-locale form without a cause.
        this(returnCode, exceptionName, exceptionDescription, locale.toString(), parameter, null);

    }

    /**
     * @param returnCode
     * @param exceptionName
     * @param exceptionDescription
     * @param locale
     * @param parameter
     * @param cause
     */
    public ProObjectRuntimeException(String returnCode,
                                     String exceptionName,
                                     String exceptionDescription,
                                     Locale locale,
                                     String[] parameter,
                                     Throwable cause) {

        this(returnCode, exceptionName, exceptionDescription, locale.toString(), parameter, cause);

    }

    /**
     * @param returnCode
     * @param exceptionName
     * @param exceptionDescription
     * @param locale
     * @param parameter
     */
    public ProObjectRuntimeException(String returnCode,
                                     String exceptionName,
                                     String exceptionDescription,
                                     String locale,
                                     String[] parameter) {

        this(returnCode, exceptionName, exceptionDescription, locale, parameter, null);

    }

    /**
     * @param returnCode
     * @param exceptionName
     * @param exceptionDescription
     * @param locale
     * @param parameter
     * @param cause
     */
    public ProObjectRuntimeException(String returnCode,
                                     String exceptionName,
                                     String exceptionDescription,
                                     String locale,
                                     String[] parameter,
                                     Throwable cause) {

        // Only the cause is given to RuntimeException; the detail text comes from getMessage.
        super(cause);

        // No setter is called on this path; storing the values is left to
        // ProObjectExceptionInitializer.initialize, which receives this partly built instance.
        ProObjectExceptionInitializer.initialize(this, returnCode, exceptionName, exceptionDescription, locale,
                parameter);

    }

    /*
     * (non-Javadoc)
     *
     * @see com.renmeno.proobject.core.exception.ProObjectThrowable#getReturnCode()
     */
    @Override
    public String getReturnCode() {
    
        return returnCode;
    
    }

    /*
     * (non-Javadoc)
     *
     * @see com.renmeno.proobject.core.exception.ProObjectThrowable#setReturnCode(java.lang.String)
     */
    @Override
    public void setReturnCode(String returnCode) {
    
        this.returnCode = returnCode;
    
    }

    /*
     * (non-Javadoc)
     *
     * @see com.renmeno.proobject.core.exception.ProObjectThrowable#getExceptionName()
     */
    @Override
    public String getExceptionName() {
    
        return exceptionName;
    
    }

    /*
     * (non-Javadoc)
     *
     * @see com.renmeno.proobject.core.exception.ProObjectThrowable#setExceptionName(java.lang.String)
     */
    @Override
    public void setExceptionName(String exceptionName) {

        // Substituting getClass().getSimpleName() for null guarantees a name once this setter has
        // run.
        if (exceptionName == null)
            this.exceptionName = this.getClass().getSimpleName();
        else
            this.exceptionName = exceptionName;

    }

    /*
     * (non-Javadoc)
     *
     * @see com.renmeno.proobject.core.exception.ProObjectThrowable#getExceptionDescription()
     */
    @Override
    public String getExceptionDescription() {
    
        return exceptionDescription;
    
    }

    /*
     * (non-Javadoc)
     *
     * @see com.renmeno.proobject.core.exception.ProObjectThrowable#setExceptionDescription(java.lang.String)
     */
    @Override
    public void setExceptionDescription(String exceptionDescription) {
    
        this.exceptionDescription = exceptionDescription;
    
    }
    
    /* (non-Javadoc)
     * @see com.renmeno.proobject.core.exception.ProObjectThrowable#getParameters()
     */
    @Override
    public Object[] getParameters() {
    
        // Hands out the stored array itself, not a copy.
        return parameters;
    
    }
    
    /* (non-Javadoc)
     * @see com.renmeno.proobject.core.exception.ProObjectThrowable#setParameters(java.lang.Object[])
     */
    @Override
    public void setParameters(Object... parameters) {
    
        // Varargs: no arguments store an empty array; a passed array is kept as the same
        // reference.
        this.parameters = parameters;
    
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Throwable#getMessage()
     */
    @Override
    public String getMessage() {

        // Produces "[code] : name" and, when a description exists, " - description"; code E200,
        // name Timeout and description "no reply" give "[E200] : Timeout - no reply".
        StringBuilder builder = new StringBuilder();

        // Uses the exceptionName field directly, so a subclass that overrides getExceptionName
        // does not change this message, though overrides of getReturnCode and
        // getExceptionDescription do.
        builder.append("[").append(getReturnCode()).append("] : ").append(exceptionName);

        // A null description leaves the message ending at the name.
        if (getExceptionDescription() != null)
            builder.append(" - ").append(getExceptionDescription());

        return builder.toString();

    }

}
