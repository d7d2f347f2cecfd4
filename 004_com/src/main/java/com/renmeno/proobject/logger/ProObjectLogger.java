/*
 * Extends java.util.logging.Logger so that it builds ProObjectLogRecord records and sends them to
 * handlers through its own doProObjectLog, which walks this logger's handlers and then those of
 * its parents. Message bundles are found with the standard ResourceBundle lookup, then with a
 * ProObjectResourceClassLoader rooted at this logger's path or at a static default directory
 * shared by all instances. With debugMode on, the level methods read the caller's class and line
 * from the stack and route through logd; with it off they route through log(Level, String,
 * Object...). Setting a level also pushes it to the handlers attached to this logger.
 */
package com.renmeno.proobject.logger;

import com.renmeno.proobject.logger.exception.ParameterizedThrowable;
import com.renmeno.proobject.util.resource.ProObjectResourceClassLoader;

import java.io.File;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Filter;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public class ProObjectLogger extends Logger {

    /**
     * Used by every logger whose resourceBundlePath is null; while it is empty, the loader path in
     * loadResourceBundle is just the bundle name.
     */
    private static String defaultMessageBundleDirPath = "";

    /**
     * Cached bundle; null until a lookup succeeds, and getResourceBundle retries while it stays
     * null.
     */
    protected ResourceBundle resourceBundle;
    protected String resourceBundleName;
    protected String resourceBundlePath;
    /**
     * Set once in the constructor and non-null from then on, either parsed from the tag or the JVM
     * default.
     */
    protected Locale locale;
    /**
     * Only setInitialized changes this, and only to true; the constructor starts it false.
     */
    protected boolean initialized;
    /**
     * Selects whether the level methods capture the caller's class and line number (logd) or not
     * (log).
     */
    protected boolean debugMode;

    @Deprecated
    public static ProObjectLogger getLogger(String loggerName) {
        return getLogger(loggerName, null, null);

    }

    @Deprecated
    public static ProObjectLogger getLogger(String loggerName, String resourceBundleName, String locale) {

        ProObjectLogger logger = null;
        try {
            // Only the name is used for the lookup; resourceBundleName and locale are ignored, and
            // the stored logger is returned cast to ProObjectLogger.
            logger = (ProObjectLogger) ProObjectLogManager.getLogManager().getLogger(loggerName);
        } catch(MissingResourceException e) {
            throw e;
        }
        return logger;
    }

    /**
     * @param logger ProObjectLogger
     */
    @Deprecated
    public static void addLogger(ProObjectLogger logger) {
        ProObjectLogManager.getLogManager().addLogger(logger);
    }

    public static void setDefaultResourceBundlePath(String defaultMessageBundleDirPath) {
        // Appends the platform separator so that getResourceBundlePath() + name forms a path, e.g.
        // "conf/msg" becomes "conf/msg/" on Unix; a null argument throws NullPointerException
        // here.
        if (!defaultMessageBundleDirPath.endsWith(File.separator) )
            defaultMessageBundleDirPath = defaultMessageBundleDirPath + File.separator;
        ProObjectLogger.defaultMessageBundleDirPath = defaultMessageBundleDirPath;
    }

    public static String getDefaultResourceBundlePath() {
        return defaultMessageBundleDirPath;
    }

    /**
     * The base Logger gets a null bundle name, so its own bundle handling is not used; this class
     * keeps and applies its bundle itself in doProObjectLog.
     */
    public ProObjectLogger(String loggerName, String resourceBundleName, String locale) {
        super(loggerName, null);
        this.resourceBundleName = resourceBundleName;
        if (locale != null) {
            // The locale is a BCP 47 tag such as "ko-KR"; an ill-formed tag makes the builder
            // throw IllformedLocaleException out of the constructor.
            this.locale = new Locale.Builder().setLanguageTag(locale).build();
        } else {
            this.locale = Locale.getDefault();
        }
        if( resourceBundleName != null ) {
            // 1. 등록된 ResourceBundle 검색
            // 2. classpath 검색
            // 3. message path 검색
            resourceBundle = loadResourceBundle(resourceBundleName);
        }
        // At this point resourceBundlePath is still null, so the bundle lookup above used the
        // static default directory.
        initialized = false;
    }

    private ResourceBundle loadResourceBundle(String resourceBundleName) {

        // Both the field and the return value are set; callers in this class call it only while
        // the field is null, so a failed first step falls through to the second.
        if (resourceBundleName == null) {
            return null;
        }

        // 1. 등록된 ResourceBundle 검색
        /*
        * 		* Forms of format:
					* basebundlename + "_" + language1 + "_" + country1 + "_" + variant1
					* basebundlename + "_" + language1 + "_" + country1
					* basebundlename + "_" + language1
					* basebundlename + "_" + language2 + "_" + country2 + "_" + variant2
					* basebundlename + "_" + language2 + "_" + country2
					* basebundlename + "_" + language2
					* basebundlename
		*/
        try {
            // The standard lookup uses the default class loader and the candidate chain shown
            // above.
            if (this.locale != null) {
                resourceBundle = ResourceBundle.getBundle(resourceBundleName, this.locale);
            } else {
                resourceBundle = ResourceBundle.getBundle(resourceBundleName);
            }
        } catch (MissingResourceException ignore) {
        }

        // 2. classpath 검색
        // 3. message path 검색
        if (resourceBundle == null) {
            // E.g. default directory "conf/msg/" and name "errors" give the loader path
            // "conf/msg/errors".
            String resourceBundlePath = getResourceBundlePath() + resourceBundleName;
            // A new loader is created on each call, and ResourceBundle keys its cache by loader,
            // so this step does not reuse bundles found by earlier calls.
            ClassLoader resourceLoader = new ProObjectResourceClassLoader(resourceBundlePath);
            try {

                    resourceBundle = ResourceBundle.getBundle(resourceBundleName, this.locale, resourceLoader);

            } catch (MissingResourceException ignore) {
            }
        }


        // Null when both lookups miss; records are then published without a bundle.
        return resourceBundle;
    }

    @Override
    public void setResourceBundle(ResourceBundle resourceBundle) {
        // Only this field changes; resourceBundleName stays as it was, so records carry the old
        // name together with the new bundle.
        this.resourceBundle = resourceBundle;
    }

    public void setInitialized() {
        this.initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setResourceBundlePath(String resourceBundlePath) {
        this.resourceBundlePath = resourceBundlePath;
        // The loaded bundle is dropped, so getResourceBundle loads it again with the new path.
        this.resourceBundle = null;
        // The reload tries the standard classpath lookup first, so the new path only matters when
        // that lookup misses.
        this.resourceBundle = getResourceBundle();
    }

    public String getResourceBundlePath() {
        // A per-logger path takes precedence over the shared default.
        if (this.resourceBundlePath != null) {
            return this.resourceBundlePath;
        }

        return defaultMessageBundleDirPath;
    }

    @Override
    public ResourceBundle getResourceBundle() {
        // On a miss the standard getBundle call is repeated inside loadResourceBundle before the
        // path-based loader is tried.
        if (resourceBundle == null) {
            try {
                // A null resourceBundleName makes getBundle throw NullPointerException. The
                // fallback then returns null for that name.
                this.resourceBundle = ResourceBundle.getBundle(resourceBundleName, this.locale);
            } catch (NullPointerException | MissingResourceException ignore) {
                this.resourceBundle = loadResourceBundle(this.resourceBundleName);
            }
        }
        return resourceBundle;
    }

    @Override
    public String getResourceBundleName() {
        // Returns this class's own name, since the base Logger was built with a null bundle name.
        return resourceBundleName;
    }

    @Override
    public void setLevel(Level level) {
        super.setLevel(level);
        // Only handlers attached to this logger at this moment are changed; parent handlers and
        // handlers added later keep their own levels.
        Handler[] handlers = getHandlers();
        for(Handler handler : handlers) {
            handler.setLevel(level);
        }
    }

    public void setLevel(String level) {
        if(level == null) {
            setLevel(Level.INFO);
        } else {
            try {
                // Upper-casing makes names case-insensitive, e.g. "fine" becomes Level.FINE;
                // Level.parse also accepts numeric strings such as "500". Unknown names such as
                // "verbose" fall back to INFO, as does null.
                setLevel(Level.parse(level.toUpperCase()));
            } catch(IllegalArgumentException ignore) {
                setLevel(Level.INFO);
            }
        }
    }

    public boolean getDebugMode() {
        return debugMode;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    @Override
    public void entering(String sourceClass, String sourceMethod) {
        // Entry and exit tracing goes through logp, so it yields ProObjectLogRecord records and
        // passes the FINER level check.
        logp(Level.FINER, sourceClass, sourceMethod, "ENTRY");
    }

    @Override
    public void entering(String sourceClass, String sourceMethod, Object param) {
        logp(Level.FINER, sourceClass, sourceMethod, "ENTRY {0}", param);
    }

    @Override
    public final void entering(String sourceClass, String sourceMethod, Object... params) {
        // E.g. three params build "ENTRY {0} {1} {2}"; an empty array leaves "ENTRY" with an empty
        // parameter array.
        String msg = "ENTRY";
        if (params == null) {
            logp(Level.FINER, sourceClass, sourceMethod, msg);
            return;
        }
        for (int i = 0; i < params.length; i++) {
            msg = msg + " {" + i + "}";
        }
        logp(Level.FINER, sourceClass, sourceMethod, msg, params);
    }

    @Override
    public void exiting(String sourceClass, String sourceMethod) {
        logp(Level.FINER, sourceClass, sourceMethod, "RETURN");
    }

    @Override
    public void exiting(String sourceClass, String sourceMethod, Object result) {
        logp(Level.FINER, sourceClass, sourceMethod, "RETURN {0}", result);
    }

    @Override
    public void throwing(String sourceClass, String sourceMethod, Throwable thrown) {
        // Unlike the other methods, no isLoggable check is made here; the record goes straight to
        // doProObjectLog, where only the filter and handler levels can drop it.
        LogRecord lr = new ProObjectLogRecord(Level.FINER, "THROW");
        lr.setSourceClassName(sourceClass);
        lr.setSourceMethodName(sourceMethod);
        lr.setThrown(thrown);
        doProObjectLog(lr);
    }

    @Override
    public void severe(String msg) {
        if (getDebugMode()) {

            // Checking the level before the stack is captured avoids the cost of getStackTrace for
            // suppressed messages; logd checks the level again.
            if(!isLoggable(Level.SEVERE)) {
                return;
            }

            // getDebugStackTrace must be called directly from this public method; an extra call
            // layer in between would shift the frame it picks.
            StackTraceElement trace = getDebugStackTrace();
            logd(Level.SEVERE, msg, trace.getClassName(), trace.getLineNumber());
        } else {
            // Reaches log(Level, String, Object...) with a null array, so the record has no
            // parameters.
            log(Level.SEVERE, msg);
        }
    }

    public void severe(String msg, Throwable thrown) {
        if (getDebugMode()) {

            if(!isLoggable(Level.SEVERE)) {
                return;
            }

            StackTraceElement trace = getDebugStackTrace();
            // The throwable goes in as the only parameter, and logd's last-parameter check sets it
            // as the record's thrown value.
            logd(Level.SEVERE, msg, trace.getClassName(), trace.getLineNumber(), thrown);
        } else {
            // Goes through log(Level, String, Throwable), which wraps the throwable into a
            // one-element parameter array.
            log(Level.SEVERE, msg, thrown);
        }
    }

    public void severe(String msg, Object ...  params) {
        if (getDebugMode()) {

            if(!isLoggable(Level.SEVERE)) {
                return;
            }

            StackTraceElement trace = getDebugStackTrace();
            logd(Level.SEVERE, msg, trace.getClassName(), trace.getLineNumber(), params);
        } else {
            // The Object[] argument picks the varargs overload, so the array is the parameter list
            // itself and is not wrapped.
            log(Level.SEVERE, msg, params);
        }
    }

    @Override
    public void warning(String msg) {
        if (getDebugMode()) {

            if(!isLoggable(Level.WARNING)) {
                return;
            }

            StackTraceElement trace = getDebugStackTrace();
            // Same pattern as severe: level check, caller frame, then logd with the caller's class
            // and line.
            logd(Level.WARNING, msg, trace.getClassName(), trace.getLineNumber());
        } else {
            log(Level.WARNING, msg);
        }
    }

    public void warning(String msg, Throwable thrown) {
        if (getDebugMode()) {

            if(!isLoggable(Level.WARNING)) {
                return;
            }

            StackTraceElement trace = getDebugStackTrace();
            logd(Level.WARNING, msg, trace.getClassName(), trace.getLineNumber(), thrown);
        } else {
            log(Level.WARNING, msg, thrown);
        }
    }

    public void warning(String msg, Object ...  params) {
        if (getDebugMode()) {

            if(!isLoggable(Level.WARNING)) {
                return;
            }

            StackTraceElement trace = getDebugStackTrace();
            logd(Level.WARNING, msg, trace.getClassName(), trace.getLineNumber(), params);
        } else {
            log(Level.WARNING, msg, params);
        }
    }

    @Override
    public void info(String msg) {
        if (getDebugMode()) {

            if(!isLoggable(Level.INFO)) {
                return;
            }

            StackTraceElement trace = getDebugStackTrace();
            // In debug mode the source method name is not set, only the class and line number.
            logd(Level.INFO, msg, trace.getClassName(), trace.getLineNumber());
        } else {
            log(Level.INFO, msg);
        }
    }

    public void info(String msg, Object ...  params) {
        if (getDebugMode()) {

            if(!isLoggable(Level.INFO)) {
                return;
            }

            StackTraceElement trace = getDebugStackTrace();
            logd(Level.INFO, msg, trace.getClassName(), trace.getLineNumber(), params);
        } else {
            log(Level.INFO, msg, params);
        }
    }

    @Override
    public void config(String msg) {
        if (getDebugMode()) {

            if(!isLoggable(Level.CONFIG)) {
                return;
            }

            StackTraceElement trace = getDebugStackTrace();
            logd(Level.CONFIG, msg, trace.getClassName(), trace.getLineNumber());
        } else {
            log(Level.CONFIG, msg);
        }
    }

    public void config(String msg, Object ...  params) {
        if (getDebugMode()) {

            if(!isLoggable(Level.CONFIG)) {
                return;
            }

            StackTraceElement trace = getDebugStackTrace();
            logd(Level.CONFIG, msg, trace.getClassName(), trace.getLineNumber(), params);
        } else {
            log(Level.CONFIG, msg, params);
        }
    }

    @Override
    public void fine(String msg) {
        if (getDebugMode()) {

            if(!isLoggable(Level.FINE)) {
                return;
            }

            StackTraceElement trace = getDebugStackTrace();
            logd(Level.FINE, msg, trace.getClassName(), trace.getLineNumber());
        } else {
            log(Level.FINE, msg);
        }
    }

    public void fine(String msg, Object ...  params) {
        if (getDebugMode()) {

            if(!isLoggable(Level.FINE)) {
                return;
            }

            StackTraceElement trace = getDebugStackTrace();
            logd(Level.FINE, msg, trace.getClassName(), trace.getLineNumber(), params);
        } else {
            log(Level.FINE, msg, params);
        }
    }

    @Override
    public void finer(String msg) {
        if (getDebugMode()) {

            if(!isLoggable(Level.FINER)) {
                return;
            }

            StackTraceElement trace = getDebugStackTrace();
            logd(Level.FINER, msg, trace.getClassName(), trace.getLineNumber());
        } else {
            log(Level.FINER, msg);
        }
    }

    public void finer(String msg, Object ...  params) {
        if (getDebugMode()) {

            if(!isLoggable(Level.FINER)) {
                return;
            }

            StackTraceElement trace = getDebugStackTrace();
            logd(Level.FINER, msg, trace.getClassName(), trace.getLineNumber(), params);
        } else {
            log(Level.FINER, msg, params);
        }
    }

    @Override
    public void finest(String msg) {
        if (getDebugMode()) {

            if(!isLoggable(Level.FINEST)) {
                return;
            }

            StackTraceElement trace = getDebugStackTrace();
            logd(Level.FINEST, msg, trace.getClassName(), trace.getLineNumber());
        } else {
            log(Level.FINEST, msg);
        }
    }

    public void finest(String msg, Object ...  params) {
        if (getDebugMode()) {

            if(!isLoggable(Level.FINEST)) {
                return;
            }

            StackTraceElement trace = getDebugStackTrace();
            logd(Level.FINEST, msg, trace.getClassName(), trace.getLineNumber(), params);
        } else {
            log(Level.FINEST, msg, params);
        }
    }

    @Override
    public void log(Level level, String msg) {
        // The cast selects the varargs overload instead of the single-Object one, which would wrap
        // null into a one-element array.
        log(level, msg, (Object[]) null);
    }

    @Override
    public void log(LogRecord lr) {
        // Records passed in here skip the level check and go straight to dispatch, where the
        // logger name and bundle are overwritten.
        doProObjectLog(lr);
    }

    @Override
    public void log(Level level, String msg, Object param) {
        // An array argument becomes the parameter list, e.g. new Object[]{a, b} fills {0}=a and
        // {1}=b; any other value, null included, becomes a single parameter {0}.
        if (param instanceof Object[]) {
            log(level, msg, (Object[])param);
        } else {
            log(level, msg, new Object[]{param});
        }
    }

    @Override
    public void log(Level level, String msg, Throwable thrown) {
        // The cast routes to the single-Object overload, so the throwable becomes parameter {0}
        // and, being the last element, also the thrown value.
        log(level, msg, (Object)thrown);
    }

    @Override
    public void log(Level level, String msg, Object... params) {

        if (!isLoggable(level)) {
            return;
        }

        ProObjectLogRecord lr = new ProObjectLogRecord(level, msg);
        lr.setParameters(params);
        // E.g. params {"id", ex} give {0}="id", {1}=ex and thrown=ex; a Throwable that is not last
        // is only a parameter.
        if (params != null && params.length > 0) {
            final Object lastParam = params[params.length - 1];
            if (lastParam instanceof Throwable) {
                Throwable exception = (Throwable) lastParam;
                lr.setThrown(exception);
            }
        }

        doProObjectLog(lr);
    }

    // Frame of the caller of the public logging method (skips getStackTrace, this method and the logging method)
    private StackTraceElement getDebugStackTrace() {

        StackTraceElement[] traces = Thread.currentThread().getStackTrace();
        StackTraceElement trace = traces[3];
        return trace;

    }

    /**
     * Public so callers can supply their own class and line; the line goes into the
     * ProObjectLogRecord's own field and no source method name is set.
     */
    public void logd(Level level, String msg, String className, long lineNumber, Object... params) {

        if (!isLoggable(level)) {
            return;
        }

        ProObjectLogRecord lr = new ProObjectLogRecord(level, msg);
        lr.setParameters(params);
        lr.setLineNumber(lineNumber);
        lr.setSourceClassName(className);
        if (params != null && params.length > 0) {
            final Object lastParam = params[params.length - 1];
            if (lastParam instanceof Throwable) {
                Throwable exception = (Throwable) lastParam;
                lr.setThrown(exception);
            }
        }

        doProObjectLog(lr);
    }


    @Override
    public void logp(Level level, String sourceClass, String sourceMethod, String msg) {
        logp(level, sourceClass, sourceMethod, msg, (Object[]) null);
    }

    @Override
    public void logp(Level level, String sourceClass, String sourceMethod, String msg, Object param) {
        // Unlike log(Level, String, Object), a null here means no parameters instead of one null
        // parameter.
        if (param == null || param instanceof Object[]) {
            logp(level, sourceClass, sourceMethod, msg, (Object[]) param);
        } else {
            logp(level, sourceClass, sourceMethod, msg, new Object[]{param});
        }
    }

    @Override
    public void logp(Level level, String sourceClass, String sourceMethod, String msg, Object... params) {

        if (!isLoggable(level)) {
            return;
        }

        LogRecord lr = new ProObjectLogRecord(level, msg);
        lr.setSourceClassName(sourceClass);
        lr.setSourceMethodName(sourceMethod);
        lr.setParameters(params);
        if (params != null && params.length > 0) {
            final Object lastParam = params[params.length - 1];
            if (lastParam instanceof Throwable) {
                Throwable exception = (Throwable) lastParam;
                lr.setThrown(exception);
                // The record's parameters are replaced by the exception's own, e.g. logp(...,
                // "code {0}", "x", pex) with pex parameters {"E1"} formats as "code E1"; only logp
                // with parameters does this, not log or logd.
                if (lastParam instanceof ParameterizedThrowable) {
                    ParameterizedThrowable paramThrowable = (ParameterizedThrowable) lastParam;
                    lr.setParameters(paramThrowable.getParameters());
                }
            }
        }
        doProObjectLog(lr);
    }

    @Override
    public void logp(Level level, String sourceClass, String sourceMethod, String msg, Throwable thrown) {

        if (!isLoggable(level)) {
            return;
        }

        LogRecord lr = new ProObjectLogRecord(level, msg);
        lr.setSourceClassName(sourceClass);
        lr.setSourceMethodName(sourceMethod);
        lr.setThrown(thrown);
        doProObjectLog(lr);
    }


    /**
     * {@link java.util.logging.Logger#doLog(LogRecord)}의 감추어진 함수를 이제 생성해서 사용한다.
     *
     * @param lr LogRecord
     */
    private void doProObjectLog(LogRecord lr) {

        // The stored bundle field is used as it is, not getResourceBundle(), so a bundle that
        // failed to load is not retried at publish time; a null name or bundle leaves the record's
        // own value.
        lr.setLoggerName(getName());
        String ebname = resourceBundleName;
        if (ebname != null) {
            lr.setResourceBundleName(ebname);
        }
        if (resourceBundle != null) {
            lr.setResourceBundle(resourceBundle);
        }

        if (lr instanceof ProObjectLogRecord) {
            ProObjectLogRecord proobjectLogRecord = (ProObjectLogRecord)lr;
            // Only filled when missing, so a record built elsewhere keeps the thread name it
            // already has.
            if(proobjectLogRecord.getThreadName() == null) {
                proobjectLogRecord.setThreadName(Thread.currentThread().getName());
            }
        }

        // Post the LogRecord to all appropriate Handlers.
        Logger logger = this;
        // Only this logger's filter is consulted; parent filters and parent logger levels are not,
        // though each handler's own level still applies in publish.
        Filter theFilter = getFilter();
        if (theFilter != null && !theFilter.isLoggable(lr)) {
            return;
        }

        // E.g. child (useParentHandlers true) under parent (false) under root: the child's and the
        // parent's handlers publish and the root's do not.
        while (logger != null) {
            Handler[] targets = logger.getHandlers();

            for (Handler handler : targets) {
                handler.publish(lr);
            }

            boolean useParentHdls = logger.getUseParentHandlers();
            if (!useParentHdls) {
                break;
            }

            logger = logger.getParent();

        }

    }

}
