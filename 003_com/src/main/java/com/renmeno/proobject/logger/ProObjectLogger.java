/*
 * Extends java.util.logging.Logger so that every logging call builds a ProObjectLogRecord and
 * publishes it straight to the handlers of this logger and its parents, instead of going through
 * the base class dispatch. A resource bundle is found by name and locale, first on the class path
 * and then in a directory through ProObjectResourceClassLoader, and is attached to each record.
 * The directory is this logger's own path if one was set, otherwise the shared default path. In
 * debug mode the level methods, such as info() and severe(), record the calling class and line
 * number taken from the current stack. Named instances are registered and looked up through
 * ProObjectLogManager.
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
   * Shared bundle directory, used when a logger has no path of its own.
   * setDefaultResourceBundlePath keeps it ending in File.separator so that a bundle name can be
   * appended directly.
   */
  private static String defaultMessageBundleDirPath = ""; 
  
  @Deprecated
  public static ProObjectLogger getLogger_2(String loggerName) {
    return getLogger(loggerName, null, null);
  }
  
  /**
   * Returns the logger registered in ProObjectLogManager under the given name.
   */
  @Deprecated
  public static ProObjectLogger getLogger(String loggerName, String resourceBundleName, String locale) {
    ProObjectLogger logger = null;
    
    try {
      // The stored Logger is cast to ProObjectLogger, so a plain Logger registered under this name
      // makes the call throw ClassCastException. An unknown name yields null.
      logger = (ProObjectLogger) ProObjectLogManager.getLogManager().getLogger(loggerName);
    } catch (MissingResourceException e) {
      throw e;
    }
    
    return logger;
  }
  
  /**
   * Registers under logger.getName(), so a logger already registered with the same name is
   * replaced.
   */
  @Deprecated
  public static void addLogger(ProObjectLogger logger) {
    ProObjectLogManager.getLogManager().addLogger(logger);
  }
  
  public static void setDefaultResourceBundlePath(String defaultMessageBundleDirPath) {
    // Example: with "/" as the separator, "conf/msg" is stored as "conf/msg/" and "conf/msg/" is
    // stored unchanged. A null argument throws NullPointerException here.
    if (!defaultMessageBundleDirPath.endsWith(File.separator)) {
      defaultMessageBundleDirPath = defaultMessageBundleDirPath + File.separator; 
    }
    
    ProObjectLogger.defaultMessageBundleDirPath = defaultMessageBundleDirPath; 
  }
  
  public static String getDefaultResourceBundlePath() {
    return defaultMessageBundleDirPath;
  }
  
  /**
   * Cached bundle. It stays null when both lookups fail, and getResourceBundle tries again on
   * every call while it is null.
   */
  protected ResourceBundle resourceBundle;
  protected String resourceBundleName;
  protected String resourceBundlePath;
  protected Locale locale;
  
  /**
   * Only setInitialized sets this and only isInitialized reads it.
   */
  protected boolean initialized;
  protected boolean debugMode;
  
  /**
   * @param loggerName Logger name
   * @param resourceBundleName resource bundle name, if you set value is null, the logger do not load resourcebundle.
   * @param locale locale, if you set value is null, the logger set system default locale
   */
  public ProObjectLogger(String loggerName, String resourceBundleName, String locale) {
    
    // The base Logger gets no bundle name. Bundle handling is done through this class's own fields
    // and doLog.
    super(loggerName, null);
    this.resourceBundleName = resourceBundleName;
    if (locale != null) {
      // The string is read as a BCP 47 language tag such as "ko-KR". An ill-formed tag makes
      // Locale.Builder throw IllformedLocaleException, so construction fails.
      this.locale = new Locale.Builder().setLanguageTag(locale).build();
    } else {
      this.locale = Locale.getDefault();
    }
    
    if (resourceBundleName != null) {
      this.resourceBundle = loadResourceBundle(resourceBundleName);  
    }
    
    this.initialized = false;
  }

  /**
   * Writes its result into the resourceBundle field as well as returning it. The directory lookup
   * runs only while that field is still null after the class-path attempt.
   */
  private ResourceBundle loadResourceBundle(String resourceBundleName) {
	  if (resourceBundleName == null) {
		  return null;
	  }
	  
  	try {
  	  if (this.locale != null) {
  	    resourceBundle = ResourceBundle.getBundle(resourceBundleName, this.locale);
  	  } else {
  	    resourceBundle = ResourceBundle.getBundle(resourceBundleName);
  	  }
  	} catch (MissingResourceException e) {}
  	
  	// fall back to loading the bundle from the configured bundle directory
  	if (resourceBundle == null) {
  	  // Example: default path "conf/msg/" and bundle name "log" give the loader root
  	  // "conf/msg/log".
  	  String resourceBundlePath = getResourceBundlePath() + resourceBundleName;
  		ClassLoader resourceLoader = new ProObjectResourceClassLoader(resourceBundlePath);
  		try {
        resourceBundle = ResourceBundle.getBundle(resourceBundleName, this.locale, resourceLoader);
  		} catch (MissingResourceException e) {}
  	}
  	
  	return resourceBundle;
  }
  
  @Override
  public void setResourceBundle(ResourceBundle resourceBundle) {
    this.resourceBundle = resourceBundle;
  }

  public void setInitialized() {
    this.initialized = true;
  }
  
  public boolean isInitialized() {
    return initialized;
  }
  
  /**
   * Clearing the cache forces getResourceBundle to resolve the bundle again, so the new directory
   * is used. It is only consulted when the bundle is not found on the class path.
   */
  public void setResourceBundlePath(String resourceBundlePath) {
    this.resourceBundlePath = resourceBundlePath;
    this.resourceBundle = null;
    this.resourceBundle = getResourceBundle();
  }
  
  /**
   * A path set for this logger overrides the shared default. It is returned as is, so it needs its
   * own trailing separator for the concatenation in loadResourceBundle.
   */
  public String getResourceBundlePath() {
    if (resourceBundlePath != null) {
      return resourceBundlePath;
    }
    
    return defaultMessageBundleDirPath;
  }
  
  @Override
  public ResourceBundle getResourceBundle() {
  	// With a null bundle name, getBundle throws NullPointerException. That is caught and passed to
  	// loadResourceBundle, which then returns null. A bundle missing from the class path goes on to
  	// the directory lookup.
  	if (resourceBundle == null) {
  		try {
  			resourceBundle = ResourceBundle.getBundle(resourceBundleName, locale);
  		} catch (NullPointerException | MissingResourceException ignore) {
  			resourceBundle = loadResourceBundle(resourceBundleName);
  		}
  	}
  	
  	return resourceBundle;
  }

  @Override
  public String getResourceBundleName() {
    return this.resourceBundleName;
  }
  
  /**
   * 로거레벨을 설정한다. 로거의 레벨은 로거의 핸들러의 로깅 레벨과도 동일하게 설정한다.
   */
  @Override
  public void setLevel(Level level) {
    super.setLevel(level);
    
    // Only the handlers attached now are changed. Handlers added later keep their own level.
    for (Handler handler : getHandlers()) {
      handler.setLevel(level);
    }
  }
  
  /**
   * 로거레벨을 설정한다. 로거의 레벨은 로거의 핸들러의 로깅 레벨과도 동일하게 설정한다.
   */
  public void setLevel(String level) {
    if (level == null) {
      setLevel(Level.INFO);
    } else {
      try {
        // Example: "warning" is upper-cased to "WARNING" and parses to Level.WARNING. Level.parse
        // also accepts numeric strings such as "800". An unparsable string falls back to INFO, as
        // null does.
        setLevel(Level.parse(level.toUpperCase()));
      } catch (IllegalArgumentException ignore) {
        setLevel(Level.INFO);
      }
    }
  }
  
  /**
   * debugMode 를 가져온다.
   */
  public boolean getDebugMode() {
    return debugMode;
  }
  
  /**
   * 디버그 모드를 설정한다. 디버그모드가 활성화 되면 severe(), info() 등으로 로그가 생성되었을 때, 해당 로그를 남긴 곳의
   * 클래스명과 라인번호가 함께 남는다.
   * 
   * @param debugMode 디버그 모드 설정. true 일 경우, 로그를 남기는 클래스명과 라인번호가 함께 남는다. false 일 경우 로그만 남는다.
   */
  public void setDebugMode(boolean debugMode) {
    this.debugMode = debugMode;
  }

  @Override
  public void entering(String sourceClass, String sourceMethod) {
    logp(Level.FINER, sourceClass, sourceMethod, "ENTRY");
  }
  
  @Override
  public void entering(String sourceClass, String sourceMethod, Object param1) {
    logp(Level.FINER, sourceClass, sourceMethod, "ENTRY {0}", param1);
  }

  @Override
  public final void entering(String sourceClass, String sourceMethod, Object... params) {
    String msg = "ENTRY";
    
    if (params == null) {
      logp(Level.FINER, sourceClass, sourceMethod, msg);
      
      return;
    }

    // One numbered placeholder per argument, so three params give "ENTRY {0} {1} {2}". An empty
    // array leaves just "ENTRY".
    for (int i = 0; i < params.length; i++) {
      msg = msg + " {" + i + '}';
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
    // The record goes to doLog without an isLoggable check, so it is published whatever this
    // logger's level is.
    LogRecord lr = new ProObjectLogRecord(Level.FINER, "THROW");
    lr.setSourceClassName(sourceClass);
    lr.setSourceMethodName(sourceMethod);
    lr.setThrown(thrown);
    doLog(lr);
  }
  
  /**
   * All the level methods share this pattern. In debug mode, isLoggable is checked before the
   * stack is captured, so a disabled level never pays for getDebugStackTrace. The record then
   * carries the caller's class and line but no method name.
   */
  @Override
  public void severe(String msg) {
    if (getDebugMode()) {
      if (!isLoggable(Level.SEVERE)) {
        return;
      }
      
      // Must be called directly from a level method. getDebugStackTrace reads a fixed frame depth,
      // so an extra call in between would report the wrong caller.
      StackTraceElement trace = getDebugStackTrace();
      logd(Level.SEVERE, msg, trace.getClassName(), trace.getLineNumber());
    } else {
      log(Level.SEVERE, msg);
    }
  }

  /**
   * In normal mode the throwable goes through log(Level,String,Throwable) into a one-element
   * parameter array. Because it is the last element, log also sets it as the record's thrown
   * value.
   */
  public void severe(String msg, Throwable thrown) {
    if (getDebugMode()) {
      if (!isLoggable(Level.SEVERE)) {
        return;
      }
      
      StackTraceElement trace = getDebugStackTrace();
      logd(Level.SEVERE, msg, trace.getClassName(), trace.getLineNumber(), thrown);
    } else {
      log(Level.SEVERE, msg, thrown);
    }
  }
  
  /**
   * With either log or logd, a Throwable given as the last parameter is also set as the record's
   * thrown value.
   */
  public void severe(String msg, Object... params) {
    if (getDebugMode()) {
      if (!isLoggable(Level.SEVERE)) {
        return;
      }
      
      StackTraceElement trace = getDebugStackTrace();
      logd(Level.SEVERE, msg, trace.getClassName(), trace.getLineNumber(), params);
    } else {
      log(Level.SEVERE, msg, params);
    }
  }

  @Override
  public void warning(String msg) {
    if (getDebugMode()) {
      if (!isLoggable(Level.WARNING)) {
        return;
      }
      
      StackTraceElement trace = getDebugStackTrace();
      logd(Level.WARNING, msg, trace.getClassName(), trace.getLineNumber());
    } else {
      log(Level.WARNING, msg);
    }
  }

  public void warning(String msg, Throwable thrown) {
    if (getDebugMode()) {
      if (!isLoggable(Level.WARNING)) {
        return;
      }
      
      StackTraceElement trace = getDebugStackTrace();
      logd(Level.WARNING, msg, trace.getClassName(), trace.getLineNumber(), thrown);
    } else {
      log(Level.WARNING, msg, thrown);
    }
  }
  
  public void warning(String msg, Object... params) {
    if (getDebugMode()) {
      if (!isLoggable(Level.WARNING)) {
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
      if (!isLoggable(Level.INFO)) {
        return;
      }
      
      StackTraceElement trace = getDebugStackTrace();
      logd(Level.INFO, msg, trace.getClassName(), trace.getLineNumber());
    } else {
      log(Level.INFO, msg);
    }
  }
  
  public void info(String msg, Object... params) {
    if (getDebugMode()) {
      if (!isLoggable(Level.INFO)) {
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
      if (!isLoggable(Level.CONFIG)) {
        return;
      }
      
      StackTraceElement trace = getDebugStackTrace();
      logd(Level.CONFIG, msg, trace.getClassName(), trace.getLineNumber());
    } else {
      log(Level.CONFIG, msg);
    }
  }
  
  public void config(String msg, Object... params) {
    if (getDebugMode()) {
      if (!isLoggable(Level.CONFIG)) {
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
      if (!isLoggable(Level.FINE)) {
        return;
      }
      
      StackTraceElement trace = getDebugStackTrace();
      logd(Level.FINE, msg, trace.getClassName(), trace.getLineNumber());
    } else {
      log(Level.FINE, msg);
    }
  }
  
  public void fine(String msg, Object... params) {
    if (getDebugMode()) {
      if (!isLoggable(Level.FINE)) {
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
      if (!isLoggable(Level.FINER)) {
        return;
      }

      StackTraceElement trace = getDebugStackTrace();
      logd(Level.FINER, msg, trace.getClassName(), trace.getLineNumber());
    } else {
      log(Level.FINER, msg);
    }
  }
  
  public void finer(String msg, Object... params) {
    if (getDebugMode()) {
      if (!isLoggable(Level.FINER)) {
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
      if (!isLoggable(Level.FINEST)) {
        return;
      }

      StackTraceElement trace = getDebugStackTrace();
      logd(Level.FINEST, msg, trace.getClassName(), trace.getLineNumber());
    } else {
      log(Level.FINEST, msg);
    }
  }
  
  public void finest(String msg, Object... params) {
    if (getDebugMode()) {
      if (!isLoggable(Level.FINEST)) {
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
      // The null array reaches the record as null parameters, and the last-parameter check is
      // skipped.
      log(level, msg, (Object[]) null);
  }
  
  @Override
  public void log(LogRecord lr) {
    doLog(lr);
  }

  @Override
  public void log(Level level, String msg, Object param) {
    // An Object[] passed as one Object is used as the parameter list itself rather than nested.
    // Any other value, including null, is wrapped in a one-element array.
    if (param instanceof Object[]) {
      log(level, msg, (Object[]) param);
    } else {
      log(level, msg, new Object[] { param }); 
    }
  }
  
  @Override
  public void log(Level level, String msg, Throwable thrown) {
    // The throwable ends up as the record's thrown value through the last-parameter check in the
    // varargs log, and it also stays in the parameters.
    log(level, msg, (Object) thrown);
  }
  
  @Override
  public void log(Level level, String msg, Object... params) {
    if (!isLoggable(level)) {
      return;
    }
    
    // The level check comes first, so no record is built for a disabled level. The filter and
    // handlers are applied later, in doLog.
    ProObjectLogRecord lr = new ProObjectLogRecord(level, msg);
    lr.setParameters(params);
    if ((params != null) && (params.length > 0)) {
      Object lastParam = params[params.length - 1]; 
      if (lastParam instanceof Throwable) {
        Throwable exception = (Throwable) lastParam;
        lr.setThrown(exception);
      }
    }
    
    doLog(lr);
  }
  
  /**
   * Returns the frame of the code that called the public logging method (e.g. severe(), info()).
   */
  private StackTraceElement getDebugStackTrace() {
    StackTraceElement[] traces = Thread.currentThread().getStackTrace();
    // On the usual stack layout, index 0 is Thread.getStackTrace, 1 is this method and 2 is the
    // level method such as info(), so 3 is that method's caller.
    StackTraceElement trace = traces[3];
    
    return trace;
  }
  
  /**
   * Like log, except that the record gets an explicit source class and line number and no method
   * name. The line number is stored on the ProObjectLogRecord.
   */
  public void logd(Level level, String msg, String className, long lineNumber, Object... params) {
    if (!isLoggable(level)) {
      return;
    }
    
    ProObjectLogRecord lr = new ProObjectLogRecord(level, msg);
    lr.setParameters(params);
    lr.setLineNumber(lineNumber);
    lr.setSourceClassName(className);
    if ((params != null) && (params.length > 0)) {
      Object lastParam = params[params.length - 1]; 
      if (lastParam instanceof Throwable) {
        Throwable exception = (Throwable) lastParam;
        lr.setThrown(exception);
      }
    }
    
    doLog(lr);
  }

  @Override
  public void logp(Level level, String sourceClass, String sourceMethod, String msg) {
    logp(level, sourceClass, sourceMethod, msg, (Object[]) null);
  }

  @Override
  public void logp(Level level, String sourceClass, String sourceMethod, String msg, Object param) {
    if (param instanceof Object[]) {
      logp(level, sourceClass, sourceMethod, msg, (Object[]) param);
    } else {
      logp(level, sourceClass, sourceMethod, msg, new Object[] { param });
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
    
    if ((params != null) && (params.length > 0)) {
      Object lastParam = params[params.length - 1];
      if (lastParam instanceof Throwable) {
        Throwable exception = (Throwable) lastParam;
        lr.setThrown(exception);
        
        // A trailing ParameterizedThrowable becomes the thrown value and also replaces the whole
        // parameter list with its own getParameters(). The message is then formatted with the
        // exception's values, and the other arguments are dropped.
        if (lastParam instanceof ParameterizedThrowable) {
          ParameterizedThrowable paramThrowable = (ParameterizedThrowable) lastParam;
          lr.setParameters(paramThrowable.getParameters());
        }
      }
    }
    
    doLog(lr);
  }

  /**
   * Unlike log(Level,String,Throwable), this sets the exception only as the thrown value and
   * leaves the parameters unset.
   */
  @Override
  public void logp(Level level, String sourceClass, String sourceMethod, String msg, Throwable thrown) {
    if (!isLoggable(level)) {
      return;
    }
    
    LogRecord lr = new ProObjectLogRecord(level, msg);
    lr.setSourceClassName(sourceClass);
    lr.setSourceMethodName(sourceMethod);
    lr.setThrown(thrown);
    
    doLog(lr);
  }
  
  /**
   * Every record ends up here. It stamps the logger name, this logger's bundle name and bundle
   * when they are set, and the current thread name if none was set yet. It then applies this
   * logger's filter before publishing.
   */
  private void doLog(LogRecord lr) {
    lr.setLoggerName(this.getName());
    if (resourceBundleName != null) {
      lr.setResourceBundleName(resourceBundleName);
    }
    
    if (resourceBundle != null) {
      lr.setResourceBundle(resourceBundle);
    }
    
    if (lr instanceof ProObjectLogRecord) {
      ProObjectLogRecord proobjectLogRecord = (ProObjectLogRecord) lr;
      if (proobjectLogRecord.getThreadName() == null) {
        proobjectLogRecord.setThreadName(Thread.currentThread().getName()); 
      }
    }
    
    Filter theFilter = getFilter();
    if (theFilter != null && !theFilter.isLoggable(lr)) {
      return;
    }

    // publish to this logger's handlers and, while allowed, to the parents' handlers
    Logger logger = this;
    while (logger != null) {
      Handler hdls[] = logger.getHandlers();
      
      for (Handler handler : hdls) {
        handler.publish(lr);
      }
      
      // Example: with the root logger as parent and useParentHandlers true, a record goes to this
      // logger's handlers and then to the root's. The parents' levels and filters are never
      // checked, only each handler's own.
      boolean useParentHdls = logger.getUseParentHandlers();
      if (!useParentHdls) {
        break;
      }
      
      logger = logger.getParent();
    }
  }

  /**
   * Hides the static Logger.getLogger(String). Called through this class, it returns the
   * ProObjectLogManager entry instead of creating a logger, and null for an unknown name.
   */
  public static Logger getLogger(String loggerName) {
    return getLogger_2(loggerName);
  }
}
