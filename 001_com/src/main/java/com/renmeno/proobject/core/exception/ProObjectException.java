/*
 * Checked exception that carries a return code, a name, an optional description and an optional
 * parameter array, and renders them as one message. Every constructor ends in one of two terminal
 * constructors. The four-argument one stores the values through the setters. The six-argument one,
 * reached by every overload that takes a parameter array, passes this instance and the values to
 * ProObjectExceptionInitializer.initialize. ExceptionCode overloads supply getCode() as the return
 * code and getCodeName() as the name, and Locale overloads convert the locale with toString()
 * before forwarding it.
 */
package com.renmeno.proobject.core.exception;

import com.renmeno.proobject.core.constant.ExceptionCode;

import java.util.Locale;

public class ProObjectException extends Exception implements ProObjectThrowable {

    /**
     * Fixes the serialization version so serialized instances stay compatible while this value is
     * unchanged.
     */
    private static final long serialVersionUID = 2043227473659945863L;

    /**
     * On the four-argument path it is stored exactly as passed, null included, and getMessage then
     * prints it as [null].
     */
    protected String          returnCode;

    /**
     * After setExceptionName runs it is never null, because a null argument is replaced by the
     * runtime class's simple name.
     */
    protected String          exceptionName;

    /**
     * Optional; getMessage appends the " - description" suffix only when it is non-null.
     */
    protected String          exceptionDescription;

    /**
     * No constructor body here assigns it directly, so on the four-argument path it stays null
     * until setParameters is called.
     */
    protected Object[]        parameters;

    /**
     * @param exception
     */
    public ProObjectException(ExceptionCode exception) {

        // The casts select the (ExceptionCode, String, Throwable) overload; bare nulls would also
        // fit the String[] and Locale overloads, and the call would not compile as ambiguous.
        this(exception, (String)null, (Throwable)null);

    }

    /**
     *
     * @param exception
     * @param cause
     */
    public ProObjectException(ExceptionCode exception, Throwable cause) {

        // The String cast keeps this from also matching the (ExceptionCode, String[], Throwable)
        // overload.
        this(exception, (String)null, cause);

    }

    /**
     *
     * @param exception
     * @param description
     */
    public ProObjectException(ExceptionCode exception, String description) {

        this(exception, description, (Throwable)null);

    }

    /**
     *
     * @param exception
     * @param description
     * @param cause
     */
    public ProObjectException(ExceptionCode exception, String description, Throwable cause) {

        // The code is dereferenced while arguments are evaluated, so a null ExceptionCode throws
        // NullPointerException before any superclass constructor runs.
        this(exception.getCode(), exception.getCodeName(), description, cause);

    }

    /**
     *
     * @param returnCode
     * @param exceptionName
     */
    public ProObjectException(String returnCode, String exceptionName) {

        this(returnCode, exceptionName, (String)null, (Throwable)null);

    }

    /**
     *
     * @param returnCode
     * @param exceptionName
     * @param exceptionDescription
     */
    public ProObjectException(String returnCode, String exceptionName, String exceptionDescription) {

        this(returnCode, exceptionName, exceptionDescription, (Throwable)null);

    }

    /**
     *
     * @param returnCode
     * @param exceptionName
     * @param cause
     */
    public ProObjectException(String returnCode, String exceptionName, Throwable cause) {

        this(returnCode, exceptionName, null, cause);

    }

    /**
     *
     * @param returnCode
     * @param exceptionName
     * @param exceptionDescription
     * @param cause
     */
    public ProObjectException(String returnCode, String exceptionName, String exceptionDescription, Throwable cause) {

        // Only the cause goes to Throwable; the text callers see comes from the overridden
        // getMessage, not from Throwable's own detail message.
        super(cause);

        // These setters are public and non-final, so a subclass override runs here before that
        // subclass's own field initializers have run.
        setReturnCode(returnCode);
        // A null name becomes getClass().getSimpleName() of the runtime class, so a subclass gets
        // its own class name by default.
        setExceptionName(exceptionName);
        setExceptionDescription(exceptionDescription);

    }

    /**
     *
     * @param exception
     * @param parameter
     */
    public ProObjectException(ExceptionCode exception, String[] parameter) {

        // Parameter-array path: both description and locale are null, and the six-argument
        // constructor forwards them unchanged.
        this(exception.getCode(), exception.getCodeName(), (String)null, (String)null, parameter, (Throwable)null);

    }

    /**
     *
     * @param exception
     * @param parameter
     * @param cause
     */
    public ProObjectException(ExceptionCode exception, String[] parameter, Throwable cause) {

        this(exception.getCode(), exception.getCodeName(), (String)null, (String)null, parameter, cause);

    }

    /**
     *
     * @param exception
     * @param locale
     * @param parameter
     */
    public ProObjectException(ExceptionCode exception, Locale locale, String[] parameter) {

        // locale.toString() is evaluated first, so a null Locale throws NullPointerException;
        // Locale.KOREA, for example, is forwarded as "ko_KR".
        this(exception.getCode(), exception.getCodeName(), null, locale.toString(), parameter, null);

    }

    /**
     *
     * @param exception
     * @param locale
     * @param parameter
     * @param cause
     */
    public ProObjectException(ExceptionCode exception, Locale locale, String[] parameter, Throwable cause) {

        this(exception.getCode(), exception.getCodeName(), null, locale.toString(), parameter, cause);

    }

    /**
     *
     * @param exception
     * @param locale
     * @param parameter
     */
    public ProObjectException(ExceptionCode exception, String locale, String[] parameter) {

        // String-locale overloads skip conversion and forward the text as given, null included.
        this(exception.getCode(), exception.getCodeName(), null, locale, parameter, null);

    }

    /**
     *
     * @param exception
     * @param locale
     * @param parameter
     * @param cause
     */
    public ProObjectException(ExceptionCode exception, String locale, String[] parameter, Throwable cause) {

        this(exception.getCode(), exception.getCodeName(), null, locale, parameter, cause);

    }

    /**
     *
     * @param returnCode
     * @param parameter
     */
    public ProObjectException(String returnCode, String[] parameter) {

        // Only a return code is known, so name, description and locale are all null; the casts pin
        // the call to the six-argument String-locale constructor.
        this(returnCode, (String)null, (String)null, (String)null, parameter, (Throwable)null);

    }

    /**
     *
     * @param returnCode
     * @param parameter
     * @param cause
     */
    public ProObjectException(String returnCode, String[] parameter, Throwable cause) {

        this(returnCode, (String)null, (String)null, (String)null, parameter, cause);

    }

    /**
     *
     * @param returnCode
     * @param locale
     * @param parameter
     */
    public ProObjectException(String returnCode, Locale locale, String[] parameter) {

        // locale is still a Locale here, so this lands on the Locale six-argument overload, which
        // calls toString() on it and throws on null.
        this(returnCode, null, null, locale, parameter, null);

    }

    /**
     *
     * @param returnCode
     * @param locale
     * @param parameter
     * @param cause
     */
    public ProObjectException(String returnCode, Locale locale, String[] parameter, Throwable cause) {

        this(returnCode, null, null, locale, parameter, cause);

    }

    /**
     *
     * @param returnCode
     * @param exceptionName
     * @param exceptionDescription
     * @param parameter
     */
    public ProObjectException(String returnCode,
                              String exceptionName,
                              String exceptionDescription,
                              String[] parameter) {

        this(returnCode, exceptionName, exceptionDescription, (String)null, parameter, (Throwable)null);

    }

    /**
     *
     * @param returnCode
     * @param exceptionName
     * @param exceptionDescription
     * @param parameter
     * @param cause
     */
    public ProObjectException(String returnCode,
                              String exceptionName,
                              String exceptionDescription,
                              String[] parameter,
                              Throwable cause) {

        this(returnCode, exceptionName, exceptionDescription, (String)null, parameter, cause);

    }

    /**
     *
     * @param returnCode
     * @param exceptionName
     * @param exceptionDescription
     * @param locale
     * @param parameter
     */
    public ProObjectException(String returnCode,
                              String exceptionName,
                              String exceptionDescription,
                              Locale locale,
                              String[] parameter) {

        // Converts the locale to text and defers to the String-locale form with no cause.
        this(returnCode, exceptionName, exceptionDescription, locale.toString(), parameter, null);

    }

    /**
     *
     * @param returnCode
     * @param exceptionName
     * @param exceptionDescription
     * @param locale
     * @param parameter
     * @param cause
     */
    public ProObjectException(String returnCode,
                              String exceptionName,
                              String exceptionDescription,
                              Locale locale,
                              String[] parameter,
                              Throwable cause) {

        this(returnCode, exceptionName, exceptionDescription, locale.toString(), parameter, cause);

    }

    /**
     *
     * @param returnCode
     * @param exceptionName
     * @param exceptionDescription
     * @param locale
     * @param parameter
     */
    public ProObjectException(String returnCode,
                              String exceptionName,
                              String exceptionDescription,
                              String locale,
                              String[] parameter) {

        this(returnCode, exceptionName, exceptionDescription, locale, parameter, null);

    }

    /**
     *
     * @param returnCode
     * @param exceptionName
     * @param exceptionDescription
     * @param locale
     * @param parameter
     * @param cause
     */
    public ProObjectException(String returnCode,
                              String exceptionName,
                              String exceptionDescription,
                              String locale,
                              String[] parameter,
                              Throwable cause) {

        // No setter is called on this path; nothing in this class body assigns the fields, and
        // storing the values is left to ProObjectExceptionInitializer.initialize, which receives
        // this partly built instance.
        super(cause);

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

        // Falling back to the runtime class name means a name is always present once this setter
        // has run.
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
    
        // Returns the stored array itself, so changes the caller makes to it are seen by this
        // exception.
        return parameters;
    
    }
    
    /* (non-Javadoc)
     * @see com.renmeno.proobject.core.exception.ProObjectThrowable#setParameters(java.lang.Object[])
     */
    @Override
    public void setParameters(Object... parameters) {
    
        // Varargs: a call with no arguments stores an empty array, and a passed Object[] or
        // String[] is stored as that same array, not a copy.
        this.parameters = parameters;
    
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Throwable#getMessage()
     */
    @Override
    public String getMessage() {

        // Builds "[code] : name" plus " - description" when present; code E100, name NotFound and
        // description "missing id" give "[E100] : NotFound - missing id".
        StringBuilder builder = new StringBuilder();

        // Reads through the getters, so subclass overrides of getReturnCode or getExceptionName
        // change the text, and a null code appends as "null".
        builder.append("[").append(getReturnCode()).append("] : ").append(getExceptionName());

        // Without a description the message ends right after the name, with no trailing dash.
        if (getExceptionDescription() != null)
            builder.append(" - ").append(getExceptionDescription());

        return builder.toString();

    }

}
