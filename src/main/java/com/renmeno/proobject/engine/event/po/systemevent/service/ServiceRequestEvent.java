package com.renmeno.proobject.engine.event.po.systemevent.service;

import com.renmeno.proobject.core.config.ApplicationParameter;
import com.renmeno.proobject.core.config.ServiceGroupParameter;
import com.renmeno.proobject.core.config.ServiceParameter;
import com.renmeno.proobject.engine.event.po.eventhandler.service.ServicePermissionStatus;
import com.renmeno.proobject.engine.event.po.systemevent.TimerSetupEvent;
import com.renmeno.proobject.engine.exception.ServiceNameFormatException;
import com.renmeno.proobject.engine.jms.MessageSessionContainer;
import com.renmeno.proobject.engine.servicemanager.ServiceCallParameter;
import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.engine.waitobject.RendezvousWaitObject;
import com.renmeno.proobject.engine.waitobject.WaitObject;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.meta.servicegroup.ServiceMeta;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.model.session.ProObjectSession;
import com.renmeno.proobject.model.session.ProObjectSessionManager;
import com.renmeno.proobject.monitoring.constant.MonitoringLevel;

/**
 * 서비스 요청 이벤트
 * 
 *
 */
public class ServiceRequestEvent extends ServiceEvent {
	
	@Override
	public int getType() {
		// Request events report 17, and ServiceResponseEvent reports 18. Keep this code different
		// from the response event's code.
		return EVENT_SERVICE_REQUEST;
	}
	
	/** Request Message Type */
	protected ProMapperMessageType 					requestMessageType;
	
	/** Response Message Type */
	protected ProMapperMessageType 					responseMessageType;

	/** 서비스 메타 */
	protected ServiceMeta 							serviceMeta;
	
	/** 입력값 */
	protected Object								input;
	
	/** 서비스 이미지 로그를 남길지 여부 */
	protected boolean								imageLog;
	
	/** 비동기 서비스 여부 */
	protected boolean								deferredService;
	
	/** 비동기 서비스 요청 아이디 */
	protected long									deferredServiceId;
	
	/** 서비스 콜 옵션 */
	protected ServiceCallParameter					callParameter;
	
	/** 유도된 요청 */
	protected ServiceRequestEvent					emulatedServiceRequest						= null;
	
	/** 서비스로부터 생성된 로거 */
	protected ProObjectLogger						logger;
	
	/** 웨이트 오브젝트 */
	protected WaitObject							waitObject;
	
	/** 랑데부 요청 서버의 웨이트 오브젝트 */
	protected RendezvousWaitObject					rendezvousHostWaitObject;
	
    /** Method name */
    protected String								methodName = "service";
    
    /** Error Method name */
    protected String								errorMethodName = "service";
    
    /** Message Queue Sesion */
    protected MessageSessionContainer				messageQueuesessionContainer = null;
    
    /** 요청시간 */
    protected long									requestTime 							= 0;
    

    /**
     * 타이머 이벤트
     */
    protected TimerSetupEvent 						timerEvent 								= null;
    
    /**
     * 서비스 호출 권한 결과
     */
    protected ServicePermissionStatus 				permissionStatus 						= ServicePermissionStatus.NONE;

    /**
     * 권한과 관련한 대상 이벤트
     */
    protected ServiceRequestEvent 					permissionTarget 						= null;
    
    /**
     * 서비스 호출 권한 판정 결과<br>
     * 
     * <li>true : 호출 가능
     * <li>false : 불가능
     * <li>null : 체크 안함
     */
    protected Boolean 								permission 								= null;

	/**
	 * 요청이 성공한 서버에 전달되었는지 여부
	 */
	protected boolean								requested								= false;
	
	/**
	 * 응답이 성공한 서버에서 확인되었는지 여부
	 */
	protected boolean								responsed								= false;
	
	/**
	 * 해당 이벤트가 전송한 request에 대해서 응답을 무시할지 여부
	 */
	protected boolean 								ignoreResponse							= false;
	
	/** 서비스 모니터링 레벨 */
	protected MonitoringLevel.ServiceMonitoringLevel	monitoringLevel;
    
    /**
     * Default constructor
     * 
     * @param serviceName 서비스명
     * @param input 입력값
     * @throws ServiceNameFormatException ServiceName format이 맞지 않을 때 발생하는 예외
     */
    public ServiceRequestEvent(ServiceName serviceName, Object input) throws ServiceNameFormatException {
    	// This is the shortest form. It uses method name "service", NONE for both message types
    	// and a null session.
    	this(serviceName, input, "service", ProMapperMessageType.NONE, ProMapperMessageType.NONE, null);
    }
    
    /**
     * Constructor<br>
     * RequestMessagetype과 ResponseMessageType은 proMapperMessageType으로 통일하여 사용한다.
     * 단, 특별한 경우에만 RequestMessageType과 ResponseMessageType을 구별하여 사용할 수 있다.
     * 
     * @param serviceName 서비스명
     * @param input 입력값
     * @param proMapperMessageType ProMapper 아웃풋 형식
     * @throws ServiceNameFormatException ServiceName format이 맞지 않을 때 발생하는 예외
     * @see ProMapperMessageType
     */
    public ServiceRequestEvent(ServiceName serviceName, Object input, ProMapperMessageType proMapperMessageType) throws ServiceNameFormatException{
    	// The one message type given is used for both the request and the response side.
    	this(serviceName, input, "service", proMapperMessageType, proMapperMessageType, null);
    }
    
    /**
     * UserContext constructor<br>
     * UserContext의 세션으로 ServiceRequestEvent를 생성한다.
     * 
     * @param serviceName 서비스명
     * @param input 입력값
     * @param userContext 사용자 컨텍스트
     * @throws ServiceNameFormatException ServiceName format이 맞지 않을 때 발생하는 예외
     */
    public ServiceRequestEvent(ServiceName serviceName, Object input, UserContext userContext) throws ServiceNameFormatException {
    	// Both userContext and its request context must be non-null. Only the session is taken
    	// from them; the request context itself is not kept on this path.
    	this(serviceName, input, userContext.getRequestContext().getSession());
    }
    
    /**
     * Session 키를 전달하여 이벤트를 생성한다.<br>
     * 키에 있는 세션을 자동으로 가져온다.
     * 
     * @param serviceName 서비스명
     * @param input 입력값
     * @param sessionKey 세션명
     * @throws ServiceNameFormatException ServiceName format이 맞지 않을 때 발생하는 예외
     */
    public ServiceRequestEvent(ServiceName serviceName, Object input, String sessionKey) throws ServiceNameFormatException {
    	// The session is looked up by key once, when the event is built.
    	this(serviceName, input, "service", ProMapperMessageType.NONE, ProMapperMessageType.NONE, ProObjectSessionManager.getSession(sessionKey));
    }
    
    /**
     * 세션을 전달하여 이벤트를 생성한다.
     * 
     * @param serviceName 서비스명
     * @param input 입력값
     * @param session 세션
     * @throws ServiceNameFormatException ServiceName format이 맞지 않을 때 발생하는 예외
     */
    public ServiceRequestEvent(ServiceName serviceName, Object input, ProObjectSession session) throws ServiceNameFormatException {
    	this(serviceName, input, "service", ProMapperMessageType.NONE, ProMapperMessageType.NONE, session);
    }
    
    /**
     * 생성자
     * 
     * @param serviceName
     * @param input
     * @param requestContext
     */
    public ServiceRequestEvent(ServiceName serviceName, Object input, RequestContext requestContext) {
    	// This form defaults to a new ServiceCallParameter and no wait object.
    	this(serviceName, input, requestContext, new ServiceCallParameter());
    }
    
    /**
     * 생성자
     * 
     * @param serviceName
     * @param input
     * @param requestContext
     * @param callParameter
     */
    public ServiceRequestEvent(ServiceName serviceName, Object input, RequestContext requestContext, ServiceCallParameter callParameter) {
    	this(serviceName, input, requestContext, null, callParameter);
    }
    
    /**
     * Constructor<br>
     * RequestMessagetype과 ResponseMessageType은 proMapperMessageType으로 통일하여 사용한다.<br>
     * 단, 특별한 경우에만 RequestMessageType과 ResponseMessageType을 구별하여 사용할 수 있다.
     * 
     * @param serviceName 서비스 명
     * @param input 입력값
     * @param proMapperMessageType ProMapper 아웃풋 형식
     * @param proObjectSession 세션
     * @throws ServiceNameFormatException ServiceName format이 맞지 않을 때 발생하는 예외
     * @see ProMapperMessageType
     */
    public ServiceRequestEvent(ServiceName serviceName, Object input, ProMapperMessageType proMapperMessageType, ProObjectSession proObjectSession) throws ServiceNameFormatException {
    	this(serviceName, input, "service", proMapperMessageType, proMapperMessageType, proObjectSession);
    }

    /**
     * Constructor
     * 
     * @param serviceName 서비스명
     * @param input 입력값
     * @param requestMessageType 요청 메세지 타입
     * @param responseMessageType 응답 메시지 타입
     * @param session 세션
     * @throws ServiceNameFormatException ServiceName format이 맞지 않을 때 발생하는 예외
     */
    public ServiceRequestEvent(ServiceName serviceName, Object input, ProMapperMessageType requestMessageType, ProMapperMessageType responseMessageType, ProObjectSession session) {
    	this(serviceName, input, "service", requestMessageType, responseMessageType, session);
    }
    
    /**
     * 생성자
     * 
     * @param requestEvent
     * @throws ServiceNameFormatException
     */
    public ServiceRequestEvent(ServiceRequestEvent requestEvent) throws ServiceNameFormatException {
    	// Only the service name and request context are taken from the source here; copy()
    	// supplies the rest. Fields that copy() does not touch keep their declared defaults on the
    	// new event. These are imageLog, the deferred flag and id, errorMethodName, the permission
    	// fields, emulatedServiceRequest, the requested/responsed/ignoreResponse flags and the
    	// parent and sequence ids.
    	super(requestEvent.getServiceName(), requestEvent.getRequestContext());
    	copy(requestEvent);
    }
    
    /**
     * Constructor(Deprecated)
     * 
     * @param serviceName serviceName
     * @param input input
     * @param methodName methodName
     * @param requestMessageType requestMessageType
     * @param responseMessageType ResponseMessageType
     * @param proObjectSession proObjectSession
     * @throws ServiceNameFormatException
     */
	@Deprecated
    public ServiceRequestEvent(ServiceName serviceName, Object input, String methodName, ProMapperMessageType requestMessageType, 
    		ProMapperMessageType responseMessageType, ProObjectSession proObjectSession) throws ServiceNameFormatException {
    	// Every session-based constructor above funnels into this deprecated one. It cannot be
    	// removed without rerouting them.
    	this(serviceName, input, methodName, requestMessageType, responseMessageType, proObjectSession, 
    				new ServiceCallParameter());
    }
    
    /**
     * Constructor(Deprecated)
     * 
     * @param serviceName serviceName
     * @param input input
     * @param methodName methodName
     * @param requestMessageType RequestMessageType
     * @param responseMessageType ResponseMessageType
     * @param proObjectSession proObjectSession
     * @param callParameter callParameter
     * @throws ServiceNameFormatException ServiceName 형식예외
     */
	@Deprecated
    public ServiceRequestEvent(ServiceName serviceName, Object input, String methodName, ProMapperMessageType requestMessageType,
    		ProMapperMessageType responseMessageType, ProObjectSession proObjectSession, ServiceCallParameter callParameter) throws ServiceNameFormatException {
    	
    	// This is the only constructor that calls setDefaultMonitoringLevel, so every
    	// session-based path starts at OFF.
    	super(serviceName, proObjectSession);
    	
    	this.input 					= input;
        this.methodName 			= methodName;
        this.requestMessageType 	= requestMessageType;
        this.responseMessageType 	= responseMessageType;
        this.callParameter 			= callParameter;
        
        setDefaultMonitoringLevel();
    }

    /**
     * Constructor(Deprecated)
     * 
     * @param serviceName 서비스명
     * @param input 입력값
     * @param requestContext requestContext
     * @param waitObject waitObject
     */
    @Deprecated
    public ServiceRequestEvent(ServiceName serviceName, Object input, RequestContext requestContext, WaitObject waitObject) {
    	this(serviceName, input, requestContext, waitObject, new ServiceCallParameter());
    }
    
    /**
     * Constructor(Deprecated)
     * 
     * @param serviceName 서비스명
     * @param input 입력값
     * @param requestContext requestContext
     * @param waitObject waitObject
     * @param callParameter callParameter
     */
    @Deprecated
    public ServiceRequestEvent(ServiceName serviceName, Object input, RequestContext requestContext, WaitObject waitObject, ServiceCallParameter callParameter) throws ServiceNameFormatException {
    	// Unlike the session-based path, this constructor never sets monitoringLevel, so it stays
    	// null until setMonitoringLevel() is called.
    	super(serviceName, requestContext);
    	setInput(input);
    	// A null request context is accepted; the message types then stay null rather than NONE.
    	// When a context is given, its getRequest() must be non-null.
    	if( requestContext != null ) {
    		setRequestMessageType(requestContext.getRequest().getRequestMessageType());
    		setResponseMessageType(requestContext.getRequest().getResponseMessageType());
    	}
    	// The method name is always "service" on this path; no parameter can change it.
    	setMethodName("service");
    	setWaitObject(waitObject);
    	setCallParameter(callParameter);
    }
	
	/**
	 * 필드복사
	 * 
	 * @param request
	 */
	protected void copy(ServiceRequestEvent request) {
		// Object fields are shared by reference, not duplicated. The new event points at the same
		// wait objects, call parameter, logger, session container and timer event as the source.
		// The request time stored here is the source's effective time. When the source has a timer
		// event, that is the timer's base time rather than the source's own requestTime field.
		setRequestMessageType(request.getRequestMessageType());
		setResponseMessageType(request.getResponseMessageType());
		setServiceMeta(request.getServiceMeta());
		setInput(request.getInput());
		setWaitObject(request.getWaitObject());
		setRendezvousHostWaitObject(request.getRendezvousHostWaitObject());
		setMethodName(request.getMethodName());
		setMessageQueuesessionContainer(request.getMessageQueuesessionContainer());
		setCallParameter(request.getCallParameter());
		setRequestTime(request.getRequestTime());
		setTimerEvent(request.getTimerEvent());
		setLogger(request.getLogger());
		setMonitoringLevel(request.getMonitoringLevel());
	}
        
    @Override
	public String toString() {
    	// serviceName must be non-null here. Each line ends with CRLF, and the Type line appears
    	// only once serviceMeta is set. For example: "<full name> - ReqMsg : NONE, ResMsg : NONE"
    	// followed by "    Method : service".
    	StringBuilder sb = new StringBuilder(serviceName.getFullName());
    	sb.append(" - ReqMsg : ").append(requestMessageType).append(", ResMsg : ").append(responseMessageType).append("\r\n");
    	sb.append("    Method : ").append(methodName).append("\r\n");
    	if( serviceMeta != null )
    		sb.append("    Type : ").append(serviceMeta.getServiceType()).append("\r\n");
    	return sb.toString();
    }
    
    /**
     * 요청 메세지 타입을 반환한다.
     * 
     * @return 요청 메세지 타입
     * @see ProMapperMessageType
     */
    public ProMapperMessageType getRequestMessageType() {
		return requestMessageType;
	}
    
    /**
     * 요청 메세지 타입을 설정한다.
     * 
     * @param requestMessageType 요청 메세지 타입
     * @see ProMapperMessageType
     */
	public void setRequestMessageType(ProMapperMessageType requestMessageType) {
		this.requestMessageType = requestMessageType;
	}
	
	/**
	 * 응답 메세지 타입을 반환한다.
	 * 
	 * @return 응답 메세지 타입
	 * @see ProMapperMessageType
	 */
	public ProMapperMessageType getResponseMessageType() {
		return responseMessageType;
	}
	
	/**
	 * 응답 메세지 타입을 설정한다.
	 * 
	 * @param responseMessageType 응답 메세지 타입 
	 * @see ProMapperMessageType
	 */
	public void setResponseMessageType(ProMapperMessageType responseMessageType) {
		this.responseMessageType = responseMessageType;
	}
	
	/**
	 * 서비스 메타를 반환한다.
	 * 
	 * @return 서비스 메타
	 */
	public ServiceMeta getServiceMeta() {
		return serviceMeta;
	}

	/**
	 * 서비스메타를 설정한다.
	 * 
	 * @param serviceMeta 서비스 메타
	 */
	public void setServiceMeta(ServiceMeta serviceMeta) {
		this.serviceMeta = serviceMeta;
	}
	
	/**
	 * 서비스명을 반환한다.
	 * 
	 * @return 서비스명
	 */
    @Override
	public ServiceName getServiceName() {
		return serviceName;
	}

    /**
     * 서비스명을 설정한다.
     * 
     * @param serviceName 서비스 명
     */
    @Override
	public void setServiceName(ServiceName serviceName) {
		this.serviceName = serviceName;
	}

    /**
     * 입력값 Object를 반환한다.
     * 
     * @return 입력값
     */
	public Object getInput() {
		return input;
	}
	
	/**
	 * 입력값을 설정한다.
	 * 
	 * @param input 입력값
	 */
	public void setInput(Object input) {
		this.input = input;
	}

	/**
	 * 서비스 이미지 로그를 남기는 지 여부를 반환한다.
	 * 
	 * @return 서비스 이미지 로그를 남기는 지 여부
	 */
	public boolean isImageLog() {
		return imageLog;
	}

	/**
	 * 서비스 이미지 로그를 남길지 여부를 설정한다.
	 * 
	 * @param imageLog 서비스 이미지 로그를 남길 지 여부
	 */
	public void setImageLog(boolean imageLog) {
		this.imageLog = imageLog;
	}

	/**
	 * 비동기 서비스 여부를 반환한다.
	 * 
	 * @return 비동기 서비스 여부
	 */
	public boolean isDeferredService() {
		return deferredService;
	}

	/**
	 * 비동기 서비스 여부를 설정한다.
	 * 
	 * @param deferredService 비동기 서비스 여부
	 */
	public void setDeferredService(boolean deferredService) {
		this.deferredService = deferredService;
	}
	
	/**
	 * 비동기 서비스 요청 아이디를 반환한다.
	 * 
	 * @return 비동기 서비스 요청 아이디
	 */
	public long getDeferredServiceId() {
		return deferredServiceId;
	}

	/**
	 * 비동기 서비스 요청 아이디를 설정한다.
	 * 
	 * @param deferredServiceId 비동기 서비스 요청 아이디
	 */
	public void setDeferredServiceId(long deferredServiceId) {
		this.deferredServiceId = deferredServiceId;
	}
	
	/**
	 * 서비스 콜 옵션을 반환한다.
	 * 
	 * @return 서비스 콜 옵션
	 */
	public ServiceCallParameter getCallParameter() {
		return callParameter;
	}

	/**
	 * 서비스 콜 옵션을 설정한다.
	 * 
	 * @param callParameter 서비스 콜 옵션
	 */
	public void setCallParameter(ServiceCallParameter callParameter) {
		this.callParameter = callParameter;
	}

	/**
	 * 웨이트 오브젝트를 반환한다.
	 * 
	 * @return 웨이트 오브젝트
	 */
	public WaitObject getWaitObject() {
		return waitObject;
	}
	
	/**
	 * 로거를 반환한다.
	 * 
	 * @return 로거
	 */
	public ProObjectLogger getLogger() {
		return logger;
	}

	/**
	 * 로거를 설정한다.
	 * 
	 * @param logger 로거
	 */
	public void setLogger(ProObjectLogger logger) {
		this.logger = logger;
	}

	/**
	 * 웨이트 오브젝트를 설정한다.
	 * 
	 * @param waitObject 웨이트 오브젝트
	 */
	public void setWaitObject(WaitObject waitObject) {
		this.waitObject = waitObject;
	}
	
	/**
	 * 랑데뷰 호스트 웨이트 오브젝트를 반환한다.
	 * 
	 * @return 랑데부 호스트 웨이트 오브젝트
	 */
	public RendezvousWaitObject getRendezvousHostWaitObject() {
		return rendezvousHostWaitObject;
	}

	/**
	 * 랑데뷰 호스트 웨이트 오브젝트를 설정한다.
	 * 
	 * @param rendezvousHostWaitObject 랑데뷰 호스트 웨이트 오브젝트
	 */
	public void setRendezvousHostWaitObject(RendezvousWaitObject rendezvousHostWaitObject) {
		this.rendezvousHostWaitObject = rendezvousHostWaitObject;
	}

	/**
	 * 메소드 이름을 반환한다.
	 * 
	 * @return 메소드 이름
	 */
	public String getMethodName() {
		return methodName;
	}

	/**
	 * 메소드 이름을 설정한다.
	 * 
	 * @param methodName 메소드 이름
	 */
	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}
	
	/**
	 * 에러 메소드 이름을 반환한다.
	 * 
	 * @return  에러 메소드 이름
	 */
	public String getErrorMethodName() {
		return errorMethodName;
	}

	/**
	 * 에러 메소드 이름을 설정한다.
	 * 
	 * @param errorMethodName 에러 메소드 이름
	 */
	public void setErrorMethodName(String errorMethodName) {
		this.errorMethodName = errorMethodName;
	}

	/**
	 * Message Queue 세션컨테이너를 반환한다.
	 * 
	 * @return Message Queue 세션컨테이너
	 */
	public MessageSessionContainer getMessageQueuesessionContainer() {
		return messageQueuesessionContainer;
	}

	/**
	 * Message Queue 세션컨테이너를 설정한다.
	 * 
	 * @param messageQueuesessionContainer Message Queue 세션컨테이너
	 */
	public void setMessageQueuesessionContainer(MessageSessionContainer messageQueuesessionContainer) {
		this.messageQueuesessionContainer = messageQueuesessionContainer;
	}

	/**
	 * 요청시간을 반환한다.
	 * 
	 * @return 요청시간
	 */
	public long getRequestTime() {
		// A timer event takes precedence. While one is set, the value given to setRequestTime is
		// ignored and the timer's base time is returned.
		return ( timerEvent == null ) ? requestTime : timerEvent.getBaseTime();
	}

	/**
	 * 요청시간을 설정한다.
	 * 
	 * @param requestTime 요청시간
	 */
	public void setRequestTime(long requestTime) {
		this.requestTime = requestTime;
	}
	
	/**
	 * 만료시간을 반환한다.
	 * 
	 * @return 만료시간
	 */
	public long getExpireTime() {
		// -1 means no timer event is set; it is not an expiry time.
		return ( timerEvent == null ) ? -1 : timerEvent.getExpireTime();
	}
	
	/**
	 * 타임아웃시간을 반환한다.
	 * 
	 * @return 타임아웃시간
	 */
	public long getTimeout() {
		// This follows the same -1 convention as getExpireTime when no timer event is set.
		return ( timerEvent == null ) ? -1 : timerEvent.getTimeout();
	}

	/**
	 * 타이머 이벤트를 반환한다.
	 * 
	 * @return 타이머 이벤트
	 */
	public TimerSetupEvent getTimerEvent() {
		return timerEvent;
	}

	/**
	 * 타이머 이벤트를 설정한다.
	 * 
	 * @param timerEvent 타이머 이벤트
	 */
	public void setTimerEvent(TimerSetupEvent timerEvent) {
		this.timerEvent = timerEvent;
	}

    
	/**
	 * These parent and sequence fields are plain holders that neither copy() nor the constructors
	 * touch, so all start at 0.
	 */
	private int pallelSequenceId = 0;
	private int parentEuid;
	private int parentSequenceId;
	private short callSequence;
	private int parentEcHashCode;
	
	
	public void setParentEuid(int parentEuid) {
		this.parentEuid = parentEuid;
	}

	public void setParentSequenceId(int parentSequenceId) {
		this.parentSequenceId = parentSequenceId;
	}

	public void setCallSequence(short callSequence) {
		this.callSequence = callSequence;
	}

	public void setParentEcHashCode(int parentEcHashCode) {
		this.parentEcHashCode = parentEcHashCode;
	}
	
	public int getParentEuid() {
		return parentEuid;
	}

	public int getParentSequenceId() {
		return parentSequenceId;
	}

	public short getCallSequence() {
		return callSequence;
	}

	public int getParentEcHashCode() {
		return parentEcHashCode;
	}

	public int getPallelSequenceId() {
		return pallelSequenceId;
	}

	public void setPallelSequenceId(int pallelSequenceId) {
		this.pallelSequenceId = pallelSequenceId;
	}

	/**
	 * 서비스 모니터링 레벨을 반환한다.
	 * 
	 * @return 서비스 모니터링 레벨
	 */
	@Deprecated
	public MonitoringLevel.ServiceMonitoringLevel getMonitoringLevel() {
		return monitoringLevel;
	}
	
	/**
	 * 모니터링 레벨을 설정한다.
	 * 
	 * @param monitoringLevel 모니터링 레벨
	 */
	private void setMonitoringLevel(MonitoringLevel.ServiceMonitoringLevel monitoringLevel) {
		this.monitoringLevel = monitoringLevel;
	}
	
	/**
	 * 기본 모니터링 레벨을 설정한다.
	 */
	private void setDefaultMonitoringLevel() {
		// OFF is the starting level only for constructors that reach the session-based
		// constructor. The deprecated setMonitoringLevel() can replace it from configuration.
		this.monitoringLevel = MonitoringLevel.ServiceMonitoringLevel.OFF;
		
	}
	
	/**
	 * 서비스 모니터링 레벨을 설정한다.
	 */
	@Deprecated
	public void setMonitoringLevel() throws Exception {
		// The result is the higher of the group-wide level and the service's own level; for
		// example, group 2 and service 1 give 2. If the application, service group or service
		// parameter is missing, the level falls back to 0 and the group level is not consulted.
		int finalLevel = 0;
		
		// serviceName must be non-null. Its application, service group and service names are the
		// lookup keys at each step.
		ApplicationParameter po = ApplicationParameter.getParameter(serviceName.getApplicationName());
		if( po != null ) {
			ServiceGroupParameter so = po.getServiceGroupParameter(serviceName.getServiceGroupName());
			if( so != null ) {
				ServiceParameter s = so.getServiceParameter(serviceName.getServiceName());
				if( s != null ) {
					
					int groupLevel = so.getMonitoringLevelAll();
					int serviceLevel = s.getMonitoringLevel();
				
					finalLevel = serviceLevel;
					if( groupLevel > finalLevel )
						finalLevel = groupLevel;
				}
			}
		}
		
		// The chosen int goes through fromValue, so it must be a value that ServiceMonitoringLevel
		// accepts.
		setMonitoringLevel(MonitoringLevel.ServiceMonitoringLevel.fromValue(finalLevel));
	}

	/**
	 * 서비스 호출 권한 결과를 반환한다.
	 * 
	 * @return 서비스 호출 권한 결과
	 */
	public ServicePermissionStatus getPermissionStatus() {
		return permissionStatus;
	}

	/**
	 * 서비스 호출 권한 결과를 설정한다.
	 * 
	 * @param permissionStatus 서비스 호출 권한 결과
	 */
	public void setPermissionStatus(ServicePermissionStatus permissionStatus) {
		this.permissionStatus = permissionStatus;
	}
	
	/**
	 * 서비스 호출 권한 판정 결과를 반환한다.
	 * 
	 * @return 서비스 호출 권한 판정 결과
	 */
	public Boolean getPermission() {
		return permission;
	}

	/**
	 * 서비스 호출 권한을 설정한다.
	 * 
	 * @param permission 서비스 호출 권한
	 */
	public void setPermission(Boolean permission) {
		this.permission = permission;
	}

	/**
	 * 권한과 관련한 대상 이벤트를 반환한다.
	 * 
	 * @return 권한과 관련한 대상 이벤트
	 */
	public ServiceRequestEvent getPermissionTarget() {
		return permissionTarget;
	}

	/**
	 * 권한과 관련한 대상 이벤트를 설정한다.
	 * 
	 * @param requestEvent 권한과 관련한 대상 이벤트
	 */
	public void setPermissionTarget(ServiceRequestEvent requestEvent) {
		this.permissionTarget = requestEvent;
	}

	/**
	 * 요청이 성공한 서버에 전달되었는지 여부를 반환한다.
	 * 
	 * @return 요청이 성공한 서버에 전달되었는지 여부
	 */
	public boolean isRequested() {
		return requested;
	}

	/**
	 * 요청이 성공한 서버에 전달되었는지 여부를 설정한다.
	 * 
	 * @param requested 요청이 성공한 서버에 전달되었는지 여부
	 */
	public void setRequested(boolean requested) {
		this.requested = requested;
	}

	/**
	 * 응답이 성공한 서버에서 확인되었는지 여부를 반환한다.
	 * 
	 * @return 응답이 성공한 서버에서 확인되었는지 여부
	 */
	public boolean isResponsed() {
		return responsed;
	}

	/**
	 * 응답이 성공한 서버에서 확인되었는지 여부를 설정한다.
	 * 
	 * @param responsed 응답이 성공한 서버에서 확인되었는지 여부
	 */
	public void setResponsed(boolean responsed) {
		this.responsed = responsed;
	}

	/**
	 * 유도된 요청을 반환한다.
	 * 
	 * @return 유도된 요청
	 */
	public ServiceRequestEvent getEmulatedServiceRequest() {
		return emulatedServiceRequest;
	}

	/**
	 * 유도된 요청을 설정한다.
	 * 
	 * @param emulatedRequest 유도된 요청
	 */
	public void setEmulatedServiceRequest(ServiceRequestEvent emulatedRequest) {
		this.emulatedServiceRequest = emulatedRequest;
	}
	
	/**
	 * 해당 이벤트가 전송한 request에 대해서 응답을 무시할지 여부를 반환한다.
	 * 
	 * @return 해당 이벤트가 전송한 request에 대해서 응답을 무시할지 여부
	 */
	public boolean isIgnoreResponse() {
		return ignoreResponse;
	}
	
	/**
	 * 해당 이벤트가 전송한 request에 대해서 응답을 무시할지 여부를 설정한다.
	 * 
	 * @param isIgnoreResponse 해당 이벤트가 전송한 request에 대해서 응답을 무시할지 여부
	 */
	public void setIgnoreResponse(boolean isIgnoreResponse) {
		this.ignoreResponse = isIgnoreResponse;
	}
	

}
