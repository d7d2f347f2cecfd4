/*
 * Runs one worker thread of a service group. In a loop it asks the group's event manager for work
 * over the service pipe, then either applies a begin, commit or rollback to a fresh transaction
 * manager or executes a service request. Executing a service sets up the shared per-thread
 * ServiceContext, logger, class loader and transaction, runs pre-processors in the order
 * application, service group, service, calls the service, and runs post-processors in the reverse
 * order. It then does deferred-service bookkeeping and response marshaling, and sends exactly one
 * reply buffer back over the pipe. The loop's finally block resets priority, class loader, logger
 * and context so each request starts from the same state; thread-wide containers are released only
 * once the loop ends.
 */
package com.renmeno.proobject.engine.servicemanager.thread;

import com.renmeno.proobject.util.consistency.GUID;
import com.google.common.base.Throwables;
import com.renmeno.proobject.core.config.ApplicationParameter;
import com.renmeno.proobject.core.config.ServiceParameter;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectThrowable;
import com.renmeno.proobject.dataobject.session.SessionContainer;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.classloader.container.ApplicationClassLoader;
import com.renmeno.proobject.engine.event.EventContext;
import com.renmeno.proobject.engine.event.channel.eventhandler.ipc.contentsbuffer.EventBuffer;
import com.renmeno.proobject.engine.event.channel.eventhandler.ipc.contentsbuffer.TransactionBuffer;
import com.renmeno.proobject.engine.event.channel.eventhandler.servicepipe.ServicePipeHandler;
import com.renmeno.proobject.engine.event.channel.eventhandler.servicepipe.ServicePipeMessageCode;
import com.renmeno.proobject.engine.event.po.systemevent.service.ComplexServiceRequestEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ComplexServiceResponseEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.exception.service.ServiceWorkerThreadTerminatedException;
import com.renmeno.proobject.engine.jms.MessageSessionContainer;
import com.renmeno.proobject.engine.logger.ServiceLogger;
import com.renmeno.proobject.engine.logger.SystemLogger;
import com.renmeno.proobject.engine.monitoring.EngineMonitor;
import com.renmeno.proobject.engine.promapper.ProMapperUtil;
import com.renmeno.proobject.engine.service.deferred.DeferredServiceUtil;
import com.renmeno.proobject.engine.service.deferred.history.DeferredServiceHistory;
import com.renmeno.proobject.engine.service.deferred.history.DeferredServiceHistoryDOF;
import com.renmeno.proobject.engine.service.deferred.history.DeferredServiceHistoryStatus;
import com.renmeno.proobject.engine.service.deferred.request.DeferredServiceRequest;
import com.renmeno.proobject.engine.service.deferred.request.DeferredServiceRequestDOF;
import com.renmeno.proobject.engine.service.deferred.request.DeferredServiceStatus;
import com.renmeno.proobject.engine.service.executor.ServiceExecutor;
import com.renmeno.proobject.engine.servicemanager.ServiceContext;
import com.renmeno.proobject.engine.servicemanager.ServiceGroupManager;
import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.engine.system.ProObjectAsyncImageLogHandler;
import com.renmeno.proobject.engine.system.ProObjectSyncImageLogHandler;
import com.renmeno.proobject.engine.system.dto.imagelog.AsyncImageLogInput;
import com.renmeno.proobject.engine.transaction.ProObjectTransactionManager;
import com.renmeno.proobject.engine.waitobject.RendezvousWaitObject;
import com.renmeno.proobject.engine.waitobject.WaitObject;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.meta.servicegroup.TransactionConfig;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.dataobject.Session;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.imagelog.ImageLogHandler;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.model.service.PostProcessor;
import com.renmeno.proobject.model.service.PreProcessor;
import com.renmeno.proobject.model.transaction.TransactionContext;
import com.renmeno.proobject.monitoring.MonitoringInfoHolder;
import com.renmeno.proobject.network.protocol.proobject.request.ExceptionInfo;
import com.renmeno.proobject.util.StringUtil;
import com.renmeno.proobject.util.SystemUtil;
import com.renmeno.proobject.util.classloader.ProObjectClassLoader;
import com.renmeno.proobject.util.concurrency.ProObjectThread;
import com.renmeno.proobject.util.concurrency.ipc.PipeBuffer;

import java.util.List;

/**
 * ProObject 엔진의 내부에서 사용되는 ServiceWorkerThread.
 * ServiceGroupManager를 통해 ServiceEvent를 부여 받고,
 * 해당 Thread내부에서 Application에 필요한 Transaction과 Service의 실행 및 전처리, 후처리를 수행한다.
 */
public class ServiceWorkerThread extends ProObjectThread {

    /**
     * Priority given at construction. It is restored after every loop iteration because a service
     * may change it through its worker thread priority parameter.
     */
    private int                       defaultPriority;

    /**
     * Owning group. It supplies the message bundle, service executors, application manager and the
     * service group meta that names the group's pre- and post-processors.
     */
    private ServiceGroupManager       serviceManager;

    /**
     * Created with this thread and registered with the base thread in the constructor, so it
     * exists before run starts exchanging buffers with the event manager.
     */
    private ServicePipeHandler        pipeHandler;

    /**
     * Context of the request now executing, read by the getCurrent accessors. It is set in
     * executeService only after the logger is installed, and reset to null in the loop's finally
     * block, so it is null while the thread waits for work.
     */
    private ServiceContext            currentServiceContext;

    /**
     * Index that appears in the thread name and is returned by getThreadId.
     */
    private int                       threadId;

    /**
     * Context class loader captured in the constructor, before any service class loader is
     * installed; run puts it back after every request.
     */
    private ClassLoader               rootClassLoader;

    /**
     * ServiceWorkerThread의 생성자.
     * @param serviceManager 본 ServiceWorkerThread가 속해질 ServiceGroupManager 인스턴스
     * @param threadGroup 본 ServiceWorkerThread가 속할 ThreadGroup
     * @param threadId worker thread에 부여 될 Id
     * @param priority ProObject Thread의 Priority(java.lang.Thread.MIN_PRIORITY ~ java.lang.Thread.MAX_PRIORITY)
     * @throws Throwable 실행 중 발생되는 모든 예외처리
     */
    public ServiceWorkerThread(ServiceGroupManager serviceManager, ThreadGroup threadGroup, int threadId,
                               int priority) throws Throwable {
        // Thread name is built as "ProObject Service Worker[<application>.<group>-<id>]"; for
        // example application "bank", group "acct" and id 3 give "ProObject Service
        // Worker[bank.acct-3]".
        super(serviceManager.getApplicationManager().getName(), "ProObject Service Worker["
                                                                + serviceManager.getApplicationManager().getName()
                                                                + "." + serviceManager.getGroupName() + "-" + threadId
                                                                + "]", Type.SERVICE, threadGroup);

        this.serviceManager = serviceManager;
        // The pipe handler must be set before run, because run talks to the event manager only
        // through ServiceGroupManager.sendEventToEventManager.
        this.pipeHandler = new ServicePipeHandler(this);
        setEventPipeHandler(pipeHandler);

        this.threadId = threadId;
        this.defaultPriority = priority;
        // Applied at once, and used as the baseline that run restores after each request.
        this.setPriority(defaultPriority);

        // A thread that has not started yet holds the context class loader it inherited from the
        // thread that created it; that loader becomes the baseline for every request.
        this.rootClassLoader = this.getContextClassLoader();
    }

    /**
     * 본 ServiceWorkerThread가 속한 ServiceGroupManager를 return한다.
     * @return 본 ServiceWorkerThread가 속한 ServiceGroupManager
     */
    public ServiceGroupManager getServiceManager() {
        return serviceManager;
    }

    /**
     * 본 ServiceWorkerThread의 ID값을 return 받을 수 있다.
     * @return 본 ServiceWorkerThread의 ID
     */
    public int getThreadId() {
        return threadId;
    }

    /**
     * 본 ServiceWorkerThread에서 현재 수행하고 있는 서비스의 originating event를 가져온다.
     * @return 현재 수행 중인 서비스의 originating event, 수행 중인 서비스가 없으면 null
     */
    public Object getCurrentService() {
        // Null between requests, because run's finally block clears the field after each
        // iteration.
        if (currentServiceContext == null) {
            return null;
        }
        return currentServiceContext.getOriginatingEvent();
    }

    /**
     * 본 ServiceWorkerThread에서 현재 수행하고 있는 서비스의 ServiceName을 가져온다.
     * @return 현재 수행 중인 서비스의 ServiceName, 없으면 null
     */
    public ServiceName getCurrentServiceName() {
        // Both checks are needed: the context can exist before a request event has been attached
        // to it.
        if (currentServiceContext == null || currentServiceContext.getServiceRequestEvent() == null) {
            return null;
        }
        return currentServiceContext.getServiceRequestEvent().getServiceName();
    }

    /**
     * Returns the current request event's event context. It returns null under the same conditions
     * as getCurrentServiceName.
     */
    public UserContext getCurrentUserContext() {
        if (currentServiceContext == null || currentServiceContext.getServiceRequestEvent() == null) {
            return null;
        }
        return currentServiceContext.getServiceRequestEvent().getEventContext();
    }

    @Override
    public void terminate() {
        // Any Throwable from the base termination is discarded, so callers stopping the thread
        // never see an exception. The run loop detects the stop through isTerminated.
        try {
            super.terminate();
        } catch (Throwable throwable) {
            // ignore
        }
    }

    /**
     * 종료될 때까지 루프로 구동되면서 ServiceGroupManager를 통해 ServiceEvent를 부여 받는다.
     * <br>
     * 해당 Thread 내부에서 TxManager와 Service를 실행시킨다.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void run() {
        // One ServiceContext is fetched once and reused for every request. It is cleared at the
        // end of each iteration and removed from the group manager only after the loop exits.
        ServiceContext serviceContext = ServiceGroupManager.getServiceContext();

        setMessageBundle(serviceManager.getMessageBundle());
        // Marks the thread as running before the first schedule request is sent.
        running();
        while (!isTerminated()) {
            try {
                // 1. notify ready status to ServiceGroupManager and get a ServiceEvent & Service Entity from event
                // manager
                PipeBuffer scheduleRequest = new PipeBuffer(ServicePipeMessageCode.SERVICE_SCHEDULE);
                // The reply decides what this iteration does. A TRANSACTION_REQUEST code carries a
                // TransactionBuffer; any other reply is treated as a service to execute, using the
                // EventBuffer read just below.
                PipeBuffer scheduleAck = ServiceGroupManager.sendEventToEventManager(scheduleRequest);
                EventBuffer scheduleInfo = (EventBuffer) scheduleAck.getContentsBuffer();

                // check if this service worker thread is terminated
                if (isTerminated()) {
                    // Checked after the reply arrives, so a thread stopped while it waited for
                    // work leaves through the dedicated exception. The catch below turns that
                    // exception into a plain break with no logging.
                    throw new ServiceWorkerThreadTerminatedException();
                }

                // if received TxRequest
                if (scheduleAck.getMsgCode() == ServicePipeMessageCode.TRANSACTION_REQUEST) {
                    TransactionBuffer transactionBuffer = (TransactionBuffer) scheduleAck.getContentsBuffer();
                    // Standalone transaction control. A new manager is built from the buffer's
                    // context and config, the requested control is applied, and the same buffer is
                    // echoed back as TRANSACTION_RESPONSE.
                    ProObjectTransactionManager txManager = initializeTransaction(transactionBuffer.getContext(),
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
                        // An unrecognised control changes nothing, but a response is still sent.
                        default:
                            break;
                    }
                    PipeBuffer responseElement = new PipeBuffer(ServicePipeMessageCode.TRANSACTION_RESPONSE,
                                                                transactionBuffer);
                    ServiceGroupManager.sendEventToEventManager(responseElement);
                    
                    // Skips service execution; the finally block below still runs and resets the
                    // thread state.
                    continue;
                }

                // 2. run the service
                executeService(scheduleAck, scheduleInfo, serviceContext);
            } catch (ServiceWorkerThreadTerminatedException exception) {
                // service worker thread will be terminated
                break;
            } catch (Throwable throwable) {
                // A failure that happens after termination ends the loop silently. Any other
                // failure is logged and the thread goes back to asking for work.
                if (isTerminated()) {
                    break;
                }
                SystemLogger.getLogger().severe("Exception is occured in service worker thread!", throwable);
            } finally {
                // Runs on every path, including continue and break. It restores priority and class
                // loader and drops the logger and executing-service info, so the next request
                // inherits nothing.
                this.setPriority(defaultPriority);
                this.setContextClassLoader(rootClassLoader);
                setCurrentServiceLogger(null);
                setExecutingServiceInfo(null);
                // Turns off the before-image flag on the transaction's session container, undoing
                // the flag that executeService sets when before-image is enabled for the service.
                if (serviceContext.getServiceRequestContext() != null &&
                    serviceContext.getServiceRequestContext().getTransaction() != null) {
                   serviceContext.getServiceRequestContext().getTransaction().getSessionContainer()
                                .setBeforeImage(false);
                }
                // After the clear, currentServiceContext is nulled, so getCurrentService and
                // getCurrentServiceName report nothing until the next request starts.
                serviceContext.clear();
                currentServiceContext = null;
            }

        }

        // Thread-wide containers are released once, after the loop ends, not per request.
        SessionContainer.clear();
        MessageSessionContainer.removeInstance();
        MonitoringInfoHolder.clearAll();
        ServiceGroupManager.removeServiceContext();
    }

    /**
     * 본 Thread 내부에서 Service Event를 실행시키는 method <br>
     * application, servicegroup, service의 전처리 -> service 실행 -> service, servicegroup,
     * application의 후처리 작업이 모두 포함된다.
     * @param scheduleAck EventManager로부터 부여 받게되는 PipeBuffer
     * @param scheduleInfo PipeBuffer 내부의 ServiceEvent 실행에 사용 될 EventBuffer
     * @param serviceContext 실제 application의 method가 돌 수 있는 context를 구축해주는 ServiceContext
     * @throws Exception 실행 중 발생되는 모든 예외처리
     */
    private void executeService(PipeBuffer scheduleAck, EventBuffer scheduleInfo, ServiceContext serviceContext)
    throws Exception {
        // originEvent is the originating ServiceRequestEvent, used for rendezvous, the response
        // and error routing; req is the complex event that is actually executed. Several values
        // are read up front because later steps replace them, such as the input after conversion
        // and the executor after lookup.
        ServiceRequestEvent originEvent = (ServiceRequestEvent)scheduleInfo.getOriginatingEvent();
        ComplexServiceRequestEvent req = (ComplexServiceRequestEvent)scheduleInfo.getEvent();
        ComplexServiceResponseEvent res = null;
        Object result = null;
        ServiceName currentServiceName = req.getServiceName();
        Object currentServiceInput = req.getInput();
        WaitObject waitObject = req.getWaitObject();
        ServiceExecutor serviceExecutor = req.getServiceExecutor();
        String serviceMethod = req.getMethodName();
        // May be null. After execution, a null list falls back to the list the service registered
        // on the ServiceContext.
        List<DeferredServiceRequest> deferredServiceRequest = req.getDeferredServiceRequest();
        // Per-service parameters, looked up by application, group and service name. They supply
        // the thread priority, log level, debug mode and before-image flag used below.
        ServiceParameter serviceParameter = ServiceParameter.getParameter(req.getServiceName().getApplicationName(),
                                                                           req.getServiceName().getServiceGroupName(),
                                                                           req.getServiceName().getServiceName());
        // Stays null until the request's logger is assigned below.
        ProObjectLogger logger = null;

        ProObjectTransactionManager txManager = null;
        PipeBuffer responseBuffer = null;

        // Holds a failure from txManager.clear in the finally block. It is rethrown only after the
        // reply has been sent, so the reply is never lost to a cleanup error.
        Exception finallyException = null;
        try {
            // 4.2. serviceContext setting with service request event and its context
            serviceContext.initialize(serviceManager);
            serviceContext.setRequestEvent(req);

            Integer serviceThreadPriority = serviceParameter.getWorkerThreadPriority();
            // A null parameter keeps the default priority. A set value lasts only for this
            // request, because run restores the default.
            if (serviceThreadPriority != null) {
                this.setPriority(serviceThreadPriority);
            }

            // 4.3. log initialization
            logger = req.getLogger();
            logger.setLevel(serviceParameter.getLogLevel());
            logger.setDebugMode(serviceParameter.getLogDebugEnable());
            setCurrentServiceLogger(logger);
            // The context is made visible to the accessors only after the logger has been
            // configured.
            currentServiceContext = serviceContext;

            result = null;

            // 4.4. set context classloader
            setContextClassLoader(req.getServiceClassLoader());

            // Built from the request context's transaction and the service meta's transaction
            // config. It is committed on success, rolled back on failure and cleared in the
            // finally block.
            txManager = initializeTransaction(req.getRequestContext().getTransaction(), req.getServiceMeta()
                                                                                            .getTransaction());
            serviceContext.setTransactionManager(txManager);
            // Installs the request's message session container for this thread. It is committed
            // after sync stores on success and rolled back on failure.
            MessageSessionContainer.setInstance(req.getMessageQueuesessionContainer());

            EngineMonitor.workerThreadPrepare(scheduleAck);

            // 5. execute after set all informations
            serviceContext.setRequestEvent(req);
            setExecutingServiceInfo(serviceContext);
            // do PreProcessing

            if (!req.isInitiated()) {

                if (serviceParameter.getBeforeImageEnabled()) {
                    // Set to true only when the service parameter enables it; run's finally block
                    // sets it back to false.
                    SessionContainer.getInstance().setBeforeImage(true);
                }

                if (currentServiceInput != null) {
                    // A null input skips conversion. SERIALIZE means the input is a byte array
                    // passed to SystemUtil.deserialize; any other type is unmarshalled by
                    // ProMapperUtil against the service meta's input DTO. The converted object
                    // then replaces the raw input on req.
                    if (req.getRequestMessageType() == ProMapperMessageType.SERIALIZE) {
                        currentServiceInput = SystemUtil.deserialize((byte[])req.getInput());
                    } else {
                        // convert proobject event type
                        currentServiceInput = ProMapperUtil.unmarshal(req, req.getServiceMeta().getInputDto());
                    }
                    req.setInput(currentServiceInput);
                }

                // The executor is resolved from the request's global deploy version and the
                // service name, replacing the one read from req at the start, and is stored back
                // on req.
                serviceExecutor = (ServiceExecutor)serviceManager.getService(req.getRequestContext().getRequest().getGlobalDeployVersion(),req.getServiceName());
                req.setServiceExecutor(serviceExecutor);

                // System service groups skip image logging and pre-processing. For others, the
                // application flag picks which input is logged. When it is true, the image log
                // sees the converted input before any pre-processor; when it is false, the logged
                // input is the pre-processors' output.
                if (req.getServiceManager().isSystem() != Boolean.TRUE.booleanValue()) {
                    ApplicationParameter parameter = req.getServiceManager().getApplicationManager().getParameter();

                    if (parameter.getApplicationImageLogBeforePreProcessor()) {
                        preImageLog(req, parameter, currentServiceInput);
                    }
                    currentServiceInput = processPreProcess(req, currentServiceInput, txManager);
                    if (!parameter.getApplicationImageLogBeforePreProcessor()) {
                        preImageLog(req, parameter, currentServiceInput);
                    }
                }
                req.setInitiated();
            }

            // do Service
            // have a service wait object. to kill a service thread
            serviceContext.setServiceContext((ServiceRequestEvent)scheduleInfo.getOriginatingEvent(), req, waitObject,
                                             true, deferredServiceRequest);
            // A method other than "service" whose input is a Throwable is redirected to the
            // request's error method. For example, method "onEvent" with an exception as input
            // runs getErrorMethodName() instead.
            if (!serviceMethod.equals("service") && (currentServiceInput instanceof Throwable)) {
                serviceMethod = req.getErrorMethodName();
            }
            logger.info("\u226a{0}\u226b is ready for execution : Method - {1}, WaitObject - {2}", currentServiceName,
                        serviceMethod, waitObject);

            // Invokes the service with the possibly pre-processed input and the chosen method. If
            // the thread was terminated meanwhile, the exception thrown below lands in this
            // method's own catch, which rolls back and then rethrows it.
            result = serviceExecutor.executeService(currentServiceInput, serviceMethod);
            if (isTerminated()) {
                logger.info("\u226a{0}\u226b Service is terminated becasue of timeout or user request...",
                            currentServiceName);
                throw new ServiceWorkerThreadTerminatedException();
            }

            logger.info("\u226a{0}\u226b done for executing :  Method - {1}", currentServiceName, serviceMethod);

            // No delayed call means the full completion path. Otherwise the service handed its
            // work to a delayed call: only the rendezvous host is signalled, the transaction is
            // committed, and SERVICE_WORKER_FREE is sent with the delayed call instead of a
            // response.
            if (serviceContext.getDelayedServiceCall() == null) {

                // Same pattern as pre-processing: the flag decides whether the image log records
                // the raw service result or the post-processed one.
                if (req.getServiceManager().isSystem() != Boolean.TRUE.booleanValue()) {

                    ApplicationParameter parameter = req.getServiceManager().getApplicationManager().getParameter();

                    if (parameter.getApplicationImageLogBeforePostProcessor()) {
                        postImageLog(req, parameter, currentServiceInput, result, null);
                    }
                    // do postProcess
                    result = processPostProcess(req, currentServiceInput, result, null, txManager);
                    if (!parameter.getApplicationImageLogBeforePostProcessor()) {
                        postImageLog(req, parameter, currentServiceInput, result, null);
                    }

                }

                // do Syncstore
                if (null == deferredServiceRequest) {
                    deferredServiceRequest = serviceContext.getDeferredServiceRequest();
                }
                if (null != deferredServiceRequest) {
                    for (DeferredServiceRequest deferredRequest : deferredServiceRequest) {
                        if (deferredRequest.getSyncStore()) {
                            DeferredServiceUtil.syncStore(req, deferredRequest);
                        }
                    }
                }
                // For a deferred service, its request row is updated to COMPLETE with the current
                // time. The result is marshalled with the application's configured message factory
                // type, and a SUCCESS history row is inserted with the same completion time.
                // ProMapperMessageType.valueOf throws for a type name that matches no constant,
                // which sends the request down the failure path.
                if (req.isDeferredService()) {
                    DeferredServiceRequest data = new DeferredServiceRequest();
                    data.setStatus(DeferredServiceStatus.COMPLETE.toString());
                    data.setCompleteTime(System.currentTimeMillis());
                    DeferredServiceRequestDOF update = new DeferredServiceRequestDOF(serviceManager
                                .getApplicationManager().getParameter().getDeferredServiceDataSource());
                    update.setFullQuery(DeferredServiceRequestDOF.FULLQUERY.UPDATE_COMPLETE);
                    update.setRequestId(req.getDeferredServiceId());
                    update.update(data);
                    DeferredServiceUtil util = new DeferredServiceUtil();
                    String messageType = req.getServiceManager().getApplicationManager().getParameter()
                    .getDeferredServiceMessageFactoryType();
                    ProMapperMessageType messageFactoryType = ProMapperMessageType.valueOf(messageType);
                    long globalDeployVersion = req.getRequestContext().getRequest().getGlobalDeployVersion();
                    util.marshal(messageFactoryType, globalDeployVersion, currentServiceName, result);
                    DeferredServiceHistory history = new DeferredServiceHistory();
                    history.setRequestId(req.getDeferredServiceId());
                    history.setOutputType(util.getInOutType());
                    history.setOutputBytes(util.getResult());
                    history.setMessageFactoryType(messageType);
                    history.setStatus(DeferredServiceHistoryStatus.SUCCESS.toString());
                    history.setCompleteTime(data.getCompleteTime());
                    DeferredServiceHistoryDOF historyInsert = new DeferredServiceHistoryDOF(serviceManager
                                .getApplicationManager().getParameter().getDeferredServiceDataSource());
                    historyInsert.setFullQuery(DeferredServiceHistoryDOF.FULLQUERY.HISTORY_INSERT_SUCCESS);
                    historyInsert.add(history, true);

                }

                // Commits the message session before async stores and before the transaction
                // commit below.
                MessageSessionContainer.getInstance().commit();
                // do asyncstore
                if (null != deferredServiceRequest) {
                    for (DeferredServiceRequest deferredRequest : deferredServiceRequest) {
                        if (!deferredRequest.getSyncStore()) {
                            DeferredServiceUtil.asyncStore(req, deferredRequest);
                        }
                    }
                }

                // 6. createa a response message
                // 6.1. set output

                logger.info("\u226a{0}\u226b is done!", currentServiceName);
                // The response is built even for a null result; its output is set only when the
                // result is non-null.
                res = new ComplexServiceResponseEvent(req, result);
                res.setChannelEventID(req.getChannelEventID());
                if (result != null) {

                    // rendezvous service 대기중인 놈이 있다면 ?
                    if (originEvent.getRendezvousHostWaitObject() != null) {
                        RendezvousWaitObject rendezvousWaitObject = originEvent.getRendezvousHostWaitObject();
                        WaitObject participate = rendezvousWaitObject.getParticipantWaitObject(originEvent
                                    .getServiceName());
                        if (participate != null && participate != rendezvousWaitObject.getHostWaitObject()) {
                            participate.set(result);
                            ServiceLogger
                                        .getLogger()
                                        .info("[RENDEZVOUS][HOST - {0}] [serviceName - {1}] [matchKey - {2}] [RendezvousSync - {3} [Rendezvoused - {4}]",
                                              rendezvousWaitObject.getHostService(),
                                              req.getServiceName().getFullName(), rendezvousWaitObject.getMatchKey(),
                                              rendezvousWaitObject,
                                              Boolean.valueOf(rendezvousWaitObject.isRendezvoused()));
                        }

                        rendezvousWaitObject.update();
                    }

                    // result marshaling
                    ProMapperUtil.MarshalResult marshalResult = null;
                    // Output marshaling mirrors the input side: SERIALIZE turns the result into a
                    // byte array, and any other type is marshalled against the output DTO. The
                    // marshalled object then replaces the response output.
                    if (req.getResponseMessageType() == ProMapperMessageType.SERIALIZE) {
                        marshalResult = new ProMapperUtil.MarshalResult(SystemUtil.serialize(result));
                    } else {
                        marshalResult = ProMapperUtil.marshal(res, req.getServiceMeta().getOutputDto());
                    }
                    res.setOutput(marshalResult.getResultObject());
                }

                // Committed only after post-processing, deferred storage and marshaling have
                // succeeded, so a failure in any of them leads to the rollback in the catch block.
                txManager.commit();

                // The reply carries the originating event, the response and the event context; it
                // is sent in the finally block.
                responseBuffer = new PipeBuffer(ServicePipeMessageCode.SERVICE_RESPONSE, new EventBuffer(originEvent,
                                                                                                         res,
                                                                                                         req.getEventContext()));
            } else {
                // On the delayed-call path, the host wait object is set to true only when this
                // service is the rendezvous host, meaning its full name equals the host service
                // name.
                if (originEvent.getRendezvousHostWaitObject() != null) {
                    RendezvousWaitObject rendezvousWaitObject = originEvent.getRendezvousHostWaitObject();
                    if (rendezvousWaitObject.getHostService().equals(originEvent.getServiceName().getFullName())) {
                        rendezvousWaitObject.getHostWaitObject().set(true);
                        rendezvousWaitObject.update();
                    }
                }
                
                txManager.commit();
                
                // Frees the worker without answering the caller; the delayed call travels to the
                // event manager instead.
                responseBuffer = new PipeBuffer(ServicePipeMessageCode.SERVICE_WORKER_FREE,
                                                serviceContext.getDelayedServiceCall());
            }

        } catch (Throwable serviceException) {
            // 예외처리:

            if (req.getServiceManager().isSystem() != Boolean.TRUE.booleanValue()) {

                // Errors in the after-service image log are only logged, so the rest of the error
                // handling still runs.
                try {
                    ApplicationParameter parameter = req.getServiceManager().getApplicationManager().getParameter();
                    postImageLog(req, parameter, currentServiceInput, null, serviceException);
                } catch (Throwable throwable) {
                    logger.severe("Exception is ocurred while handle postImageLog!", throwable);
                }

            }
            // Marks the context finished. The finally block clears the message session container
            // only for a finished context.
            serviceContext.finish();
            try {
                logger.severe("\u226a{0}\u226b Exception is occured!", req.getServiceName(), serviceException);
            } catch (Throwable loggingException) {
                // If logging itself fails, both stack traces go to standard error, unless the
                // service failure was an interruption.
                if (!(serviceException instanceof InterruptedException)) {
                    serviceException.printStackTrace();
                    loggingException.printStackTrace();
                }
            }

            // Rolls back the transaction first, then the message session. A failure in either is
            // logged and handling continues.
            try {
                if (txManager != null) {
                    txManager.rollback();
                }
                MessageSessionContainer.getInstance().rollback();
            } catch (Throwable txExeption) {
                logger.severe("Exception is ocurred while rollback!", txExeption);
            }

            // On termination, the exception is rethrown right after rollback. That skips
            // post-processors, deferred bookkeeping and the reply; responseBuffer stays null, so
            // the finally block sends nothing.
            if (isTerminated()) {
                throw new ServiceWorkerThreadTerminatedException();
            }

            try {
                // With an exception present, each post-processor's postProcessOnError runs; the
                // returned value is discarded.
                processPostProcess(req, currentServiceInput, null, serviceException, txManager);
            } catch (Throwable postProcessException) {
                logger.severe("Exception is ocurred while handle PostProcessing!", postProcessException);
            }

            // For a deferred service, the request status becomes RETRYING and a FAILED history row
            // is written through the same non-XA session from the deferred data source. The code
            // is the ProObjectThrowable return code when available, else the JVM_EXCEPTION code,
            // and the row also holds the message and stack trace.
            if (req.isDeferredService()) {
                DeferredServiceRequest data = new DeferredServiceRequest();
                data.setStatus(DeferredServiceStatus.RETRYING.toString());
                Session session = SessionContainer.getInstance().getNonXASession(serviceManager.getApplicationManager()
                            .getParameter().getDeferredServiceDataSource(), true);
                DeferredServiceRequestDOF update = new DeferredServiceRequestDOF(session);
                update.setFullQuery(DeferredServiceRequestDOF.FULLQUERY.UPDATE_STATUS);
                update.setRequestId(req.getDeferredServiceId());
                update.update(data);

                String exceptionCode = ProObjectExceptionCode.JVM_EXCEPTION.getCode();
                String exceptionMsg = serviceException.getMessage();
                String exceptionStackTrace = Throwables.getStackTraceAsString(serviceException);

                if (serviceException instanceof ProObjectThrowable) {
                    exceptionCode = ((ProObjectThrowable)serviceException).getReturnCode();
                }

                DeferredServiceHistory history = new DeferredServiceHistory();
                history.setRequestId(req.getDeferredServiceId());
                history.setExceptionCode(exceptionCode);
                history.setExceptionMsg(exceptionMsg);
                history.setExceptionStackTrace(exceptionStackTrace);
                history.setStatus(DeferredServiceHistoryStatus.FAILED.toString());
                history.setCompleteTime(System.currentTimeMillis());

                DeferredServiceHistoryDOF historyInsert = new DeferredServiceHistoryDOF(session);
                historyInsert.setFullQuery(DeferredServiceHistoryDOF.FULLQUERY.HISTORY_INSERT_FAILED);
                historyInsert.add(history, true);
            }
            // according to onErrorService paramter, define the serviceName

            String onErrorService = ServiceParameter.getParameter(req.getServiceName()).getOnErrorService();
            if (onErrorService == null) {
                onErrorService = req.getServiceMeta().getOnErrorService();
            }

            if (onErrorService != null) {
                // The error service gets req's already converted input, the request context and
                // the original wait object. Its request message type is NONE because the input is
                // an object, and it takes its response type from the originating event. It is sent
                // as a new EVENT_REQUEST rather than a response.
                ServiceName errorService = new ServiceName(onErrorService);
                ServiceRequestEvent errorRequest = new ServiceRequestEvent(errorService, req.getInput(),
                        req.getRequestContext(), req.getWaitObject());
                errorRequest.setRequestMessageType(ProMapperMessageType.NONE);
                errorRequest.setResponseMessageType(originEvent.getResponseMessageType());

                // The event context comes from the request event held by the ServiceContext, and
                // it resolves the originating event that the new request is chained to.
                EventContext eventContext = serviceContext.getServiceRequestEvent().getEventContext();
                Event originatingEvent = eventContext.getOriginatingEvent(originEvent);
                EventBuffer eventBuffer = new EventBuffer(originatingEvent, errorRequest, eventContext);

                responseBuffer = new PipeBuffer(ServicePipeMessageCode.EVENT_REQUEST, eventBuffer);
            } else {
                // With no error service, the exception itself becomes the response output, sent as
                // SERVICE_RESPONSE with the same event routing as a success. Nothing is sent if
                // the thread was terminated.
                if (!isTerminated()) {
                    // 예외처리한 결과를 ServiceGroupManager를 거쳐서 WaitObject에 전달함.
                    res = new ComplexServiceResponseEvent(req, serviceException);
                    res.setChannelEventID(req.getChannelEventID());
                    responseBuffer = new PipeBuffer(ServicePipeMessageCode.SERVICE_RESPONSE, new EventBuffer(
                                                                                                             originEvent,
                                                                                                             res,
                                                                                                             req.getEventContext()));
                }

            }

        } finally {
            // A failure while clearing the transaction manager is kept and does not stop the reply
            // from being sent.
            try {
                if (txManager != null) {
                    txManager.clear();
                }
            } catch (Exception e) {
                finallyException = e;
            }

            // The message session container is cleared only when the context reports finished,
            // which includes every failure that reaches the catch block above.
            if(serviceContext.isFinished())
            {
            	MessageSessionContainer.getInstance().clear();
            }
            
            // At most one reply is sent per call. responseBuffer is null only when the failure
            // path finds the thread terminated.
            if (responseBuffer != null) {
                ServiceGroupManager.sendEventToEventManager(responseBuffer);
            }

        }
        // Rethrown after the reply, so run logs it and carries on with the next request.
        if (finallyException != null) {
            throw finallyException;
        }

    }

    /**
     * 본 ServiceWorkerThread 내부에서 TxManager를 생성한다.
     * @param txContext 현재 처리 중이던 Tx의 Context 데이터들
     * @param txConfig ServiceGroup의 Tx관련 metadata 설정들
     * @return 생성된 ProObjectTransactionManager
     * @throws Exception TxManager 생성 중 발생되는 예외
     */
    public ProObjectTransactionManager initializeTransaction(TransactionContext txContext, TransactionConfig txConfig)
    throws Exception {
        // Public, because run also calls it for standalone transaction requests. Each call makes a
        // new manager, so no manager is shared across requests.
        ProObjectTransactionManager transactionManager = ProObjectTransactionManager.newInstance(txContext, txConfig);
        return transactionManager;
    }

    /**
     * Writes the before-service image log only when all hold: image log is enabled, the service
     * has no batch type, and the group list is null (every group) or contains this group. For
     * example, a list of ["acct"] with group "loan" writes nothing. Async is chosen over sync when
     * both flags are set. A handler class named in the application's image log meta replaces the
     * default handler. The request context is cloned, so later changes by the service do not show
     * in the log.
     */
    private void preImageLog(ComplexServiceRequestEvent request, ApplicationParameter parameter, Object serviceInput)
    throws Throwable {

        List<String> enabledServiceGroups = parameter.getImageLogServiceGroup();

        if (parameter.getImageLogEnable() && (request.getServiceMeta().getBatchType() == null) &&
            ((enabledServiceGroups == null) ||
            enabledServiceGroups.indexOf(request.getServiceName().getServiceGroupName()) >= 0)) {
            String applicationName = request.getServiceName().getApplicationName();

            ApplicationManager applicationManager = request.getServiceManager().getApplicationManager();
            ApplicationClassLoader applicationClassLoader = (ApplicationClassLoader)request.getApplicationClassLoader();

            boolean useAsyncImageLog = (request.getServiceManager().getServiceGroupMeta().isUseAsyncImageLog() == Boolean.TRUE);
            boolean useSyncImageLog = (request.getServiceManager().getServiceGroupMeta().isUseSyncImageLog() == Boolean.TRUE);

            GUID guid = request.getEventContext().getGUID();

            if (useAsyncImageLog) {
                ImageLogHandler handler = new ProObjectAsyncImageLogHandler();
                String asyncImageLogHandler = applicationManager.getMeta().getImageLog().getHandler();
                if (StringUtil.isNotEmpty(asyncImageLogHandler)) {
                    // Loaded through the application class loader and created with its no-argument
                    // constructor, once on every call.
                    handler = (ImageLogHandler)applicationClassLoader.loadClass(asyncImageLogHandler).newInstance();
                }
                AsyncImageLogInput logInput = new AsyncImageLogInput(handler, request.getServiceName(),
                        request.getRequestContext().clone(), (DataObject)serviceInput,
                        request.getRequestTime(), guid);

                // Async writes go to the service (<application>, "imagelog", "AsyncImageLogWrite")
                // and carry the request time as their timestamp.
                ServiceRequestEvent asyncImageLogReq = new ServiceRequestEvent(new ServiceName(applicationName,
                            "imagelog", "AsyncImageLogWrite"), logInput);

                // Sent with EVENT_REQUEST_NO_REPLY, so this thread does not wait for the log
                // write. The sync branch instead calls the handler directly on this thread.
                PipeBuffer pipeBuffer = new PipeBuffer(ServicePipeMessageCode.EVENT_REQUEST_NO_REPLY,
                        new EventBuffer(request, asyncImageLogReq, request.getEventContext()));

                ServiceGroupManager.sendEventToEventManager(pipeBuffer);

            } else if (useSyncImageLog) {
                ImageLogHandler handler = new ProObjectSyncImageLogHandler();
                String syncImageLogHandler = applicationManager.getMeta().getImageLog().getHandler();
                if (StringUtil.isNotEmpty(syncImageLogHandler)) {
                    handler = (ImageLogHandler)applicationClassLoader.loadClass(syncImageLogHandler).newInstance();
                }
                handler.handleBeforeService(request.getServiceName(), request.getRequestContext().clone(),
                                            (DataObject)serviceInput, guid);

            }
        }

    }

    /**
     * Same gating and handler choice as preImageLog. When an exception is given, it replaces the
     * result with an ExceptionInfo that always holds the stack trace. A ProObjectThrowable adds
     * its return code, exception name and message; any other Throwable adds the JVM_EXCEPTION
     * code, its class name and message.
     */
    private void postImageLog(ComplexServiceRequestEvent request, ApplicationParameter parameter, Object serviceInput,
                              Object result, Throwable exception) throws Throwable {

        List<String> enabledServiceGroups = parameter.getImageLogServiceGroup();

        if (parameter.getImageLogEnable() && (request.getServiceMeta().getBatchType() == null) &&
            ((enabledServiceGroups == null) ||
            (enabledServiceGroups.indexOf(request.getServiceName().getServiceGroupName()) >= 0))) {

            if (exception != null) {
                ExceptionInfo exceptionInfo = new ExceptionInfo();
                exceptionInfo.setStackTrace(Throwables.getStackTraceAsString(exception));
                if (exception instanceof ProObjectThrowable) {
                    exceptionInfo.setCode(((ProObjectThrowable)exception).getReturnCode());
                    exceptionInfo.setName(((ProObjectThrowable)exception).getExceptionName());
                    exceptionInfo.setMessage(exception.getMessage());
                } else {
                    exceptionInfo.setCode(ProObjectExceptionCode.JVM_EXCEPTION.getCode());
                    exceptionInfo.setName(exception.getClass().getName());
                    exceptionInfo.setMessage(exception.getMessage());
                }
                result = exceptionInfo;
            }

            String applicationName = request.getServiceName().getApplicationName();

            ApplicationManager applicationManager = request.getServiceManager().getApplicationManager();
            ApplicationClassLoader applicationClassLoader = (ApplicationClassLoader)request.getApplicationClassLoader();

            boolean useAsyncImageLog = (request.getServiceManager().getServiceGroupMeta().isUseAsyncImageLog() == Boolean.TRUE);
            boolean useSyncImageLog = (request.getServiceManager().getServiceGroupMeta().isUseSyncImageLog() == Boolean.TRUE);

            GUID guid = request.getEventContext().getGUID();

            if (useAsyncImageLog) {
                ImageLogHandler handler = new ProObjectAsyncImageLogHandler();
                String asyncImageLogHandler = applicationManager.getMeta().getImageLog().getHandler();
                if (StringUtil.isNotEmpty(asyncImageLogHandler)) {
                    handler = (ImageLogHandler)applicationClassLoader.loadClass(asyncImageLogHandler).newInstance();
                }
                // The async entry is stamped with the current time, unlike the before-service
                // entry, which uses the request time.
                AsyncImageLogInput logInput = new AsyncImageLogInput(handler, request.getServiceName(),
                        request.getRequestContext().clone(), (DataObject)serviceInput, (DataObject)result,
                        exception, System.currentTimeMillis(), guid);
                ServiceRequestEvent asyncImageLogReq = new ServiceRequestEvent(new ServiceName(applicationName,
                            "imagelog", "AsyncImageLogWrite"),

                logInput);

                PipeBuffer pipeBuffer = new PipeBuffer(ServicePipeMessageCode.EVENT_REQUEST_NO_REPLY,
                        new EventBuffer(request, asyncImageLogReq, request.getEventContext()));

                ServiceGroupManager.sendEventToEventManager(pipeBuffer);

            } else if (useSyncImageLog) {
                ImageLogHandler handler = new ProObjectSyncImageLogHandler();
                String syncImageLogHandler = applicationManager.getMeta().getImageLog().getHandler();
                if (StringUtil.isNotEmpty(syncImageLogHandler)) {
                    handler = (ImageLogHandler)applicationClassLoader.loadClass(syncImageLogHandler).newInstance();
                }
                handler.handleAfterService(request.getServiceName(), request.getRequestContext().clone(),
                                           (DataObject)serviceInput, (DataObject)result, exception, guid);
            }
        }

    }

    /**
     * Pre-processors run in the order application, service group, service, each receiving the
     * previous one's output, and the final input is returned. The application processor comes from
     * the application class loader; the group and service processors come from the service group
     * class loader. Each class is loaded and instantiated on every call.
     */
    private Object processPreProcess(ComplexServiceRequestEvent request, Object serviceInput, ProObjectTransactionManager tm)
    throws Throwable {
        ServiceLogger logger = (ServiceLogger)getCurrentServiceLogger();
        String serviceName = request.getServiceName().getFullName();
        ApplicationManager applicationManager = request.getServiceManager().getApplicationManager();
        ApplicationClassLoader applicationClassLoader = (ApplicationClassLoader)request.getApplicationClassLoader();
        ProObjectClassLoader serviceGroupClassLoader = (ProObjectClassLoader)request.getServiceGroupClassLoader();
        // 2. process preprocess
        // 2.1. application preprocess

        if (applicationManager.getMeta() != null) {
            String applicationPreProcessorClassName = applicationManager.getMeta().getPreProcessor();

            if (applicationPreProcessorClassName != null) {
                logger.fine("[PREPROCESSOR][APPLICATION] preparing to run {0} ", applicationPreProcessorClassName);
                PreProcessor preProcessor = (PreProcessor)applicationClassLoader.loadClass(
                                                                                           applicationPreProcessorClassName)
                            .newInstance();
                serviceInput = preProcessor.preProcess(request.getRequestContext(), serviceName, serviceInput);
                logger.fine("[PREPROCESSOR][APPLICATION] {0} is done, now input is {1}",
                            applicationPreProcessorClassName, serviceInput);
            }
        }
        // 2.2. servicegroup preprocess
        String serviceGroupPreProcessorClassName = serviceManager.getServiceGroupMeta().getPreProcessor();
        if (serviceGroupPreProcessorClassName != null) {
            logger.fine("[PREPROCESSOR][SERVICEGROUP] preparing to run {0} ", serviceGroupPreProcessorClassName);
            PreProcessor preProcessor = (PreProcessor)serviceGroupClassLoader.loadClass(
                                                                                        serviceGroupPreProcessorClassName)
                        .newInstance();
            serviceInput = preProcessor.preProcess(request.getRequestContext(), serviceName, serviceInput);
            logger.fine("[PREPROCESSOR][SERVICEGROUP] {0} is done, now input is {1}",
                        serviceGroupPreProcessorClassName, serviceInput);
        }
        // 2.3. service preprocess
        String servicePreProcessorClassName = request.getServiceMeta().getPreProcessor();
        // The service-level pre-processor is skipped for batch services, whose batch type is
        // non-null.
        if (servicePreProcessorClassName != null && request.getServiceMeta().getBatchType() == null) {
            logger.fine("[PREPROCESSOR][SERVICE] preparing to run {0} ", servicePreProcessorClassName);
            PreProcessor preProcessor = (PreProcessor)serviceGroupClassLoader.loadClass(servicePreProcessorClassName)
                        .newInstance();
            serviceInput = preProcessor.preProcess(request.getRequestContext(), serviceName, serviceInput);
            logger.fine("[PREPROCESSOR][SERVICE] {0} is done, now input is {1}", servicePreProcessorClassName,
                        serviceInput);
        }

        return serviceInput;
    }

    /**
     * Post-processors run in the reverse order: service, service group, application. Without an
     * exception, each postProcess return value replaces the result, so service output r1 feeds the
     * group, the group's r2 feeds the application, and the application's r3 is returned. With an
     * exception, postProcessOnError is called instead and the result passes through unchanged.
     */
    private Object processPostProcess(ComplexServiceRequestEvent request, Object serviceInput, Object result,
                                      Throwable exception, ProObjectTransactionManager tm)
    throws Throwable {
        ServiceLogger logger = (ServiceLogger)getCurrentServiceLogger();
        String serviceName = request.getServiceName().getFullName();
        ApplicationManager applicationManager = request.getServiceManager().getApplicationManager();
        ApplicationClassLoader applicationClassLoader = (ApplicationClassLoader)request.getApplicationClassLoader();
        ProObjectClassLoader serviceGroupClassLoader = (ProObjectClassLoader)request.getServiceGroupClassLoader();
        // 5. do postProcess
        // 5.1. service postprocess
        String servicePostProcessorClassName = request.getServiceMeta().getPostProcessor();
        // As with pre-processing, the service-level post-processor is skipped for batch services.
        if (servicePostProcessorClassName != null && request.getServiceMeta().getBatchType() == null) {
            logger.fine("[POSTPROCESSOR][SERVICE] preparing to run {0} ", servicePostProcessorClassName);
            PostProcessor postProcessor = (PostProcessor)serviceGroupClassLoader.loadClass(servicePostProcessorClassName)
                        .newInstance();
            if (exception != null) {
                logger.fine("[POSTPROCESSOR][SERVICE][ERROR] executing {0} ", servicePostProcessorClassName);
                postProcessor.postProcessOnError(request.getRequestContext(), serviceName, serviceInput, exception);
            } else{
                logger.fine("[POSTPROCESSOR][SERVICE] executing {0} ", servicePostProcessorClassName);
                result = postProcessor.postProcess(request.getRequestContext(), serviceName, serviceInput, result);
            }
            logger.fine("[POSTPROCESSOR][SERVICE] {0} is done, now output is {1}", servicePostProcessorClassName,
                        result);
        }
        // 5.2. service group postprocess
        String serviceGroupPostProcessorClassName = serviceManager.getServiceGroupMeta().getPostProcessor();
        if (serviceGroupPostProcessorClassName != null) {
            logger.fine("[POSTPROCESSOR][SERVICEGROUP] preparing to run {0} ", serviceGroupPostProcessorClassName);
            PostProcessor postProcessor = (PostProcessor)serviceGroupClassLoader.loadClass(
                                                                                           serviceGroupPostProcessorClassName)
                        .newInstance();
            if (exception != null) {
                logger.fine("[POSTPROCESSOR][SERVICEGROUP][ERROR] executing {0} ", serviceGroupPostProcessorClassName);
                postProcessor.postProcessOnError(request.getRequestContext(), serviceName, serviceInput, exception);
            } else {
                logger.fine("[POSTPROCESSOR][SERVICEGROUP] executing {0} ", serviceGroupPostProcessorClassName);
                result = postProcessor.postProcess(request.getRequestContext(), serviceName, serviceInput, result);
            }
            logger.fine("[POSTPROCESSOR][SERVICEGROUP] {0} is done, now output is {1}",
                        serviceGroupPostProcessorClassName, result);
        }
        // 5.3. application postprocess

        if (applicationManager.getMeta() != null) {
            String applicationPostProcessorClassName = applicationManager.getMeta().getPostProcessor();
            if (applicationPostProcessorClassName != null) {
                logger.fine("[POSTPROCESSOR][APPLICATION] preparing to run {0} ", applicationPostProcessorClassName);
                PostProcessor postProcessor = (PostProcessor)applicationClassLoader.loadClass(
                                                                                              applicationPostProcessorClassName)
                            .newInstance();
                if (exception != null) {
                    logger.fine("[POSTPROCESSOR][APPLICATION][ERROR] executing {0} ",
                                applicationPostProcessorClassName);
                    postProcessor.postProcessOnError(request.getRequestContext(), serviceName, serviceInput, exception);
                } else {
                    logger.fine("[POSTPROCESSOR][APPLICATION] executing {0} ", applicationPostProcessorClassName);
                    result = postProcessor.postProcess(request.getRequestContext(), serviceName, serviceInput, result);
                }
                logger.fine("[POSTPROCESSOR][APPLICATION] {0} is done, now output is {1}",
                            applicationPostProcessorClassName, result);
            }
        }

        return result;
    }

}
