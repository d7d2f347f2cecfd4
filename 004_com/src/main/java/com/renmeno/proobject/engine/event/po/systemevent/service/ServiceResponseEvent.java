/*
 * Carries the result of a service call back through the event engine, holding either an output
 * object or a Throwable, each set by its own constructor. The request-based constructors take the
 * service name, request context and response message type from a ServiceRequestEvent. The
 * name-and-session constructors leave the message type null. hasException tells failure from
 * success by looking at the exception alone.
 */
package com.renmeno.proobject.engine.event.po.systemevent.service;

import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.model.session.ProObjectSession;

public class ServiceResponseEvent extends ServiceEvent {

    protected ProMapperMessageType proMapperMessageType;

    protected Throwable exception;

    protected Object output;

    public int getType() {
        // Response type code, paired with 17 for ServiceRequestEvent.
        return 18;
    }

    /**
     * Java picks between this constructor and the Throwable one by the argument's static type, so
     * a Throwable passed as an Object lands here as output.
     */
    public ServiceResponseEvent(ServiceRequestEvent request, Object output) {
        super(request.getServiceName(), request.getRequestContext());
        this.proMapperMessageType = request.getResponseMessageType();

        this.output = output;
    }

    public ServiceResponseEvent(ServiceRequestEvent request, Throwable exception) {
        super(request.getServiceName(), request.getRequestContext());
        this.proMapperMessageType = request.getResponseMessageType();

        this.exception = exception;
    }

    /**
     * ue and its request context must be non-null; the session read from them goes to the session
     * constructor.
     */
    public ServiceResponseEvent(ServiceName serviceName, Object output,
            UserContext ue) {
        this(serviceName, output, ue.getRequestContext().getSession());
    }

    public ServiceResponseEvent(ServiceName serviceName, Throwable exception,
            UserContext ue) {
        this(serviceName, exception, ue.getRequestContext().getSession());
    }

    /**
     * No message type is set on this path, so getProMapperMessageType returns null until
     * setProMapperMessageType is called.
     */
    public ServiceResponseEvent(ServiceName serviceName, Object output,
            ProObjectSession session) {
        super(serviceName, session);
        this.output = output;
    }

    public ServiceResponseEvent(ServiceName serviceName, Throwable exception,
            ProObjectSession session) {
        super(serviceName, session);
        this.exception = exception;
    }

    public ProMapperMessageType getProMapperMessageType() {
        return proMapperMessageType;
    }

    public void setProMapperMessageType(
            ProMapperMessageType proMapperMessageType) {
        this.proMapperMessageType = proMapperMessageType;
    }

    public ServiceName getServiceName() {
        return serviceName;
    }

    public void setServiceName(ServiceName serviceName) {
        this.serviceName = serviceName;
    }

    public Throwable getException() {
        return exception;
    }

    public void setException(Throwable exception) {
        this.exception = exception;
    }

    /**
     * Only the exception is checked, so a null output with no exception still counts as success.
     */
    public boolean hasException() {
        if (this.exception != null) {
            return true;
        }
        return false;
    }

    public Object getOutput() {
        return output;
    }

    public void setOutput(Object output) {
        this.output = output;
    }

}
