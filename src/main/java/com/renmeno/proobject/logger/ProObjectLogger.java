/*
 * Extends java.util.logging.Logger with per-logger resource bundles, its own parent link and a
 * debug mode, and routes the level methods and every log/logp overload to doProObjectLog. Most
 * entry points first drop the record through loggerLevelFilter, then build a ProObjectLogRecord
 * and move a trailing Throwable argument into the thrown slot. doProObjectLog then stamps the
 * logger name, bundle and thread name, applies the filter once, and publishes to this logger's
 * handlers and then to each ancestor's until propagation stops. Resource bundles load through
 * getResourceBundle, first from the default class loader and then from a directory path that falls
 * back to a static default shared by all instances. In debug mode the level methods capture the
 * calling frame, so records carry the caller's class, method and line.
 */
package com.renmeno.proobject.logger;

import com.renmeno.proobject.logger.exception.ParameterizedThrowable;
import com.renmeno.proobject.logger.handler.ProObjectStreamHandler;
import com.renmeno.proobject.util.concurrency.ProObjectThread;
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
	 * 로깅 시 로그 기록 전략
	 */
	public enum StoreMethodology {
		AGGREGATE,
		SEPERATE
	}  

	/**
	 * Shared by every instance whose resourceBundlePath is null; setDefaultResourceBundlePath
	 * keeps it ending in File.separator unless it is empty, so a bundle name can be appended
	 * directly.
	 */
	private static String defaultMessageBundleDirPath = "";
	// parent
	private Logger parent;
	// logger별 resource bundle
	protected ResourceBundle resourceBundle;
	// logger별 resource bundle name
	protected String resourceBundleName;
	// logger별 resource bundle path
	protected String resourceBundlePath;
	// logger별 locale
	protected Locale locale;

	// logger 초기화 여부 flag
	protected boolean initialized;
	/**
	 * When true, level methods such as info and severe record the caller's class, method and line
	 * through logd instead of calling log.
	 */
	protected boolean debugMode;

	@Deprecated
	public static ProObjectLogger getLogger(String loggerName) {
		return getLogger(loggerName, null, null);
	}

	@Deprecated
	public static ProObjectLogger getLogger_2(String loggerName) {
		return getLogger(loggerName, null, null);
	}

	/**
	 * The resourceBundleName and locale arguments are not used; the logger is looked up by name in
	 * ProObjectLogManager and cast to ProObjectLogger.
	 */
	@Deprecated
	public static ProObjectLogger getLogger(String loggerName, String resourceBundleName, String locale) {
		ProObjectLogger logger = null;
		try {
			logger = (ProObjectLogger) ProObjectLogManager.getLogManager().getLogger(loggerName);
		} catch(MissingResourceException e) {
			throw e;
		}
		return logger;
	}

	@Deprecated
	public static void addLogger(ProObjectLogger logger) {
		ProObjectLogManager.getLogManager().addLogger(logger);
	}

	/**
	 * Adds a trailing separator so names can be concatenated: where the separator is '/',
	 * "/conf/msg" becomes "/conf/msg/". A null argument fails on isEmpty.
	 */
	public static void setDefaultResourceBundlePath(String defaultMessageBundleDirPath) {
		// 경로 끝에 구분자가 없으면 붙인다.
		if(!defaultMessageBundleDirPath.isEmpty() && !defaultMessageBundleDirPath.endsWith(File.separator)) {
				defaultMessageBundleDirPath += File.separator;
		}

		ProObjectLogger.defaultMessageBundleDirPath = defaultMessageBundleDirPath;

	}

	public static String getDefaultResourceBundlePath() {
		return defaultMessageBundleDirPath;
	}

	/*
	 * true : 항상 parent logger로 전파,
	 * false : ServiceWorkerThread에서는 parent logger로 전파하지 않음
	 */
	private boolean useParentNotAsyncLoggerOnly = true;
	// release 시 handler close에 전달되는 소유 여부
	private boolean threadOwner;

	public ProObjectLogger(String loggerName, String resourceBundleName, String locale) {
		// A non-null locale is parsed as a BCP 47 language tag, for example "ko-KR", and a
		// malformed tag makes Locale.Builder throw IllformedLocaleException; null selects the JVM
		// default locale.
		this(loggerName, resourceBundleName, locale == null? Locale.getDefault(): new Locale.Builder().setLanguageTag(locale).build());
	}

	public ProObjectLogger(String loggerName, String resourceBundleName, Locale locale) {
		// The superclass gets no bundle name, so bundle lookup and getResourceBundleName rely only
		// on this class's own fields.
		super(loggerName, null);
		this.resourceBundleName = resourceBundleName;
		this.locale = locale;

		if(resourceBundleName != null) {
			this.resourceBundle = loadResourceBundle(resourceBundleName);
		}
		this.initialized = false;
	}

	/**
	 * Tries the standard class-path lookup first and, if the field is still null, a
	 * ProObjectResourceClassLoader rooted at getResourceBundlePath() plus the name, e.g.
	 * "/conf/msg/" + "messages". It writes into the resourceBundle field as it goes and returns
	 * that field, so a failed lookup leaves whatever bundle the field already held. Both lookup
	 * failures are swallowed and give null on a fresh logger.
	 */
	private ResourceBundle loadResourceBundle(String resourceBundleName) {
		if(resourceBundleName == null)
			return null;

		try {
			if(locale != null) {
				resourceBundle = ResourceBundle.getBundle(resourceBundleName, locale);
			} else {
				resourceBundle = ResourceBundle.getBundle(resourceBundleName);
			}
		} catch(MissingResourceException e) {

		}

		if(resourceBundle == null) {
			// 기본 경로에서 찾지 못하면 resource bundle path에서 찾는다.
			String resourceBundlePath = getResourceBundlePath() + resourceBundleName;
			ClassLoader resourceLoader = new ProObjectResourceClassLoader(resourceBundlePath);
			try {
				resourceBundle = ResourceBundle.getBundle(resourceBundleName, locale, resourceLoader);
			} catch(MissingResourceException e) {

			}
		}

		return resourceBundle;
	}

	/**
	 * Closes every handler, passing the thread-owner flag to ProObjectStreamHandler instances,
	 * then unregisters from the log manager and ignores any exception from the removal. The
	 * handlers are closed but stay attached to this logger.
	 */
	public void release() {
		for(Handler handler: this.getHandlers()) {
			if(handler instanceof ProObjectStreamHandler) {
				((ProObjectStreamHandler) handler).close(this.isThreadOwner());
			} else {
				handler.close();
			}
		}

		try {
			ProObjectLogManager.getLogManager().removeLogger(this);
		} catch(Exception e) {
		}
	}

	@Override
	public void setResourceBundle(ResourceBundle rb) {
		this.resourceBundle = rb;
	}

	public void setInitialized() {
		this.initialized = true;
	}

	public void setInitialized(boolean status) {
		this.initialized = status;
	}

	public boolean isInitialized() {
		return this.initialized;
	}

	/**
	 * Only a ServiceWorkerThread consults useParentNotAsyncLoggerOnly; on every other thread
	 * propagation is allowed. doProObjectLog asks this of each logger in the chain, so the result
	 * depends on the calling thread.
	 */
	public boolean isUseParentNotOnlyAsyncLoggerThread() {
		if(ProObjectThread.isServiceWorkerThread() == true) {
			return useParentNotAsyncLoggerOnly;
		} else {
			return true;
		}
	}

	public void seUseParentNotOnlyAsyncLoggerThread(boolean useParentNotAsyncLoggerOnly) {
		this.useParentNotAsyncLoggerOnly = useParentNotAsyncLoggerOnly;
	}

	public boolean isThreadOwner() {
		return this.threadOwner;
	}

	public void setThreadOwner(boolean threadOwner) {
		this.threadOwner = threadOwner;
	}

	/**
	 * getResourceBundle still tries the default class path first, so the new path only matters
	 * when that lookup fails.
	 */
	public void setResourceBundlePath(String resourceBundlePath) {
		this.resourceBundlePath = resourceBundlePath;
		// The loaded bundle is dropped, so getResourceBundle loads it again with the new path.
		this.resourceBundle = null;
		this.resourceBundle = getResourceBundle();
	}

	public String getResourceBundlePath() {
		if(resourceBundlePath != null) {
			return resourceBundlePath;
		}
		return defaultMessageBundleDirPath;
	}

	/**
	 * ResourceBundle.getBundle throws NullPointerException when the name or locale is null and
	 * MissingResourceException when nothing is found. Either way loadResourceBundle gets a second
	 * try, and it returns null for a null name.
	 */
	@Override
	public ResourceBundle getResourceBundle() {
		// 동적생성
		if(resourceBundle == null) {
			try {
				resourceBundle = ResourceBundle.getBundle(resourceBundleName, locale);
			} catch(NullPointerException | MissingResourceException ignore) {
				resourceBundle = loadResourceBundle(resourceBundleName);
			}
		}
		return resourceBundle;
	}

	@Override
	public String getResourceBundleName() {
		return resourceBundleName;
	}

	@Override
	public void setLevel(Level level) {
		this.setLevel(level, true);
	}

	/**
	 * With affectHandler true, every handler attached now gets the same level, so records the
	 * logger passes are not dropped by a stricter handler; handlers added later keep their own
	 * level. The one-argument setLevel passes true.
	 */
	public void setLevel(Level level, boolean affectHandler) {
		super.setLevel(level);

		if(affectHandler) {
			Handler[] hs = this.getHandlers();

			for(Handler h : hs) {
				h.setLevel(level);
			}
		}

	}

	@Override
	public void setParent(Logger parent) {
		// Stored in this class's own field, not given to the superclass; doProObjectLog walks this
		// chain.
		this.parent = parent;
	}

	@Override
	public Logger getParent() {
		return this.parent;
	}

	/**
	 * Case-insensitive: "fine" parses as Level.FINE, and null or a name Level.parse rejects gives
	 * INFO. Goes through setLevel(Level), so handler levels change too.
	 */
	public void setLevel(String level) {
		if(level == null) {
			setLevel(Level.INFO);
		} else {
			try {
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

	// ============================= OVERRIDES ===================================================================
	@Override
	public void entering(String sourceClass, String sourceMethod) {
		logp(Level.FINER, sourceClass, sourceMethod, "ENTRY");
	}

	@Override
	public void entering(String sourceClass, String sourceMethod, Object param1) {
		logp(Level.FINER, sourceClass, sourceMethod, "ENTRY {0}", param1);
	}

	/**
	 * Builds one placeholder per argument, so two params give "ENTRY {0} {1}"; a null array logs
	 * plain "ENTRY".
	 */
	@Override
	public final void entering(String sourceClass, String sourceMethod, Object... params) {
		String msg = "ENTRY";
		if(params == null) {
			logp(Level.FINER, sourceClass, sourceMethod, msg);
			return;
		}
		for(int i = 0; i < params.length; i++) {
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

	/**
	 * Skips loggerLevelFilter and hands the FINER record straight to doProObjectLog, so only the
	 * logger's filter and the handlers decide whether it appears.
	 */
	@Override
	public void throwing(String sourceClass, String sourceMethod, Throwable thrown) {
		LogRecord lr = new ProObjectLogRecord(Level.FINER, "THROW");
		lr.setSourceClassName(sourceClass);
		lr.setSourceMethodName(sourceMethod);
		lr.setThrown(thrown);
		doProObjectLog(lr);
	}

	@Override
	public void severe(String msg) {
		// The level is checked before getDebugStackTrace because capturing a stack trace is
		// costly; logd checks it again. The same pattern repeats in every level method below.
		if(this.getDebugMode()) {
			if(loggerLevelFilter(this.getLevel(), Level.SEVERE)) {
				return;
			}
			StackTraceElement trace = getDebugStackTrace();
			logd(Level.SEVERE, msg, trace.getClassName(), trace.getMethodName(), trace.getLineNumber());
		} else {
			log(Level.SEVERE, msg);
		}
	}

	public void severe(String msg, Throwable thrown) {
		if(this.getDebugMode()) {
			if(loggerLevelFilter(this.getLevel(), Level.SEVERE)) {
				return;
			}
			StackTraceElement trace = getDebugStackTrace();
			logd(Level.SEVERE, msg, trace.getClassName(), trace.getMethodName(), trace.getLineNumber(), thrown);
		} else {
			log(Level.SEVERE, msg, thrown);
		}
	}

	public void severe(String msg, Object... params) {
		if(this.getDebugMode()) {
			if(loggerLevelFilter(this.getLevel(), Level.SEVERE)) {
				return;
			}
			StackTraceElement trace = getDebugStackTrace();
			logd(Level.SEVERE, msg, trace.getClassName(), trace.getMethodName(), trace.getLineNumber(), params);
		} else {
			log(Level.SEVERE, msg, params);
		}
	}

	@Override
	public void warning(String msg) {
		if(this.getDebugMode()) {
			if(loggerLevelFilter(this.getLevel(), Level.WARNING)) {
				return;
			}
			StackTraceElement trace = getDebugStackTrace();
			logd(Level.WARNING, msg, trace.getClassName(), trace.getMethodName(), trace.getLineNumber());
		} else {
			log(Level.WARNING, msg);
		}
	}

	public void warning(String msg, Throwable thrown) {
		if(this.getDebugMode()) {
			if(loggerLevelFilter(this.getLevel(), Level.WARNING)) {
				return;
			}
			StackTraceElement trace = getDebugStackTrace();
			logd(Level.WARNING, msg, trace.getClassName(), trace.getMethodName(), trace.getLineNumber(), thrown);
		} else {
			log(Level.WARNING, msg, thrown);
		}
	}

	public void warning(String msg, Object... params) {
		if(this.getDebugMode()) {
			if(loggerLevelFilter(this.getLevel(), Level.WARNING)) {
				return;
			}
			StackTraceElement trace = getDebugStackTrace();
			logd(Level.WARNING, msg, trace.getClassName(), trace.getMethodName(), trace.getLineNumber(), params);
		} else {
			log(Level.WARNING, msg, params);
		}
	}

	@Override
	public void info(String msg) {
		if(this.getDebugMode()) {
			if(loggerLevelFilter(this.getLevel(), Level.INFO)) {
				return;
			}
			StackTraceElement trace = getDebugStackTrace();
			logd(Level.INFO, msg, trace.getClassName(), trace.getMethodName(), trace.getLineNumber());
		} else {
			log(Level.INFO, msg);
		}
	}

	public void info(String msg, Object... params) {
		if(this.getDebugMode()) {
			if(loggerLevelFilter(this.getLevel(), Level.INFO)) {
				return;
			}
			StackTraceElement trace = getDebugStackTrace();
			logd(Level.INFO, msg, trace.getClassName(), trace.getMethodName(), trace.getLineNumber(), params);
		} else {
			log(Level.INFO, msg, params);
		}
	}

	@Override
	public void config(String msg) {
		if(this.getDebugMode()) {
			if(loggerLevelFilter(this.getLevel(), Level.CONFIG)) {
				return;
			}
			StackTraceElement trace = getDebugStackTrace();
			logd(Level.CONFIG, msg, trace.getClassName(), trace.getMethodName(), trace.getLineNumber());
		} else {
			log(Level.CONFIG, msg);
		}
	}

	public void config(String msg, Object... params) {
		if(this.getDebugMode()) {
			if(loggerLevelFilter(this.getLevel(), Level.CONFIG)) {
				return;
			}
			StackTraceElement trace = getDebugStackTrace();
			logd(Level.CONFIG, msg, trace.getClassName(), trace.getMethodName(), trace.getLineNumber(), params);
		} else {
			log(Level.CONFIG, msg, params);
		}
	}

	@Override
	public void fine(String msg) {
		if(this.getDebugMode()) {
			if(loggerLevelFilter(this.getLevel(), Level.FINE)) {
				return;
			}
			StackTraceElement trace = getDebugStackTrace();
			logd(Level.FINE, msg, trace.getClassName(), trace.getMethodName(), trace.getLineNumber());
		} else {
			log(Level.FINE, msg);
		}
	}

	public void fine(String msg, Object... params) {
		if(this.getDebugMode()) {
			if(loggerLevelFilter(this.getLevel(), Level.FINE)) {
				return;
			}
			StackTraceElement trace = getDebugStackTrace();
			logd(Level.FINE, msg, trace.getClassName(), trace.getMethodName(), trace.getLineNumber(), params);
		} else {
			log(Level.FINE, msg, params);
		}
	}

	@Override
	public void finer(String msg) {
		if(this.getDebugMode()) {
			if(loggerLevelFilter(this.getLevel(), Level.FINER)) {
				return;
			}
			StackTraceElement trace = getDebugStackTrace();
			logd(Level.FINER, msg, trace.getClassName(), trace.getMethodName(), trace.getLineNumber());
		} else {
			log(Level.FINER, msg);
		}
	}

	public void finer(String msg, Object... params) {
		if(this.getDebugMode()) {
			if(loggerLevelFilter(this.getLevel(), Level.FINER)) {
				return;
			}
			StackTraceElement trace = getDebugStackTrace();
			logd(Level.FINER, msg, trace.getClassName(), trace.getMethodName(), trace.getLineNumber(), params);
		} else {
			log(Level.FINER, msg, params);
		}
	}

	@Override
	public void finest(String msg) {
		if(this.getDebugMode()) {
			if(loggerLevelFilter(this.getLevel(), Level.FINEST)) {
				return;
			}
			StackTraceElement trace = getDebugStackTrace();
			logd(Level.FINEST, msg, trace.getClassName(), trace.getMethodName(), trace.getLineNumber());
		} else {
			log(Level.FINEST, msg);
		}
	}

	public void finest(String msg, Object... params) {
		if(this.getDebugMode()) {
			if(loggerLevelFilter(this.getLevel(), Level.FINEST)) {
				return;
			}
			StackTraceElement trace = getDebugStackTrace();
			logd(Level.FINEST, msg, trace.getClassName(), trace.getMethodName(), trace.getLineNumber(), params);
		} else {
			log(Level.FINEST, msg, params);
		}
	}

	@Override
	public void log(Level level, String msg) {
		// Passes a null array, so the record carries no parameters.
		log(level, msg, (Object[]) null);
	}

	@Override
	public void log(LogRecord lr) {
		// Uses the inherited isLoggable, not loggerLevelFilter, and neither sets source fields nor
		// inspects parameters; the record is published as given after doProObjectLog stamps it.
		if(!isLoggable(lr.getLevel()) || lr.getLevel() == Level.OFF)
			return;
		doProObjectLog(lr);
		return;
	}

	@Override
	public void log(Level level, String msg, Object param) {
		// An Object[] is taken as the full parameter list; any other value, null included, becomes
		// a one-element array. The Throwable overload comes through here, so log(SEVERE, "failed",
		// ex) yields params [ex] and, in the varargs method, thrown = ex.
		if(param instanceof Object[]) {
			log(level, msg, (Object[]) param);
		} else {
			log(level, msg, new Object[] { param });
		}
	}

	@Override
	public void log(Level level, String msg, Throwable thrown) {
		log(level, msg, (Object) thrown);
	}

	/*
	 * format 인자에 {0}, {1}, {2}로 형식을 지정하면 params의 값을 치환
	 */
	@Override
	public void log(Level level, String msg, Object... params) {
		if(loggerLevelFilter(getLevel(), level)) {
			return;
		}
		ProObjectLogRecord lr = new ProObjectLogRecord(level, msg);
		lr.setParameters(params);

		// 마지막 인자가 Throwable이면 thrown으로 설정
		if(params != null && params.length > 0) {
			// The Throwable also stays in the parameters, so a placeholder at its index formats
			// the exception.
			Object lastParam = params[params.length - 1];

			if(lastParam instanceof Throwable) {
				Throwable exception = (Throwable) lastParam;
				lr.setThrown(exception);
			}
		}

		doProObjectLog(lr);
	}

	// 호출자(severe, info 등을 부른 쪽)의 stack frame
	private StackTraceElement getDebugStackTrace() {
		// Index 0 is getStackTrace itself, 1 this method, 2 the level method such as info, and 3
		// its caller; any extra call layer in between would shift which frame is reported.
		StackTraceElement[] traces = Thread.currentThread().getStackTrace();
		return traces[3];
	}

	/**
	 * Works like the varargs log but stamps the class, method and line number passed in by the
	 * debug-mode level methods; the line number is stored on ProObjectLogRecord, since a plain
	 * LogRecord has no field for it.
	 */
	public void logd(Level level, String msg, String className, String methodName, long lineNumber, Object... params) {
		if(loggerLevelFilter(getLevel(), level)) {
			return;
		}

		ProObjectLogRecord lr = new ProObjectLogRecord(level, msg);
		lr.setParameters(params);
		// DEBUG
		lr.setSourceMethodName(methodName);
		lr.setLineNumber(lineNumber);
		lr.setSourceClassName(className);

		if(params != null && params.length > 0) {
			Object lastParam = params[params.length - 1];

			if(lastParam instanceof Throwable) {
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
		// Same unwrapping rule as log(Level, String, Object); one-argument entering and exiting
		// come through here.
		if(param instanceof Object[]) {
			logp(level, sourceClass, sourceMethod, msg, (Object[]) param);
		} else {
			logp(level, sourceClass, sourceMethod, msg, new Object[] { param });
		}
	}

	/*
	 * format 인자에 {0}, {1}, {2}로 형식을 지정하면 params의 값을 치환
	 */
	@Override
	public void logp(Level level, String sourceClass, String sourceMethod, String msg, Object... params) {
		if(loggerLevelFilter(getLevel(), level)) {
			return;
		}
		LogRecord lr = new ProObjectLogRecord(level, msg);
		lr.setSourceClassName(sourceClass);
		lr.setSourceMethodName(sourceMethod);
		lr.setParameters(params);

		if(params != null && params.length > 0) {
			Object lastParam = params[params.length - 1];
			// 마지막 인자가 ParameterizedThrowable이면 그 parameter로 치환
			if(lastParam instanceof Throwable) {
				Throwable exception = (Throwable) lastParam;
				lr.setThrown(exception);

				// A ParameterizedThrowable replaces the whole parameter array with its own, so
				// logp(..., "failed {0}", pt) fills {0} from pt's first parameter rather than from
				// pt itself; pt is still set as thrown.
				if(lastParam instanceof ParameterizedThrowable) {
					ParameterizedThrowable paramThrowable = (ParameterizedThrowable) lastParam;
					lr.setParameters(paramThrowable.getParameters());
				}
			}
		}
		doProObjectLog(lr);
	}

	@Override
	public void logp(Level level, String sourceClass, String sourceMethod, String msg, Throwable thrown) {
		if(loggerLevelFilter(getLevel(), level)) {
			return;
		}
		LogRecord lr = new ProObjectLogRecord(level, msg);
		lr.setSourceClassName(sourceClass);
		lr.setSourceMethodName(sourceMethod);
		lr.setThrown(thrown);
		doProObjectLog(lr);
	}

	/**
	 * Shared sink for every entry point. The bundle name and bundle are copied only when non-null,
	 * so otherwise the record keeps its own values. The thread name is filled only when the record
	 * has none, keeping a name already set by whoever built it.
	 */
	protected void doProObjectLog(LogRecord lr) {
		lr.setLoggerName(getName());
		if(resourceBundleName != null) {
			lr.setResourceBundleName(resourceBundleName);
		}
		if(resourceBundle != null) {
			lr.setResourceBundle(resourceBundle);
		}

		if(lr instanceof ProObjectLogRecord) {
			ProObjectLogRecord proobjectLogRecord = (ProObjectLogRecord) lr;
			if(proobjectLogRecord.getThreadName() == null) {
				proobjectLogRecord.setThreadName(Thread.currentThread().getName());
			}
		}

		// Only the originating logger's filter is consulted; ancestors' filters are not applied as
		// the record climbs the chain.
		Filter theFilter = getFilter();
		if(theFilter != null && !theFilter.isLoggable(lr)) {
			return;
		}
		// parent logger가 null이 될때까지 반복한다.
		ProObjectLogger logger = this;

		// Each logger publishes to its own handlers before deciding whether to continue, so a
		// logger that stops propagation still writes to its own handlers. Ancestors' logger levels
		// are not checked on the way up.
		while(logger != null) {
			for(Handler handler : logger.getHandlers()) {
				handler.publish(lr);
			}
			// parent handler를 사용하지 않거나 ServiceWorkerThread에서 전파를 막은 경우 중단한다.
			if(!logger.getUseParentHandlers() || !logger.isUseParentNotOnlyAsyncLoggerThread()) {
				return;
			}
			// The parent is cast, so every ancestor in this chain must be a ProObjectLogger.
			logger = (ProObjectLogger) logger.getParent();
		}
	}

	/**
	 * Returns true when the record must be dropped. With its own level set it compares intValue: a
	 * logger at INFO (800) drops FINE (500) and keeps WARNING (900), and OFF on either side always
	 * drops.
	 */
	protected boolean loggerLevelFilter(Level loggerLevel, Level logLevel) {
		// A logger whose own level was never set follows its parent's.
		if(loggerLevel == null) return Level.OFF.equals(logLevel) || !isLoggable(logLevel);
		return Level.OFF.equals(loggerLevel) || Level.OFF.equals(logLevel) || logLevel.intValue() < loggerLevel.intValue();
	}

}
