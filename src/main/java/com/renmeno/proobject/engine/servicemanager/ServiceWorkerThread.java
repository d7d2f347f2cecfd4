/*
 * Runs as a worker thread that repeatedly takes the next request slot from its service manager's
 * request buffer and executes that service call. For each request it sets up the logger, the
 * transaction and the message-queue session, runs the service executor, and then sends one of
 * three things back to the event layer: a response, a ServiceWorkerThreadFreeEvent, or a request
 * to an on-error service. Every outgoing message is stored in the global buffer shared through
 * SystemServiceManager, and its slot index is written to this worker's pipe. A request that is not
 * yet initiated gets input unmarshalling, an executor lookup and pre-processing; a later call on
 * the same request skips these steps. When the service context is unfinished, the transaction is
 * suspended rather than committed, and initializeTransaction resumes it on the next call.
 */
package com.renmeno.proobject.engine.servicemanager;

import com.renmeno.proobject.core.config.ServiceParameter;
import com.renmeno.proobject.dataobject.session.SessionContainer;
import com.renmeno.proobject.engine.ProObjectBootLoader;
import com.renmeno.proobject.engine.classloader.container.ApplicationClassLoader;
import com.renmeno.proobject.engine.event.channel.eventhandler.servicepipe.ServicePipeChannelEventHandler;
import com.renmeno.proobject.engine.event.channel.eventhandler.servicepipe.ServicePipePair;
import com.renmeno.proobject.engine.event.po.systemevent.service.ComplexServiceRequestEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ComplexServiceResponseEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceWorkerThreadFreeEvent;
import com.renmeno.proobject.engine.exception.ServiceWorkerThreadTerminatedException;
import com.renmeno.proobject.engine.logger.ServiceLogger;
import com.renmeno.proobject.engine.messagequeue.MessageQueueSessionContainer;
import com.renmeno.proobject.engine.monitoring.EngineMonitor;
import com.renmeno.proobject.engine.promapper.ProMapperUtil;
import com.renmeno.proobject.engine.service.executor.ServiceExecutor;
import com.renmeno.proobject.engine.servicemanager.schedule.PipeBuffer;
import com.renmeno.proobject.engine.system.dto.imagelog.AsyncImageLogInput;
import com.renmeno.proobject.engine.transaction.ProObjectTransactionManager;
import com.renmeno.proobject.engine.waitobject.WaitObject;
import com.renmeno.proobject.meta.servicegroup.DatasourceType;
import com.renmeno.proobject.meta.servicegroup.TransactionConfig;
import com.renmeno.proobject.meta.servicegroup.TransactionScope;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.imagelog.AsyncImageLogHandler;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.model.service.PostProcessor;
import com.renmeno.proobject.model.service.PreProcessor;
import com.renmeno.proobject.model.transaction.TransactionType;
import com.renmeno.proobject.monitoring.MonitoringInfoHolder;
import com.renmeno.proobject.util.StringUtil;
import com.renmeno.proobject.util.SystemUtil;
import com.renmeno.proobject.util.concurrency.ProObjectThread;
import com.renmeno.proobject.util.messagebundle.ContextMessageBundle;
import com.renmeno.proobject.util.messagebundle.MessageBundles;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.Pipe;
import java.util.ResourceBundle;

/**
 * 
 * SystemServiceManager의 서비스 큐를 컨슘하고, 서비스를 수행하는 쓰레드
 *
 */
public class ServiceWorkerThread extends ProObjectThread {

    /**
     * Owning manager; it supplies the request buffer, the service group class loader, the message
     * bundle, the service group meta and the executor lookup used in run and in the pre- and
     * post-processors.
     */
    private SystemServiceManager serviceManager;

    /**
     * 자신( serviceManager )과 연결된 pipe
     */
    private ServicePipePair pipe;

    /**
     * 특정 servicemanager, worker가 연결된 Pipe
     */
    private ServicePipeChannelEventHandler pipeHandler;


    /**
     * 연결된 serviceManager의 현재 실행 중인 서비스 context
     */
    private ServiceContext currentServiceContext;

    /**
     * Set in run from each request's service name and not reset between requests, so it is null
     * only until the first request is taken; getCurrentServiceLogger returns this field directly.
     */
    private ServiceLogger logger;

    /**
     * SystemServiceManager의 서비스 큐를 컨슘하는 쓰레드
     * 
     * @param serviceManager
     * @param pipe SystemServiceManager와 연결된 Pipe
     */
    public ServiceWorkerThread(final SystemServiceManager serviceManager, final ServicePipePair pipe,
            final ServicePipeChannelEventHandler pipeHandler, final int threadId) {

        // The thread name combines the group and the id, for example group "orders" with threadId
        // 3 gives "ProObject Service Worker[orders-3]".
        super("ProObject Service Worker[" + serviceManager.getGroupName() + "-" + threadId + "]", ProObjectThread.Type.SERVICE);

        // 자신이 속해있는 SystemServiceManager
        this.serviceManager = serviceManager;

        // The pipe carries every outgoing slot index in transferDataToEventLayer, and both
        // terminate and the end of run release it.
        this.pipe = pipe;
        // Closed at the end of run once the loop stops, with any failure ignored.
        this.pipeHandler = pipeHandler;

        // Classes resolved through the thread context class loader on this worker come from the
        // service group's loader.
        setContextClassLoader(serviceManager.getSerivceGroupClassLoader());
    }

    /**
     * 파이프 핸들러를 return 합니다.
     * 
     * @return
     */
    public ServicePipeChannelEventHandler getServicePipeEventHandler() {
        // Returns the handler given at construction; it is never reassigned.
        return this.pipeHandler;
    }

    /**
     * 현재 수행되고 있는 서비스의 OriginatingEvent를 return
     * 
     * @return
     */
    public Object getCurrentService() {
        // currentServiceContext is null only before run assigns it; after that it is cleared at
        // shutdown but never set back to null.
        if (this.currentServiceContext == null) {
            return null;
        } else {
            // 현재 수행되고 있는 서비스가 있다면, OriginatingEvent를 꺼낸다.
            return this.currentServiceContext.getOriginatingEvent();
        }
    }

    /**
     * Returns null both before run starts and while the shared context holds no request event.
     */
    public ServiceName getCurrentServiceName() {

        // Both null checks are needed because the context is reused across requests and can exist
        // without a request event.
        if ((this.currentServiceContext == null) || (this.currentServiceContext.getServiceRequestEvent() == null)) {
            return null;
        } else {
            // 현재 수행되고 있는 서비스가 있다면, 서비스 이름을 꺼낸다.
            return this.currentServiceContext.getServiceRequestEvent().getServiceName();
        }

    }

    /**
     * Precondition: run must already have assigned currentServiceContext, because this method
     * reads it without a null check.
     */
    public UserContext getCurrentUserContext() {

        if (this.currentServiceContext.getServiceRequestEvent() == null) {
            return null;
        } else {
            return this.currentServiceContext.getServiceRequestEvent().getEventContext();
        }
    }

    /**
     * @return the logger
     */
    @Override
    public ServiceLogger getCurrentServiceLogger() {

        // Overrides the superclass getter and returns the field set in run, not the value passed
        // to setCurrentServiceLogger.
        return this.logger;
    }

    /**
     * Exposes the sink of the event-manager consume pipe so another component can write into it.
     */
    public Pipe.SinkChannel getWritePipeSinkChannel() {
        return this.pipe.getEventManagerConsumePipe().sink();
    }

    /**
     * terminate method
     */
    @Override
    public void terminate() {
        // The pipe is released before the superclass terminate, and any Throwable is printed and
        // swallowed, so terminate never throws to its caller.
        try {

            this.pipe.release();

            super.terminate();
        } catch (Throwable ignore) {
            ignore.printStackTrace();
        }
    }

    /**
     * run method
     */
    @Override
    public void run() {

        // Each worker sets the group's message bundle on itself, so messages resolved on this
        // thread use that group's bundle.
        ContextMessageBundle.setContextMessageBundle(this.serviceManager.getMessageBundle());

        ProObjectTransactionManager txManager = null;
        // One ServiceContext is obtained per thread and reused for every request; initialize binds
        // it to this pipe and manager once, before the loop.
        ServiceContext serviceContext = SystemServiceManager.getServiceContext();
        serviceContext.initialize(this.pipe, this.serviceManager);
        this.currentServiceContext = serviceContext;

        // These are declared outside the loop so the catch and finally blocks can reach them;
        // until a new request overwrites them, they keep the previous iteration's values.
        ServiceRequestEvent originEvent = null;
        ComplexServiceRequestEvent req = null;
        ComplexServiceResponseEvent res = null;
        ServiceName currentServiceName = null;
        Object currentServiceInput = null;

        // Termination is checked only between requests; a termination that arrives while a service
        // runs is detected after executeService returns.
        while (!isTerminated()) {

            try {

                //--------------------------------------------------------------------------------------------------------------------//				
                int index = this.serviceManager.getServiceRequestBuffer().nextConsume();
                // Reads the element at the slot returned by nextConsume; it holds both the
                // originating event and the complex request.
                PipeBuffer requestElement = (PipeBuffer)this.serviceManager.getServiceRequestBuffer().get(index);

                // Marks the worker busy; ready() in the finally block reverses this, but only
                // while the thread is not terminated.
                running();

                // The originating event is kept apart from the complex request because it goes
                // into the success and error responses and supplies the response message type for
                // an on-error request.
                originEvent = (ServiceRequestEvent)requestElement.getOriginatingEvent();
                req = (ComplexServiceRequestEvent)requestElement.getEvent();

                // The request is recorded in the shared context before any step that can throw, so
                // later steps and getters see the current request.
                serviceContext.setRequestEvent(req);

                //锁取得
                synchronized (req.getServiceManager()) {
                    
                    // Lookup and creation happen under the lock of the request's service manager,
                    // so two workers handling the same service cannot both add a logger for it.
                    this.logger = (ServiceLogger)ServiceLogger.getLogger(req.getServiceName().getApplicationName(),
                            req.getServiceName().getServiceGroupName(), req.getServiceName().getServiceName());
                    
                    if (this.logger == null) {
                        
                        this.logger = (ServiceLogger)ServiceLogger.addServiceLogger(req.getServiceName());
                        // A new logger is configured fully (complex-service mode, resource bundle)
                        // before setInitialized is called.
                        this.logger.initializeAsComplexServiceLogger();
                        
                        MessageBundles messageBundle = req.getServiceManager().getMessageBundle();
						// A group without a message bundle gives the logger a null resource
						// bundle.
						ResourceBundle resourceBundle = (messageBundle == null) ? null : messageBundle.getResourceBundle();
                        this.logger.setResourceBundle(resourceBundle);
                        
                        this.logger.setInitialized();
                    }                	
                }

                // Parameters are read on every request, so a change to the log level or the debug
                // flag takes effect on the next call.
                ServiceParameter serviceParameter = ServiceParameter.getParameter(req.getServiceName().getApplicationName(), req.getServiceName()
                        .getServiceGroupName(), req.getServiceName().getServiceName());

                this.logger.setLevel(serviceParameter.getLogLevel());
                this.logger.setDebugMode(serviceParameter.getLogDebugEnable());
                // Publishes the logger as the thread's current one; the finally block clears it
                // after every request.
                setCurrentServiceLogger(this.logger);
                
                currentServiceName = req.getServiceName();
                currentServiceInput = req.getInput();
                WaitObject waitObject = req.getWaitObject();
                ServiceExecutor serviceExecutor = req.getServiceExecutor();
                String serviceMethod = req.getMethodName();
                Object result = null;

                // A new transaction is set up only when the method is null or "service"; any other
                // method name counts as a continued call, and the request's previous transaction
                // is resumed. For example, a method "service" with no transaction context calls
                // begin.
                txManager = initializeTransaction(req, serviceMethod == null || serviceMethod.equals("service"));
                // The context keeps the manager, so shutdown can roll back whatever transaction is
                // still open.
                serviceContext.setTransactionManager(txManager);

                // Makes the request's message-queue session the current one; it is committed,
                // rolled back or cleared later in this iteration.
                MessageQueueSessionContainer.setInstance(req.getMessageQueuesessionContainer());  
                
                EngineMonitor.workerThreadPrepare(requestElement);

                // The initiated flag is set only after every first-pass step succeeds, so a
                // failure here leaves the request uninitiated.
                if (!req.isInitiated()) {
                		
                    /*
                     * 서비스를 처음 수행하는 것이라면 Input에 대한 Mapping과 service 조회를 수행
                     */

                    // 1. unmarshall ST input into SO input
                    if (serviceParameter.getBeforeImageEnabled()) {
                        // The before-image flag is turned off again in the finally block while the
                        // thread is not terminated.
                        SessionContainer.getInstance().setBeforeImage(true);
                    }

                    // A null input skips unmarshalling; otherwise the converted DTO is stored back
                    // on the request, and an on-error request later reads it from there.
                    if (currentServiceInput != null) {
                        currentServiceInput = ProMapperUtil.unmarshal(req, req.getServiceMeta().getInputDto());
                        req.setInput(currentServiceInput);
                    }

                    serviceContext.setObjectFactories(req);

                    // 2. get servicebehavior executor
                    serviceExecutor = (ServiceExecutor)this.serviceManager.getService(
                            req.getRequestContext().getRequest().getGlobalDeployVersion(), req.getServiceName());
                    // Stored on the request so later calls take the executor from
                    // req.getServiceExecutor() without another lookup.
                    req.setServiceExecutor(serviceExecutor);

                    // The pre-processor chain may replace the input object; only this first pass
                    // runs it.
                    currentServiceInput = processPreProcess(req, currentServiceInput);

                    req.setInitiated();
                }

                // Binds the originating event, the request, the wait object and the method to the
                // shared context just before execution.
                serviceContext.setServiceContext((ServiceRequestEvent)requestElement.getOriginatingEvent(), req, waitObject, true, req.getMethodName());

                this.logger.info("\u226a{0}\u226b is ready for execution : Method - {1}, WaitObject - {2}", new Object[] { currentServiceName, serviceMethod,
                    					waitObject });
                // Runs the requested method of the service with the prepared input.
                result = serviceExecutor.executeService(currentServiceInput, serviceMethod);

                // If the thread was terminated while the service ran, throwing sends control to
                // the catch block. There the transaction is rolled back, and no response is sent
                // unless an on-error service is configured.
                if (this.isTerminated()) {
                    this.logger.info("\u226a{0}\u226b Service is terminated becasue of timeout or user request...", new Object[] { currentServiceName });
                    throw new ServiceWorkerThreadTerminatedException();
                }

                // Logs completion; what follows depends on whether the service context reports the
                // service as finished.
                this.logger.info("\u226a{0}\u226b done for executing :  Method - {1}", new Object[] { currentServiceName, serviceMethod });

                // TRANSACTION이 끊어지지 않았을때에만 처리
                if (serviceContext.isFinished()) {                	
                	// The message-queue session is committed before the database transaction; the
                	// error path rolls them back in the opposite order.
                	MessageQueueSessionContainer.getInstance().commit();
                    txManager.commit();
                    this.logger.info("\u226a{0}\u226b is done!", new Object[] { currentServiceName });

                    // 정상 처리
                    result = processPostProcess(req, currentServiceInput, result, null);
                    
                    res = new ComplexServiceResponseEvent(req, result);
                    res.setChannelEventID(req.getChannelEventID());
                    // A null result produces a response without marshalled output.
                    if (result != null) {
                        ProMapperUtil.MarshalResult marshalResult = ProMapperUtil.marshal(res, req.getServiceMeta().getOutputDto());
                        res.setOutput(marshalResult.getResultObject());
                    }
                    
                    // Wraps the response with the originating event, so the event layer receives
                    // both in one slot.
                    PipeBuffer responseElement = new PipeBuffer(req.getEventContext(), originEvent, res);

                    // Hands the response to the event layer through the global buffer and the
                    // pipe.
                    transferDataToEventLayer(responseElement);
                } else { // 서비스가 아직 완료되지 않은 경우

                    // An unfinished service sends a ServiceWorkerThreadFreeEvent with no
                    // originating event instead of a response; the open transaction is suspended
                    // in the finally block.
                    ServiceWorkerThreadFreeEvent event = new ServiceWorkerThreadFreeEvent();
                    PipeBuffer responseElement = new PipeBuffer(req.getEventContext(), null, event);

                    // Sends the free event through the same buffer-and-pipe path as a normal
                    // response.
                    transferDataToEventLayer(responseElement);
                }
            }
            catch (Throwable e) {

                try {                	
                    // Logging is guarded because logger or req can still be null when the first
                    // request fails early; in that case both stack traces are printed instead.
                    this.logger.severe("\u226a{0}\u226b Exception is occured!", new Object[] { req.getServiceName(), e });
                } catch (Throwable loggingException) {
                    e.printStackTrace();
                    loggingException.printStackTrace();
                }

                try {
                    // Rollback runs only when a transaction manager exists, and the message-queue
                    // session is rolled back after the transaction.
                    if (txManager != null) {
                        txManager.rollback();
                        MessageQueueSessionContainer.getInstance().rollback();
                    }
                } catch (Throwable txExeption) {
                    // A rollback failure is logged and does not stop the error handling that
                    // follows.
                    this.logger.severe("Exception is ocurred while rollback!", txExeption);
                }

                try {
                    // The post-processors get the exception and a null result; their own failures
                    // are only logged.
                    processPostProcess(req, currentServiceInput, null, e);
                } catch (Throwable postProcessException) {
                    // A post-processing failure is only logged, so the on-error service lookup
                    // still runs.
                    this.logger.severe("Exception is ocurred while handle PostProcessing!", postProcessException);
                }

                // An on-error service set in the service parameters takes precedence over the one
                // in the service meta.
                String onErrorService = ServiceParameter.getParameter(req.getServiceName()).getOnErrorService();

                if (onErrorService == null) {
                    // Falls back to the on-error service named in the service meta.
                    onErrorService = req.getServiceMeta().getOnErrorService();
                }

                if (onErrorService != null) {
                    ServiceName errorService = new ServiceName(onErrorService);
                    // The error request reuses the request's stored input, request context and
                    // wait object, and has a zero last argument.
                    ServiceRequestEvent errorRequest = new ServiceRequestEvent(errorService, req.getInput(), req.getRequestContext(), req.getWaitObject(), null, null, 0);
                    // The request message type is set to NONE, while the response type is copied
                    // from the originating event.
                    errorRequest.setRequestMessageType(ProMapperMessageType.NONE);
                    errorRequest.setResponseMessageType(originEvent.getResponseMessageType());

                    // Unlike a normal response, the error request is sent without an originating
                    // event.
                    PipeBuffer responseElement = new PipeBuffer(req.getEventContext(), null, errorRequest);
                    try {
                        // A failure to send the error request is ignored, so handling moves on to
                        // the next request.
                        transferDataToEventLayer(responseElement);
                    } catch (IOException ioe) {
                        // ignore..
                    }

                    // Skips the error response below; the finally block still runs.
                    continue;
                }

                // A terminated worker sends no error response.
                if (!isTerminated()) {
                    // The response carries the exception instead of a result.
                    res = new ComplexServiceResponseEvent(req, e);
                    res.setChannelEventID(req.getChannelEventID());
                    PipeBuffer responseElement = new PipeBuffer(req.getEventContext(), originEvent, res);

                    try {
                        // A failure to send the error response is ignored.
                        transferDataToEventLayer(responseElement);
                    } catch (IOException ioe) {
                        // ignore..
                    }
                }

            }
            finally {
                // Runs after every request, whatever the outcome.
                setCurrentServiceLogger(null);

                // A terminated worker skips per-request cleanup because shutdown after the loop
                // rolls back and clears instead.
                if (!isTerminated()) {
                    // Resets the before-image flag that may have been set during first-pass
                    // preparation.
                    SessionContainer.getInstance().setBeforeImage(false);

                    // A finished context clears the message-queue and session containers; an
                    // unfinished one suspends the transaction, so its sessions survive until the
                    // next call resumes it.
                    if (serviceContext.isFinished()) {
                        MessageQueueSessionContainer.getInstance().clear();
                        SessionContainer.clear();
                    } else {
                        txManager.suspend();
                    }
                    // Marks the worker free again; this pairs with running() at the start of the
                    // iteration.
                    ready();
                }
            }
        }

        // Shutdown starts after the loop ends: the pipe is released and the handler is closed with
        // errors ignored.
        this.pipe.release();

        try {
            this.pipeHandler.close();
        } catch (Exception e) {
            // ignore
        }

        // Rolls back any transaction still held by the shared context, which includes one left
        // suspended.
        if (this.currentServiceContext.getTransactionManager() != null) {
            this.currentServiceContext.getTransactionManager().rollback();
        }
        // Clears the shared context, then the thread's session and monitoring state.
        this.currentServiceContext.clear();

        SessionContainer.clear();

        MonitoringInfoHolder.clearAll();
    }

    /**
     * Builds a transaction manager for a request. If the request brings no session container, the
     * thread's container is used and a session is opened for each configured datasource: an XA
     * session under GLOBAL scope, otherwise a non-XA session with the datasource's autocommit
     * flag. If it brings one, that container is resumed. A new request begins a transaction when
     * it has no transaction context; otherwise the previous transaction is resumed.
     */
    public ProObjectTransactionManager initializeTransaction(ComplexServiceRequestEvent request, boolean isNewRequest) throws Exception {
        SessionContainer container = request.getSessionContainer();
        TransactionConfig txConfig = request.getServiceMeta().getTransaction();
        if (container == null) {
            container = SessionContainer.getInstance();
            if (txConfig != null) {
                TransactionScope txScope = txConfig.getType();
                for (DatasourceType datasource : txConfig.getDatasource()) {
                    if ((txScope != null) && (txScope == TransactionScope.GLOBAL)) {
                        container.getXASession(datasource.getDatasource());
                    } else {
                        // A null autocommit flag counts as false; for example, a datasource with
                        // no autocommit setting gets getNonXASession(name, false).
                        if ((datasource.isAutocommit() != null) && datasource.isAutocommit()) {
                            container.getNonXASession(datasource.getDatasource(), true);
                        } else {
                            container.getNonXASession(datasource.getDatasource(), false);
                        }
                    }
                }
            }
        } else {
            // A request that already carries a container brings back its sessions instead of
            // opening new ones.
            SessionContainer.resume(container);
        }

        ProObjectTransactionManager tm = ProObjectTransactionManager.newInstance();
        // The manager is bound to the container chosen above.
        tm.init(container);

        if (isNewRequest) {
            if (request.getTransactionContext() == null) {
                // A new request with no incoming transaction context starts its own transaction.
                tm.begin();
            } else {
                // An incoming context is joined only when the config exists, its scope is GLOBAL
                // and the request type is JOIN; in every other case the manager gets neither begin
                // nor a context.
                if ((txConfig != null) && (txConfig.getType() != null) && (txConfig.getType() == TransactionScope.GLOBAL) && (request.getTransactionType() != null) && (request.getTransactionType() == TransactionType.JOIN)) {
                    tm.setTransactionContext(request.getTransactionContext());
                }
            }
        } else {
            // A continued call resumes the transaction saved on the request.
            tm.resume(request.getPrevTransaction());
        }

        return tm;
    }

    /**
     * Runs before the first execution of a request, in this order: an async image log request,
     * then the application, service group and service pre-processors. Each processor is a new
     * instance made by reflection, and each one's return value replaces the input passed to the
     * next.
     */
    private Object processPreProcess(ComplexServiceRequestEvent request, Object serviceInput) throws Throwable {

    	String applicationName = request.getServiceName().getApplicationName();
        String serviceName = request.getServiceName().getFullName();

		// application imagelog처리(async)
        boolean useAsyncImageLog = request.getServiceManager().getServiceGroupMeta().isUseAsyncImageLog() == null ? false : request.getServiceManager().getServiceGroupMeta().isUseAsyncImageLog();
		// The image log is sent here only when the request's application name equals the boot
		// application's name; processPostProcess covers the other case. A request therefore gets
		// at most one of the two image log requests.
		if (useAsyncImageLog && applicationName.equals(ProObjectBootLoader.getApplicationMeta().getName())) {
			String asyncImageLogHandler = ProObjectBootLoader.getApplicationMeta().getAsyncImageLog().getHandler();
			if (StringUtil.isNotEmpty(asyncImageLogHandler)) {
				// The handler is instantiated through the application class loader, and the input
				// is serialized before the pre-processors can change it.
				AsyncImageLogHandler handler = (AsyncImageLogHandler) ApplicationClassLoader.getApplicationClassLoader().loadClass(asyncImageLogHandler).newInstance();
				AsyncImageLogInput logInput = new AsyncImageLogInput(handler, request.getServiceName(), request.getRequestContext().clone(),
																	 SystemUtil.serialize(serviceInput), request.getRequestTime());

				// The log is written by the "imagelog"/"AsyncImageLogWrite" service of the same
				// application, reached through the event layer rather than called here.
				ServiceRequestEvent asyncImageLogReq = new ServiceRequestEvent(new ServiceName(applicationName, "imagelog", "AsyncImageLogWrite"), logInput);
				PipeBuffer pipeBuffer = new PipeBuffer(request.getEventContext(), request, asyncImageLogReq);
				// Sends the image log request through the event layer with the request as its
				// originating event.
				transferDataToEventLayer(pipeBuffer);
			}
		}
		
        // applicaion pre-processor
        if (ProObjectBootLoader.getApplicationMeta() != null) {
			// The application-level pre-processor runs only when boot metadata exists and names a
			// class.
			String applicationPreProcessorClassName = ProObjectBootLoader.getApplicationMeta().getPreProcessor();
			if (applicationPreProcessorClassName != null) {
				logger.fine("[PREPROCESSOR][APPLICATION] preparing to run {0} ", new Object[] { applicationPreProcessorClassName });
				// Application processors load through the application class loader; group and
				// service processors use the service group's loader.
				PreProcessor preProcessor = (PreProcessor) ApplicationClassLoader.getApplicationClassLoader().loadClass(applicationPreProcessorClassName)
																																	.newInstance();
				// The application pre-processor's return value replaces the input.
				serviceInput = preProcessor.preProcess(request.getRequestContext(), serviceName, serviceInput);
				logger.fine("[PREPROCESSOR][APPLICATION] {0} is done, now input is {1}", new Object[] { applicationPreProcessorClassName, serviceInput });
			}
		}

        // servicegroup pre-processor
		String serviceGroupPreProcessorClassName = this.serviceManager.getServiceGroupMeta().getPreProcessor();
        if (serviceGroupPreProcessorClassName != null) {
            logger.fine("[PREPROCESSOR][SERVICEGROUP] preparing to run {0} ", new Object[] { serviceGroupPreProcessorClassName });
            // The group pre-processor is loaded through the service group's class loader.
            PreProcessor preProcessor = (PreProcessor)this.serviceManager.getSerivceGroupClassLoader().loadClass(serviceGroupPreProcessorClassName)
                    .newInstance();
            // The group pre-processor's return value replaces the input.
            serviceInput = preProcessor.preProcess(request.getRequestContext(), serviceName, serviceInput);
            logger.fine("[PREPROCESSOR][SERVICEGROUP] {0} is done, now input is {1}", new Object[] { serviceGroupPreProcessorClassName, serviceInput });
        }

        // service pre-processor
        String servicePreProcessorClassName = request.getServiceMeta().getPreProcessor();
        // Services with a batch type skip the service-level pre-processor.
        if ((servicePreProcessorClassName != null) && (request.getServiceMeta().getBatchType() == null)) {
            logger.fine("[PREPROCESSOR][SERVICE] preparing to run {0} ", new Object[] { servicePreProcessorClassName });
            PreProcessor preProcessor = (PreProcessor)this.serviceManager.getSerivceGroupClassLoader().loadClass(servicePreProcessorClassName).newInstance();
            // The service pre-processor's return value replaces the input.
            serviceInput = preProcessor.preProcess(request.getRequestContext(), serviceName, serviceInput);
            logger.fine("[PREPROCESSOR][SERVICE] {0} is done, now input is {1}", new Object[] { servicePreProcessorClassName, serviceInput });
        }

        // Returns the input as changed by every pre-processor that ran.
        return serviceInput;
    }

    /**
     * Runs the post-processors in the reverse order of pre-processing: service, then service
     * group, then application, followed by the async image log. When exception is non-null each
     * processor's postProcessOnError runs, and the result passes through unchanged. Otherwise each
     * postProcess return value replaces the result.
     */
    private Object processPostProcess(ComplexServiceRequestEvent request, Object serviceInput, Object result, Throwable exception) throws Throwable {

    	String applicationName = request.getServiceName().getApplicationName();
        String serviceName = request.getServiceName().getFullName();

        // service post-processor
        String servicePostProcessorClassName = request.getServiceMeta().getPostProcessor();
        // As with pre-processing, batch services skip the service-level post-processor.
        if ((servicePostProcessorClassName != null) && (request.getServiceMeta().getBatchType() == null)) {
            logger.fine("[POSTPROCESSOR][SERVICE] preparing to run {0} ", new Object[] { servicePostProcessorClassName });
            PostProcessor postProcessor = (PostProcessor)this.serviceManager.getSerivceGroupClassLoader().loadClass(servicePostProcessorClassName)
                    .newInstance();
            if (exception == null) {
                logger.fine("[POSTPROCESSOR][SERVICE] executing {0} ", new Object[] { servicePostProcessorClassName });
                // The service post-processor's return value replaces the result.
                result = postProcessor.postProcess(request.getRequestContext(), serviceName, serviceInput, result);
            } else {
                logger.fine("[POSTPROCESSOR][SERVICE][ERROR] executing {0} ", new Object[] { servicePostProcessorClassName });
                // On error the result is not replaced.
                postProcessor.postProcessOnError(request.getRequestContext(), serviceName, serviceInput, exception);
            }
            logger.fine("[POSTPROCESSOR][SERVICE] {0} is done, now output is {1}", new Object[] { servicePostProcessorClassName, result });
        }

        // servicegroup post-processor
		String serviceGroupPostProcessorClassName = this.serviceManager.getServiceGroupMeta().getPostProcessor();
        if (serviceGroupPostProcessorClassName != null) {
            logger.fine("[POSTPROCESSOR][SERVICEGROUP] preparing to run {0} ", new Object[] { serviceGroupPostProcessorClassName });
            // The group post-processor is loaded through the service group's class loader.
            PostProcessor postProcessor = (PostProcessor)this.serviceManager.getSerivceGroupClassLoader().loadClass(serviceGroupPostProcessorClassName)
                    .newInstance();
            if (exception == null) {
                logger.fine("[POSTPROCESSOR][SERVICEGROUP] executing {0} ", new Object[] { serviceGroupPostProcessorClassName });
                // The group post-processor's return value replaces the result.
                result = postProcessor.postProcess(request.getRequestContext(), serviceName, serviceInput, result);
            } else {
                logger.fine("[POSTPROCESSOR][SERVICEGROUP][ERROR] executing {0} ", new Object[] { serviceGroupPostProcessorClassName });
                // On error the result is not replaced.
                postProcessor.postProcessOnError(request.getRequestContext(), serviceName, serviceInput, exception);
            }
            logger.fine("[POSTPROCESSOR][SERVICEGROUP] {0} is done, now output is {1}", new Object[] { serviceGroupPostProcessorClassName, result });
        }

        // application post-processor
        if (ProObjectBootLoader.getApplicationMeta() != null) {
			String applicationPostProcessorClassName = ProObjectBootLoader.getApplicationMeta().getPostProcessor();
			if (applicationPostProcessorClassName != null) {
				logger.fine("[POSTPROCESSOR][APPLICATION] preparing to run {0} ", new Object[] { applicationPostProcessorClassName });
				// The application post-processor is loaded through the application class loader.
				PostProcessor postProcessor = (PostProcessor) ApplicationClassLoader.getApplicationClassLoader().loadClass(applicationPostProcessorClassName)
																																	.newInstance();
				if (exception == null) {
					logger.fine("[POSTPROCESSOR][APPLICATION] executing {0} ", new Object[] { applicationPostProcessorClassName });
					// The application post-processor's return value replaces the result.
					result = postProcessor.postProcess(request.getRequestContext(), serviceName, serviceInput, result);
				} else {
					logger.fine("[POSTPROCESSOR][APPLICATION][ERROR] executing {0} ", new Object[] { applicationPostProcessorClassName });
					// On error the result is not replaced.
					postProcessor.postProcessOnError(request.getRequestContext(), serviceName, serviceInput, exception);
				}
				logger.fine("[POSTPROCESSOR][APPLICATION] {0} is done, now output is {1}", new Object[] { applicationPostProcessorClassName, result });
			}
		}
        
		// application imagelog처리(async)
        boolean useAsyncImageLog = request.getServiceManager().getServiceGroupMeta().isUseAsyncImageLog() == null ? false : request.getServiceManager().getServiceGroupMeta().isUseAsyncImageLog();
		// The post-execution image log requires a different application name, a non-null result
		// and no exception; it records both the serialized input and the serialized result.
		if (useAsyncImageLog && ! applicationName.equals(ProObjectBootLoader.getApplicationMeta().getName()) && result != null && exception == null) {
			String asyncImageLogHandler = ProObjectBootLoader.getApplicationMeta().getAsyncImageLog().getHandler();
			if (StringUtil.isNotEmpty(asyncImageLogHandler)) {

				AsyncImageLogHandler handler = (AsyncImageLogHandler) ApplicationClassLoader.getApplicationClassLoader().loadClass(asyncImageLogHandler).newInstance();
				// The timestamp is taken now, after execution, while the pre-execution log used
				// the request time.
				AsyncImageLogInput logInput = new AsyncImageLogInput(handler, request.getServiceName(), request.getRequestContext().clone(),
																	 SystemUtil.serialize(serviceInput), SystemUtil.serialize(result), System.currentTimeMillis());

				ServiceRequestEvent asyncImageLogReq = new ServiceRequestEvent(new ServiceName(applicationName, "imagelog", "AsyncImageLogWrite"), logInput);
				PipeBuffer pipeBuffer = new PipeBuffer(request.getEventContext(), request, asyncImageLogReq);
				// Sends the image log request through the event layer with the request as its
				// originating event.
				transferDataToEventLayer(pipeBuffer);
			}
		}
		
        // Returns the result as changed by every post-processor that ran.
        return result;
    }

    /**
     * eventLayer와의 정송을 위한 정송 수단을 정의한다.
     * 
     * @param element
     * @throws IOException
     */
    public void transferDataToEventLayer(final PipeBuffer element) throws IOException {
    	
        // Claims a publish slot in the shared global buffer and stores the element there before
        // anything is written to the pipe.
        int bufferIndex = SystemServiceManager.getGlobalBuffer().nextPublish();
        SystemServiceManager.getGlobalBuffer().push(bufferIndex, element);

        // The slot index is sent as a 4-byte int in ByteBuffer's default big-endian order; for
        // example, index 42 is written as 00 00 00 2A. flip resets the position to 0 so the write
        // sends all four bytes.
        ByteBuffer byteBuffer = ByteBuffer.allocate(4);
        byteBuffer.putInt(bufferIndex);
        byteBuffer.flip();

        try {
            // A closed channel is ignored, and the element stays in the global buffer; any other
            // IOException is logged and rethrown to the caller.
            this.pipe.getServiceManagerWriteChannel().write(byteBuffer);
        } catch (ClosedChannelException e) {
            // ignore
        } catch (IOException e) {
            this.logger.severe("Failed to send message to EventLayer from ServiceLayer", e);
            throw e;
        }

    }

}
