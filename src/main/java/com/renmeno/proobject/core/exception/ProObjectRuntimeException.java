/*
 * Unchecked counterpart of ProObjectException, carrying a return code, an exception name, a
 * description and substitution parameters, which getMessage renders as "[code] : name -
 * description". The constructors funnel into two terminal constructors. The four-argument one
 * stores the values as given. The six-argument one, which every overload taking a String[]
 * parameter reaches, delegates to ProObjectExceptionInitializer for the message bundle lookup and
 * parameter formatting. ExceptionCode overloads supply getCode and getCodeName, and Locale
 * overloads call toString on the locale, so a null Locale throws NullPointerException.
 */
package com.renmeno.proobject.core.exception;

import com.renmeno.proobject.core.constant.ExceptionCode;

import java.util.Locale;

public class ProObjectRuntimeException extends RuntimeException implements ProObjectThrowable {

    private static final long serialVersionUID = 2043227473659945863L;

    /**
     * Printed in brackets by getMessage, and the first bundle key tried on the parameterised path.
     */
    protected String returnCode;

    /**
     * Never null after construction, because setExceptionName falls back to the simple class name.
     */
    protected String exceptionName;

    /**
     * On the parameterised path this holds the bundle text or the formatted pattern rather than
     * the raw argument.
     */
    protected String exceptionDescription;

    /**
     * Null on the four-argument path; otherwise it holds the String[] parameter array itself.
     */
    protected Object[] parameters;

    public ProObjectRuntimeException(ExceptionCode exception) {
        this(exception, (String) null, (Throwable) null);
    }

    public ProObjectRuntimeException(ExceptionCode exception, Throwable cause) {
        this(exception, (String) null, cause);
    }

    public ProObjectRuntimeException(ExceptionCode exception, String exceptionDescription) {
        this(exception, exceptionDescription, (Throwable) null);
    }

    public ProObjectRuntimeException(ExceptionCode exception, String exceptionDescription, Throwable cause) {
        // The code name becomes the exception name, so the class-name fallback applies only to a
        // null code name.
        this(exception.getCode(), exception.getCodeName(), exceptionDescription, cause);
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

    /**
     * Terminal constructor for the plain overloads: the description is stored verbatim, with no
     * bundle lookup or formatting.
     */
    public ProObjectRuntimeException(String returnCode, String exceptionName, String exceptionDescription, Throwable cause) {
        super(cause);
        setReturnCode(returnCode);
        setExceptionName(exceptionName);
        setExceptionDescription(exceptionDescription);
    }

    public ProObjectRuntimeException(ExceptionCode exception, String[] parameter) {
        // With a null description, the text comes only from the bundle entry for the code, and it
        // stays null when there is no entry.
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
        // A Locale argument selects the Locale-taking six-argument constructor below, which
        // converts the locale with toString.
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
        // The cause is set first, then the initializer writes the code, name, description and
        // parameters through this object's setters.
        super(cause);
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
        if(exceptionName == null) {
            // getClass() yields the runtime class, so subclasses such as
            // ProObjectWebRuntimeException report their own simple name.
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
        // Returns the stored array itself, not a copy made here.
        return parameters;
    }

    @Override
    public void setParameters(Object... parameters) {
        this.parameters = parameters;
    }

    @Override
    public String getMessage() {
        StringBuilder builder = new StringBuilder();
        // Reads the exceptionName field rather than getExceptionName, so a subclass overriding
        // that getter does not change this text. Example: "[E01] : Foo - bad input".
        builder.append("[").append(getReturnCode()).append("] : ").append(exceptionName);
        if(getExceptionDescription() != null) {
            builder.append(" - ").append(getExceptionDescription());
        }
        return builder.toString();
    }
}
