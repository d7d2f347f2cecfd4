/*
 * Wraps a copied service request with the event context, system service manager, executor and
 * channel event ID used while it runs. Input has two layers: the first non-null input stays in the
 * base field, and later ones go to nextInput, which getInput prefers. The initiated flag starts
 * false and can only be switched on.
 */
package com.renmeno.proobject.engine.event.po.systemevent.service;

import com.renmeno.proobject.engine.event.EventContext;
import com.renmeno.proobject.engine.exception.ServiceNameFormatException;
import com.renmeno.proobject.engine.service.executor.ServiceExecutor;
import com.renmeno.proobject.engine.servicemanager.SystemServiceManager;
import com.renmeno.proobject.meta.servicegroup.ServiceMeta;

public class ComplexServiceRequestEvent extends ServiceRequestEvent {

    @Override
    public int getType() {
        return 21;
    }

    private boolean initiated;

    private EventContext eventContext;

    private SystemServiceManager serviceManager;

    private ServiceExecutor serviceExecutor;

    /**
     * Once non-null, this hides the base input from getInput. setInput never clears it.
     */
    private Object nextInput;

    private long channelEventID;

    public ComplexServiceRequestEvent(ServiceRequestEvent serviceRequest, Object input,
            EventContext eventContext, SystemServiceManager serviceManager, ServiceMeta serviceMeta)
            throws ServiceNameFormatException {
        // The base copy calls this class's setInput while the base input is still null, so the
        // source's input fills the base field. The next line then finds the base input non-null
        // and stores input in nextInput. If the source input is null, input goes to the base field
        // instead.
        super(serviceRequest);
        this.setInput(input);
        this.setEventContext(eventContext);
        this.setServiceManager(serviceManager);
        this.initiated = false;
    }

    public boolean isInitiated() {
        return initiated;
    }

    public void setInitiated() {
        this.initiated = true;
    }

    public void setInput(Object input) {
        if (super.getInput() == null) {
            super.setInput(input);
        } else {
            this.nextInput = input;
        }
    }

    public Object getInput() {
        if (nextInput == null) {
            return super.getInput();
        } else {
            return nextInput;
        }
    }

    public void setEventContext(EventContext eventContext) {
        this.eventContext = eventContext;
    }

    public EventContext getEventContext() {
        return this.eventContext;
    }

    public SystemServiceManager getServiceManager() {
        return this.serviceManager;
    }

    public void setServiceManager(SystemServiceManager serviceManager) {
        this.serviceManager = serviceManager;
    }

    public ServiceExecutor getServiceExecutor() {
        return this.serviceExecutor;
    }

    public void setServiceExecutor(ServiceExecutor serviceExecutor) {
        this.serviceExecutor = serviceExecutor;
    }

    public long getChannelEventID() {
        return channelEventID;
    }

    public void setChannelEventID(long channelEventID) {
        this.channelEventID = channelEventID;
    }
}
