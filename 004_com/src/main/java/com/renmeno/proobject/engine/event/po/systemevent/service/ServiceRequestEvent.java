/*
 * Carries one service call request through the event engine: the target service name, the input
 * object, the request and response mapper message types, the method to invoke, and side state such
 * as wait objects, a timer, a logger, permission-check state and parent-call tracing ids. Every
 * constructor ends in one of two bases: the session-based one, which takes message types from its
 * arguments and sets monitoring to OFF, or the RequestContext-based one, which reads the message
 * types from the request context. The copy constructor rebuilds an event through copy(), which
 * carries over only some of the fields. Timing getters use an attached TimerSetupEvent when one is
 * present.
 */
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
import com.renmeno.proobject.monitoring.constant.MonitoringLevel.ServiceMonitoringLevel;

public class ServiceRequestEvent extends ServiceEvent {
    /**
     * Set from constructor arguments on the session path, or read from rc.getRequest() on the
     * RequestContext path; ServiceResponseEvent's request-based constructors copy the response
     * type into their own field.
     */
    protected ProMapperMessageType requestMessageType;
    protected ProMapperMessageType responseMessageType;

    protected ServiceMeta serviceMeta;

    protected Object input;

    protected boolean imageLog;
    protected boolean deferredService;
    protected long deferredServiceId;

    protected ServiceCallParameter callParameter;
    protected ProObjectLogger logger;
    protected WaitObject waitObject;
    protected RendezvousWaitObject rendezvousHostWaitObject;

    /**
     * The session-path base constructor overwrites this with its argument, and every public
     * overload passes "service"; the RequestContext path always sets "service".
     */
    protected String methodName = "service";
    /**
     * No constructor and not copy() sets this, so it stays "service" unless setErrorMethodName is
     * called.
     */
    protected String errorMethodName = "service";

    protected MessageSessionContainer messageQueuesessionContainer = null;

    /**
     * Read only when timerEvent is null; see getRequestTime.
     */
    protected long requestTime = 0L;
    protected TimerSetupEvent timerEvent = null;

    /**
     * The three permission fields are not carried over by copy(), so a copied request starts again
     * at NONE with null target and null permission.
     */
    protected ServicePermissionStatus permissionStatus = ServicePermissionStatus.NONE;
    protected ServiceRequestEvent permissionTarget = null;
    /**
     * A boxed Boolean, so it stays null until setPermission is called, which is distinct from true
     * or false.
     */
    protected Boolean permission = null;

    /**
     * Neither flag is copied by copy(); both start false on every new event.
     */
    protected boolean requested = false;
    protected boolean responsed = false;

    /**
     * The session-path base constructor sets OFF, but the RequestContext-path base constructor
     * leaves this null unless copy() or setMonitoringLevel() later fills it.
     */
    protected MonitoringLevel.ServiceMonitoringLevel monitoringLevel;

    /**
     * Fixed event type code for requests; ServiceResponseEvent returns 18.
     */
    public int getType() {
        return 17;
    }

    /**
     * Uses NONE for both message types, method "service" and a null session, through the
     * session-path base constructor.
     */
    public ServiceRequestEvent(ServiceName serviceName, Object input)
            throws ServiceNameFormatException {
        this(serviceName, input, "service", ProMapperMessageType.NONE,
                ProMapperMessageType.NONE, null);
    }

    public ServiceRequestEvent(ServiceName serviceName, Object input,
            ProMapperMessageType proMapperMessageType)
            throws ServiceNameFormatException {
        this(serviceName, input, "service", proMapperMessageType,
                proMapperMessageType, null);
    }

    /**
     * ue and its request context must be non-null, since the session is read from them before
     * delegating.
     */
    public ServiceRequestEvent(ServiceName serviceName, Object input,
            UserContext ue) throws ServiceNameFormatException {
        this(serviceName, input, ue.getRequestContext().getSession());
    }

    /**
     * Resolves the session for sessionKey through ProObjectSessionManager and passes whatever it
     * returns to the session-path base constructor.
     */
    public ServiceRequestEvent(ServiceName serviceName, Object input,
            String sessionKey) throws ServiceNameFormatException {
        this(serviceName, input, "service", ProMapperMessageType.NONE,
                ProMapperMessageType.NONE,
                ProObjectSessionManager.getSession(sessionKey));
    }

    public ServiceRequestEvent(ServiceName serviceName, Object input,
            ProObjectSession session) throws ServiceNameFormatException {
        this(serviceName, input, "service", ProMapperMessageType.NONE,
                ProMapperMessageType.NONE, session);
    }

    /**
     * Starts a RequestContext-path request with no wait object and a fresh ServiceCallParameter.
     */
    public ServiceRequestEvent(ServiceName serviceName, Object input,
            RequestContext requestContext) {
        this(serviceName, input, requestContext, new ServiceCallParameter());
    }

    public ServiceRequestEvent(ServiceName serviceName, Object input,
            RequestContext requestContext, ServiceCallParameter callParameter) {
        this(serviceName, input, requestContext, null, callParameter);
    }

    /**
     * The single message type is used for both request and response.
     */
    public ServiceRequestEvent(ServiceName serviceName, Object input,
            ProMapperMessageType proMapperMessageType, ProObjectSession session)
            throws ServiceNameFormatException {
        this(serviceName, input, "service", proMapperMessageType,
                proMapperMessageType, session);
    }

    public ServiceRequestEvent(ServiceName serviceName, Object input,
            ProMapperMessageType requestMessageType,
            ProMapperMessageType responseMessageType, ProObjectSession session) {
        this(serviceName, input, "service", requestMessageType,
                responseMessageType, session);
    }

    /**
     * Takes the name and request context from the source, then copy() fills the rest; imageLog,
     * the deferred flags, errorMethodName, permission state, requested/responsed and the parent
     * tracing ids keep their defaults.
     */
    public ServiceRequestEvent(ServiceRequestEvent request)
            throws ServiceNameFormatException {
        super(request.getServiceName(), request.getRequestContext());
        copy(request);
    }

    @Deprecated
    public ServiceRequestEvent(ServiceName serviceName, Object input,
            String methodName, ProMapperMessageType requestMessageType,
            ProMapperMessageType responseMessageType,
            ProObjectSession proObjectSession)
            throws ServiceNameFormatException {
        this(serviceName, input, methodName, requestMessageType,
                responseMessageType, proObjectSession,
                new ServiceCallParameter());
    }

    /**
     * Base of the session path; it leaves waitObject null and sets the monitoring level to OFF.
     */
    @Deprecated
    public ServiceRequestEvent(ServiceName serviceName, Object input,
            String methodName, ProMapperMessageType requestMessageType,
            ProMapperMessageType responseMessageType,
            ProObjectSession proObjectSession, ServiceCallParameter callParameter)
            throws ServiceNameFormatException {
        super(serviceName, proObjectSession);

        this.input = input;
        this.methodName = methodName;
        this.requestMessageType = requestMessageType;
        this.responseMessageType = responseMessageType;

        this.callParameter = callParameter;
        setDefaultMonitoringLevel();
    }

    @Deprecated
    public ServiceRequestEvent(ServiceName serviceName, Object input,
            RequestContext rc, WaitObject waitObject) {
        this(serviceName, input, rc, waitObject, new ServiceCallParameter());
    }

    /**
     * Base of the RequestContext path; when rc is null both message types stay null rather than
     * NONE, and when rc is non-null rc.getRequest() must be non-null.
     */
    @Deprecated
    public ServiceRequestEvent(ServiceName serviceName, Object input,
            RequestContext rc, WaitObject waitObject,
            ServiceCallParameter callParameter) throws ServiceNameFormatException {
        super(serviceName, rc);
        setInput(input);
        if (rc != null) {
            setRequestMessageType(rc.getRequest().getRequestMessageType());
            setResponseMessageType(rc.getRequest().getResponseMessageType());
        }

        // 서비스 class에 구현해야 할 Method명을 service()로 고정함.
        setMethodName("service");
        setWaitObject(waitObject);
        setCallParameter(callParameter);
    }

    /**
     * A shallow copy: the source and the new event share the same input, meta, wait objects, call
     * parameter, timer and logger. Because getRequestTime is used, a source with a timer yields
     * the timer's base time as the copy's requestTime, and the same timer is attached too.
     */
    protected void copy(ServiceRequestEvent request) {
        setRequestMessageType(request.getRequestMessageType());
        setResponseMessageType(request.getResponseMessageType());
        setServiceMeta(request.getServiceMeta());
        setInput(request.getInput());
        setWaitObject(request.getWaitObject());
        setRendezvousHostWaitObject(request.getRendezvousHostWaitObject());
        setMethodName(request.getMethodName());
        setMessageQueuesessionContainer(request
                .getMessageQueuesessionContainer());
        setCallParameter(request.getCallParameter());

        setRequestTime(request.getRequestTime());
        setTimerEvent(request.getTimerEvent());
        setLogger(request.getLogger());

        setMonitoringLevel(request.getMonitoringLevel());
    }

    /**
     * serviceName must be non-null; the Type line appears only when serviceMeta is set, and lines
     * end in CRLF.
     */
    public String toString() {
        StringBuilder strbuilder = new StringBuilder();

        strbuilder.append(serviceName.getFullName());
        strbuilder.append(" - ReqMsg : ").append(requestMessageType);
        strbuilder.append(", ResMsg : ").append(responseMessageType)
                .append("\r\n");
        strbuilder.append("    Method : ").append(methodName).append("\r\n");
        if (serviceMeta != null) {
            strbuilder.append("    Type : ").append(serviceMeta.getServiceType())
                    .append("\r\n");
        }

        return strbuilder.toString();
    }

    public ProMapperMessageType getRequestMessageType() {
        return requestMessageType;
    }

    public void setRequestMessageType(ProMapperMessageType requestMessageType) {
        this.requestMessageType = requestMessageType;
    }

    public ProMapperMessageType getResponseMessageType() {
        return responseMessageType;
    }

    public void setResponseMessageType(
            ProMapperMessageType responseMessageType) {
        this.responseMessageType = responseMessageType;
    }

    public ServiceMeta getServiceMeta() {
        return serviceMeta;
    }

    public void setServiceMeta(ServiceMeta serviceMeta) {
        this.serviceMeta = serviceMeta;
    }

    public ServiceName getServiceName() {
        return serviceName;
    }

    public void setServiceName(ServiceName serviceName) {
        this.serviceName = serviceName;
    }

    public Object getInput() {
        return input;
    }

    public void setInput(Object input) {
        this.input = input;
    }

    public boolean isImageLog() {
        return imageLog;
    }

    public void setImageLog(boolean imageLog) {
        this.imageLog = imageLog;
    }

    public boolean isDeferredService() {
        return this.deferredService;
    }

    public void setDeferredService(boolean deferredService) {
        this.deferredService = deferredService;
    }

    public long getDeferredServiceId() {
        return this.deferredServiceId;
    }

    public void setDeferredServiceId(long deferredServiceId) {
        this.deferredServiceId = deferredServiceId;
    }

    public ServiceCallParameter getCallParameter() {
        return callParameter;
    }

    public void setCallParameter(ServiceCallParameter callParameter) {
        this.callParameter = callParameter;
    }

    public WaitObject getWaitObject() {
        return waitObject;
    }

    public ProObjectLogger getLogger() {
        return logger;
    }

    public void setLogger(ProObjectLogger logger) {
        this.logger = logger;
    }

    public void setWaitObject(WaitObject waitObject) {
        this.waitObject = waitObject;
    }

    public RendezvousWaitObject getRendezvousHostWaitObject() {
        return rendezvousHostWaitObject;
    }

    public void setRendezvousHostWaitObject(
            RendezvousWaitObject rendezvousHostWaitObject) {
        this.rendezvousHostWaitObject = rendezvousHostWaitObject;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public String getErrorMethodName() {
        return errorMethodName;
    }

    public void setErrorMethodName(String errorMethodName) {
        this.errorMethodName = errorMethodName;
    }

    public MessageSessionContainer getMessageQueuesessionContainer() {
        return messageQueuesessionContainer;
    }

    public void setMessageQueuesessionContainer(
            MessageSessionContainer messageQueuesessionContainer) {
        this.messageQueuesessionContainer = messageQueuesessionContainer;
    }

    /**
     * The timer's base time takes priority over the stored value; with no timer and no
     * setRequestTime call this returns 0.
     */
    public long getRequestTime() {
        return timerEvent == null ? this.requestTime : timerEvent.getBaseTime();
    }

    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }

    /**
     * Returns -1 when no timer is attached, so callers can tell the event has no expiry.
     */
    public long getExpireTime() {
        return timerEvent == null ? -1 : timerEvent.getExpireTime();
    }

    /**
     * Same -1 rule as getExpireTime.
     */
    public long getTimeout() {
        return timerEvent == null ? -1 : timerEvent.getTimeout();
    }

    public TimerSetupEvent getTimerEvent() {
        return timerEvent;
    }

    public void setTimerEvent(TimerSetupEvent timerEvent) {
        this.timerEvent = timerEvent;
    }

    /**
     * Parent-call tracing values; none are set by any constructor or copied by copy(), so they
     * hold 0 until their setters are called.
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
        return this.parentEuid;
    }

    public int getParentSequenceId() {
        return this.parentSequenceId;
    }

    public short getCallSequence() {
        return this.callSequence;
    }

    public int getParentEcHashCode() {
        return this.parentEcHashCode;
    }

    public int getPallelSequenceId() {
        return pallelSequenceId;
    }

    public void setPallelSequenceId(int pallelSequenceId) {
        this.pallelSequenceId = pallelSequenceId;
    }

    @Deprecated
    public ServiceMonitoringLevel getMonitoringLevel() {
        return this.monitoringLevel;
    }

    /**
     * Private; only copy() and the no-argument setMonitoringLevel() write the level through it.
     */
    private void setMonitoringLevel(ServiceMonitoringLevel level) {
        this.monitoringLevel = level;
    }

    private void setDefaultMonitoringLevel() {
        this.monitoringLevel = ServiceMonitoringLevel.OFF;
    }

    /**
     * Walks application, service group and service parameters using the parts of serviceName. When
     * all three exist, the level is the larger of the group-wide level and the service's own
     * level; otherwise it falls back to 0. Example: group 2, service 1 gives 2; group 1, service 3
     * gives 3; a missing service parameter gives fromValue(0).
     */
    @Deprecated
    public void setMonitoringLevel() {
        int monitoringLevel = 0;
        ApplicationParameter appParamter = ApplicationParameter
                .getParameter(this.serviceName.getApplicationName());
        if (appParamter != null) {
            ServiceGroupParameter serviceGroupParameter = appParamter
                    .getServiceGroupParameter(this.serviceName
                            .getServiceGroupName());
            if (serviceGroupParameter != null) {
                ServiceParameter serviceParamter = serviceGroupParameter
                        .getServiceParameter(this.serviceName.getServiceName());
                if (serviceParamter != null) {
                    int groupMonitoringLevel = serviceGroupParameter
                            .getMonitoringLevelAll();
                    int serviceMonitoringLevel = serviceParamter
                            .getMonitoringLevel();
                    monitoringLevel = serviceMonitoringLevel;

                    // A strict comparison, so equal values keep the service value, which is the
                    // same number.
                    if (groupMonitoringLevel > serviceMonitoringLevel) {
                        monitoringLevel = groupMonitoringLevel;
                    }
                }
            }
        }

        setMonitoringLevel(ServiceMonitoringLevel.fromValue(monitoringLevel));
    }

    public ServicePermissionStatus getPermissionStatus() {
        return permissionStatus;
    }

    public void setPermissionStatus(ServicePermissionStatus permissionStatus) {
        this.permissionStatus = permissionStatus;
    }

    public Boolean getPermission() {
        return permission;
    }

    public void setPermission(Boolean permission) {
        this.permission = permission;
    }

    public ServiceRequestEvent getPermissionTarget() {
        return permissionTarget;
    }

    public void setPermissionTarget(ServiceRequestEvent permissionTarget) {
        this.permissionTarget = permissionTarget;
    }

    public boolean isRequested() {
        return requested;
    }

    public void setRequested(boolean requested) {
        this.requested = requested;
    }

    public boolean isResponsed() {
        return responsed;
    }

    public void setResponsed(boolean responsed) {
        this.responsed = responsed;
    }

}
