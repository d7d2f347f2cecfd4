/*
 * Accepts service request events, finds the ServiceMeta for the named service and dispatches the
 * request to a processor chosen by service type, then handles whatever response, timeout or
 * connection event comes back. onEvent resolves the meta and the request context. It then calls
 * either handleSecurity, which posts a permission-checker request first, or handleServiceRequest,
 * which dispatches the request and arms a timer. onResponseEvent routes each response type to the
 * matching processor or turns it into an exception for handleException. setServiceResult closes a
 * request at most once, releasing the timer, wait objects and the usage counters that
 * handleServiceRequest raised. The permission status on the request (AUTHORIZING, then GRANTED)
 * carries state between the authorization round trip and the real call.
 */
package com.renmeno.proobject.engine.event.po.eventhandler.service;

import com.renmeno.proobject.config.BatchConfig;
import com.renmeno.proobject.core.ProObjectVersion;
import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.core.config.ServiceParameter;
import com.renmeno.proobject.core.config.SystemParameter;
import com.renmeno.proobject.core.config.system.ServiceNameType;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.dataobject.MapDataObject;
import com.renmeno.proobject.dataobject.util.StringUtil;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.event.EventContext;
import com.renmeno.proobject.engine.event.po.eventhandler.service.processor.ComplexServiceProcessor;
import com.renmeno.proobject.engine.event.po.eventhandler.service.processor.EventServiceProcessor;
import com.renmeno.proobject.engine.event.po.eventhandler.service.processor.OutboundServiceProcessor;
import com.renmeno.proobject.engine.event.po.eventhandler.service.processor.ServiceEventProcessor;
import com.renmeno.proobject.engine.event.po.manager.EventManager;
import com.renmeno.proobject.engine.event.po.manager.SystemEventManager;
import com.renmeno.proobject.engine.event.po.manager.TimerManager;
import com.renmeno.proobject.engine.event.po.systemevent.ConnectionTimeoutEvent;
import com.renmeno.proobject.engine.event.po.systemevent.FileTransferResponseEvent;
import com.renmeno.proobject.engine.event.po.systemevent.ServiceTimerSetupEvent;
import com.renmeno.proobject.engine.event.po.systemevent.TimeoutEvent;
import com.renmeno.proobject.engine.event.po.systemevent.TimerSetupEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ComplexServiceResponseEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.OutboundServiceRequestEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.OutboundServiceResponseEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.SecurityServiceRequestEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceResponseEvent;
import com.renmeno.proobject.engine.exception.security.authorization.ServiceNotPermittedException;
import com.renmeno.proobject.engine.exception.service.ServiceException;
import com.renmeno.proobject.engine.exception.service.ServiceTimeoutException;
import com.renmeno.proobject.engine.exception.service.nonexist.ApplicationNotFoundException;
import com.renmeno.proobject.engine.exception.service.nonexist.NoSuchServiceResourceException;
import com.renmeno.proobject.engine.exception.service.nonexist.ServiceGroupNotFoundException;
import com.renmeno.proobject.engine.exception.service.nonexist.ServiceNotFoundException;
import com.renmeno.proobject.engine.logger.ApplicationLogger;
import com.renmeno.proobject.engine.logger.ServiceLogger;
import com.renmeno.proobject.engine.logger.SystemLogger;
import com.renmeno.proobject.engine.monitoring.EngineMonitor;
import com.renmeno.proobject.engine.network.NetworkContextImpl;
import com.renmeno.proobject.engine.network.NodeAddressManager;
import com.renmeno.proobject.engine.servicemanager.RendezvousMatcher;
import com.renmeno.proobject.engine.servicemanager.ServiceGroupManager;
import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.engine.system.dto.authorization.AuthorizationInfo;
import com.renmeno.proobject.engine.system.dto.authorization.AuthorizationInfoMsgJson;
import com.renmeno.proobject.engine.system.dto.authorization.PermissionList;
import com.renmeno.proobject.engine.test.MockObjectManager;
import com.renmeno.proobject.engine.test.MockServiceObject;
import com.renmeno.proobject.engine.waitobject.RendezvousWaitObject;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.Module;
import com.renmeno.proobject.meta.servicegroup.BatchType;
import com.renmeno.proobject.meta.servicegroup.ServiceMeta;
import com.renmeno.proobject.meta.servicegroup.ServiceType;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.EventHandler;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.network.NetworkContext;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.monitoring.manager.MonitoringManager;
import com.renmeno.proobject.network.event.connection.ConnectionFailedEvent;
import com.renmeno.proobject.network.exception.ConnectionTimeoutException;
import com.renmeno.proobject.network.protocol.proobject.request.Header;
import com.renmeno.proobject.util.messagebundle.MessageBundles;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.logging.Level;

/**
 * ServiceEvent를 핸들링하는 command class 이다.
 * 
 * @see com.renmeno.proobject.engine.event.po.eventhandler.service.processor.ServiceEventProcessor
 * @see com.renmeno.proobject.engine.event.po.eventhandler.service.processor.EventServiceProcessor
 * @see com.renmeno.proobject.engine.event.po.eventhandler.service.processor.ComplexServiceProcessor
 */
public class ServiceEventHandler extends EventHandler {
    /**
     * Shared engine logger; it is also passed to every processor call so processors log under the
     * same module.
     */
    private SystemLogger logger = null;
    /**
     * Service type to processor, filled in the constructor with EVENT, COMPLEX and OUTBOUND only;
     * a lookup for any other type returns null, which handleServiceRequest turns into an
     * exception.
     */
    private Map<ServiceType, ServiceEventProcessor> processors = null;
    /**
     * The three typed references duplicate the map entries so onResponseEvent can call
     * type-specific methods such as sendOutboundRequest and processErrorService without a map
     * lookup or cast.
     */
    private EventServiceProcessor eventProcessor = null;
    private ComplexServiceProcessor complexProcessor = null;
    private OutboundServiceProcessor outboundProcessor = null;

    /**
     * @param eventType
     *            이벤트 타입
     * @param responseEventType
     *            응답 이벤트 타입
     */
    public ServiceEventHandler(int eventType, int responseEventType) {
        // Both event type numbers go to the EventHandler base, which decides which events are
        // delivered to onEvent and onResponseEvent.
        super(eventType, responseEventType);
        this.logger = SystemLogger.getLogger(Module.EVENT_MANAGER);
        this.processors = new HashMap<ServiceType, ServiceEventProcessor>();

        // Each processor is created once per handler, so all requests handled here share these
        // three instances.
        eventProcessor = new EventServiceProcessor();
        this.processors.put(ServiceType.EVENT, eventProcessor);

        complexProcessor = new ComplexServiceProcessor();
        this.processors.put(ServiceType.COMPLEX, complexProcessor);

        outboundProcessor = new OutboundServiceProcessor();
        this.processors.put(ServiceType.OUTBOUND, outboundProcessor);
    }

    /**
     * 서비스 이벤트 처리를 위한 핸들러
     * 클라이언트(브라우저 등)의 서비스 요청 이벤트를 처리함
     * 서비스 타입에 따라 각각의 서비스 Processor 객체로 이벤트 위임
     * 1. 클라이언트로부터 서비스 요청 이벤트를 수신
     * 2. 서비스 그룹 매니저(Service Group Manager) 객체 생성 및 조회
     * 3. 서비스 그룹 매니저를 이용하여 요청받은 서비스의 메타 정보 조회
     * 4. 서비스 요청 전 세팅 작업(Timer 등록 등)
     * 5. 서비스 타입에 따라 각각의 서비스 Processor 객채로 이벤트 위임
     *    - Event Service Processor : 이벤트 핸들러
     *    - Complex Server Processsor : 복합 서비스
     *    - Outbound Service Processor : Outbound 서비스(서비스 타입이 outbound 인 서비스만이 아니라
     *      로컬 서비스 요청시에도 requester 정보(requester IP)와 responser정보(responser IP)가 다를때)
     * @param event 클라이언트 요청 이벤트 (ServiceRequestEvent)
     * @param userContext 컨텍스트 정보 (EventContext)
     * @throws Throwable
     */
    @Override
    public void onEvent(Event event, UserContext userContext) throws Throwable {
        // Both casts run before the try block, so an event or context of another type ends onEvent
        // with a ClassCastException instead of an error response.
        ServiceRequestEvent request = (ServiceRequestEvent) event;
        EventContext eventContext = (EventContext) userContext;
        ServiceGroupManager ssm = null;

        RequestContext svcRequestContext = request.getRequestContext();
        // Records whether the caller attached its own request context; when it did not, a context
        // is borrowed or built from the user context further down.
        boolean requestContextExist = true;

        long globalDeployVersion = -1;
        // Without its own context the version is read from the user context's request; with one,
        // from the request's own context.
        if (svcRequestContext == null) {
            globalDeployVersion = userContext.getRequestContext().getRequest().getGlobalDeployVersion();
            requestContextExist = false;
        } else {
            globalDeployVersion = request.getRequestContext().getRequest().getGlobalDeployVersion();
            // When the request carries exactly this version value it is replaced by the engine's
            // current global deploy version and written back, so every later read of the request
            // sees the concrete version.
            if (globalDeployVersion == 772930286047461376L) {
                globalDeployVersion = ProObject.getGlobalDeployVersion();
                request.getRequestContext().getRequest().setGlobalDeployVersion(globalDeployVersion);
            }
        }

        // 서비스 이름 대소문자 형식 변환 처리
        String serviceName = formatServiceName(request.getServiceName().getServiceName());
        request.getServiceName().setServiceName(serviceName);
        request.getServiceName().rebuild();

        // 서비스 요청 처리
        ServiceMeta serviceMeta = request.getServiceMeta();//클라이언트가 요청한 서비스 메타 정보
        try {
            // A request that already carries meta, such as one reposted for a retry by
            // handleServiceResponse, skips resolution and only fetches its group manager.
            if (serviceMeta == null) {
                try
                {
                    // Normal path: the local group manager supplies the meta for this deploy
                    // version and, when the caller gave no context, builds one from the user
                    // context.
                    ssm = ServiceGroupManager.getInstance(request.getServiceName());
                    serviceMeta = ssm.getServiceMeta(globalDeployVersion, request.getServiceName());
                    if (!requestContextExist) {
                        svcRequestContext = ssm.getRequestContext(request.getServiceName(), userContext.getRequestContext(), true);
                    }
                }
                catch(final NoSuchServiceResourceException e) {
                    // A missing group or application may mean the service lives on another node,
                    // so the remote meta known to NodeAddressManager is tried first.
                    if (e instanceof ServiceGroupNotFoundException || e instanceof ApplicationNotFoundException){
                        serviceMeta = NodeAddressManager.getInstance().getRemoteServiceMeta(request.getServiceName());
                    }
                    if (serviceMeta == null){
                        final ApplicationManager applicationManager = ApplicationManager.getManager(request.getServiceName());
                        if (serviceMeta == null){
                            // With security off, the user's context is attached as it is; with
                            // security on, the application's security manager may know the name as
                            // a security service.
                            if (!applicationManager.getParameter().getSecurityEnabled()){
                                if (!requestContextExist) {
                                    request.setRequestContext(userContext.getRequestContext());
                                }
                            } else {
                                serviceMeta = applicationManager.getSecurityManager().getSecurityService(request.getServiceName().getFullName());
                            }
                        }
                        // Still no meta: the original lookup exception is rethrown and reaches the
                        // outer catch, which reports it as a REQUEST failure.
                        if (serviceMeta == null) throw e;
                        if (!requestContextExist) {
                            // For remote or security meta, a context is built whose requester and
                            // responder are both the meta's outbound IP and port, with a cloned
                            // user request and the user's session.
                            final NetworkContext remote = new NetworkContextImpl(serviceMeta.getOutboundIp(), serviceMeta.getOutboundPort(), null, true);
                            svcRequestContext = new RequestContext(remote,
                                            (NetworkContext)remote.clone(),
                                            userContext.getRequestContext().getRequest().clone(),
                                            userContext.getRequestContext().getSession(),
                                            applicationManager.getSystemContext());
                        }
                    }
                }

                // Message types, transfer key and upload settings are copied from the caller so
                // marshalling and file transfer follow the original request.
                if (!requestContextExist) {
                    svcRequestContext.getRequest().setRequestMessageType(request.getRequestMessageType());
                    svcRequestContext.getRequest().setResponseMessageType(request.getResponseMessageType());
                    svcRequestContext.getRequest().setTransferKey(userContext.getRequestContext().getRequest().getTransferKey());
                    svcRequestContext.getRequest().setUploadFiles(userContext.getRequestContext().getRequest().getUploadFiles());
                    svcRequestContext.getRequest().setUploadBaseDirectory(userContext.getRequestContext().getRequest().getUploadBaseDirectory());
                    request.setRequestContext(svcRequestContext);
                }

                // A null meta here is reported through handleException as ServiceNotFoundException
                // and the handler returns without dispatching.
                if (serviceMeta == null) {
                    handleException(request, eventContext, "REQUEST", new ServiceNotFoundException(request.getServiceName().getFullName()));
                    return;
                }

                request.setServiceMeta(serviceMeta);
                // Version rules apply only with a local group manager: system applications are
                // pinned to this fixed version value, while other applications carrying that value
                // get the current global deploy version instead.
                if (ssm != null) {
                    if (ssm.getApplicationManager().isSystemApplication()) {
                        if (globalDeployVersion != -369858119397801984L) {
                            request.getRequestContext().getRequest().setGlobalDeployVersion(-369858119397801984L);
                        }
                    } else {
                        if (globalDeployVersion == -369858119397801984L) {
                            globalDeployVersion = ProObject.getGlobalDeployVersion();
                            request.getRequestContext().getRequest().setGlobalDeployVersion(globalDeployVersion);
                        }
                    }
                }
            } else {
                ssm = ServiceGroupManager.getInstance(request.getServiceName());
            }

            if (logger.isLoggable(Level.FINE)) {
                logger.fine("[ServiceEventHandler][REQUEST][GUID-{0}][GDV-{1}] successing find meta data - {2}",
                        userContext.getGUID(), ProObjectVersion.globalDeployVersionToString(globalDeployVersion),
                        request.getServiceName().getFullName());
            }

            // Security is checked only for a local group whose application enables it; the service
            // flag wins, then the group flag, then whether the application meta has a security
            // section. Only an explicit FALSE skips the check, e.g. service flag null and group
            // flag TRUE gives a check.
            boolean needSecurityCheck = false;
            if (ssm != null && ssm.getApplicationManager().getParameter().getSecurityEnabled()) {
                Boolean serviceNeedSecurityCheck = serviceMeta.isSecurityCheck();
                if (serviceMeta.isSecurityCheck() == null) {
                    serviceNeedSecurityCheck = ssm.getServiceGroupMeta().isSecurityCheck();
                    if (serviceNeedSecurityCheck == null) {
                        serviceNeedSecurityCheck = ssm.getApplicationManager().getMeta().getSecurity() != null;
                    }
                }
                if (serviceNeedSecurityCheck != Boolean.FALSE) {
                    needSecurityCheck = true;
                }
            }
            if (needSecurityCheck) {
                handleSecurity(ssm, request, eventContext);
            } else {
                handleServiceRequest(ssm, request, userContext, requestContextExist);
            }

        } catch (final Throwable e) {
            // Any failure during resolution, security setup or dispatch is reported as a REQUEST
            // error, which usually ends as an error response.
            handleException(request, (EventContext) userContext, "REQUEST", e);
        }
    }

    /**
     * Posts a request to the application's permission-checker service and leaves the original
     * request parked as AUTHORIZING; handleServiceResponse continues the original request only
     * while it holds that status.
     */
    private void handleSecurity(ServiceGroupManager ssm, ServiceRequestEvent request, EventContext eventContext) throws Throwable {
        long globalDeployVersion = request.getRequestContext().getRequest().getGlobalDeployVersion();

        request.setPermissionStatus(ServicePermissionStatus.AUTHORIZING);

        //PermissionChecker Service에 입력으로 넣어 주기 위해서 필요한 정보들을 setting한다.
        AuthorizationInfo input = new AuthorizationInfo();
        final String serviceName = request.getServiceName().getFullName();
        // Resource placeholders take the full service name in lower and upper case; for a full
        // name AbC, ${svc_name} becomes abc and ${SVC_NAME} becomes ABC.
        String resource = ssm.getApplicationManager().getParameter().getAuthorizationServiceResource();
        resource = resource.replace("${svc_name}", serviceName.toLowerCase());
        resource = resource.replace("${SVC_NAME}", serviceName.toUpperCase());
        input.setResource(resource);
        input.addAction(ssm.getApplicationManager().getParameter().getAuthorizationServiceAction());

        String authorizationService = ssm.getApplicationManager().getPermissionCheckerService(request.getRequestContext());
        final ServiceName securityServiceName = new ServiceName(authorizationService);
        ServiceRequestEvent authorizationRequest = new SecurityServiceRequestEvent(securityServiceName, input, request.getRequestContext().getSession());
        final ServiceMeta serviceMeta = ssm.getApplicationManager().getSecurityServiceMeta(globalDeployVersion, securityServiceName);
        authorizationRequest.setServiceMeta(serviceMeta);
        // The original request is attached as the permission target, and the authorization request
        // gets a clone of the context, so editing the requester below is done on the clone.
        authorizationRequest.setPermissionTarget(request);
        authorizationRequest.setRequestContext(request.getRequestContext().clone());

        logger.fine("[ServiceEventHandler][Security] \"{0}\" will be called before \"{1}\" for security ",
                authorizationService, serviceName);

        // An outbound checker receives the AuthorizationInfo marshalled as JSON bytes and is
        // addressed at the meta's outbound IP and port; a service that names itself as its own
        // checker is refused with ServiceNotFoundException.
        if (authorizationRequest.getServiceMeta().getServiceType() == ServiceType.OUTBOUND)
        {
            if (request.getServiceName().equals(securityServiceName))
            {
                throw new ServiceNotFoundException(securityServiceName.getFullName());
            }
            AuthorizationInfoMsgJson msg= new AuthorizationInfoMsgJson();
            byte[] bytes = msg.marshal(input);
            authorizationRequest.setInput(bytes);
            final NetworkContext authorizationRequester = authorizationRequest.getRequestContext().getEditableRequester();
            authorizationRequester.setIPAddress(serviceMeta.getOutboundIp());
            authorizationRequester.setPort(serviceMeta.getOutboundPort());
        } else if (ssm == null || ssm.getServiceMeta(globalDeployVersion, authorizationRequest.getServiceName().getServiceName()) == null) {
          //사용자가 요청한 서비스에 대한 security정책은 있지만 실제로 그 정책을 수행할 서비스가 존재하지 않는 경우
            throw new ServiceNotPermittedException(request.getServiceName().getFullName(),
                new ServiceNotFoundException(authorizationRequest.getServiceName().getFullName()));
        }

        // Posting returns at once; the original service is not dispatched until the checker's
        // answer comes back.
        EventManager.postEvent(authorizationRequest);
    }

    private void handleServiceRequest(ServiceGroupManager ssm,
                                      ServiceRequestEvent request,
                                      UserContext userContext,
                                      boolean requestContextExist)
            throws Throwable
    {
        // GRANTED makes handleServiceResponse forward the eventual response as it is instead of
        // treating it as a permission answer.
        request.setPermissionStatus(ServicePermissionStatus.GRANTED);

        boolean isSystemApplication = false;

        // A missing application counts as non-system, so it still gets usage counting.
        try{
            isSystemApplication = ApplicationManager.getManager(request.getServiceName()).isSystemApplication();
        }
        catch(final ApplicationNotFoundException e){
        }
        finally
        {
            // Usage is counted only on the first pass (isRequested false), so a retry that reposts
            // the same request is not counted twice; setServiceResult undoes the count once the
            // request ends.
            if(!isSystemApplication && !request.isRequested()){
                if ( ssm != null){
                    ssm.addExecutingServiceCount();
                }
                ApplicationManager.increaseGlobalDeployVersionUsage(request.getRequestContext().getRequest().getGlobalDeployVersion());
            }
        }
        request.setRequested(true);

        EventContext eventContext = (EventContext) userContext;
        ServiceMeta serviceMeta = request.getServiceMeta();

        if (logger.isLoggable(Level.FINE)) {
            logger.fine("[ServiceEventHandler][REQUEST][GUID-{0}][GDV-{1}] Service is requested - ServiceFullName - {2}",
                    userContext.getGUID(),
                    ProObjectVersion.globalDeployVersionToString(request.getRequestContext().getRequest().getGlobalDeployVersion()),
                    request.getServiceName().getFullName());
        }

        // JUnit 수행 Mock Service 존재 시, 서비스 호출 없이 Mock Service의 아웃풋을 즉시 설정하고 Response Event 실행
        List<MockServiceObject> mockService = MockObjectManager.getMockServiceObject(request.getServiceName());

        // The first mock whose input equals the request input answers at once through
        // onResponseEvent, so no processor, timer or monitoring is involved.
        if (mockService != null) {
            for (MockServiceObject mock : mockService) {
                if (mock.getInput().equals(request.getInput())) {
                    ComplexServiceResponseEvent serviceResponse = new ComplexServiceResponseEvent(request.getServiceName(), request.getRequestContext(), request.getResponseMessageType(), mock.getOutput());
                    onResponseEvent(request, serviceResponse, eventContext);
                    return;
                }
            }
        }

        ServiceType serviceRequestType = serviceMeta.getServiceType();
        if (serviceRequestType != ServiceType.OUTBOUND
            && request.getRequestContext().getRequester() != NetworkContextImpl.LOCAL_NETWORK_CONTEXT
            && !request.getRequestContext().getRequester().isSameNetworkAddress(request.getRequestContext().getResponser()))
        {
            serviceRequestType = ServiceType.OUTBOUND;

            // Non-byte input with no message type is set to JSON in both directions so the remote
            // call has a wire format.
            if(!(request.getInput() instanceof byte[]) && request.getRequestContext().getRequest().getRequestMessageType() == ProMapperMessageType.NONE){
                request.getRequestContext().getRequest().setRequestMessageType(ProMapperMessageType.JSON);
                request.getRequestContext().getRequest().setResponseMessageType(ProMapperMessageType.JSON);
            }
            if (logger.isLoggable(Level.FINE)) {
                logger.fine("[ServiceEventHandler][REQUEST][GUID-{0}][GDV-{1}] Service {2} is chagned as outobund service due to requester information [{3}]",
                        userContext.getGUID(),
                        ProObjectVersion.globalDeployVersionToString(request.getRequestContext().getRequest().getGlobalDeployVersion()),
                        request.getServiceName().getFullName(),
                        request.getRequestContext().getRequester().getAddress());
            }
        }

        // 전문 로그를 모니터링하기 위한 준비 작업
        request.setMonitoringLevel();
        EngineMonitor.handleServiceRequestEvent(request, eventContext);

        // 로거를 복합 서비스 로거로 변경한다
        ProObjectLogger serviceLogger = null;
        // The logger choice uses the meta's own type, not the switched one, so only meta of type
        // OUTBOUND gets a null logger; a local group gets a per-service logger created on first
        // use with the group's message bundle, and anything else the application logger.
        if (serviceMeta.getServiceType() != ServiceType.OUTBOUND) {
            if (ssm != null) {
                serviceLogger = ServiceLogger.getLogger(
                        request.getServiceName().getApplicationName(),
                        request.getServiceName().getServiceGroupName(),
                        request.getServiceName().getServiceName());
                if (serviceLogger == null) {
                    serviceLogger = (ServiceLogger) ServiceLogger.addServiceLogger(request.getServiceName());
                    ((ServiceLogger) serviceLogger).initializeAsComplexServiceLogger();
                    MessageBundles messageBundle = ssm.getMessageBundle();
                    final ResourceBundle resourceBundle = (messageBundle == null ? null : messageBundle.getResourceBundle());
                    serviceLogger.setResourceBundle(resourceBundle);
                }
            } else {
                serviceLogger = ApplicationLogger.getLogger_2(request.getServiceName().getApplicationName());
            }
        }
        request.setLogger(serviceLogger);

        // 서비스 요청 처리 :
        // 각 서비스 요청에 대하여 서비스 타입에 맞는 processsor를 통하여 처리한다
        ServiceEventProcessor processor = processors.get(serviceRequestType);
        if (processor == null) {
            logger.warning("[ServiceEventHandler][REQUEST] What's wrong?! ServiceName - {0}", request.getServiceName().getFullName());
            throw new Exception();
        }
        // 헤더가 없으면 시스템 애플리케이션은 기본 헤더, 그 외에는 설정된 커스텀 헤더를 생성한다
        if (request.getRequestContext().getRequest().getHeader() == null) {
            ApplicationManager applicationManager = ApplicationManager.getManager(request.getServiceName().getApplicationName());
            Header header = null;
            if (isSystemApplication) {
                header = new Header();
            } else {
                final String customHeaderName = applicationManager.getMeta().getCustomHeader();
                if (StringUtil.isNotEmpty(customHeaderName)) {
                    header = (Header) applicationManager.getClassLoader().loadClass(customHeaderName).newInstance();
                }
            }
            request.getRequestContext().getRequest().setHeader(header);
        }

        MonitoringManager.getManager().serviceRequested();

        // !!! 중요 !!! 서비스 타입에 따라 이벤트 위임하여 처리
        processor.handleServiceRequest(request, ssm, serviceMeta, eventContext, logger);

        // Timeout precedence is service parameter, then service meta, then the system default;
        // e.g. default 30000, meta 5000 and no parameter gives 5000.
        long timeout = SystemParameter.getSystemParameter().getTimeout();

        final ServiceParameter parameter = ServiceParameter.getParameter(request.getServiceName());
        final Long parameterTimeout = parameter == null ? null : parameter.getTimeout();
        if (parameterTimeout != null) {//서비스 파라미터에 있는 timeout 설정값
            timeout = parameter.getTimeout();
        } else {//서비스 메타에 있는 timeout 설정값
            final Long metaTimeout = request.getServiceMeta().getTimeout();
            if (metaTimeout != null) {
                timeout = metaTimeout;
            }
        }
        // An existing unregistered timer with a positive expire time is reused if the new timeout
        // is at least its own, else replaced by a new one; e.g. existing 10 and new 30 keeps 10,
        // existing 60 and new 30 gives a new 30 timer. A registered or expired timer leaves
        // nothing to post.
        if (timeout > 0) {
            TimerSetupEvent timerSetupEvent = null;
            if (request.getTimerEvent() != null) {
                if (!TimerManager.isRegistered(request)) {
                    if (request.getTimerEvent().getExpireTime() > 0) {
                        if (timeout >= request.getTimerEvent().getTimeout()) {
                            timerSetupEvent = request.getTimerEvent();
                        } else {
                            timerSetupEvent = new ServiceTimerSetupEvent(timeout, request.getRequestContext());

                            request.setTimerEvent(timerSetupEvent);
                        }
                    }
                }
            } else {
                timerSetupEvent = new ServiceTimerSetupEvent(timeout, request.getRequestContext());

                request.setTimerEvent(timerSetupEvent);
            }

            // With the group's on-error service on, a timer for the shorter of the timeout and the
            // time left until the request's expire time is posted at once, e.g. timeout 30 and 12
            // left gives 12; the regular timer is then not posted.
            if (isOnErrorServiceOn(request)) {
                long currentTime = System.currentTimeMillis();

                long leftTime = request.getExpireTime() - currentTime;
                long nextTimeOut = Math.min(timeout, leftTime);

                // 에러 서비스 처리를 위해 남은 시간과 타임아웃 중 짧은 쪽으로 타이머 설정
                TimerSetupEvent successionTimerSetupEvent = new ServiceTimerSetupEvent(
                        currentTime, nextTimeOut, request.getRequestContext(), request.getInput());

                request.setTimerEvent(successionTimerSetupEvent);

                EventManager.postEvent(successionTimerSetupEvent);
            }

            if (timerSetupEvent != null) {
                // Batch jobs with a configured notify service get a timeout event that calls that
                // service with the job details instead of only timing out.
                if (BatchType.JOB.equals(request.getServiceMeta().getBatchType())) {
                    BatchConfig batchConfig = ProObject.getProObjectConfig().getBatchConfig();
                    if (batchConfig != null && batchConfig.getNotifyServiceFullName() != null) {
                        timerSetupEvent.setTimeoutEvent(getBatchTimeoutEvent(request, timeout));
                    }
                }
                // 과거 timer가 남아 있으면 제거한다
                if (eventContext.getOriginatingEvent(timerSetupEvent) != null) {
                    TimerManager.cancleTimer(eventContext.getOriginatingEvent(timerSetupEvent), eventContext);
                }
                if (!isOnErrorServiceOn(request)) {
                    EventManager.postEvent(timerSetupEvent);
                }
            }
        } else {
            // With no positive timeout, an inherited timer that still has a deadline is posted if
            // not yet registered; otherwise a zero-timeout TimerSetupEvent is stored but never
            // posted.
            if (request.getTimerEvent() != null && request.getTimerEvent().getExpireTime() > 0) {
                if (!TimerManager.isRegistered(request)) {
                    EventManager.postEvent(request.getTimerEvent());
                }
            } else {
                TimerSetupEvent timerSetupEvent = new TimerSetupEvent();

                timerSetupEvent.setTimeout(0);

                request.setTimerEvent(timerSetupEvent);
            }
        }
    }

    /**
     * Builds the notify-service request carrying jobId (the service meta name), start (current
     * epoch milliseconds) and the timeout; returns null when there is no batch config or notify
     * service name.
     */
    protected ServiceRequestEvent getBatchTimeoutEvent(ServiceRequestEvent currentServiceRequest, long timeout) {
        ServiceRequestEvent serviceRequestEvent = null;
        BatchConfig batchConfig = ProObject.getProObjectConfig().getBatchConfig();
        if (batchConfig != null && batchConfig.getNotifyServiceFullName() != null) {
            ServiceName serviceName = new ServiceName(batchConfig.getNotifyServiceFullName());
            String jobId = currentServiceRequest.getServiceMeta().getName();
            MapDataObject mapDataObject = new MapDataObject();
            mapDataObject.set("jobId", jobId);
            mapDataObject.set("start", System.currentTimeMillis());
            mapDataObject.set("timeout", timeout);
            serviceRequestEvent = new ServiceRequestEvent(serviceName, mapDataObject);
        }
        return serviceRequestEvent;
    }

    /**
     * Handles every event answering a service request; exceptions go to handleException as
     * RESPONSE, and the finally block either closes the request or, for interim events, only
     * updates monitoring. Always returns false.
     */
    @Override
    public boolean onResponseEvent(Event event, Event responseEvent, UserContext userContext)
            throws Throwable
    {
        ServiceRequestEvent request = (ServiceRequestEvent) event;
        // Non-service events such as timeouts and connection events give a null response here.
        ServiceResponseEvent response = (responseEvent instanceof ServiceResponseEvent) ? (ServiceResponseEvent)responseEvent : null;
        EventContext eventContext = (EventContext) userContext;

        boolean notServiceResponse = false;

        if (logger.isLoggable(Level.FINE)) {
            logger.fine("[ServiceEventHandler][RESPONSE][GUID-{0}][GDV-{1}] Service is responsed - ServiceFullName - {2}",
                    userContext.getGUID(),
                    ProObjectVersion.globalDeployVersionToString(request.getRequestContext().getRequest().getGlobalDeployVersion()),
                    request.getServiceName().getFullName());
        }

        try {
            switch (responseEvent.getType()) {
                // 응답을 받지 않는 서비스 처리
                case Event.EVENT_CONNECTION_ESTABLISHED:
                    // A connection being established is not a result, so the request stays open.
                    notServiceResponse = true;
                    break;
                case Event.EVENT_SERVICE_RESPONSE: {
                    // Matches the retry condition in handleServiceResponse, so a request about to
                    // be reposted is not closed by the finally block; e.g. 2 retries left and an
                    // exception leaves the request open.
                    notServiceResponse = response != null && request.getCallParameter() != null
                            && request.getCallParameter().getRemainingRetryCount() > 0 && response.hasException();
                    handleServiceResponse(request, response, userContext);
                    break;
                }
                case Event.EVENT_EVENT_SERVICE_RESPONSE: {
                    eventProcessor.handleServiceResponse(request, response, eventContext, logger);
                    break;
                }
                case Event.EVENT_COMPLEX_SERVICE_RESPONSE: {
                    complexProcessor.handleServiceResponse(request, response, eventContext, logger);
                    break;
                }
                // 업로드한 파일 데이터를 소비한 응답
                case Event.EVENT_FILE_TRASFER_RESPONSE: {
                    final FileTransferResponseEvent fileUploaded = (FileTransferResponseEvent) responseEvent;

                    if (fileUploaded.getException() != null) {
                        throw fileUploaded.getException();
                    } else {
                        final Event transferPosterEvent = (Event)fileUploaded.getAdditionalInfo();

                        switch (transferPosterEvent.getType()) {
                            case Event.EVENT_OUTBOUND_SERVICE_REQUEST: {
                                // An outbound request waiting on an upload gets the transfer key
                                // and is sent now; the request stays open for the real response.
                                final OutboundServiceRequestEvent outboundRequest = (OutboundServiceRequestEvent) fileUploaded.getAdditionalInfo();

                                outboundRequest.getRequestContext().getRequest().setTransferKey(fileUploaded.getTransferKey());

                                outboundProcessor.sendOutboundRequest(request, outboundRequest, eventContext);
                                notServiceResponse = true;
                                break;
                            }
                            case Event.EVENT_OUTBOUND_SERVICE_RESPONSE: {
                                final OutboundServiceResponseEvent outboundResponse = (OutboundServiceResponseEvent) fileUploaded.getAdditionalInfo();

                                // The transfer channel is closed and cleared before the response
                                // is processed, and the processor's result becomes the response
                                // used in the finally block.
                                outboundResponse.getRequestContext().getFiletransferChannel().close();
                                outboundResponse.getRequestContext().setFiletransferChannel(null);

                                response = outboundProcessor.handleServiceResponse(request, outboundResponse, eventContext, logger);
                            }
                        }
                    }
                    break;
                }
                case Event.EVENT_OUTBOUND_SERVICE_RESPONSE: {
                    // A null result from the outbound processor means no final response yet, so
                    // the request stays open.
                    if (outboundProcessor.handleServiceResponse(request, response, eventContext, logger) == null) {
                        notServiceResponse = true;
                    }
                    break;
                }
                case Event.EVENT_CONNECTION_FAILED: {
                    final ConnectionFailedEvent failed = (ConnectionFailedEvent) responseEvent;
                    String targetService = null;

                    // The error names the meta's outbound target service when one is set, else the
                    // requested service itself, plus the requester's IP and port.
                    if (StringUtil.isNotEmpty(request.getServiceMeta().getOutboundTargetService())) {
                        targetService = request.getServiceMeta().getOutboundTargetService();
                    } else {
                        targetService = request.getServiceName().getFullName();
                    }
                    throw new ProObjectException(ProObjectExceptionCode.RUNTIME_SERVICE_OUTBOUND_CALL_FAILED,
                            new String[]{
                                    request.getServiceName().getFullName(),
                                    targetService,
                                    request.getRequestContext().getRequester().getIPAddress(),
                                    Integer.toString(request.getRequestContext().getRequester().getPort())
                            },
                            failed.getException()
                    );
                }
                case Event.EVENT_CONNECTION_TIMEOUT: {
                    final ConnectionTimeoutEvent connectionTimeout = (ConnectionTimeoutEvent) responseEvent;

                    throw new ConnectionTimeoutException(connectionTimeout.getIp(), connectionTimeout.getPort());
                }
                // 서비스 타임아웃 발생
                case Event.EVENT_TIMEOUT: {
                    final TimeoutEvent timeout = (TimeoutEvent) responseEvent;
                    ServiceTimeoutException timeoutException = null;
                    // The timeout exception carries the service type, or UNKNOWN without meta;
                    // complex services are first terminated in their group manager, and
                    // handleException may then start an on-error service instead of sending an
                    // error response.
                    if (request.getServiceMeta() != null && request.getServiceMeta().getServiceType() != null) {
                        timeoutException = new ServiceTimeoutException(
                                request.getServiceName().toString(),
                                request.getServiceMeta().getServiceType().toString(),
                                timeout.getTimeout(), timeout);
                    } else {
                        timeoutException = new ServiceTimeoutException(
                                request.getServiceName().toString(),
                                "UNKNOWN",
                                timeout.getTimeout(), timeout);
                    }
                    // 복합 서비스 타임 아웃 발생에 대한 내부 처리
                    if (request.getServiceMeta() != null && request.getServiceMeta().getServiceType() == ServiceType.COMPLEX) {
                        ServiceGroupManager.getInstance(request.getServiceName()).terminateTimeoutService(request, eventContext);
                    }
                    throw timeoutException;
                }
                default: {
                    // Unknown response types are only logged; the finally block still closes the
                    // request with the current response.
                    logger.warning("[ServiceResponseHandler] What's wrong?! EventName - {0} -> {1}",
                            request.getServiceName().getFullName(), responseEvent.getClass().getName());
                    break;
                }
            }
        } catch (final Throwable exception) {
            handleException(request, eventContext, "RESPONSE", exception);
        } finally {
            try {
                if (logger.isLoggable(Level.FINE)) {
                    logger.fine("[ServiceEventHandler][RESPONSE][GUID-{0}][GDV-{1}] ServiceName - [{2}], WaitObject - {3}",
                            userContext.getGUID(),
                            ProObjectVersion.globalDeployVersionToString(request.getRequestContext().getRequest().getGlobalDeployVersion()),
                            request.getServiceName().getFullName(),
                            request.getWaitObject());
                }
                // Closing sets the result and removes any emulated request from the context's
                // originating events; open requests only report completion to monitoring and ask
                // the event manager to reschedule.
                if (!notServiceResponse) {
                    setServiceResult(request, response, eventContext);

                    if (request.getEmulatedServiceRequest() != null) {
                        eventContext.removeOriginatingEvent(request.getEmulatedServiceRequest());
                    }
                } else {
                    MonitoringManager.getManager().serviceCompleted();

                    SystemEventManager.setNeedRescheduling(true);
                }
            } catch (final Throwable e) {
                // A failure while closing is reported again as a RESPONSE error, which ends in
                // setServiceResult's once-only guard.
                handleException(request, (EventContext) userContext, "RESPONSE", e);
            }
        }
        return false;
    }

    /**
     * Decides what a plain service response means for the request: a retry, a permission answer,
     * or the final result.
     */
    private void handleServiceResponse(ServiceRequestEvent request,
                                       ServiceResponseEvent response,
                                       UserContext userContext) throws Throwable {

        if (response == null) {
            throw new NullPointerException("ServiceResponseEvent cannot be NULL!");
        }

        // Retry: one retry is used up and the same request is reposted; onEvent then skips meta
        // resolution and handleServiceRequest does not count usage again.
        if (request.getCallParameter() != null && request.getCallParameter().getRemainingRetryCount() > 0 && response.hasException())
        {
            request.getCallParameter().substractRemainingCount();

            EventManager.postEvent(request);
            return;
        }

        // While AUTHORIZING, the response is the checker's answer: an exception, a null list or a
        // first result not TRUE all end as ServiceNotPermittedException, and only a TRUE first
        // result dispatches the original service.
        if (request.getPermissionStatus() == ServicePermissionStatus.AUTHORIZING)
        {
            if (response.hasException())
            {
                response = new ServiceResponseEvent(request, new ServiceNotPermittedException(request.getServiceName().getFullName(), response.getException()));
                EventManager.postEvent(response);
            } else {
                PermissionList permissions = (PermissionList)response.getOutput();
                // 첫 번째 결과의 권한만 확인한다
                if (permissions != null && permissions.getResultList(0).getPermission() == Boolean.TRUE)
                {
                    ServiceGroupManager ssm = ServiceGroupManager.getInstance(request.getServiceName());
                    handleServiceRequest(ssm, request, userContext, false);
                } else {
                    response = new ServiceResponseEvent(request, new ServiceNotPermittedException(request.getServiceName().getFullName(), response.getException()));
                    EventManager.postEvent(response);
                }
            }
        } else if (request.getPermissionStatus() == ServicePermissionStatus.GRANTED) {
            // Granted requests forward the response unchanged.
            EventManager.postEvent(response);
        } else {
            // Any other status is answered as not permitted.
            response = new ServiceResponseEvent(request, new ServiceNotPermittedException(request.getServiceName().getFullName(), response.getException()));
            EventManager.postEvent(response);
        }
    }

    /**
     * Logs the failure, then either starts the group's on-error service for a timeout or closes
     * the request with an error response; the on-error path leaves the request open.
     */
    private void handleException(ServiceRequestEvent request, EventContext eventContext, String direction, Throwable exception) throws Throwable {
        // direction - REQUEST / RESPONSE
        final ServiceMeta serviceMeta = request.getServiceMeta();
        // Without meta the type is logged as UNKNOWN.
        final String serviceType = (serviceMeta == null ? "UNKNOWN" : serviceMeta.getServiceType().toString());
        if (logger.isLoggable(Level.SEVERE)) {
            String globalDeployVersion = "UNDETERMINED";
            String guidStr = "UNDETERMINED";
            // GUID and version are logged only when the context, its request context and request
            // are all present; otherwise both read UNDETERMINED.
            if ( (eventContext != null ) && (eventContext.getRequestContext() != null) && (eventContext.getRequestContext().getRequest() != null)) {
                long version = eventContext.getRequestContext().getRequest().getGlobalDeployVersion();
                globalDeployVersion = ProObjectVersion.globalDeployVersionToString(version);
                guidStr = eventContext.getGUID().toString();
            }
            logger.severe("[ServiceHandler][GUID-{0}][GDV-{1}][Service-{2}][{3}] Exception occured!", guidStr, globalDeployVersion, serviceType, request.getServiceName().getFullName(), direction, exception);
        }

        if ((exception instanceof ServiceTimeoutException) && (isOnErrorServiceOn(request))) {
            final ServiceRequestEvent onErrSvcReq = processTimeOut(request, (ServiceTimeoutException)exception, eventContext);
            EventManager.postEvent(onErrSvcReq);
        } else {
            final ServiceResponseEvent errorResponse = new ServiceResponseEvent(request, exception);

            // The result is set before posting, so the wait object and counters are released even
            // if posting fails.
            setServiceResult(request, errorResponse, eventContext);
            EventManager.postEvent(errorResponse);
        }
    }

    private boolean isOnErrorServiceOn(ServiceRequestEvent request) throws com.renmeno.proobject.engine.exception.service.nonexist.ApplicationNotFoundException {
        // True only when the group meta flag is true. A missing application gives false.
        try {
            if (ApplicationManager.getManager(request.getServiceName()).getServiceManager(request.getServiceName().getServiceGroupName())
                        .getServiceGroupMeta().isErrorServiceOn()) {
                return true;
            }
        } catch (ApplicationNotFoundException e) {

        }
        return false;
    }

    /**
     * Hands the timeout event, broken service name, meta and group manager to the complex
     * processor, whose returned request is posted by handleException to run the on-error service.
     */
    private ServiceRequestEvent processTimeOut(ServiceRequestEvent request, ServiceTimeoutException timeoutException, EventContext eventContext) throws ServiceException {
        ServiceName brokenService = request.getServiceName();

        ServiceMeta svcMeta = request.getServiceMeta();

        ServiceGroupManager svcManager = ServiceGroupManager.getInstance(brokenService);

        return complexProcessor.processErrorService(timeoutException.getTimeoutEvent(), request, brokenService, timeoutException, svcMeta, svcManager, logger);
    }

    /**
     * Closes a request exactly once: cancels its timer, delivers the output or exception to a
     * waiting caller, finishes rendezvous matching and releases usage counts.
     */
    private void setServiceResult(ServiceRequestEvent request, ServiceResponseEvent response, EventContext eventContext) throws Throwable {

        // A second call, e.g. handleException followed by the finally block of onResponseEvent,
        // returns here without effect.
        if (request.isResponsed()) {
            return;
        }

        request.setResponsed(true);

        // end of request
        TimerManager.cancleTimer(request, eventContext);

        if (request.getWaitObject() != null)
        {
            // A wait object that is already done keeps its first value.
            if (request.getWaitObject().isDone() == false) {
                if (response.hasException()) {
                    request.getWaitObject().set(response.getException());
                } else {
                    request.getWaitObject().set(response.getOutput());
                }
                logger.info("[ServiceResponseHandler] ServiceName - [{0}] got result, setting result to {1}", request.getServiceName(), request.getWaitObject());
            }
        }
        //Rendezvous처리를 위해서 추가 된 처리
        if (request.getRendezvousHostWaitObject() != null)
        {
            //Rendezvous부분의 마감 처리를 한다.
            final RendezvousWaitObject waitObject = request.getRendezvousHostWaitObject();
            // The rendezvous entry is removed from its matcher only once its wait object is done.
            if (waitObject.isDone()){
                final RendezvousMatcher matcher = waitObject.getMatcher();
                matcher.removeRendezvousService(request.getRendezvousHostWaitObject());
            }
        }

        //송신 측 처리 부분
        try{
            // Undoes the counts taken in handleServiceRequest for non-system requests, then lets
            // unDeploySet act on the application and group; errors here are swallowed so the
            // request still closes.
            if ( request.isRequested() ){
                if(!ApplicationManager.getManager(request.getServiceName()).isSystemApplication()){
                    ApplicationManager.decreaseGlobalDeployVersionUsage(request.getRequestContext().getRequest().getGlobalDeployVersion());
                    final ServiceGroupManager ssm = ServiceGroupManager.getInstance(request.getServiceName());
                    ssm.substractExecutingServiceCount();
                    ApplicationManager.unDeploySet(request.getServiceName().getApplicationName(), request.getServiceName().getServiceGroupName());
                }
            }
        }
        catch(final Throwable e){
            // 사용량 정리 중 발생한 오류는 무시한다
        }
    }

    /**
     * serviceName 패턴 사용 처리를 위한 변환 작업
     * RestAPI Service 작명 타입(LOWER / UPPER / CAMEL)에 따라 서비스 이름을 변환한다
     *
     * @param service serviceName(String)
     * @return service formatted serviceName(String)
     */
    private String formatServiceName(String service) {
        // The configured recognition type must name a ServiceNameType constant, otherwise valueOf
        // throws IllegalArgumentException, and onEvent fails before its try block.
        String serviceRecognizeType = SystemParameter.getSystemParameter().getRestApiServiceRecognitionType();
        ServiceNameType type = ServiceNameType.valueOf(serviceRecognizeType);
        final String prevServiceName = service;

        switch (type) {
            case CAMEL:
                StringBuilder serviceNameBuilder = new StringBuilder();
                // CAMEL splits on underscores and upper-cases the first character of each part,
                // keeping the rest: order_list_get becomes OrderListGet, ORDER_list becomes
                // ORDERList, and a__b becomes AB because StringTokenizer skips empty parts.
                StringTokenizer st = new StringTokenizer(service,"_");
                while(st.hasMoreElements()) {
                    String word = st.nextToken();
                    // StringTokenizer never returns empty tokens, so substring(0, 1) always has a
                    // character to read.
                    serviceNameBuilder.append(word.substring(0, 1).toUpperCase());
                    serviceNameBuilder.append(word.substring(1, word.length()));
                }
                service = serviceNameBuilder.toString();
                break;
            case LOWER:
                service = service.toLowerCase();
                break;
            case UPPER:
                service = service.toUpperCase();
                break;
            // Any other naming type leaves the name unchanged.
            default:
                break;
        }

        logger.fine("[ServiceEventHandler][REQUEST] Service Name \"{0}\" is formatted as \"{1}\" according to naming type {2}",
            prevServiceName, service, type);
        return service;
    }
}
