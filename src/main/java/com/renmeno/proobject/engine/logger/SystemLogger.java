/*
 * Provides one system logger per engine Module, registered in ProObjectLogManager under the
 * module's logger name. The first request builds the logger with the engine resource bundle, a
 * SystemLoggerFileHandler writing to <logHome><name>.log and the module's configured level. Later
 * requests reuse the registered logger and reapply the module's current rotation settings to its
 * handlers. The PROOBJECT logger has no parent; every other module logger takes it as parent, so
 * building another module's logger first obtains the PROOBJECT one.
 */
package com.renmeno.proobject.engine.logger;

import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.core.config.SystemParameter;
import com.renmeno.proobject.engine.logger.handler.SystemLoggerFileHandler;
import com.renmeno.proobject.logger.ProObjectLogManager;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.Module;
import com.renmeno.proobject.logger.handler.ProObjectFileHandler;
import com.renmeno.proobject.logger.rotator.IntervalType;

import java.io.UnsupportedEncodingException;
import java.util.logging.Handler;
import java.util.logging.Level;

public class SystemLogger extends ProObjectLogger {
    /**
     * Uses the module's own logger name and no locale.
     */
    public static SystemLogger getLogger(Module module) {
        return getLogger(module, module.getLoggerName(), null);
    }

    public static SystemLogger getLogger(Module module, String locale) {
        return getLogger(module, module.getLoggerName(), locale);
    }

    public static SystemLogger getLogger() {
        return getLogger(Module.PROOBJECT);
    }

    /**
     * Any Throwable from lookup or construction is rethrown as a RuntimeException; the cast
     * assumes the entry under this name is a SystemLogger.
     */
    private static SystemLogger getLogger(Module module, String loggerName, String locale) {
        SystemLogger logger = null;

        try {
            logger = (SystemLogger)ProObjectLogManager.getLogManager().getLogger(loggerName);
            if(logger == null) {
                logger = new SystemLogger(module, loggerName, locale);
                ProObjectLogManager.getLogManager().addLogger(logger);
            }
            else {
                // Only rotation settings are reapplied to an existing logger; the level set at
                // construction is left as it is.
                setSystemLoggerParameter(module, logger);
            }

            return logger;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    protected SystemLogger(Module module, String loggerName, String locale) throws Throwable {
        // The initial bundle name is built from the lowercased logger name, e.g. a logger named
        // "ABC" gives "com.renmeno.proobject.engine.locale.abc"; the next line then sets the
        // engine resource bundle on the logger.
        super(loggerName, new StringBuilder("com.renmeno.proobject.engine.locale.").append(loggerName.toLowerCase()).toString(), locale);
        setResourceBundle(ProObject.getEngineResourceBundle());

        // PROOBJECT 로거만 parent를 갖지 않는다. 그외의 모듈은 PROOBJECT 로거를 부모로 하여 로깅의 계층을 이룬다.
        if(!loggerName.equals(Module.PROOBJECT.getLoggerName())) {
            // This goes through getLogger, so the PROOBJECT logger is created and registered here
            // if it does not exist yet.
            setParent(getLogger(Module.PROOBJECT));
        }

        // 파일 핸들러 설정
        try {
            // The file sits directly in the log home as <logHome><name>.log; no separator is
            // inserted, so the log home must end with one.
            String logFilePath = new StringBuilder(String.valueOf(SystemParameter.getSystemParameter().getLogHome()))
                    .append(getName())
                    .append(".").append("log").toString();

            SystemParameter parameter = SystemParameter.getSystemParameter();
            // Level.parse throws IllegalArgumentException for an unknown level name; it is not
            // caught here and reaches getLogger, which wraps it.
            Level level = Level.parse(parameter.getModuleLogLevel(module));
            // The buffer size is passed on to the SystemLoggerFileHandler.
            int bufferSize = parameter.getModuleLogAsyncHandlerBuffersize(module);
            int interval, limit, period;
            IntervalType intervalType, periodType;
            String fileNameFormat;
            String shellBeforeLog, shellAfterLog;

            intervalType = IntervalType.valueOf(parameter.getModuleLogFileHandlerIntervalType(module));
            interval = parameter.getModuleLogFileHandlerInterval(module);
            limit = parameter.getModuleLogFileHandlerLimit(module);
            periodType = IntervalType.valueOf(parameter.getModuleLogFileHandlerrRemovalPeriodType(module));
            period = parameter.getModuleLogFileHandlerRemovalPeriod(module);
            fileNameFormat = parameter.getModuleLogFileHandlerDateFormat(module);
            shellBeforeLog = parameter.getModuleExecuteShellBeforeLog(module);
            shellAfterLog = parameter.getModuleExecuteShellAfterLog(module);
            ProObjectFileHandler handler = new SystemLoggerFileHandler(
                    loggerName, bufferSize, logFilePath,
                    intervalType, interval, limit, periodType, period,
                    fileNameFormat, shellBeforeLog, shellAfterLog);
            handler.setEncoding(parameter.getModuleLogEncoding(module));

            addHandler(handler);

            setLevel(level);
        } catch(SecurityException | UnsupportedEncodingException ignore) {
            // If the encoding is unsupported, the handler is not added and the module level is not
            // applied.
            ignore.printStackTrace();
        }
    }

    /**
     * Pushes the module's current limit, period and rotator settings into each attached handler;
     * each handler is cast to SystemLoggerFileHandler.
     */
    private static void setSystemLoggerParameter(Module module, SystemLogger logger) {
        SystemParameter parameter = SystemParameter.getSystemParameter();
        IntervalType intervalType = IntervalType.valueOf(parameter.getModuleLogFileHandlerIntervalType(module));
        int interval = parameter.getModuleLogFileHandlerInterval(module);
        int limit = parameter.getModuleLogFileHandlerLimit(module);
        IntervalType periodType = IntervalType.valueOf(parameter.getModuleLogFileHandlerrRemovalPeriodType(module));
        int period = parameter.getModuleLogFileHandlerRemovalPeriod(module);
        String fileNameFormat = parameter.getModuleLogFileHandlerDateFormat(module);
        String shellBeforeLog = parameter.getModuleExecuteShellBeforeLog(module);
        String shellAfterLog = parameter.getModuleExecuteShellAfterLog(module);

        for(Handler handler : logger.getHandlers()) {
            SystemLoggerFileHandler h = (SystemLoggerFileHandler)handler;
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
