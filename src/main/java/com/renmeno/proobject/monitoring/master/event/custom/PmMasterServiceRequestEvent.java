/*
 * Marks a service request with the fixed event type 900 and otherwise adds nothing to
 * ServiceRequestEvent. Every constructor forwards its arguments unchanged to the base constructor
 * with the same parameter list, so the base class decides how the service name, input, session and
 * message types are stored. The registration handler in this package uses it for the timer service
 * request.
 */
package com.renmeno.proobject.monitoring.master.event.custom;

import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.exception.ServiceNameFormatException;
import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.model.session.ProObjectSession;

public class PmMasterServiceRequestEvent extends ServiceRequestEvent {
	/**
	 * Returns 900 for every instance, whichever constructor built it, so the type does not depend
	 * on any argument.
	 */
	public int getType() {
        return 900;
    }
	
	public PmMasterServiceRequestEvent(ServiceName serviceName, Object input)
			throws ServiceNameFormatException {
		super(serviceName, input);
	}


	public PmMasterServiceRequestEvent(ServiceName serviceName, Object input,
			ProMapperMessageType messageType) throws ServiceNameFormatException {
		super(serviceName, input, messageType);
	}


	public PmMasterServiceRequestEvent(ServiceName serviceName, Object input,
			UserContext userContext) throws ServiceNameFormatException {
		super(serviceName, input, userContext);
	}


	public PmMasterServiceRequestEvent(ServiceName serviceName, Object input,
			String sessionKey) throws ServiceNameFormatException {
		super(serviceName, input, sessionKey);
	}


	public PmMasterServiceRequestEvent(ServiceName serviceName, Object input,
			ProObjectSession proObjectSession) throws ServiceNameFormatException {
		super(serviceName, input, proObjectSession);
	}

	
	/**
	 * Unlike most overloads here, this request-context form and the two-message-type form below
	 * declare no ServiceNameFormatException.
	 */
	public PmMasterServiceRequestEvent(ServiceName serviceName, Object input, RequestContext requestContext){
		super(serviceName, input, requestContext);
	}

	public PmMasterServiceRequestEvent(ServiceName serviceName, Object input,
			ProMapperMessageType proMapperMessageType,
			ProObjectSession proObjectSession) throws ServiceNameFormatException {
		super(serviceName, input, proMapperMessageType, proObjectSession);
	}
	
	public PmMasterServiceRequestEvent(ServiceName serviceName, Object input,
			ProMapperMessageType requestMessageType,
			ProMapperMessageType responseMessageType,
			ProObjectSession proObjectSession) {
		super(serviceName, input, requestMessageType, responseMessageType,
				proObjectSession);
	}

	/**
	 * Builds the typed request from an existing request, letting the base copy constructor take
	 * over its fields.
	 */
	public PmMasterServiceRequestEvent(ServiceRequestEvent requestEvent) throws ServiceNameFormatException{
		super(requestEvent);
	}

	/**
	 * The widest overload: it also carries a method name alongside separate request and response
	 * message types.
	 */
	public PmMasterServiceRequestEvent(ServiceName serviceName, Object input,
			String methodName,
			ProMapperMessageType requestMessageType,
			ProMapperMessageType responseMessageType,
			ProObjectSession proObjectSession) throws ServiceNameFormatException {
		super(serviceName, input, methodName, requestMessageType, responseMessageType,
				proObjectSession);
	}
}
