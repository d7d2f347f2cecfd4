/*
 * Runs one worker thread of a service group that keeps asking the event manager for work over the
 * service pipe and carries out what it is handed. Each loop iteration sends a SERVICE_SCHEDULE
 * message, then either applies a begin, commit or rollback to a transaction or runs a scheduled
 * service request through executeService. Running a service sets up thread-bound state (priority,
 * context class loader, logger, transaction manager, message session, tenant id), runs the
 * pre-processors, the service and the post-processors, then commits or rolls back and sends a
 * response or worker-free message back. The finally block in run returns the thread to its idle
 * state after every iteration, and the per-thread containers are released once the loop ends.
 */
package com.renmeno.proobject.engine.servicemanager.thread;

import com.google.common.base.Strings;
import com.renmeno.proobject.core.config.ApplicationParameter;
import com.renmeno.proobject.core.config.ServiceParameter;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.dataobject.session.SessionContainer;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.classloader.container.ApplicationClassLoader;
import com.renmeno.proobject.engine.event.channel.eventhandler.ipc.contentsbuffer.EventBuffer;
import com.renmeno.proobject.engine.event.channel.eventhandler.ipc.contentsbuffer.TransactionBuffer;
import com.renmeno.proobject.engine.event.channel.eventhandler.servicepipe.ServicePipeHandler;
import com.renmeno.proobject.engine.event.channel.eventhandler.servicepipe.ServicePipeMessageCode;
import com.renmeno.proobject.engine.event.po.systemevent.service.ComplexServiceRequestEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ComplexServiceResponseEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.exception.service.ServiceWorkerThreadTerminatedException;
import com.renmeno.proobject.engine.imagelog.ImageLogManager;
import com.renmeno.proobject.engine.jms.MessageSessionContainer;
import com.renmeno.proobject.engine.logger.ServiceLogger;
import com.renmeno.proobject.engine.messagebundle.MessageBundleUtil;
import com.renmeno.proobject.engine.monitoring.EngineMonitor;
import com.renmeno.proobject.engine.promapper.ProMapperUtil;
import com.renmeno.proobject.engine.service.deferred.DeferredServiceUtil;
import com.renmeno.proobject.engine.service.deferred.request.DeferredServiceRequest;
import com.renmeno.proobject.engine.service.executor.ServiceExecutor;
import com.renmeno.proobject.engine.servicemanager.ServiceContext;
import com.renmeno.proobject.engine.servicemanager.ServiceGroupManager;
import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.engine.transaction.ProObjectTransactionManager;
import com.renmeno.proobject.engine.waitobject.RendezvousWaitObject;
import com.renmeno.proobject.engine.waitobject.WaitObject;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.exception.CodableThrowable;
import com.renmeno.proobject.logger.exception.ParameterizedThrowable;
import com.renmeno.proobject.meta.servicegroup.TransactionConfig;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.network.ProObjectRequest;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.model.service.PostProcessor;
import com.renmeno.proobject.model.service.PreProcessor;
import com.renmeno.proobject.model.transaction.TransactionContext;
import com.renmeno.proobject.monitoring.MonitoringInfoHolder;
import com.renmeno.proobject.network.protocol.proobject.request.Header;
import com.renmeno.proobject.util.StringUtil;
import com.renmeno.proobject.util.SystemUtil;
import com.renmeno.proobject.util.classloader.ProObjectClassLoader;
import com.renmeno.proobject.util.concurrency.ProObjectThread;
import com.renmeno.proobject.util.concurrency.ipc.PipeBuffer;

import java.util.List;

public class ServiceWorkerThread extends ProObjectThread {

    /**
     * Priority given at construction; run resets the thread to it after every iteration because a
     * service's parameters may change it.
     */
    private int                    defaultPriority;
    private ServiceGroupManager    serviceManager;
    /**
     * Created in the constructor with this thread as owner and installed as the event pipe
     * handler; terminate disables it before stopping the thread.
     */
    private ServicePipeHandler     pipeHandler;
    /**
     * Set by executeService and cleared in run's finally, so the getCurrent methods return null
     * while the thread is idle or waiting for a schedule.
     */
    private ServiceContext         currentServiceContext;
    private int                    threadId;
    /**
     * Context class loader captured at construction; each service swaps in its own loader, and run
     * restores this one so the next request does not inherit it.
     */
    private ClassLoader            rootClassLoader;

    public ServiceWorkerThread(ServiceGroupManager serviceManager,
            ThreadGroup threadGroup, int threadNo, int priority) throws Throwable {
        // The thread name joins application name, group name and thread number; for application
        // "A", group "G" and number 3 it is "ProObject Service Worker[A.G-3]".
        super(serviceManager.getApplicationManager().getName(),
                new StringBuilder().append("ProObject Service Worker[")
                		.append(serviceManager.getApplicationManager().getName())
                        .append(".").append(serviceManager.getGroupName())
                        .append("-").append(threadNo).append("]").toString(),
                Type.SERVICE, threadGroup);
        this.serviceManager = serviceManager;
        pipeHandler = new ServicePipeHandler(this);

        setEventPipeHandler(pipeHandler);

        threadId = threadNo;
        defaultPriority = priority;
        super.setPriority(defaultPriority);

        rootClassLoader = getContextClassLoader();
    }

    public ServiceGroupManager getServiceManager() {
        return serviceManager;
    }

    public int getThreadId() {
        return threadId;
    }

    /**
     * Returns the originating event of the request being executed, or null when no service is
     * running.
     */
    public Object getCurrentService() {
        if (currentServiceContext == null) {
            return null;
        }
        return currentServiceContext.getOriginatingEvent();
    }

    public ServiceName getCurrentServiceName() {
        // Both checks are needed because a context can exist without a request event; either being
        // null gives null.
        if (currentServiceContext == null
                || currentServiceContext.getServiceRequestEvent() == null) {
            return null;
        }
        return currentServiceContext.getServiceRequestEvent().getServiceName();
    }

    public UserContext getCurrentUserContext() {
        if (currentServiceContext == null
                || currentServiceContext.getServiceRequestEvent() == null) {
            return null;
        }
        return currentServiceContext.getServiceRequestEvent().getEventContext();
    }

    /**
     * The pipe handler is disabled before the base termination so no further pipe messages are
     * handled; any Throwable from either step is discarded, so terminate never throws.
     */
    public void terminate() {
        try {
            pipeHandler.disable();
            super.terminate();
        } catch (Throwable t) {
        }
    }

    public void run() {
        // Obtained once for the whole life of the thread and reused for every request; it is
        // cleared after each iteration and removed from the group manager when the loop ends.
        ServiceContext serviceContext = ServiceGroupManager
                .getServiceContext();
        this.setMessageBundle(serviceManager.getMessageBundle());

        running();
        while (!isTerminated()) {
            try {
                // Each iteration starts by asking the event manager for work; the call returns the
                // acknowledging buffer, whose message code decides what this thread does next.
                PipeBuffer scheduleRequest = new PipeBuffer(
                        ServicePipeMessageCode.SERVICE_SCHEDULE);
                PipeBuffer scheduleAck = ServiceGroupManager.sendEventToEventManager(scheduleRequest);
                EventBuffer scheduleInfo = (EventBuffer) scheduleAck.getContentsBuffer();

                // Termination can arrive while waiting for the acknowledgement; throwing here
                // reaches the catch that leaves the loop without running the acknowledged work.
                if (isTerminated()) {
                    throw new ServiceWorkerThreadTerminatedException();
                }
                // A transaction control request is handled directly on this thread: a transaction
                // manager is built from the shipped context and config, the requested control is
                // applied, and the same buffer is echoed back as TRANSACTION_RESPONSE. Any message
                // code other than the two handled here is ignored and the loop asks for work
                // again.
                if (scheduleAck.getMsgCode() == ServicePipeMessageCode.TRANSACTION_REQUEST) {
                    TransactionBuffer transactionBuffer = (TransactionBuffer) scheduleAck.getContentsBuffer();
                    ProObjectTransactionManager txManager = initializeTransaction(
                            transactionBuffer.getContext(),
                            transactionBuffer.getConfig());
                    switch (transactionBuffer.getControl()) {
                    case BEGIN:
                        txManager.begin();
                        break;
                    case COMMIT:
                        txManager.commit();
                        break;
                    case ROLLBACK:
                        txManager.rollback();
                        break;
                    default:
                    }
                    PipeBuffer responseElement = new PipeBuffer(
                            ServicePipeMessageCode.TRANSACTION_RESPONSE,
                            transactionBuffer);
                    ServiceGroupManager.sendEventToEventManager(responseElement);
                } else if (scheduleAck.getMsgCode() == ServicePipeMessageCode.SERVICE_SCHEDULE_ACK) {
                    executeService(scheduleAck, scheduleInfo, serviceContext);
                }
            } catch (ServiceWorkerThreadTerminatedException e) {
                // 서비스 웤커 쓰레드 죽음.
                break;
            } catch (Throwable t) {
                // Other failures are logged and the loop goes on with the next schedule request,
                // unless the thread was terminated meanwhile.
                if (isTerminated()) {
                    break;
                }
                serviceManager.getLogger().severe("Exception is occured in service worker thread!", t);
            } finally {
                // Runs after every iteration, transaction-only ones included, to put the thread
                // back as it was before the request: default priority, root class loader, no
                // service logger and no executing-service info.
                setPriority(defaultPriority);
                setContextClassLoader(rootClassLoader);
                setCurrentServiceLogger(null);
                setExecutingServiceInfo(null);
                // The before-image flag that executeService may have turned on is switched off on
                // the session container of the request's transaction, guarded because the request
                // context or its transaction may be absent.
                if (serviceContext.getServiceRequestContext() != null
                        && serviceContext.getServiceRequestContext()
                                .getTransaction() != null) {
                    serviceContext.getServiceRequestContext()
                            .getTransaction().getSessionContainer()
                            .setBeforeImage(false);
                }
                serviceContext.clear();
                currentServiceContext = null;
            }
        }
        // Once the loop ends, the thread-bound session, message session, monitoring and
        // service-context holders are released so nothing stays attached to this thread.
        SessionContainer.clear();
        MessageSessionContainer.removeInstance();
        MonitoringInfoHolder.clearAll();
        ServiceGroupManager.removeServiceContext();
    }

    /**
     * Runs one scheduled request and ends by sending at most one buffer to the event manager:
     * SERVICE_RESPONSE with the result or the exception, SERVICE_WORKER_FREE when the service
     * recorded a delayed call, or nothing when the thread was terminated. It throws
     * ServiceWorkerThreadTerminatedException on termination, and rethrows a failure of the
     * transaction manager's clear only after the response was sent.
     */
    private void executeService(PipeBuffer scheduleAck, EventBuffer scheduleInfo,
            ServiceContext serviceContext) throws Exception {

        // originEvent is the event that response buffers and rendezvous handling are keyed on,
        // while req carries everything needed to run the service.
        ServiceRequestEvent originEvent = (ServiceRequestEvent) scheduleInfo.getOriginatingEvent();
        ComplexServiceRequestEvent req = (ComplexServiceRequestEvent) scheduleInfo.getEvent();
        ComplexServiceResponseEvent res = null;

        Object result = null;
        // context 설정
        ServiceName currentServiceName = req.getServiceName();
        // Input, wait object, executor and method are read from req before the initiated check, so
        // a request scheduled again after initiation reuses the stored converted input and
        // resolved executor.
        Object currentServiceInput = req.getInput();
        WaitObject waitObject = req.getWaitObject();
        ServiceExecutor serviceExecutor = req.getServiceExecutor();
        String serviceMethod = req.getMethodName();
        List<DeferredServiceRequest> deferredServiceRequest = req.getDeferredServiceRequest();
        // Looked up by application, service group and service name; the priority, debug flag and
        // before-image switch used below all come from this object.
        ServiceParameter serviceParameter = ServiceParameter.getParameter(req.getServiceName().getApplicationName(), req.getServiceName().getServiceGroupName(), req.getServiceName().getServiceName());

        ProObjectLogger logger = null;
        ProObjectTransactionManager txManager = null;

        PipeBuffer responseBuffer = null;

        // Holds a failure of the transaction manager's clear so it can be thrown only after the
        // response buffer has been sent.
        Exception finallyException = null;

        try {
        	//Service 실행 전에 필요한 부분 모두 set
            serviceContext.initialize(serviceManager);
            serviceContext.setRequestEvent(req);
            // priority
            Integer serviceThreadPriority = serviceParameter.getWorkerThreadPriority();
            // A null priority keeps the thread at its default; a set priority lasts only until
            // run's finally resets it.
            if (serviceThreadPriority != null) {
                setPriority(serviceThreadPriority.intValue());
            }

            // logger
            logger = req.getLogger();
            // Unless the request's logger reports itself private, it is replaced by the
            // service-thread logger with debug mode taken from the service parameters, and stored
            // back into req so later users of the request log through it. The cast requires req to
            // carry a ServiceLogger.
            if (!((ServiceLogger) logger).isPriveLogger()) {
                logger = ((ServiceLogger) logger).getServiceThreadLogger();
                logger.setDebugMode(serviceParameter.getLogDebugEnable());
                req.setLogger(logger);
            }
            setCurrentServiceLogger(logger);
            // From here on the getCurrent methods report this request.
            currentServiceContext = serviceContext;

            result = null;

            // service class loader
            setContextClassLoader(req.getServiceClassLoader());

            // transaction
            txManager = initializeTransaction(req.getRequestContext().getTransaction(), req.getServiceMeta().getTransaction());

            serviceContext.setTransactionManager(txManager);

            // Installs the request's message session container on this thread; it is committed on
            // a normal response, rolled back on failure, cleared when the context is finished and
            // removed when run ends.
            MessageSessionContainer.setInstance(req.getMessageQueuesessionContainer());

            EngineMonitor.workerThreadPrepare(scheduleAck);

            serviceContext.setRequestEvent(req);

            setExecutingServiceInfo(serviceContext);

            Header header = (Header) req.getRequestContext().getRequest().getHeader();
    		// The tenant id is copied into the thread's session container only when a header
    		// exists and its tenant id is neither null nor empty.
    		if (header != null && !Strings.isNullOrEmpty(header.getTenantId())) {
    			SessionContainer.getInstance().setTenantId(header.getTenantId());
    		}

            // Runs once per request: setInitiated at the end makes later schedules of the same
            // request skip before-image setup, input conversion, executor lookup and
            // pre-processing.
            if (!req.isInitiated()) {
                // before image
                if (serviceParameter.getBeforeImageEnabled()) {
                    // Switched off again in run's finally.
                    SessionContainer.getInstance().setBeforeImage(true);
                }

                // Unmarshal Service Input
                if (currentServiceInput != null) {
                    // SERIALIZE input arrives as a byte array and is deserialized; any other type
                    // is unmarshalled into the service's input DTO, except when error services are
                    // on and this request targets the error service, in which case the input is
                    // passed on as received. The converted value is stored back on req so a
                    // repeated schedule uses it.
                    if (req.getRequestMessageType() == ProMapperMessageType.SERIALIZE) {
                        currentServiceInput = SystemUtil.deserialize((byte[]) req.getInput());
                    } else {
                        if (serviceManager.getServiceGroupMeta().isErrorServiceOn() == false ||
                        		amIonErrorService(req) == false)
                        {	// Unmarshaling is skipped if target is errorService.
                        	currentServiceInput = ProMapperUtil.unmarshal(req, req.getServiceMeta().getInputDto());
                        }
                    }
                    req.setInput(currentServiceInput);
                }

                // Resolved by the request's global deploy version and service name, and saved on
                // req for reuse.
                serviceExecutor = (ServiceExecutor) serviceManager.getService(req.getRequestContext().getRequest().getGlobalDeployVersion(), req.getServiceName());
                req.setServiceExecutor(serviceExecutor);

                // Image logging and pre-processors run only for non-system service groups.
                if (req.getServiceManager().isSystem() != Boolean.TRUE) {
                	ApplicationParameter applicationParameter = req.getServiceManager().getApplicationManager().getParameter();
                	// The application flag decides whether the pre-image log records the raw input
                	// (logged before pre-processing) or the input as changed by the pre-processors
                	// (logged after); exactly one pre-image log is written.
                	if (applicationParameter.getApplicationImageLogBeforePreProcessor())
                		ImageLogManager.preImageLog(req, applicationParameter, serviceParameter, currentServiceInput);

                	// Execute Pre-Processor
                   	currentServiceInput = processPreProcess(req, currentServiceInput);

                   	if (!applicationParameter.getApplicationImageLogBeforePreProcessor())
                		ImageLogManager.preImageLog(req, applicationParameter, serviceParameter, currentServiceInput);
                }
                req.setInitiated();
            }
            // Records originating event, request, wait object and deferred requests in the context
            // before the service runs, so the service can reach them and add deferred requests or
            // a delayed call.
            serviceContext.setServiceContext(
            		(ServiceRequestEvent) scheduleInfo.getOriginatingEvent(),
            		req, waitObject, true, deferredServiceRequest);

            // The error method is used only when the scheduled method is not "service" and the
            // input is a Throwable; method "service" with a Throwable input still calls "service".
            if (serviceMethod.equals("service") == false &&
            	currentServiceInput instanceof Throwable)
            {	// Set Method Name for errorService.
            	serviceMethod = req.getErrorMethodName();
            }
            logger.info("≪{0}≫ is ready for execution : Method - {1}, WaitObject - {2}",
                    currentServiceName, serviceMethod, waitObject);

            // execute service and get a result
            result = serviceExecutor.executeService(currentServiceInput, serviceMethod);

            // A termination during execution skips post-processing and the response; the throw
            // reaches the catch below, which rolls back and rethrows it.
            if (isTerminated()) {
                logger.info("≪{0}≫ Service is terminated becasue of timeout or user request...", currentServiceName);
                throw new ServiceWorkerThreadTerminatedException();
            }
            logger.info("≪{0}≫ done for executing :  Method - {1}", currentServiceName, serviceMethod);

            // A delayed service call recorded by the service during execution selects the second
            // branch, which frees the worker instead of answering.
            if (serviceContext.getDelayedServiceCall() == null)	// if normal case
            {	// Execute Post-Processor
               	if (req.getServiceManager().isSystem() != Boolean.TRUE) {
                	ApplicationParameter applicationParameter = req.getServiceManager().getApplicationManager().getParameter();
                	// Same placement rule as for the pre-image log: the flag chooses whether the
                	// post-image log sees the service result or the post-processed result.
                	if (applicationParameter.getApplicationImageLogBeforePostProcessor())
                		ImageLogManager.postImageLog(req, applicationParameter, serviceParameter, currentServiceInput, result, null);

                	// Execute Post-Processor
                   	result = processPostProcess(req, currentServiceInput, result, null);

                	if (!applicationParameter.getApplicationImageLogBeforePostProcessor())
                		ImageLogManager.postImageLog(req, applicationParameter, serviceParameter, currentServiceInput, result, null);
               	}

               	// DeferredService
                deferredServiceRequest = serviceContext.getDeferredServiceRequest();
                if (deferredServiceRequest != null) {
                    for (DeferredServiceRequest deferredRequest : deferredServiceRequest) {
                        if (deferredRequest.getSyncStore()) {
                            DeferredServiceUtil.syncStore(req, deferredRequest);
                        }
                        else
                            DeferredServiceUtil.asyncStore(req, deferredRequest);
                    }
                }

                logger.info("≪{0}≫ is done!", currentServiceName);

                // response service event
                res = new ComplexServiceResponseEvent(req, result);
                // The channel event id is copied so the response is matched to the same channel
                // event as the request.
                res.setChannelEventID(req.getChannelEventID());
                ProObjectRequest requestInfo = req.getRequestContext().getRequest();
                Header requestHeader = (Header) requestInfo.getHeader();
                // Response texts are filled from the message bundle only when the header has none
                // yet and the request carries a code, so a message already set by the service is
                // kept.
                if(requestHeader!=null) {
                    if(StringUtil.isEmpty(requestHeader.getResponseMsg()) && StringUtil.isNotEmpty(requestInfo.getResponseCode()))
                        MessageBundleUtil.fillResponseMessage(requestHeader, requestInfo.getResponseCode(), requestInfo.getResponseMsgParameters(), req.getServiceManager().getMessageBundle());
                    if(StringUtil.isEmpty(requestHeader.getResponseMsgDetails()) && StringUtil.isNotEmpty(requestInfo.getResponseDetailMsgCode()))
                        MessageBundleUtil.fillResponseDetailMessage(requestHeader, requestInfo.getResponseDetailMsgCode(), requestInfo.getResponseDetailMsgParameters(), req.getServiceManager().getMessageBundle());
                }

                //Rendezvous
                if (result != null) {
                    // When the originating event belongs to a rendezvous, the participant wait
                    // object registered for this service receives the result unless it is the
                    // host's own wait object; update is called in both cases.
                    if (originEvent.getRendezvousHostWaitObject() != null) {
                        RendezvousWaitObject rendezvousWaitObject = originEvent.getRendezvousHostWaitObject();
                        WaitObject participate = rendezvousWaitObject.getParticipantWaitObject(originEvent.getServiceName());
                        if (participate != null && participate != rendezvousWaitObject.getHostWaitObject()) {
                            participate.set(result);
                            ServiceLogger.getLogger().info("[RENDEZVOUS][HOST - {0}] [serviceName - {1}] [matchKey - {2}] [RendezvousSync - {3} [Rendezvoused - {4}]",
                                    rendezvousWaitObject.getHostService(), req.getServiceName().getFullName(), rendezvousWaitObject.getMatchKey(), rendezvousWaitObject,
                                    rendezvousWaitObject.isRendezvoused());
                        }
                        rendezvousWaitObject.update();
                    }
                    ProMapperUtil.MarshalResult marshalResult = null;
                    // SERIALIZE responses carry the result as bytes; otherwise the result is
                    // marshalled with the service's output DTO and the marshalled object becomes
                    // the output.
                    if (req.getResponseMessageType() == ProMapperMessageType.SERIALIZE) {
                        marshalResult = new ProMapperUtil.MarshalResult(SystemUtil.serialize(result));
                    } else {
                        marshalResult = ProMapperUtil.marshal(res, req.getServiceMeta().getOutputDto());
                    }
                    res.setOutput(marshalResult.getResultObject());
                }
                // The transaction is committed before the message session, and both before the
                // response buffer is built; a failure in either goes to the catch and produces an
                // error response instead.
                txManager.commit();
                MessageSessionContainer.getInstance().commit();

                responseBuffer = new PipeBuffer(
                		ServicePipeMessageCode.SERVICE_RESPONSE,
                		new EventBuffer(originEvent, res, req.getEventContext()));
            }
            else	// delayed service call
            {
            	// In the delayed case only the rendezvous host acts: if the host service name
            	// equals this service's full name, the host wait object is set to true and the
            	// rendezvous updated.
            	if (originEvent.getRendezvousHostWaitObject() != null) {
                    RendezvousWaitObject rendezvousWaitObject = originEvent.getRendezvousHostWaitObject();
                    if(rendezvousWaitObject.getHostService().equals(originEvent.getServiceName().getFullName())) {
                        rendezvousWaitObject.getHostWaitObject().set(true);
                        rendezvousWaitObject.update();
                    }
                }

                // Only the transaction is committed in this branch; the message session is not.
                txManager.commit();

                // The worker-free message carries the delayed call instead of a response event.
                responseBuffer = new PipeBuffer(
                		ServicePipeMessageCode.SERVICE_WORKER_FREE,
                		serviceContext.getDelayedServiceCall());
            }
        } catch (Throwable e) {

            // Any failure lands here, whether from pre-processing, the service, post-processing or
            // a commit. The response code is a CodableThrowable's return code, otherwise the
            // JVM_EXCEPTION code; parameters come only from a ParameterizedThrowable.
            ProObjectRequest requestInfo = req.getRequestContext().getRequest();
            Header header = (Header) requestInfo.getHeader();
            String responseCode = null;
            Object[] parameters = null;
            if(e instanceof CodableThrowable)
                responseCode = ((CodableThrowable) e).getReturnCode();
            else
                responseCode = ProObjectExceptionCode.JVM_EXCEPTION.getCode();
            if(e instanceof ParameterizedThrowable)
                parameters = ((ParameterizedThrowable) e).getParameters();
            // The header's messages are emptied so the bundle lookup further down fills them for
            // the new code instead of keeping text from before the failure.
            if(header != null) {
                header.setResponseCode(responseCode);
                header.setResponseMsg(null);
                header.setResponseMsgDetails(null);
            }
            req.getRequestContext().getRequest().setResponseCode(responseCode, parameters);

            // post image log for the exception
        	if (req.getServiceManager().isSystem() != Boolean.TRUE) {
        		// The exception post-image log runs only for non-system groups, and its own
        		// failure is logged without replacing the original exception.
        		ApplicationParameter applicationParameter = req.getServiceManager().getApplicationManager().getParameter();
                try
                {
	        		ImageLogManager.postImageLog(req, applicationParameter, serviceParameter, currentServiceInput, null, e);
                }
                catch(Throwable exc)
                {
                	logger.severe("Exception is ocurred while handle postImageLog!", exc);
                }
        	}

        	// Marks the context finished, which makes the finally block clear the message session
        	// container.
        	serviceContext.finish();
            try {
                // If logging the failure itself fails, both stack traces are printed to standard
                // error, except when the original failure is an InterruptedException.
                logger.severe("≪{0}≫ Exception is occured!", req.getServiceName(), e);
            } catch (Throwable exc) {
                if (e instanceof InterruptedException == false) {
                    e.printStackTrace();
                    exc.printStackTrace();
                }
            }

            try {
            	// txManager is still null when the failure came before the transaction was built,
            	// so only the message session is rolled back then; rollback failures are only
            	// logged.
            	if (txManager != null)
            		txManager.rollback();
            	MessageSessionContainer.getInstance().rollback();
            }
            catch(Throwable exc)
            {
            	logger.severe("Exception is ocurred while rollback!", exc);
            }

            // A terminated thread sends no response: the exception is rethrown, the finally block
            // still clears the transaction, and run leaves its loop.
            if (isTerminated()) {
                throw new ServiceWorkerThreadTerminatedException();
            }
            else {
            	try
            	{	// don't throw exception
            		// Post-processors run in error mode with a null result; their failures are
            		// logged and never replace the original exception.
            		processPostProcess(req, currentServiceInput, null, e);
                }
                catch(Throwable exc)
                {
                	logger.severe("Exception is ocurred while handle PostProcessing!", exc);
                }

            	// send exception expectedly
            	if (isTerminated() == false) {
	                res = new ComplexServiceResponseEvent(req, e);
	
	                // 사용자가 지정한 에러 처리 서비스를 호출하기 위한 정보를 setting한다.
	                if (serviceManager.getServiceGroupMeta().isErrorServiceOn() == true) {
	
	                    // With error services on, the response carries the originating request
	                    // context, the input the failed service received and the channel event id,
	                    // plus whether the failed request was itself the error service.
	                    res.setBrokenSVCoriginRequestContext(serviceContext.getOriginatingEvent().getRequestContext());
	                    res.setBrokenSVCInput(currentServiceInput);
	                    res.setChannelEventID(req.getChannelEventID());
	
	                    if (amIonErrorService(req))
	                    	res.setOnErrorServiceReturn(true);
	                    else
	                    	res.setOnErrorServiceReturn(false);
	            	}
	                // Same bundle lookup as on the success path; here the main message uses the
	                // response event's service manager bundle and the detail message the
	                // request's.
	                if(header != null) {
                        if(StringUtil.isEmpty(header.getResponseMsg()) && StringUtil.isNotEmpty(requestInfo.getResponseCode()))
                            MessageBundleUtil.fillResponseMessage(header, requestInfo.getResponseCode(), requestInfo.getResponseMsgParameters(), res.getServiceManager().getMessageBundle());
                        if(StringUtil.isEmpty(header.getResponseMsgDetails()) && StringUtil.isNotEmpty(requestInfo.getResponseDetailMsgCode()))
                            MessageBundleUtil.fillResponseDetailMessage(header, requestInfo.getResponseDetailMsgCode(), requestInfo.getResponseDetailMsgParameters(), req.getServiceManager().getMessageBundle());
	                }
	                responseBuffer = new PipeBuffer(
	                		ServicePipeMessageCode.SERVICE_RESPONSE,
	                		new EventBuffer(originEvent, res, req.getEventContext()));
            	}
            }
        }
        finally
        {
        	// Clear runs whatever the outcome, even when the catch rethrew a termination; its
        	// failure is kept rather than thrown so the response below is still sent.
        	if (txManager != null) {
	        	try
	        	{
	        		txManager.clear();
	        	}
	        	catch(Exception exc)
	        	{
	        		finallyException = exc;
	        	}
	        }
        	if (serviceContext.isFinished()) {
        		MessageSessionContainer.getInstance().clear();
        	}
        	// The response is sent last, after cleanup, and only when one of the branches built
        	// it.
        	if (responseBuffer != null)
        		ServiceGroupManager.sendEventToEventManager(responseBuffer);
        }
        // Reached only when neither the try nor the catch threw; a clear failure then propagates
        // to run, which logs it and continues.
        if (finallyException != null)
        	throw finallyException;
    }

    /**
     * Builds a fresh transaction manager for the given context and config; used both for
     * transaction control messages in run and for each executed service.
     */
    public ProObjectTransactionManager initializeTransaction(TransactionContext txContext, TransactionConfig txConfig)
			throws Exception {
		return ProObjectTransactionManager.newInstance(txContext, txConfig);
	}

    /**
     * Runs the application, service-group and service pre-processors in that order, each receiving
     * the input returned by the previous one, and returns the final input; a null class name skips
     * that level. Each processor is a new instance created per call, the application one loaded
     * through the application class loader and the other two through the service-group class
     * loader. The service-level processor is skipped for services whose meta has a batch type.
     */
    private Object processPreProcess(ComplexServiceRequestEvent request, Object serviceInput) throws Throwable {
		ServiceLogger logger = (ServiceLogger) getCurrentServiceLogger();

		String serviceName = request.getServiceName().getFullName();
		ApplicationManager applicationManager = request.getServiceManager().getApplicationManager();
		ApplicationClassLoader applicationClassLoader = (ApplicationClassLoader) request.getApplicationClassLoader();
		ProObjectClassLoader serviceGroupClassLoader = (ProObjectClassLoader) request.getServiceGroupClassLoader();

		// run Application's PreProcessor
		if (applicationManager.getMeta() != null) {
			String applicationPreProcessorClassName = applicationManager.getMeta().getPreProcessor();
			if (applicationPreProcessorClassName != null) {
				logger.fine("[PREPROCESSOR][APPLICATION] preparing to run {0} ", applicationPreProcessorClassName);
				PreProcessor preProcessor = (PreProcessor) applicationClassLoader.loadClass(applicationPreProcessorClassName).newInstance();
				serviceInput = preProcessor.preProcess(request.getRequestContext(), serviceName, serviceInput);
				logger.fine("[PREPROCESSOR][APPLICATION] {0} is done, now input is {1}", applicationPreProcessorClassName,
						serviceInput);
			}
		}

		// run ServiceGroup's PreProcessor
		String serviceGroupPreProcessorClassName = serviceManager.getServiceGroupMeta().getPreProcessor();
		if (serviceGroupPreProcessorClassName != null) {
			logger.fine("[PREPROCESSOR][SERVICEGROUP] preparing to run {0} ", serviceGroupPreProcessorClassName);
			PreProcessor preProcessor = (PreProcessor) serviceGroupClassLoader.loadClass(serviceGroupPreProcessorClassName).newInstance();
			serviceInput = preProcessor.preProcess(request.getRequestContext(), serviceName, serviceInput);
			logger.fine("[PREPROCESSOR][SERVICEGROUP] {0} is done, now input is {1}", serviceGroupPreProcessorClassName,
					serviceInput);
		}

		// run Service's PreProcessor
		String servicePreProcessorClassName = request.getServiceMeta().getPreProcessor();
		if (servicePreProcessorClassName != null) {
			if (request.getServiceMeta().getBatchType() == null) {
				logger.fine("[PREPROCESSOR][SERVICE] preparing to run {0} ", servicePreProcessorClassName);
				PreProcessor preProcessor = (PreProcessor) serviceGroupClassLoader.loadClass(servicePreProcessorClassName).newInstance();
				serviceInput = preProcessor.preProcess(request.getRequestContext(), serviceName, serviceInput);
				logger.fine("[PREPROCESSOR][SERVICE] {0} is done, now input is {1}", servicePreProcessorClassName, serviceInput);
			}
		}
		return serviceInput;
	}

	/**
	 * Runs post-processors in reverse order of pre-processing: service, then service group, then
	 * application. In normal mode each postProcess returns the result handed to the next level and
	 * the last one is returned; with a non-null exception postProcessOnError is called at every
	 * level and the result passed in is returned unchanged. The service level is skipped for
	 * batch-type services, and class loading follows the same split as pre-processing.
	 */
	private Object processPostProcess(ComplexServiceRequestEvent request, Object serviceInput, Object result, Throwable exception)
			throws Throwable {
		ServiceLogger logger = (ServiceLogger) getCurrentServiceLogger();

		String serviceName = request.getServiceName().getFullName();
		ApplicationManager applicationManager = request.getServiceManager().getApplicationManager();
		ApplicationClassLoader applicationClassLoader = (ApplicationClassLoader) request.getApplicationClassLoader();
		ProObjectClassLoader serviceGroupClassLoader = (ProObjectClassLoader) request.getServiceGroupClassLoader();

		// run Service's PostProcessor
		String servicePostProcessorClassName = request.getServiceMeta().getPostProcessor();
		if (servicePostProcessorClassName != null) {
			if (request.getServiceMeta().getBatchType() == null) {
				logger.fine("[POSTPROCESSOR][SERVICE] preparing to run {0} ", servicePostProcessorClassName);
				PostProcessor postProcessor = (PostProcessor) serviceGroupClassLoader.loadClass(servicePostProcessorClassName)
						.newInstance();
				if (exception != null) {
					logger.fine("[POSTPROCESSOR][SERVICE][ERROR] executing {0} ", servicePostProcessorClassName);
					postProcessor.postProcessOnError(request.getRequestContext(), serviceName, serviceInput, exception);
				} else {
					logger.fine("[POSTPROCESSOR][SERVICE] executing {0} ", servicePostProcessorClassName);
					result = postProcessor.postProcess(request.getRequestContext(), serviceName, serviceInput, result);
				}
				logger.fine("[POSTPROCESSOR][SERVICE] {0} is done, now output is {1}", servicePostProcessorClassName, result);
			}
		}

		// run ServiceGroup's PostProcessor
		String serviceGroupPostProcessorClassName = serviceManager.getServiceGroupMeta().getPostProcessor();
		if (serviceGroupPostProcessorClassName != null) {
			logger.fine("[POSTPROCESSOR][SERVICEGROUP] preparing to run {0} ", serviceGroupPostProcessorClassName);
			PostProcessor postProcessor = (PostProcessor) serviceGroupClassLoader.loadClass(serviceGroupPostProcessorClassName)
					.newInstance();
			if (exception != null) {
				logger.fine("[POSTPROCESSOR][SERVICEGROUP][ERROR] executing {0} ", serviceGroupPostProcessorClassName);
				postProcessor.postProcessOnError(request.getRequestContext(), serviceName, serviceInput, exception);
			} else {
				logger.fine("[POSTPROCESSOR][SERVICEGROUP] executing {0} ", serviceGroupPostProcessorClassName);
				result = postProcessor.postProcess(request.getRequestContext(), serviceName, serviceInput, result);
			}
			logger.fine("[POSTPROCESSOR][SERVICEGROUP] {0} is done, now output is {1}", serviceGroupPostProcessorClassName, result);
		}

		// run Application's PostProcessor
		if (applicationManager.getMeta() != null) {
			String applicationPostProcessorClassName = applicationManager.getMeta().getPostProcessor();
			if (applicationPostProcessorClassName != null) {
				logger.fine("[POSTPROCESSOR][APPLICATION] preparing to run {0} ", applicationPostProcessorClassName);
				PostProcessor postProcessor = (PostProcessor) applicationClassLoader.loadClass(applicationPostProcessorClassName).newInstance();
				if (exception != null) {
					logger.fine("[POSTPROCESSOR][APPLICATION][ERROR] executing {0} ", applicationPostProcessorClassName);
					postProcessor.postProcessOnError(request.getRequestContext(), serviceName, serviceInput, exception);
				} else {
					logger.fine("[POSTPROCESSOR][APPLICATION] executing {0} ", applicationPostProcessorClassName);
					result = postProcessor.postProcess(request.getRequestContext(), serviceName, serviceInput, result);
				}
				logger.fine("[POSTPROCESSOR][APPLICATION] {0} is done, now output is {1}", applicationPostProcessorClassName, result);
			}
		}
		return result;
	}

	/**
	 * Compares the request's full service name with the resolved error service name and is called
	 * only when error services are on. For example, with an empty group name, a meta
	 * onErrorService of "X" and a request whose full name is "X", the result is true; when both
	 * names are empty it is false. The group meta's error service object is dereferenced directly,
	 * so it must be present.
	 */
	private boolean amIonErrorService(ComplexServiceRequestEvent req) {

		// onError Service의 우선 순위 확인
		// - serviceGroup에 onError Service가 정의되어 있으면 이를 최우선으로 사용
		// - serviceGroup에 onError Service가 정의되어 있지 않고, req Service에 정의되어 있는 경우 사용
		// - 그래도 없는 경우에는 별도로 onError처리를 하지 않는다.

		String onErrorServiceName = serviceManager.getServiceGroupMeta().getErrorService().getServiceName();
		if (StringUtil.isEmpty(onErrorServiceName)) {
			onErrorServiceName = req.getServiceMeta().getOnErrorService();
			if (StringUtil.isEmpty(onErrorServiceName)) {
				return false;
			}
		}

		if (req.getServiceName().getFullName().equals(onErrorServiceName))
			return true;
		else
			return false;
	}
}
