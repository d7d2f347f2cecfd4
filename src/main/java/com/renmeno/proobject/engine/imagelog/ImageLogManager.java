/*
 * Decides, for each service call, whether an image log of its input (before the call) and its
 * result or error (after the call) is written, and then dispatches it. The four public entry
 * points differ only in how they gather the application manager, class loader, service metadata
 * and flags. The caller variants look these up from the request's service name and deploy version,
 * while the complex-event variants read them off the event. Each applies the same enable checks
 * and hands off to executePreImageLog or executePostImageLog. Those methods pick a handler and
 * either queue an asynchronous write event or call the handler synchronously, with a file handler
 * as fallback.
 */
package com.renmeno.proobject.engine.imagelog;

import com.google.common.base.Throwables;
import com.renmeno.proobject.core.config.ApplicationParameter;
import com.renmeno.proobject.core.config.ServiceParameter;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectThrowable;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.classloader.container.ApplicationClassLoader;
import com.renmeno.proobject.engine.event.EventContext;
import com.renmeno.proobject.engine.event.channel.eventhandler.ipc.contentsbuffer.EventBuffer;
import com.renmeno.proobject.engine.event.channel.eventhandler.servicepipe.ServicePipeMessageCode;
import com.renmeno.proobject.engine.event.po.systemevent.service.ComplexServiceRequestEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.exception.service.nonexist.NoSuchServiceResourceException;
import com.renmeno.proobject.engine.servicemanager.ServiceContext;
import com.renmeno.proobject.engine.servicemanager.ServiceGroupManager;
import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.engine.system.dto.imagelog.AsyncImageLogInput;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.meta.servicegroup.ServiceMeta;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.imagelog.ImageLogFileHandler;
import com.renmeno.proobject.model.imagelog.ImageLogHandler;
import com.renmeno.proobject.network.protocol.proobject.request.ExceptionInfo;
import com.renmeno.proobject.util.StringUtil;
import com.renmeno.proobject.util.concurrency.ipc.PipeBuffer;
import com.renmeno.proobject.util.consistency.GUID;

import java.util.List;

/**
 * The Class ImageLogManager.
 */
public class ImageLogManager {
    
    /** The instance. */
    private static ImageLogManager instance = new ImageLogManager();
    
    /**
     * Sets the instance.
     *
     * @param instance
     *            the new instance
     */
    protected static void setInstance(ImageLogManager instance) {
        // Replaces the instance returned by getInstance; the static logging methods in this class
        // do not go through it.
        ImageLogManager.instance = instance;
    }
    
    /**
     * Gets the single instance of ImageLogManager.
     *
     * @return single instance of ImageLogManager
     */
    protected static ImageLogManager getInstance() {
        return instance;
    }
    
    /**
     * Pre image log at caller.
     *
     * @param request
     *            the request
     * @param context
     *            the context
     * @throws Throwable
     *             the throwable
     */
    public static void preImageLogAtCaller(ServiceRequestEvent request, ServiceContext context) throws Throwable {
        // Resolves both parameter sets from the request's service name and logs the request's own
        // input, so callers need only the event and its service context.
        String appName = request.getServiceName().getApplicationName();
        preImageLogAtCaller(request, ApplicationManager.getApplicationParameter(appName),
                ServiceParameter.getParameter(request.getServiceName()), request.getInput(), context);
    }
    
    /**
     * Post image log at caller.
     *
     * @param request
     *            the request
     * @param result
     *            the result
     * @param exception
     *            the exception
     * @param context
     *            the context
     * @throws Throwable
     *             the throwable
     */
    public static void postImageLogAtCaller(ServiceRequestEvent request, Object result, Throwable exception, ServiceContext context) throws Throwable {
        // Uses the same resolution as the pre variant, passing the request input along with the
        // result and exception so the after-log can record them together.
        String appName = request.getServiceName().getApplicationName();
        postImageLogAtCaller(request, ApplicationManager.getApplicationParameter(appName),
                ServiceParameter.getParameter(request.getServiceName()), request.getInput(), result, exception, context);
    }
    
    /**
     * Pre image log at caller.
     *
     * @param request
     *            the request
     * @param parameter
     *            the parameter
     * @param serviceParameter
     *            the service parameter
     * @param serviceInput
     *            the service input
     * @param context
     *            the context
     * @throws NoSuchServiceResourceException
     *             the no such service resource exception
     * @throws InstantiationException
     *             the instantiation exception
     * @throws IllegalAccessException
     *             the illegal access exception
     * @throws ClassNotFoundException
     *             the class not found exception
     */
    private static void preImageLogAtCaller(ServiceRequestEvent request, ApplicationParameter parameter, ServiceParameter serviceParameter,
            Object serviceInput, ServiceContext context) throws NoSuchServiceResourceException, InstantiationException, IllegalAccessException,
            ClassNotFoundException {
        String applicationName = request.getServiceName().getApplicationName();
        ApplicationManager applicationManager = null;
        applicationManager = ApplicationManager.getManager(applicationName);
        // The deploy version comes from the incoming request, so the class loader and any
        // looked-up service metadata match the version that is running this call.
        long globalDeployVersion = request.getRequestContext().getRequest().getGlobalDeployVersion();
        ServiceGroupManager sm = ServiceGroupManager.getInstance(applicationName, request.getServiceName().getServiceGroupName());
        ServiceMeta serviceMeta = null;
        // Both flags come from the service group's metadata; if both are true only async is used,
        // because the execute methods test async first.
        boolean useAsyncImageLog = sm.getServiceGroupMeta().isUseAsyncImageLog() == Boolean.TRUE;
        boolean useSyncImageLog = sm.getServiceGroupMeta().isUseSyncImageLog() == Boolean.TRUE;
        // The event context and GUID are read from the service context's event rather than from
        // the request argument.
        EventContext eventContext = context.getServiceRequestEvent().getEventContext();
        GUID guid = context.getServiceRequestEvent().getEventContext().getGUID();
        ApplicationClassLoader applicationClassLoader = applicationManager.getClassLoader(globalDeployVersion);
        // Metadata already attached to the request is preferred; only when it is absent is it
        // looked up by deploy version and service name.
        if (request.getServiceMeta() == null) {
            serviceMeta = sm.getServiceMeta(globalDeployVersion, request.getServiceName());
        } else {
            serviceMeta = request.getServiceMeta();
        }
        // The application-wide switch must be on. A service whose own switch is on is then logged
        // directly; otherwise its service group must appear in the application's image-log group
        // list, where a null list admits every group. Services with a non-null batch type are not
        // logged on either path.
        if (parameter.getImageLogEnable()) {
            if (serviceParameter.getImageLogEnable()) {
                if (serviceMeta.getBatchType() == null) {
                    executePreImageLog(applicationManager, applicationClassLoader, guid, eventContext, useAsyncImageLog, useSyncImageLog, request,
                            serviceInput, applicationName);
                }
            } else {
                // Example: the group list is ["sgA"], the service switch is off and the service is
                // in "sgB", so indexOf returns -1 and nothing is logged; for "sgA" it returns 0
                // and the log is written.
                List<String> enabledServiceGroups = parameter.getImageLogServiceGroup();
                if (serviceMeta.getBatchType() == null && (enabledServiceGroups == null || enabledServiceGroups.indexOf(request.getServiceName()
                        .getServiceGroupName()) >= 0)) {
                    executePreImageLog(applicationManager, applicationClassLoader, guid, eventContext, useAsyncImageLog, useSyncImageLog, request,
                            serviceInput, applicationName);
                }
            }
        }
    }
    
    /**
     * Post image log at caller.
     *
     * @param request
     *            the request
     * @param parameter
     *            the parameter
     * @param serviceParameter
     *            the service parameter
     * @param serviceInput
     *            the service input
     * @param result
     *            the result
     * @param exception
     *            the exception
     * @param context
     *            the context
     * @throws NoSuchServiceResourceException
     *             the no such service resource exception
     * @throws InstantiationException
     *             the instantiation exception
     * @throws IllegalAccessException
     *             the illegal access exception
     * @throws ClassNotFoundException
     *             the class not found exception
     */
    private static void postImageLogAtCaller(ServiceRequestEvent request, ApplicationParameter parameter, ServiceParameter serviceParameter,
            Object serviceInput, Object result, Throwable exception, ServiceContext context) throws NoSuchServiceResourceException,
            InstantiationException, IllegalAccessException, ClassNotFoundException {
        
        String applicationName = request.getServiceName().getApplicationName();
        ApplicationManager applicationManager = ApplicationManager.getManager(applicationName);
        // Mirrors the pre variant step for step, so pre and post entries pass the same checks and
        // take the GUID from the same place; a change to the gating in one should be made in both.
        long globalDeployVersion = request.getRequestContext().getRequest().getGlobalDeployVersion();
        ServiceGroupManager sm = ServiceGroupManager.getInstance(applicationName, request.getServiceName().getServiceGroupName());
        ServiceMeta serviceMeta = null;
        boolean useAsyncImageLog = sm.getServiceGroupMeta().isUseAsyncImageLog() == Boolean.TRUE;
        boolean useSyncImageLog = sm.getServiceGroupMeta().isUseSyncImageLog() == Boolean.TRUE;
        EventContext eventContext = context.getServiceRequestEvent().getEventContext();
        GUID guid = context.getServiceRequestEvent().getEventContext().getGUID();
        ApplicationClassLoader applicationClassLoader = applicationManager.getClassLoader(globalDeployVersion);
        if (request.getServiceMeta() == null) {
            serviceMeta = sm.getServiceMeta(globalDeployVersion, request.getServiceName());
        } else {
            serviceMeta = request.getServiceMeta();
        }
        if (parameter.getImageLogEnable()) {
            if (serviceParameter.getImageLogEnable()) {
                if (serviceMeta.getBatchType() == null) {
                    executePostImageLog(applicationManager, applicationClassLoader, guid, eventContext, useAsyncImageLog, useSyncImageLog, request,
                            serviceInput, result, exception, applicationName);
                }
            } else {
                List<String> enabledServiceGroups = parameter.getImageLogServiceGroup();
                // Uses the same group filter as the pre path: a null list admits every group,
                // otherwise only listed group names pass.
                if (serviceMeta.getBatchType() == null
                        && (enabledServiceGroups == null || enabledServiceGroups.indexOf(request.getServiceName().getServiceGroupName()) >= 0)) {
                    executePostImageLog(applicationManager, applicationClassLoader, guid, eventContext, useAsyncImageLog, useSyncImageLog, request,
                            serviceInput, result, exception, applicationName);
                }
            }
        }
    }
    
    /**
     * Pre image log.
     *
     * @param request
     *            the request
     * @param parameter
     *            the parameter
     * @param serviceParameter
     *            the service parameter
     * @param serviceInput
     *            the service input
     * @throws Throwable
     *             the throwable
     */
    public static void preImageLog(ComplexServiceRequestEvent request, ApplicationParameter parameter, ServiceParameter serviceParameter,
            Object serviceInput) throws Throwable {
        // Unlike the caller variants, everything is read off the complex event itself: the
        // application manager comes from its service manager and the class loader is the one it
        // already carries, with no deploy-version lookup.
        String applicationName = request.getServiceName().getApplicationName();
        ApplicationManager applicationManager = request.getServiceManager().getApplicationManager();
        // The cast is needed because the execute methods load custom handler classes through an
        // ApplicationClassLoader.
        ApplicationClassLoader applicationClassLoader = (ApplicationClassLoader) request.getApplicationClassLoader();
        
        boolean useAsyncImageLog = request.getServiceManager().getServiceGroupMeta().isUseAsyncImageLog() == Boolean.TRUE;
        boolean useSyncImageLog = request.getServiceManager().getServiceGroupMeta().isUseSyncImageLog() == Boolean.TRUE;
        GUID guid = request.getEventContext().getGUID();
        EventContext eventContext = request.getEventContext();
        
        if (parameter.getImageLogEnable()) {
            if (serviceParameter.getImageLogEnable()) {
                // getServiceMeta is dereferenced directly, so a complex event must arrive with its
                // metadata set; there is no lookup fallback as in the caller variants.
                if (request.getServiceMeta().getBatchType() == null) {
                    executePreImageLog(applicationManager, applicationClassLoader, guid, eventContext, useAsyncImageLog, useSyncImageLog, request,
                            serviceInput, applicationName);
                }
            } else {
                List<String> enabledServiceGroups = parameter.getImageLogServiceGroup();
                if (request.getServiceMeta().getBatchType() == null
                        && (enabledServiceGroups == null || enabledServiceGroups.indexOf(request.getServiceName().getServiceGroupName()) >= 0)) {
                    executePreImageLog(applicationManager, applicationClassLoader, guid, eventContext, useAsyncImageLog, useSyncImageLog, request,
                            serviceInput, applicationName);
                }
            }
        }
    }
    
    /**
     * Post image log.
     *
     * @param request
     *            the request
     * @param parameter
     *            the parameter
     * @param serviceParameter
     *            the service parameter
     * @param serviceInput
     *            the service input
     * @param result
     *            the result
     * @param exception
     *            the exception
     * @throws Throwable
     *             the throwable
     */
    public static void postImageLog(ComplexServiceRequestEvent request, ApplicationParameter parameter, ServiceParameter serviceParameter,
            Object serviceInput, Object result, Throwable exception) throws Throwable {
        // Uses the same sourcing and gating as preImageLog, forwarding the result and exception
        // for the after-log.
        String applicationName = request.getServiceName().getApplicationName();
        ApplicationManager applicationManager = request.getServiceManager().getApplicationManager();
        ApplicationClassLoader applicationClassLoader = (ApplicationClassLoader) request.getApplicationClassLoader();
        
        boolean useAsyncImageLog = request.getServiceManager().getServiceGroupMeta().isUseAsyncImageLog() == Boolean.TRUE;
        boolean useSyncImageLog = request.getServiceManager().getServiceGroupMeta().isUseSyncImageLog() == Boolean.TRUE;
        GUID guid = request.getEventContext().getGUID();
        EventContext eventContext = request.getEventContext();
        
        if (parameter.getImageLogEnable()) {
            if (serviceParameter.getImageLogEnable()) {
                if (request.getServiceMeta().getBatchType() == null) {
                    executePostImageLog(applicationManager, applicationClassLoader, guid, eventContext, useAsyncImageLog, useSyncImageLog, request,
                            serviceInput, result, exception, applicationName);
                }
            } else {
                List<String> enabledServiceGroups = parameter.getImageLogServiceGroup();
                if (request.getServiceMeta().getBatchType() == null
                        && (enabledServiceGroups == null || enabledServiceGroups.indexOf(request.getServiceName().getServiceGroupName()) >= 0)) {
                    executePostImageLog(applicationManager, applicationClassLoader, guid, eventContext, useAsyncImageLog, useSyncImageLog, request,
                            serviceInput, result, exception, applicationName);
                }
            }
        }
    }
    
    /**
     * Throwable to dto.
     *
     * @param exception
     *            the exception
     * @return the exception info
     */
    public static ExceptionInfo throwableToDto(Throwable exception) {
        // Turns any throwable into an ExceptionInfo that carries its full stack trace text, so an
        // error can be logged in place of a result.
        ExceptionInfo exceptionInfo = new ExceptionInfo();
        exceptionInfo.setStackTrace(Throwables.getStackTraceAsString(exception));
        // Framework exceptions keep their own return code and exception name; any other throwable
        // gets the JVM_EXCEPTION code and its class name. The message is copied in both cases.
        if (exception instanceof ProObjectThrowable) {
            exceptionInfo.setCode((((ProObjectThrowable) exception).getReturnCode()));
            exceptionInfo.setName(((ProObjectThrowable) exception).getExceptionName());
            exceptionInfo.setMessage(exception.getMessage());
        } else {
            exceptionInfo.setCode(ProObjectExceptionCode.JVM_EXCEPTION.getCode());
            exceptionInfo.setName(exception.getClass().getName());
            exceptionInfo.setMessage(exception.getMessage());
        }
        return exceptionInfo;
    }
    
    /**
     * Execute post image log.
     *
     * @param applicationManager
     *            the application manager
     * @param applicationClassLoader
     *            the application class loader
     * @param guid
     *            the guid
     * @param eventContext
     *            the event context
     * @param useAsyncImageLog
     *            the use async image log
     * @param useSyncImageLog
     *            the use sync image log
     * @param request
     *            the request
     * @param serviceInput
     *            the service input
     * @param result
     *            the result
     * @param exception
     *            the exception
     * @param applicationName
     *            the application name
     * @throws InstantiationException
     *             the instantiation exception
     * @throws IllegalAccessException
     *             the illegal access exception
     * @throws ClassNotFoundException
     *             the class not found exception
     */
    public static void executePostImageLog(ApplicationManager applicationManager, ApplicationClassLoader applicationClassLoader, GUID guid,
            EventContext eventContext, boolean useAsyncImageLog, boolean useSyncImageLog, ServiceRequestEvent request, Object serviceInput, Object result,
            Throwable exception, String applicationName) throws InstantiationException, IllegalAccessException, ClassNotFoundException {
        // An exception takes the result's place: the after-log records the ExceptionInfo built
        // from it, and the original throwable is still passed alongside.
        if (exception != null) {
            result = throwableToDto(exception);
        }
        Object realInput = serviceInput;
        // An input that is itself a Throwable is converted the same way, so handlers receive an
        // ExceptionInfo instead.
        if (serviceInput instanceof Throwable) {
            realInput = throwableToDto((Throwable) serviceInput);
        }
        // The built-in handler is used unless the application's image-log metadata names a handler
        // class. That class is loaded through the deploy-version class loader and a fresh instance
        // is made on every call, so it needs an accessible no-argument constructor.
        ImageLogHandler handler = new ProObjectImageLogHandler();
        String customHandler = applicationManager.getMeta().getImageLog().getHandler();
        if (StringUtil.isNotEmpty(customHandler)) {
            handler = (ImageLogHandler) applicationClassLoader.loadClass(customHandler).newInstance();
        }
        // Async is tested first, so when both flags are on only the queued write happens.
        if (useAsyncImageLog) {
            // The after-log is stamped with the current time, whereas the pre-log uses the
            // request's own time.
            AsyncImageLogInput logInput = new AsyncImageLogInput(handler, request.getServiceName(), request.getRequestContext().clone(),
                    (DataObject) realInput, (DataObject) result, exception, System.currentTimeMillis(), guid);
            // The log becomes a request for the AsyncImageLogWrite service in group imagelog of
            // the same application, with the handler and all log data in its input.
            ServiceRequestEvent asyncImageLogReq = new ServiceRequestEvent(
                    new ServiceName(applicationName, "imagelog", "AsyncImageLogWrite"), logInput);
            // EVENT_REQUEST_NO_REPLY is used so the service call does not wait for the write; the
            // original request and event context travel in the buffer with it.
            PipeBuffer pipeBuffer = new PipeBuffer(ServicePipeMessageCode.EVENT_REQUEST_NO_REPLY, new EventBuffer(request, asyncImageLogReq,
                    eventContext));
            
            ServiceGroupManager.sendEventToEventManager(pipeBuffer);
        } else if (useSyncImageLog) {
            // Synchronous mode calls the handler on the calling thread. Any Exception from it,
            // including the RuntimeException the built-in database handler throws, is logged, and
            // the entry is then written by a file handler instead.
            try {
                handler.handleAfterService(request.getServiceName(), request.getRequestContext().clone(), (DataObject) realInput, (DataObject) result,
                        exception, guid);
            } catch (Exception e) {
                ServiceLogger.getLogger().severe("Database Image logging failed!", e);
                // The file fallback follows the same pattern: the built-in file handler is used
                // unless a custom file handler class is named. Exceptions from the fallback
                // itself, including class-loading failures, are not caught and reach the caller.
                ImageLogFileHandler fileLogHandler = new ProObjectImageFileLogHandler();
                String fileLogHandlerName = applicationManager.getMeta().getImageLog().getFilehandler();
                if (StringUtil.isNotEmpty(fileLogHandlerName)) {
                    fileLogHandler = (ImageLogFileHandler) applicationClassLoader.loadClass(fileLogHandlerName).newInstance();
                }
                fileLogHandler.handleAfterService(request.getServiceName(), request.getRequestContext().clone(), (DataObject) realInput,
                        (DataObject) result, exception, guid);
            }
        }
    }
    
    /**
     * Execute pre image log.
     *
     * @param applicationManager
     *            the application manager
     * @param applicationClassLoader
     *            the application class loader
     * @param guid
     *            the guid
     * @param eventContext
     *            the event context
     * @param useAsyncImageLog
     *            the use async image log
     * @param useSyncImageLog
     *            the use sync image log
     * @param request
     *            the request
     * @param serviceInput
     *            the service input
     * @param applicationName
     *            the application name
     * @throws InstantiationException
     *             the instantiation exception
     * @throws IllegalAccessException
     *             the illegal access exception
     * @throws ClassNotFoundException
     *             the class not found exception
     */
    public static void executePreImageLog(ApplicationManager applicationManager, ApplicationClassLoader applicationClassLoader, GUID guid,
            EventContext eventContext, boolean useAsyncImageLog, boolean useSyncImageLog, ServiceRequestEvent request, Object serviceInput,
            String applicationName) throws InstantiationException, IllegalAccessException, ClassNotFoundException {
        // The handler is chosen as in executePostImageLog; only the before-service methods are
        // called here.
        ImageLogHandler handler = new ProObjectImageLogHandler();
        String customHandler = applicationManager.getMeta().getImageLog().getHandler();
        if (StringUtil.isNotEmpty(customHandler)) {
            handler = (ImageLogHandler) applicationClassLoader.loadClass(customHandler).newInstance();
        }
        if (useAsyncImageLog) {
            // The pre-log carries only the input and is stamped with the request's time rather
            // than the current time.
            AsyncImageLogInput logInput = new AsyncImageLogInput(handler, request.getServiceName(), request.getRequestContext().clone(),
                    (DataObject) serviceInput, request.getRequestTime(), guid);
            ServiceRequestEvent asyncImageLogReq = new ServiceRequestEvent(
                    new ServiceName(applicationName, "imagelog", "AsyncImageLogWrite"), logInput);
            PipeBuffer pipeBuffer = new PipeBuffer(ServicePipeMessageCode.EVENT_REQUEST_NO_REPLY, new EventBuffer(request, asyncImageLogReq,
                    eventContext));
            ServiceGroupManager.sendEventToEventManager(pipeBuffer);
        } else if (useSyncImageLog) {
            try {
                // On failure the entry falls back to a file handler chosen as in the post path,
                // and any error from the fallback propagates.
                handler.handleBeforeService(request.getServiceName(), request.getRequestContext().clone(), (DataObject) serviceInput, guid);
            } catch (Exception e) {
                ServiceLogger.getLogger().severe("Database Image logging failed!", e);
                
                ImageLogFileHandler fileLogHandler = new ProObjectImageFileLogHandler();
                String fileLogHandlerName = applicationManager.getMeta().getImageLog().getFilehandler();
                if (StringUtil.isNotEmpty(fileLogHandlerName)) {
                    fileLogHandler = (ImageLogFileHandler) applicationClassLoader.loadClass(fileLogHandlerName).newInstance();
                }
                fileLogHandler.handleBeforeService(request.getServiceName(), request.getRequestContext().clone(), (DataObject) serviceInput, guid);
            }
        }
    }
}
