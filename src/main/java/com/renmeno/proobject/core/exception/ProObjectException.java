/*
 * Checked exception carrying a return code, an exception name, a description and substitution
 * parameters, which getMessage renders as "[code] : name - description". The constructors funnel
 * into two terminal constructors. The four-argument one stores the code, name and description as
 * given. The six-argument one, which every overload taking a String[] parameter reaches, hands off
 * to ProObjectExceptionInitializer, which looks the description up in a message bundle and fills
 * in the parameters. ExceptionCode overloads supply getCode and getCodeName, and Locale overloads
 * call toString on the locale, so a null Locale throws NullPointerException.
 */
package com.renmeno.proobject.core.exception;

import com.renmeno.proobject.core.constant.ExceptionCode;

import java.util.Locale;

public class ProObjectException extends Exception implements ProObjectThrowable {

    private static final long serialVersionUID = 2043227473659945863L;

    /**
     * Printed in brackets at the start of getMessage, and the first key tried in the message
     * bundle on the parameterised path.
     */
    protected String returnCode;

    /**
     * Never null after construction, because setExceptionName substitutes the simple class name of
     * the runtime class.
     */
    protected String exceptionName;

    /**
     * On the parameterised path this holds the bundle text or the formatted pattern, not
     * necessarily the description argument.
     */
    protected String exceptionDescription;

    /**
     * Stays null on the four-argument path. The parameterised path stores the String[] itself,
     * which Java passes to the Object... setter without wrapping it.
     */
    protected Object[] parameters;

    public ProObjectException(ExceptionCode exception) {
        this(exception, (String) null, (Throwable) null);
    }

    public ProObjectException(ExceptionCode exception, Throwable cause) {
        this(exception, (String) null, cause);
    }

    public ProObjectException(ExceptionCode exception, String exceptionDescription) {
        this(exception, exceptionDescription, (Throwable) null);
    }

    public ProObjectException(ExceptionCode exception, String exceptionDescription, Throwable cause) {
        // The code name becomes the exception name, so the fallback to the class name applies only
        // if getCodeName returns null.
        this(exception.getCode(), exception.getCodeName(), exceptionDescription, cause);
    }

    public ProObjectException(String returnCode, String exceptionName) {
        this(returnCode, exceptionName, (String) null, (Throwable) null);
    }

    public ProObjectException(String returnCode, String exceptionName, String exceptionDescription) {
        this(returnCode, exceptionName, exceptionDescription, (Throwable) null);
    }

    public ProObjectException(String returnCode, String exceptionName, Throwable cause) {
        this(returnCode, exceptionName, (String) null, cause);
    }

    /**
     * Terminal constructor for the plain overloads: values are stored as passed, with no bundle
     * lookup, and parameters stays null.
     */
    public ProObjectException(String returnCode, String exceptionName, String exceptionDescription, Throwable cause) {
        super(cause);
        setReturnCode(returnCode);
        setExceptionName(exceptionName);
        setExceptionDescription(exceptionDescription);
    }

    public ProObjectException(ExceptionCode exception, String[] parameter) {
        // The description starts as null, so the text comes from the bundle entry for the code,
        // formatted with parameter. With no such entry it stays null.
        this(exception.getCode(), exception.getCodeName(), null, (String) null, parameter, null);
    }

    public ProObjectException(ExceptionCode exception, String[] parameter, Throwable cause) {
        this(exception.getCode(), exception.getCodeName(), null, (String) null, parameter, cause);
    }

    public ProObjectException(ExceptionCode exception, Locale locale, String[] parameter) {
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
        this(returnCode, null, null, (String) null, parameter, null);
    }

    public ProObjectException(String returnCode, String[] parameter, Throwable cause) {
        this(returnCode, null, null, (String) null, parameter, cause);
    }

    public ProObjectException(String returnCode, Locale locale, String[] parameter) {
        // A Locale argument resolves this call to the Locale-taking six-argument constructor
        // below, which converts the locale with toString.
        this(returnCode, null, null, locale, parameter, null);
    }

    public ProObjectException(String returnCode, Locale locale, String[] parameter, Throwable cause) {
        this(returnCode, null, null, locale, parameter, cause);
    }

    public ProObjectException(String returnCode, String exceptionName, String exceptionDescription, String[] parameter) {
        this(returnCode, exceptionName, exceptionDescription, (String) null, parameter, null);
    }

    public ProObjectException(String returnCode, String exceptionName, String exceptionDescription, String[] parameter, Throwable cause) {
        this(returnCode, exceptionName, exceptionDescription, (String) null, parameter, cause);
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

    public ProObjectException(String returnCode, String exceptionName, String exceptionDescription, String locale, String[] parameter, Throwable cause) {
        // Terminal constructor for the parameterised overloads: the cause goes to Throwable first,
        // then the initializer sets all four fields through this object's setters.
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
        // getClass() gives the runtime class, so a subclass such as ProObjectWebException reports
        // its own simple name.
        if(exceptionName == null) {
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
        // Returns the stored array itself, so a caller's changes to it show in this exception.
        return parameters;
    }

    @Override
    public void setParameters(Object... parameters) {
        this.parameters = parameters;
    }

    @Override
    public String getMessage() {
        StringBuilder builder = new StringBuilder();
        // Example: code E01, name Foo and description "bad input" give "[E01] : Foo - bad input".
        // A null code prints as "[null]".
        builder.append("[").append(getReturnCode()).append("] : ").append(getExceptionName());
        if(getExceptionDescription() != null) {
            builder.append(" - ").append(getExceptionDescription());
        }
        return builder.toString();
    }
}
