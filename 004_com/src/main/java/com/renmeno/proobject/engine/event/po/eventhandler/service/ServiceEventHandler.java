/*
 * Routes service request events to their handlers and processes the responses that come back.
 * onEvent formats the service name and looks up its metadata through ServiceGroupManager, falling
 * back to the application's security service when that lookup fails. It then settles the request's
 * deploy version and either posts an authorization request (handleSecurity) or runs the request
 * directly (handleServiceRequest), which hands it to the processor registered for its service type
 * and arms a timeout timer. onResponseEvent switches on the response event type and delegates to
 * the same processors, to retries or permission handling, or to exceptions. It then calls
 * setServiceResult, which finalizes the request once, filling its wait object and undoing the
 * counters raised on entry.
 */
package com.renmeno.proobject.engine.event.po.eventhandler.service;

import com.renmeno.proobject.core.ProObjectVersion;
import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.core.config.ServiceParameter;
import com.renmeno.proobject.core.config.SystemParameter;
import com.renmeno.proobject.core.config.system.ServiceNameType;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectException;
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
import com.renmeno.proobject.engine.event.po.systemevent.TimeoutEvent;
import com.renmeno.proobject.engine.event.po.systemevent.TimerSetupEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ComplexServiceResponseEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.OutboundServiceRequestEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.OutboundServiceResponseEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.SecurityServiceRequestEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceResponseEvent;
import com.renmeno.proobject.engine.exception.security.authorization.ServiceNotPermittedException;
import com.renmeno.proobject.engine.exception.service.ServiceTimeoutException;
import com.renmeno.proobject.engine.exception.service.nonexist.NoSuchServiceResourceException;
import com.renmeno.proobject.engine.exception.service.nonexist.ServiceNotFoundException;
import com.renmeno.proobject.engine.logger.ApplicationLogger;
import com.renmeno.proobject.engine.logger.ServiceLogger;
import com.renmeno.proobject.engine.logger.SystemLogger;
import com.renmeno.proobject.engine.monitoring.EngineMonitor;
import com.renmeno.proobject.engine.network.NetworkContextImpl;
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
import com.renmeno.proobject.meta.servicegroup.ServiceMeta;
import com.renmeno.proobject.meta.servicegroup.ServiceType;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.EventHandler;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.network.NetworkContext;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.network.event.connection.ConnectionFailedEvent;
import com.renmeno.proobject.network.exception.ConnectionTimeoutException;
import com.renmeno.proobject.util.messagebundle.MessageBundles;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.logging.Level;

public class ServiceEventHandler extends EventHandler {
	private SystemLogger logger = null;
	/**
	 * Filled only in the constructor with EVENT, COMPLEX and OUTBOUND entries, so any other
	 * service type reaching handleServiceRequest finds no processor and fails there.
	 */
	private Map<ServiceType, ServiceEventProcessor> processors = null;
	/**
	 * The three processors are also kept as fields so onResponseEvent can call each one's response
	 * handling directly without going through the map.
	 */
	private EventServiceProcessor eventProcessor = null;
	private ComplexServiceProcessor complexProcessor = null;
	private OutboundServiceProcessor outboundProcessor = null;

	public ServiceEventHandler(int eventType, int responseEventType) {
		super(eventType, responseEventType);
		logger = SystemLogger.getLogger(Module.EVENT_MANAGER);

		this.processors = new HashMap<ServiceType, ServiceEventProcessor>();

		this.eventProcessor = new EventServiceProcessor();
		this.processors.put(ServiceType.EVENT, this.eventProcessor);

		this.complexProcessor = new ComplexServiceProcessor();
		this.processors.put(ServiceType.COMPLEX, this.complexProcessor);

		this.outboundProcessor = new OutboundServiceProcessor();
		this.processors.put(ServiceType.OUTBOUND, this.outboundProcessor);
	}

	/**
	 * Entry point for a new or reposted ServiceRequestEvent. Every failure after the name is
	 * formatted ends in handleException, so the caller gets an error response rather than an
	 * exception.
	 */
	@Override
	public void onEvent(Event event, UserContext userContext) throws Throwable {
		ServiceRequestEvent request = (ServiceRequestEvent) event;
		EventContext eventContext = (EventContext) userContext;

		RequestContext svcRequestContext = request.getRequestContext();
		boolean requestContextExist = true;
		long globalDeployVersion = -1l;

		// Without its own context the request borrows the caller's deploy version, and
		// requestContextExist=false tells the later steps to build or attach a context for it.
		if (svcRequestContext == null) {
			globalDeployVersion = userContext.getRequestContext().getRequest().getGlobalDeployVersion();
			requestContextExist = false;
		} else {
			globalDeployVersion = request.getRequestContext().getRequest().getGlobalDeployVersion();
		}

		// camel case serviceName 처리
		// RestAPI에 camel case로 들어오지 않는 경우가 있어서 (browser에서 URI를 임의로 입력 한 경우, lower case 처리)
		// serviceObject search를 위해 service명을 rebuild() 하기 전에 formatting 필요
		String serviceName = formatServiceName(request.getServiceName().getServiceName());
		request.getServiceName().setServiceName(serviceName);
		// The formatted name is written back and the ServiceName rebuilt before any lookup, so
		// getInstance and getServiceMeta below search with the formatted form.
		request.getServiceName().rebuild();

		ServiceGroupManager ssm = null;
		ServiceMeta serviceMeta = null;

		try {
			// The inner try catches only NoSuchServiceResourceException; any other exception from
			// the lookup goes straight to the outer catch.
			try {
				ssm = ServiceGroupManager.getInstance(request.getServiceName());
				serviceMeta = ssm.getServiceMeta(globalDeployVersion, request.getServiceName());

				if (!requestContextExist) {
					svcRequestContext = ssm.getRequestContext(request.getServiceName(), userContext.getRequestContext());
				}
			} catch (NoSuchServiceResourceException e) {
				// With security disabled, only the caller's context is attached and serviceMeta
				// stays null, so the rethrow below follows; with security enabled, the security
				// manager may supply meta for a security service under this name.
				if (serviceMeta == null) {
					ApplicationManager applicationManager = ApplicationManager.getManager(request.getServiceName());

					if (applicationManager.getParameter().getSecurityEnabled() == false) { // Security 모듈이 Enabled일
																							// 경우에만 serviceMeta
																							// 조회 가능
						if (requestContextExist == false) {
							request.setRequestContext(userContext.getRequestContext());
						}
					} else {
						serviceMeta = applicationManager.getSecurityManager()
								.getSecurityService(request.getServiceName().getFullName());
					}
				}

				// Rethrowing sends the original lookup failure to the outer catch, which reports
				// it as a REQUEST error.
				if (serviceMeta == null) {
					throw e;
				}

				// A security service found this way gets a fresh context aimed at the meta's
				// outbound IP and port. A clone of that network context serves as the second
				// network context, and a clone of the caller's request and its session are carried
				// over.
				if (requestContextExist == false) {
					NetworkContext remote = new NetworkContextImpl(serviceMeta.getOutboundIp(), serviceMeta.getOutboundPort().intValue(), null, true);

					svcRequestContext = new RequestContext(remote, (NetworkContext) remote.clone(),
							userContext.getRequestContext().getRequest().clone(),
							userContext.getRequestContext().getSession());
				}
			}

			// However svcRequestContext was obtained, the transfer key, upload files and upload
			// base directory are copied from the caller's request before the context is attached.
			if (requestContextExist == false) {
				svcRequestContext.getRequest()
						.setTransferKey(userContext.getRequestContext().getRequest().getTransferKey());
				svcRequestContext.getRequest()
						.setUploadFiles(userContext.getRequestContext().getRequest().getUploadFiles());
				svcRequestContext.getRequest()
						.setUploadBaseDirectory(userContext.getRequestContext().getRequest().getUploadBaseDirectory());

				request.setRequestContext(svcRequestContext);
			}

			// Reached when getServiceMeta returned null without throwing; the miss becomes a
			// ServiceNotFoundException error response instead of an exception.
			if (serviceMeta == null) {
				handleException(request, eventContext, "REQUEST",
						new ServiceNotFoundException(request.getServiceName().getFullName()));
				return;
			}

			request.setServiceMeta(serviceMeta);

			// ssm stays null when getInstance itself threw, and then the deploy version is left as
			// received.
			if (ssm != null) {
				// System applications are pinned to the fixed constant. A non-system request
				// carrying that constant is moved to ProObject's current global version, and the
				// local variable is updated too, so the log line below shows the new value.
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

			if (logger.isLoggable(Level.FINE)) {
				logger.fine("[ServiceEventHandler][REQUEST][GUID-{0}][GDV-{1}] successing find meta data - {2}", String.valueOf(userContext.getGUID()), ProObjectVersion.globalDeployVersionToString(globalDeployVersion),
						request.getServiceName().getFullName());
			}
			
			// The flag is resolved in order: the service meta, then the service group meta, then
			// whether the application meta defines security. Only an explicit Boolean.FALSE skips
			// the check; for example, service null, group null and application security present
			// give TRUE.
			boolean needSecurityCheck = false;
			
			if(ssm != null && ssm.getApplicationManager().getParameter().getSecurityEnabled()) {
				Boolean serviceNeedSecurityCheck = serviceMeta.isSecurityCheck();
				
				if(serviceMeta.isSecurityCheck() == null) {
					serviceNeedSecurityCheck = ssm.getServiceGroupMeta().isSecurityCheck();
					
					if(serviceNeedSecurityCheck == null) {
						serviceNeedSecurityCheck = ssm.getApplicationManager().getMeta().getSecurity() != null;
					}
				}
				
				if(serviceNeedSecurityCheck != Boolean.FALSE) {
					needSecurityCheck = true;
				}
			}
			// On the security path the service itself is not started here; it runs only when a
			// granting permission response reaches handleServiceResponse.
			if(needSecurityCheck) {
				handleSecurity(ssm, request, eventContext);
			}
			else {
				handleServiceRequest(ssm, request, userContext, requestContextExist);
			}

		} catch (Throwable e) {
			// Catches the rethrown lookup failure as well as any failure from the security or
			// request paths.
			handleException(request, (EventContext) userContext, "REQUEST", e);
		}
	}

	/**
	 * Builds an AuthorizationInfo for the target and posts a SecurityServiceRequestEvent to the
	 * application's permission-checker service. The original request is attached as the permission
	 * target and stays AUTHORIZING until the answer arrives.
	 */
	private void handleSecurity(ServiceGroupManager ssm, ServiceRequestEvent request, EventContext eventContext)
			throws Throwable {
		long globalDeployVersion = request.getRequestContext().getRequest().getGlobalDeployVersion();

		request.setPermissionStatus(ServicePermissionStatus.AUTHORIZING);

		AuthorizationInfo input = new AuthorizationInfo();
		String serviceName = request.getServiceName().getFullName();

		String resource = ssm.getApplicationManager().getParameter().getAuthorizationServiceResource();

		// Both placeholders are filled from the full name: for a name Foo, ${svc_name} becomes foo
		// and ${SVC_NAME} becomes FOO.
		resource = resource.replace("${svc_name}", serviceName.toLowerCase());
		resource = resource.replace("${SVC_NAME}", serviceName.toUpperCase());
		input.setResource(resource);

		input.addAction(ssm.getApplicationManager().getParameter().getAuthorizationServiceAction());

		String authorizationService = ssm.getApplicationManager().getPermissionCheckerService(request.getRequestContext());
		ServiceName securityServiceName = new ServiceName(authorizationService);

		ServiceRequestEvent authorizationRequest = new SecurityServiceRequestEvent(securityServiceName, input,
				request.getRequestContext().getSession());

		ServiceMeta serviceMeta = ssm.getApplicationManager().getSecurityServiceMeta(globalDeployVersion,
				securityServiceName);

		authorizationRequest.setServiceMeta(serviceMeta);
		authorizationRequest.setPermissionTarget(request);
		// The authorization request gets a clone of the context; the outbound branch below edits
		// the requester of this clone.
		authorizationRequest.setRequestContext(request.getRequestContext().clone());
		// 인증 서비스가 outbound로 지정되어 있을 경우 입력을 JSON으로 marshal 하여 outbound 주소로 전달
		if (authorizationRequest.getServiceMeta().getServiceType() == ServiceType.OUTBOUND) {
			// A request whose own name is the permission-checker service is refused with
			// ServiceNotFoundException rather than sent to authorize itself.
			if (request.getServiceName().equals(securityServiceName)) {
				throw new ServiceNotFoundException(securityServiceName.getFullName());
			}

			AuthorizationInfoMsgJson msg = new AuthorizationInfoMsgJson();

			byte[] bytes = msg.marshal(input);

			authorizationRequest.setInput(bytes);

			// The requester is pointed at the checker's outbound address, which the outbound
			// handling then uses as the destination.
			NetworkContext authorizationRequester = authorizationRequest.getRequestContext().getEditableRequester();
			authorizationRequester.setIPAddress(serviceMeta.getOutboundIp());
			authorizationRequester.setPort(serviceMeta.getOutboundPort());
		} else {
			// A checker that is not outbound must have meta in this service group at the request's
			// deploy version; otherwise the original request fails as not permitted, wrapping a
			// not-found for the checker.
			if (ssm == null || ssm.getServiceMeta(request.getRequestContext().getRequest().getGlobalDeployVersion(),
					authorizationRequest.getServiceName().getServiceName()) == null) {
				throw new ServiceNotPermittedException(request.getServiceName().getFullName(),
						new ServiceNotFoundException(authorizationRequest.getServiceName().getFullName()));
			}
		}

		// Posting returns at once; the permission answer comes back later as a response event.
		EventManager.postEvent(authorizationRequest);
	}

	/**
	 * Runs a permitted request: marks it GRANTED, counts its usage once, answers from a matching
	 * mock if there is one, and chooses a processor, switching to OUTBOUND for a remote requester.
	 * It then sets up the service logger, hands the request to the processor and arms a timeout
	 * timer. It is called from onEvent or, after a granting permission answer, from
	 * handleServiceResponse.
	 */
	private void handleServiceRequest(ServiceGroupManager ssm, ServiceRequestEvent request, UserContext userContext,
			boolean requestContextExist) throws Throwable {
		request.setPermissionStatus(ServicePermissionStatus.GRANTED);

		// isRequested keeps a reposted request, such as a retry, from being counted twice.
		// setServiceResult undoes these counts under the same two conditions.
		if (ApplicationManager.getManager(request.getServiceName()).isSystemApplication() == false
				&& request.isRequested() == false) {
			if (ssm != null) {
				ssm.addExecutingServiceCount();
			}

			ApplicationManager.increaseGlobalDeployVersionUsage(
					request.getRequestContext().getRequest().getGlobalDeployVersion());
		}

		request.setRequested(true);

		EventContext eventContext = (EventContext) userContext;
		ServiceMeta serviceMeta = request.getServiceMeta();

		if (logger.isLoggable(Level.FINE)) {
			logger.fine("[ServiceEventHandler][REQUEST][GUID-{0}][GDV-{1}] Service is requested - ServiceFullName - {2}",
					String.valueOf(userContext.getGUID()),
					ProObjectVersion.globalDeployVersionToString(
							request.getRequestContext().getRequest().getGlobalDeployVersion()),
					request.getServiceName().getFullName());
		}

		// The first mock whose input equals the request input is answered at once with its output
		// through onResponseEvent, so no processor or timer is involved.
		List<MockServiceObject> mockService = MockObjectManager.getMockServiceObject(request.getServiceName());

		if (mockService != null) {
			for (MockServiceObject mock : mockService) {
				if (mock.getInput().equals(request.getInput())) {
					ServiceResponseEvent serviceResponse = new ComplexServiceResponseEvent(request.getServiceName(),
							request.getRequestContext(), request.getResponseMessageType(), mock.getOutput());

					onResponseEvent(request, serviceResponse, eventContext);

					return;
				}
			}
		}

		ServiceType serviceRequestType = serviceMeta.getServiceType();

		// 요청자가 로컬이 아니고 응답자와 다른 네트워크 주소이면 outbound 호출로 처리
		if (serviceRequestType != ServiceType.OUTBOUND &&
				request.getRequestContext().getRequester() != NetworkContextImpl.LOCAL_NETWORK_CONTEXT &&
				request.getRequestContext().getRequester().isSameNetworkAddress(request.getRequestContext().getResponser()) == false) {

			// Only the local routing type changes; serviceMeta keeps its own type, so the logger
			// setup below still follows the meta type.
			serviceRequestType = ServiceType.OUTBOUND;

			// Outbound Service인 경우 string type 요청도 json 처리 하도록 기본 설정
			if (!(request.getInput() instanceof byte[])) {
				// Only non-byte[] input with message type NONE is switched, and the request and
				// response types are then both set to JSON.
				if (request.getRequestContext().getRequest().getRequestMessageType() == ProMapperMessageType.NONE) {
					request.getRequestContext().getRequest().setRequestMessageType(ProMapperMessageType.JSON);
					request.getRequestContext().getRequest().setResponseMessageType(ProMapperMessageType.JSON);
				}
			}
			
			if (logger.isLoggable(Level.FINE)) {
				logger.fine("[ServiceEventHandler][REQUEST][GUID-{0}][GDV-{1}] Service {2} is chagned as outobund service due to requester information [{3}]", String.valueOf(userContext.getGUID()),
						ProObjectVersion.globalDeployVersionToString(request.getRequestContext().getRequest().getGlobalDeployVersion()), request.getServiceName().getFullName(),
						request.getRequestContext().getRequester().getAddress());
			}
		}

		request.setMonitoringLevel();

		EngineMonitor.handleServiceRequestEvent(request, eventContext);

		// Service Logger Initialze or Refresh
		ProObjectLogger serviceLogger = null;
		// Services whose meta type is OUTBOUND leave serviceLogger null, and request.setLogger
		// receives null for them.
		if (serviceMeta.getServiceType() != ServiceType.OUTBOUND) {
			if (ssm != null) { // dynamic event, complex event
				serviceLogger = ServiceLogger.getLogger(request.getServiceName().getApplicationName(),
						request.getServiceName().getServiceGroupName(), request.getServiceName().getServiceName());

				// The first request for a service creates and initializes its logger with the
				// group's message bundle, if any; later requests only refresh the logger's
				// parameters.
				if (serviceLogger == null) {
					serviceLogger = (ServiceLogger) ServiceLogger.addServiceLogger(request.getServiceName());

					((ServiceLogger) serviceLogger).initializeAsComplexServiceLogger();

					MessageBundles messageBundle = ssm.getMessageBundle();
					ResourceBundle resourceBundle = (messageBundle == null) ? null : messageBundle.getResourceBundle();

					serviceLogger.setResourceBundle(resourceBundle);
				} else {
					ServiceLogger.setServiceLoggerParameter(request.getServiceName().getApplicationName(),
							request.getServiceName().getServiceGroupName(), request.getServiceName().getServiceName(),
							(ServiceLogger) serviceLogger);
				}
			} else { // runtime static event
				serviceLogger = ApplicationLogger.getLogger(request.getServiceName().getApplicationName());
			}
		}

		request.setLogger(serviceLogger);

		ServiceEventProcessor processor = this.processors.get(serviceRequestType);

		// A missing processor raises a plain Exception, which reaches onEvent's or
		// onResponseEvent's catch and becomes an error response.
		if (processor == null) {
			logger.warning("[ServiceEventHandler][REQUEST] What's wrong?! ServiceName - {0}",
					request.getServiceName().getFullName());
			throw new Exception();
		}

		processor.handleServiceRequest(request, ssm, serviceMeta, eventContext, logger);

		// Set Timeout Timer Event
		long timeout = SystemParameter.getSystemParameter().getTimeout();

		// The timeout is taken in order from the service parameter, then the service meta, then
		// the system default; for example, system 30000, meta 5000 and no parameter give 5000, and
		// a parameter of 0 gives 0 and skips timer setup.
		ServiceParameter parameter = ServiceParameter.getParameter(request.getServiceName());
		Long parameterTimeout = (parameter == null) ? null : parameter.getTimeout();

		if (parameterTimeout != null) // parameter takes precedence over meta timeout
			timeout = parameter.getTimeout();
		else {
			Long metaTimeout = request.getServiceMeta().getTimeout();

			if (metaTimeout != null)
				timeout = metaTimeout;
		}

		if (timeout > 0) {
			TimerSetupEvent timerSetupEvent = null;

			// An existing timer, from an earlier pass of the same request, is reused only if it is
			// not registered and has an expire time above 0. It is kept when the configured
			// timeout is at least its own; otherwise it is replaced by a shorter one, for example
			// 60 is replaced by 30.
			if (request.getTimerEvent() != null) {
				if (TimerManager.isRegistered(request) == false) {
					if (request.getTimerEvent().getExpireTime() > 0) {
						if (timeout >= request.getTimerEvent().getTimeout())
							timerSetupEvent = request.getTimerEvent();
						else {
							timerSetupEvent = new TimerSetupEvent(timeout);
							request.setTimerEvent(timerSetupEvent);
						}
					}
				}
			} else {
				timerSetupEvent = new TimerSetupEvent(timeout);
				request.setTimerEvent(timerSetupEvent);
			}

			if (timerSetupEvent != null) {
				// Any timer registered for the event the context reports as originating this setup
				// is cancelled before the new one is posted.
				if (eventContext.getOriginatingEvent(timerSetupEvent) != null)
					TimerManager.cancleTimer(eventContext.getOriginatingEvent(timerSetupEvent), eventContext);

				EventManager.postEvent(timerSetupEvent);
			}
		} else if (request.getTimerEvent() != null && request.getTimerEvent().getExpireTime() > 0) {
			if (TimerManager.isRegistered(request) == false)
				EventManager.postEvent(request.getTimerEvent());
		} else {
			// Otherwise a zero-timeout timer is stored but not posted, so later passes see a timer
			// object with timeout 0.
			TimerSetupEvent timerSetupEvent = new TimerSetupEvent();
			timerSetupEvent.setTimeout(0);
			request.setTimerEvent(timerSetupEvent);
		}
	}

	/**
	 * Handles every response to a service request. Each case either sets notServiceResponse,
	 * meaning no final result yet, or throws so the catch reports the failure, or produces or
	 * forwards a response. The finally block then sets the result or asks for rescheduling, and
	 * the method always returns false.
	 */
	@Override
	public boolean onResponseEvent(Event event, Event responseEvent, UserContext userContext) throws Throwable {
		ServiceRequestEvent request = (ServiceRequestEvent) event;
		// response is null for events that are not service responses, such as connection failures
		// and timeouts, which only use responseEvent.
		ServiceResponseEvent response = (responseEvent instanceof ServiceResponseEvent)
				? (ServiceResponseEvent) responseEvent
				: null;
		EventContext eventContext = (EventContext) userContext;
		boolean notServiceResponse = false;

		if (logger.isLoggable(Level.FINE)) {
			logger.fine("[ServiceEventHandler][RESPONSE][GUID-{0}][GDV-{1}] Service is responsed - ServiceFullName - {2}",
					String.valueOf(userContext.getGUID()),
					ProObjectVersion.globalDeployVersionToString(
							request.getRequestContext().getRequest().getGlobalDeployVersion()),
					request.getServiceName().getFullName());
		}

		try {
			switch (responseEvent.getType()) {
				case 10: {
					notServiceResponse = true;
				}
					break;
				case 11: { // connection failed
					ConnectionFailedEvent failed = (ConnectionFailedEvent) responseEvent;
					String targetService = null;

					// The failure message names the meta's outbound target service if one is set,
					// otherwise the service's own full name, along with the requester's IP and
					// port.
					if (StringUtil.isNotEmpty(request.getServiceMeta().getOutboundTargetService()))
						targetService = request.getServiceMeta().getOutboundTargetService();
					else
						targetService = request.getServiceName().getFullName();

					throw new ProObjectException(ProObjectExceptionCode.RUNTIME_SERVICE_OUTBOUND_CALL_FAILED,
							new String[] { request.getServiceName().getFullName(), targetService,
									request.getRequestContext().getRequester().getIPAddress(),
									Integer.toString(request.getRequestContext().getRequester().getPort()) },
							failed.getException());
				}
				case 12: { // connection timeout
					ConnectionTimeoutEvent connectionTimeout = (ConnectionTimeoutEvent) responseEvent;
					throw new ConnectionTimeoutException(connectionTimeout.getIp(), connectionTimeout.getPort());
				}
				case 4: { // file transfer response
					FileTransferResponseEvent fileUploaded = (FileTransferResponseEvent) responseEvent;

					if (fileUploaded.getException() != null) {
						throw fileUploaded.getException();
					}

					// The additional info holds the event that started the transfer, and the inner
					// switch resumes that event.
					Event transferPosterEvent = (Event) fileUploaded.getAdditionalInfo();

					switch (transferPosterEvent.getType()) {
					case 23: { // outbound service request
						OutboundServiceRequestEvent outboundRequest = (OutboundServiceRequestEvent) fileUploaded
								.getAdditionalInfo();

						// The request is sent only now, with the finished transfer's key; its
						// result is still pending, so no result is set.
						outboundRequest.getRequestContext().getRequest().setTransferKey(fileUploaded.getTransferKey());

						outboundProcessor.sendOutboundRequest(request, outboundRequest, eventContext);

						notServiceResponse = true;
					}
						break;
					case 24: { // outbound service response
						OutboundServiceResponseEvent outboundResponse = (OutboundServiceResponseEvent) fileUploaded
								.getAdditionalInfo();

						// The file transfer channel is closed and cleared before the response is
						// processed, and response is replaced by the processor's result.
						outboundResponse.getRequestContext().getFiletransferChannel().close();
						outboundResponse.getRequestContext().setFiletransferChannel(null);

						response = outboundProcessor.handleServiceResponse(request, outboundResponse, eventContext,
								logger);
					}
						break;
					default:
						break;
					}
				}
					break;
				case 24: { // outbound service response
					// A null result from the outbound processor means this response is not final,
					// so the result is withheld.
					if (outboundProcessor.handleServiceResponse(request, response, eventContext, logger) == null) {
						notServiceResponse = true;
					}
				}
					break;
				case 22: { // complex service response
					complexProcessor.handleServiceResponse(request, response, eventContext, logger);
				}
					break;
				case 20: { // event service response
					eventProcessor.handleServiceResponse(request, response, eventContext, logger);
				}
					break;
				case 49: { // timeout
					TimeoutEvent timeout = (TimeoutEvent) responseEvent;

					ServiceTimeoutException timeoutException = null;

					if (request.getServiceMeta() != null && request.getServiceMeta().getServiceType() != null) {
						timeoutException = new ServiceTimeoutException(request.getServiceName().toString(),
								request.getServiceMeta().getServiceType().toString(), timeout.getTimeout());
					} else {
						timeoutException = new ServiceTimeoutException(request.getServiceName().toString(), "UNKNOWN",
								timeout.getTimeout());
					}

					// terminate the complex service that does not send the event for the certain
					// period.
					if (request.getServiceMeta() != null
							&& request.getServiceMeta().getServiceType() == ServiceType.COMPLEX) {
						// A timed-out complex service is also terminated in its group manager
						// before the exception is thrown; handleException then sets the result.
						ServiceGroupManager.getInstance(request.getServiceName()).terminateTimeoutService(request,
								eventContext);
					}

					throw timeoutException;
				}
				case 18: { // service response
					// Uses the same condition under which handleServiceResponse retries, so a
					// retried request does not get its result set here. For example, remaining
					// count 2 and an exception response set the flag, lower the count to 1 and
					// repost the request.
					notServiceResponse = response != null && request.getCallParameter() != null
							&& request.getCallParameter().getRemainingRetryCount() > 0 && response.hasException();
					handleServiceResponse(request, response, userContext);
				}
					break;
				default:
					logger.warning("[ServiceResponseHandler] What's wrong?! EventName - {0} -> {1}",
							request.getServiceName().getFullName(), responseEvent.getClass().getName());
					break;
			}
		} catch (Throwable e) {
			// handleException already calls setServiceResult, so the second call in the finally
			// block returns early on isResponsed.
			handleException(request, eventContext, "RESPONSE", e);
		} finally {
			try {
				if (logger.isLoggable(Level.FINE)) {
					logger.fine(
							"[ServiceEventHandler][RESPONSE][GUID-{0}][GDV-{1}] ServiceName - [{2}], WaitObject - {3}",
							String.valueOf(userContext.getGUID()),
							ProObjectVersion.globalDeployVersionToString(
									request.getRequestContext().getRequest().getGlobalDeployVersion()),
							request.getServiceName().getFullName(), request.getWaitObject());
				}

				// Withholding the result leaves the request open and tells SystemEventManager to
				// reschedule instead.
				if (!notServiceResponse) {
					setServiceResult(request, response, eventContext);
				} else {
					SystemEventManager.setNeedRescheduling(true);
				}
			} catch (Throwable e) {
				handleException(request, (EventContext) userContext, "RESPONSE", e);
			}
		}

		return false;
	}

	/**
	 * Decides what a service response leads to: a retry, the outcome of a permission check, or
	 * forwarding.
	 */
	private void handleServiceResponse(ServiceRequestEvent request, ServiceResponseEvent response,
			UserContext userContext) throws Throwable {
		// The NullPointerException is caught by onResponseEvent and turned into an error response.
		if (response == null)
			throw new NullPointerException("ServiceResponseEvent cannot be NULL!");

		if (request.getCallParameter() != null && request.getCallParameter().getRemainingRetryCount() > 0
				&& response.hasException() == true) {
			// The same request event is reposted with one retry fewer; isRequested stops
			// handleServiceRequest from counting it again.
			request.getCallParameter().substractRemainingCount();

			EventManager.postEvent(request);
			return;
		}

		// Permission is granted only when the output is a non-empty PermissionList whose first
		// entry's permission is Boolean.TRUE. An empty list, a null or a FALSE all post a
		// not-permitted response.
		if (request.getPermissionStatus() == ServicePermissionStatus.AUTHORIZING) {
			if (response.hasException()) {
				response = new ServiceResponseEvent(request, new ServiceNotPermittedException(
						request.getServiceName().getFullName(), response.getException()));

				EventManager.postEvent(response);
			} else {
				PermissionList permissions = (PermissionList) response.getOutput();

				if (permissions != null && permissions.size() > 0
						&& permissions.getResultList(0).getPermission() == Boolean.TRUE) {
					ServiceGroupManager ssm = ServiceGroupManager.getInstance(request.getServiceName());

					// requestContextExist is passed as false, and on a grant the request proceeds
					// from here as in onEvent's direct path.
					handleServiceRequest(ssm, request, userContext, false);
				} else {
					response = new ServiceResponseEvent(request, new ServiceNotPermittedException(
							request.getServiceName().getFullName(), response.getException()));

					EventManager.postEvent(response);
				}
			}
		} else if (request.getPermissionStatus() == ServicePermissionStatus.GRANTED) {
			// A response to a granted request is forwarded unchanged; any other status is answered
			// as not permitted.
			EventManager.postEvent(response);
		} else {
			response = new ServiceResponseEvent(request, new ServiceNotPermittedException(
					request.getServiceName().getFullName(), response.getException()));

			EventManager.postEvent(response);
		}
	}

	/**
	 * Logs the failure, turns the throwable into a ServiceResponseEvent and records it on the
	 * request before posting it.
	 */
	private void handleException(ServiceRequestEvent request, EventContext eventContext, String direction,
			Throwable exception) throws Throwable {
		ServiceMeta serviceMeta = request.getServiceMeta();

		// Without service meta the log shows the service type as UNKNOWN.
		String serviceType = (serviceMeta == null) ? "UNKNOWN" : serviceMeta.getServiceType().toString();

		if (logger.isLoggable(Level.SEVERE)) {
			long globalDeployVersion = -1;

			logger.severe("[ServiceHandler][GUID-{0}][GDV-{1}][Service-{2}][{3}] Exception occured!"
					, eventContext.getGUID()
					, ProObjectVersion.globalDeployVersionToString(globalDeployVersion)
					, serviceType
					, request.getServiceName().getFullName()
					, direction
					, exception);
		}

		ServiceResponseEvent errorResponse = new ServiceResponseEvent(request, exception);

		// Recording the result first marks the request responded and cancels its timer before the
		// error response is posted.
		setServiceResult(request, errorResponse, eventContext);

		EventManager.postEvent(errorResponse);
	}

	/**
	 * Finalizes a request: the isResponsed guard makes only the first call take effect. It cancels
	 * the timer, fills the wait object, detaches the request from the requester's channel handler,
	 * releases a finished rendezvous and undoes the counts raised in handleServiceRequest.
	 */
	private void setServiceResult(ServiceRequestEvent request, ServiceResponseEvent response, EventContext eventContext)
			throws Throwable {
		if (request.isResponsed())
			return;

		request.setResponsed(true);

		TimerManager.cancleTimer(request, eventContext);

		// A wait object that is already done is left as it is; otherwise it receives the exception
		// if there is one, else the output.
		if (request.getWaitObject() != null && request.getWaitObject().isDone() == false) {
			if (response.hasException())
				request.getWaitObject().set(response.getException());
			else
				request.getWaitObject().set(response.getOutput());

			logger.info("[ServiceResponseHandler] ServiceName - [{0}] got result, setting result to {1}",
					request.getServiceName(), request.getWaitObject());
		}

		// Remove RequestEvent from the requester's channel handler
		if (request.getRequestContext().getRequester().hasChannelEventHandler())
			request.getRequestContext().getRequester().getChannelHandler().removeRequestPOEvent(request);

		if (request.getRendezvousHostWaitObject() != null) {
			RendezvousWaitObject waitObject = request.getRendezvousHostWaitObject();

			// Only a rendezvous wait object that is done is removed from its matcher.
			if (waitObject.isDone()) {
				RendezvousMatcher matcher = waitObject.getMatcher();

				matcher.removeRendezvousService(request.getRendezvousHostWaitObject());
			}
		}

		// Global Deploy Version Usage Count 감소 및
		// executing Service Count 감소
		try {
			// Mirrors the increments in handleServiceRequest: it runs only for requests marked
			// requested in a non-system application.
			if (request.isRequested() &&
					ApplicationManager.getManager(request.getServiceName()).isSystemApplication() == false) {
				ApplicationManager.decreaseGlobalDeployVersionUsage(
						request.getRequestContext().getRequest().getGlobalDeployVersion());

				ServiceGroupManager ssm = ServiceGroupManager.getInstance(request.getServiceName());
				ssm.substractExecutingServiceCount();
				
				ApplicationManager.unDeploySet(request.getServiceName().getApplicationName(),request.getServiceName().getServiceGroupName());
				
			}
		} catch (Throwable exception) {
		}
	}

	/**
	 * Rewrites a REST service name according to the system's recognition type. CAMEL splits on
	 * underscores, uppercases the first character of each piece and joins them, so get_user_info
	 * becomes GetUserInfo and GET_USER becomes GETUSER. LOWER and UPPER change the case of the
	 * whole name, and NATIVE leaves it unchanged.
	 */
	private String formatServiceName(String service) {

		String serviceRecognizeType = SystemParameter.getSystemParameter().getRestApiServiceRecognitionType();
		// Enum valueOf throws when the parameter names no ServiceNameType constant, and the
		// exception leaves onEvent, which calls this method before its try block.
		ServiceNameType type = ServiceNameType.valueOf(serviceRecognizeType);

		String prevServiceName = service;

		switch (type) {
		case CAMEL:
			StringBuilder serviceNameBuilder = new StringBuilder();
			// StringTokenizer never returns empty tokens, so each token has at least one
			// character, and a__b becomes AB while leading and trailing underscores disappear.
			StringTokenizer st = new StringTokenizer(service, "_");

			while (st.hasMoreElements()) {
				String str = st.nextToken();

				serviceNameBuilder.append(str.substring(0, 1).toUpperCase());
				serviceNameBuilder.append(str.substring(1, str.length()));
			}

			service = serviceNameBuilder.toString();

			break;
		case LOWER:
			service = service.toLowerCase();

			break;
		case UPPER:
			service = service.toUpperCase();

			break;
		case NATIVE:	// do nothing
		default:
			break;
		}

		logger.fine(
				"[ServiceEventHandler][REQUEST] Service Name \"{0}\" is formatted as \"{1}\" according to naming type {2}",
				prevServiceName, service, type);

		return service;
	}
}
