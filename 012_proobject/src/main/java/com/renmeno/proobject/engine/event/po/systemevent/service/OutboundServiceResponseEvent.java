/*
 * Response for an outbound call, built from a service name with either output or a failure, no
 * session and an explicit message type. It also carries an optional list of file names.
 */
package com.renmeno.proobject.engine.event.po.systemevent.service;

import com.renmeno.proobject.engine.exception.ServiceGroupNotFoundException;
import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;
import com.renmeno.proobject.model.session.ProObjectSession;

import java.util.List;

public class OutboundServiceResponseEvent extends ServiceResponseEvent {
	
    private List<String> attatchFiles;

	@Override
    public int getType() {
	    return 24;
    }

    public OutboundServiceResponseEvent(ServiceName serviceName, Object output,
            ProMapperMessageType proMapperMessageType) throws ServiceGroupNotFoundException {
	   // The cast picks the session-based base constructor, since a bare null would match both it
	   // and the user-context one. That base constructor does not set the message type, so it is
	   // set right after.
	   super(serviceName,output,(ProObjectSession)null);
	   setProMapperMessageType(proMapperMessageType);
    }
    
    public OutboundServiceResponseEvent(ServiceName serviceName, Throwable throwable,
            ProMapperMessageType proMapperMessageType) throws ServiceGroupNotFoundException {
	   super(serviceName,throwable,(ProObjectSession)null);
	   setProMapperMessageType(proMapperMessageType);
    }

	public void setAttatchFiles(List<String> attatchFiles) {
		this.attatchFiles = attatchFiles;
	}

	public List<String> getAttatchFiles() {
		return attatchFiles;
	}
	
}
