/*
 * Creates and reuses the loggers for an application's service groups and services, each writing to
 * its own rotating log file under the system log home. A service-group logger hangs under the
 * application logger and gets its file handler in its constructor, with settings from
 * ServiceGroupParameter. A service logger hangs under its group logger (or under the PROOBJECT
 * system logger when no group logger is registered) and gets no file handler until
 * initializeAsComplexServiceLogger or initializeAsEventServiceLogger reads ServiceParameter. When
 * a logger already exists, the add methods do not replace it; they push the current rotation
 * settings into its existing handlers. Per-thread child loggers hang under a service logger and
 * take its level.
 */
package com.renmeno.proobject.engine.logger;

import com.renmeno.proobject.core.config.ServiceGroupParameter;
import com.renmeno.proobject.core.config.ServiceParameter;
import com.renmeno.proobject.core.config.SystemParameter;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.exception.service.nonexist.ApplicationNotFoundException;
import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.Module;
import com.renmeno.proobject.logger.handler.ProObjectFileHandler;
import com.renmeno.proobject.logger.rotator.IntervalType;
import com.renmeno.proobject.util.concurrency.ProObjectThread;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;
import java.util.logging.Handler;

public class ServiceLogger extends com.renmeno.proobject.logger.application.ServiceLogger {
    private String applicationName;
    private String serviceGroupName;
    private String serviceName;
    /**
     * Set only by the group constructor or by initializeServiceLogger, so a service logger has no
     * handler here until one of the initialize methods has run.
     */
    private ProObjectFileHandler fileHandler;
    private boolean priveLogger;
    /**
     * Held per logger instance, so each service logger keeps its own map of per-thread children,
     * filled lazily by getServiceThreadLogger.
     */
    private final ThreadLocal<ServiceLogger> serviceThreadLogger = new ThreadLocal<ServiceLogger>();

    /**
     * Returns the registered group logger if there is one, after refreshing its handler settings;
     * otherwise it builds, configures and registers a new one named "<application>.<group>", for
     * example "app1.groupA".
     */
    public static ProObjectLogger addServiceGroupLogger(String applicationName, String serviceGroupName) {
        // The cast assumes the base registry holds instances of this subclass for group entries.
        ServiceLogger logger = (ServiceLogger) com.renmeno.proobject.logger.application.ServiceLogger.getServiceGroupLogger(applicationName, serviceGroupName);

        if(logger == null) {
            // String.valueOf turns a null application name into "null" rather than failing.
            String loggerName = new StringBuilder(String.valueOf(applicationName)).append(".").append(serviceGroupName).toString();

            logger = new ServiceLogger(loggerName, applicationName, serviceGroupName, null, null);

            // 로그 레벨 설정
            // ServiceLogger는 기본적으로 INFO 레벨을 가진다.
            logger.setLevel(java.util.logging.Level.INFO);
            // Registered only after the level is set, so lookups through the base class get a
            // logger already at INFO.
            com.renmeno.proobject.logger.application.ServiceLogger.addServiceGroupLogger(applicationName, serviceGroupName, logger);

        }
        else {
            // Picks up changed group configuration without discarding the logger or its open
            // handler.
            setServiceGroupLoggerParameter(applicationName, serviceGroupName, logger);
        }

        return logger;
    }

    /**
     * Same lookup-or-create pattern as addServiceGroupLogger, keyed by application, group and
     * service and named by the service's full name; a newly created service logger has no file
     * handler yet.
     */
    public static ProObjectLogger addServiceLogger(ServiceName serviceName) {
        ServiceLogger logger = (ServiceLogger) com.renmeno.proobject.logger.application.ServiceLogger.getLogger(
                serviceName.getApplicationName(), serviceName.getServiceGroupName(), serviceName.getServiceName());
        if(logger == null) {
            String loggerName = serviceName.getFullName();
            // The six-argument constructor is the service form: it sets the group logger as parent
            // and stores the three names that initializeServiceLogger later needs.
            logger = new ServiceLogger(
                    loggerName, serviceName.getApplicationName(), serviceName.getServiceGroupName(),
                    serviceName.getServiceName(), null, null);

            // 로그 레벨 설정
            logger.setLevel(java.util.logging.Level.INFO);
            com.renmeno.proobject.logger.application.ServiceLogger.addServiceLogger(
                    serviceName.getApplicationName(), serviceName.getServiceGroupName(), serviceName.getServiceName(), logger);
        }
        else {
            // Only handlers already attached are updated, so for a service logger that has not
            // been initialized this changes nothing.
            setServiceLoggerParameter(serviceName.getApplicationName(), serviceName.getServiceGroupName(), serviceName.getServiceName(), logger);
        }

        return logger;
    }

    /**
     * resourceBundleName and locale are not used; the lookup goes to the base class by the three
     * names only.
     */
    public static ProObjectLogger getLogger(
            String applicationName,
            String serviceGroupName,
            String serviceName,
            String resourceBundleName,
            String locale) {

        ProObjectLogger logger = com.renmeno.proobject.logger.application.ServiceLogger.getLogger(
                applicationName, serviceGroupName, serviceName);

        return logger;
    }

    public static ProObjectLogger getLogger() {
        return com.renmeno.proobject.logger.application.ServiceLogger.getLogger();
    }

    /**
     * Logger를 생성한다.
     * @param applicationName Application 이름
     * @param serviceGroupName ServiceGroup 이름
     */
    protected ServiceLogger(String loggerName, String applicationName, String serviceGroupName, String resourceBundleName, String locale) {
        // Group-logger constructor: its parent is the application logger, and it attaches a
        // synchronized file handler built from the group's parameters.
        super(loggerName, resourceBundleName, locale);

        // parent 설정
        setParent(ApplicationLogger.getLogger(applicationName));

        // The path is <logHome>application/<application>/<group>.log, for example "/logs/" +
        // "application/app1/groupA.log"; no separator is added after the log home, so the
        // configured value must end with one.
        try {
            // 파일 핸들러 설정
            String logFilePath = new StringBuilder(String.valueOf(SystemParameter.getSystemParameter().getLogHome()))
                    .append("application").append(File.separator)
                    .append(applicationName).append(File.separator)
                    .append(serviceGroupName)
                    .append(".").append("log").toString();
            // Missing group parameters are created on demand; creating them needs to know whether
            // the application is a system application, and an unknown application throws
            // ApplicationNotFoundException, caught below.
            ServiceGroupParameter parameter = ServiceGroupParameter.getServiceGroupParameter(applicationName, serviceGroupName);
            if(parameter == null) {
                parameter = ServiceGroupParameter.createServiceGroupParameter(applicationName, serviceGroupName, ApplicationManager.getManager(applicationName).isSystemApplication());
            }

            String encoding = parameter.getLogEncoding();
            int interval, limit, period;
            IntervalType intervalType, periodType;
            String fileNameFormat;
            String shellBeforeLog, shellAfterLog;

            // Enum.valueOf throws IllegalArgumentException for an unknown type name, which is not
            // among the caught exceptions and so leaves the constructor.
            intervalType = IntervalType.valueOf(parameter.getLogFileHandlerIntervalType());
            interval = parameter.getLogFileHandlerInterval();
            limit = parameter.getLogFileHandlerLimit();
            periodType = IntervalType.valueOf(parameter.getLogFileHandlerRemovalPeriodType());
            period = parameter.getLogFileHandlerRemovalPeriod();
            fileNameFormat = parameter.getLogFileHandlerDateFormat();
            shellBeforeLog = parameter.getExecuteShellBeforeLog();
            shellAfterLog = parameter.getExecuteShellAfterLog();

            fileHandler = new ProObjectFileHandler(logFilePath,
                    intervalType, interval, limit, periodType, period,
                    fileNameFormat, shellBeforeLog, shellAfterLog);
            fileHandler.setEncoding(encoding);

            // 핸들러에 여러개의 스레드에서 동시 접근하지 않도록 동기화 설정
            fileHandler.enableSynchronization();

            // logger에 핸들러 추가
            addHandler(fileHandler);

        } catch(SecurityException | UnsupportedEncodingException | ApplicationNotFoundException ignore) {
            // When one of these exceptions is caught before addHandler runs, the stack trace is
            // printed and the logger is left without a file handler.
            ignore.printStackTrace();
        }
    }

    /**
     * Logger를 생성한다.
     * @param applicationName Application 이름
     * @param serviceGroupName ServiceGroup 이름
     */
    protected ServiceLogger(String loggerName, String applicationName, String serviceGroupName, String serviceName, String resourceBundleName, String locale) {
        // Service-logger constructor: it attaches no handler; file output is set up later by one
        // of the initialize methods.
        super(loggerName, resourceBundleName, locale);

        // ServiceGroup 로거를 parent로 설정. 없으면 PROOBJECT 시스템 로거를 사용한다.
        ProObjectLogger serviceGroupLogger = getServiceGroupLogger(applicationName, serviceGroupName);
        if(serviceGroupLogger == null) {
            ProObjectLogger systemLogger = SystemLogger.getLogger(Module.PROOBJECT);
            serviceGroupLogger = systemLogger;
        }
        else {
            // An existing group logger has its handler settings refreshed here; the cast assumes
            // it is an instance of this class.
            setServiceGroupLoggerParameter(applicationName, serviceGroupName, (ServiceLogger) serviceGroupLogger);
        }

        setParent(serviceGroupLogger);

        // These names are what initializeServiceLogger and getServiceThreadLogger use to build the
        // log path and per-thread children.
        this.applicationName = applicationName;
        this.serviceGroupName = serviceGroupName;
        this.serviceName = serviceName;
    }

    /**
     * Attaches a synchronized file handler; the inherited initialized flag becomes true only if
     * setup finished without an exception.
     */
    public void initializeAsComplexServiceLogger() {
        // 파일 핸들러 설정
        try {
            initializeServiceLogger(true);

            initialized = true;
        } catch(Exception ignore) {
            ignore.printStackTrace();
        }
    }

    /**
     * Like initializeAsComplexServiceLogger, but the handler is left without synchronization.
     */
    public void initializeAsEventServiceLogger() {
        // 파일 핸들러 설정
        try {
            initializeServiceLogger(false);

            initialized = true;
        } catch(Exception ignore) {
            ignore.printStackTrace();
        }
    }

    /**
     * The service file sits in a directory named after the group, next to the group's own file:
     * <logHome>application/app1/groupA/svc1.log beside <logHome>application/app1/groupA.log.
     */
    private void initializeServiceLogger(boolean enableSynchroniziation) throws Exception {
        String logFilePath = new StringBuilder(String.valueOf(SystemParameter.getSystemParameter().getLogHome()))
                .append("application").append(File.separator)
                .append(applicationName).append(File.separator)
                .append(serviceGroupName).append(File.separator)
                .append(serviceName)
                .append(".").append("log").toString();
        // Any exception from loading the parameters or building the handler propagates to the
        // initialize methods, which print it and leave initialized unset.
        ServiceParameter parameter = ServiceParameter.getParameter(applicationName, serviceGroupName, serviceName);
        String encoding = parameter.getLogEncoding();
        int interval, limit, period;
        IntervalType intervalType, periodType;
        String fileNameFormat;
        String shellBeforeLog, shellAfterLog;

        intervalType = IntervalType.valueOf(parameter.getLogFileHandlerIntervalType());
        interval = parameter.getLogFileHandlerInterval();
        limit = parameter.getLogFileHandlerLimit();
        periodType = IntervalType.valueOf(parameter.getLogFileHandlerRemovalPeriodType());
        period = parameter.getLogFileHandlerRemovalPeriod();
        fileNameFormat = parameter.getLogFileHandlerDateFormat();
        shellBeforeLog = parameter.getExecuteShellBeforeLog();
        shellAfterLog = parameter.getExecuteShellAfterLog();

        fileHandler = new ProObjectFileHandler(logFilePath,
                intervalType, interval, limit, periodType, period,
                fileNameFormat, shellBeforeLog, shellAfterLog);
        fileHandler.setEncoding(encoding);

        // 핸들러에 여러개의 스레드에서 동시 접근하지 않도록 동기화 설정
        if (enableSynchroniziation) {
            fileHandler.enableSynchronization();
        }

        // logger에 핸들러 추가
        addHandler(fileHandler);
    }

    /**
     * Application에 연결된 ClassLoader에게서 MessageBundle을 얻어 온다.
     * @param classLoader findResource를 수행할 ClassLoader
     * @param messageBundle MessageBundle을 찾기 위한 packageName
     * @param locale 지역설정
     */
    public void initMessageeBundle(ClassLoader classLoader, String messageBundle, String locale) {
        // A null bundle name leaves the current resource bundle unchanged.
        if(messageBundle == null) {
            return;
        }

        Locale localeObj;
        if(locale != null) {
            // The locale is read as a language tag such as "ko-KR"; a malformed tag makes
            // Locale.Builder throw IllformedLocaleException, which is not caught here.
            localeObj = new Locale.Builder().setLanguageTag(locale).build();
        }
        else {
            localeObj = Locale.getDefault();
        }

        try {
            resourceBundle = ResourceBundle.getBundle(messageBundle, localeObj, classLoader);
        } catch (MissingResourceException e) {
            // Fallback when the standard lookup fails: "com.x.Messages" becomes
            // "com/x/Messages.properties" and is read directly, without locale resolution.
            String bundleName = new StringBuilder(messageBundle.replace(".", "/")).append(".properties").toString();
            InputStream inputStream = classLoader.getResourceAsStream(bundleName);
            if(inputStream != null) {
                try {
                    // On an IOException the previous resource bundle stays in place.
                    resourceBundle = new PropertyResourceBundle(inputStream);
                }
                catch(IOException ignore) {

                }

            }
        }
    }

    /**
     * True for a logger that belongs to one service worker thread (see getServiceThreadLogger).
     */
    public boolean isPriveLogger() {
        return priveLogger;
    }

    /**
     * The current thread's own logger under this one: it writes through this logger's handlers,
     * takes this logger's level, and keeps its debug mode to the thread.
     */
    public ServiceLogger getServiceThreadLogger() {
        // Each thread gets its child on its first call; later calls from the same thread return
        // the same instance.
        ServiceLogger logger = serviceThreadLogger.get();
        if(logger == null) {
            // The constructor first sets the group logger as parent; the next line replaces that
            // with this logger, so records pass through this logger's handlers.
            logger = new ServiceLogger(getName(), applicationName, serviceGroupName, serviceName, getResourceBundleName(), null);
            logger.setParent(this);
            logger.priveLogger = true;
            serviceThreadLogger.set(logger);
        }
        // The level is copied on every call, so a level change on this logger reaches a thread's
        // child the next time that thread fetches it.
        logger.setLevel(getLevel());
        return logger;
    }

    @Override
    public void setLevel(String logLevel) {
        // On service worker threads the level change is made while holding this logger's lock;
        // other threads set it without locking.
        if(ProObjectThread.isServiceWorkerThread()) {
            synchronized (this) {
                super.setLevel(logLevel);
            }
        }
        else {
            super.setLevel(logLevel);
        }
    }

    /**
     * Reads the group parameters, creating them when missing, and pushes limit, period and every
     * rotator setting into each attached handler; each handler is cast to ProObjectFileHandler.
     */
    public static void setServiceGroupLoggerParameter(String applicationName, String serviceGroupName,  ServiceLogger logger) {
        ServiceGroupParameter parameter = ServiceGroupParameter.getServiceGroupParameter(applicationName, serviceGroupName);
        if(parameter == null) {
            try {
                parameter = ServiceGroupParameter.createServiceGroupParameter(applicationName, serviceGroupName, ApplicationManager.getManager(applicationName).isSystemApplication());
            }
            catch(ApplicationNotFoundException e) {
                // An unknown application surfaces as an unchecked ProObjectRuntimeException rather
                // than the checked ApplicationNotFoundException.
                throw new ProObjectRuntimeException(ProObjectExceptionCode.RUNTIME_APPLICATION_NOT_FOUND, e);
            }
        }
        IntervalType intervalType = IntervalType.valueOf(parameter.getLogFileHandlerIntervalType());
        int interval = parameter.getLogFileHandlerInterval();
        int limit = parameter.getLogFileHandlerLimit();
        IntervalType periodType = IntervalType.valueOf(parameter.getLogFileHandlerRemovalPeriodType());
        int period = parameter.getLogFileHandlerRemovalPeriod();
        String fileNameFormat = parameter.getLogFileHandlerDateFormat();
        String shellBeforeLog = parameter.getExecuteShellBeforeLog();
        String shellAfterLog = parameter.getExecuteShellAfterLog();
        ProObjectFileHandler h;
        for(Handler handler : logger.getHandlers()) {
            h = (ProObjectFileHandler)handler;
            // Limit and period are set on the handler itself as well as on its rotator.
            h.setLimit(limit);
            h.setPeriod(period);
            h.getRotator()
                    .intervalType(intervalType)
                    .interval(interval)
                    .limit(limit)
                    .periodType(periodType)
                    .period(period)
                    .fileNameFormat(fileNameFormat)
                    .shellBeforeLog(shellBeforeLog)
                    .shellAfterLog(shellAfterLog);
        }
    }

    /**
     * Service-level counterpart of setServiceGroupLoggerParameter, reading ServiceParameter for
     * the one service.
     */
    public static void setServiceLoggerParameter(
            String applicationName, String serviceGroupName,
            String serviceName, ServiceLogger logger) {


        ServiceParameter parameter;
        try {
            parameter = ServiceParameter.getParameter(applicationName, serviceGroupName, serviceName);
        }
        catch(Exception e) {
            // Any failure to load the service parameters is wrapped with the configuration-load
            // code.
            throw new ProObjectRuntimeException(ProObjectExceptionCode.CORE_LOAD_CONFIGURATION_FAIL, e);
        }
        IntervalType intervalType = IntervalType.valueOf(parameter.getLogFileHandlerIntervalType());
        int interval = parameter.getLogFileHandlerInterval();
        int limit = parameter.getLogFileHandlerLimit();
        IntervalType periodType = IntervalType.valueOf(parameter.getLogFileHandlerRemovalPeriodType());
        int period = parameter.getLogFileHandlerRemovalPeriod();
        String fileNameFormat = parameter.getLogFileHandlerDateFormat();
        String shellBeforeLog = parameter.getExecuteShellBeforeLog();
        String shellAfterLog = parameter.getExecuteShellAfterLog();
        ProObjectFileHandler h;

        for(Handler handler : logger.getHandlers()) {
            h = (ProObjectFileHandler)handler;
            h.setLimit(limit);
            h.setPeriod(period);
            h.getRotator()
                    .intervalType(intervalType)
                    .interval(interval)
                    .limit(limit)
                    .periodType(periodType)
                    .period(period)
                    .fileNameFormat(fileNameFormat)
                    .shellBeforeLog(shellBeforeLog)
                    .shellAfterLog(shellAfterLog);
        }
    }
}
