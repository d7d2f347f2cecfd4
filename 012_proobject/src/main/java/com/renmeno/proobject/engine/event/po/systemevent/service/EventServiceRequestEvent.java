/*
 * Request copied from another request, paired with the executor that runs it, an output slot and
 * the name of the next method to call. That name starts as "service" and can be changed between
 * steps.
 */
package com.renmeno.proobject.engine.event.po.systemevent.service;

import com.renmeno.proobject.engine.exception.ServiceNameFormatException;
import com.renmeno.proobject.engine.service.executor.EventServiceExecutor;

public class EventServiceRequestEvent extends ServiceRequestEvent {

    @Override
    public int getType() {
        return 19;
    }

    /**
     * Output kept on the request itself, separate from any response event. It stays null until
     * setOutput is called.
     */
    private Object output;

    private EventServiceExecutor serviceExecutor;

    private String nextMethod;

    public EventServiceRequestEvent(ServiceRequestEvent serviceRequestEvent,
            EventServiceExecutor serviceExecutor) throws ServiceNameFormatException {
        super(serviceRequestEvent);
        this.serviceExecutor = serviceExecutor;
        this.nextMethod = "service";
    }

    public Object getOutput() {
        return output;
    }

    public void setOutput(Object output) {
        this.output = output;
    }

    public EventServiceExecutor getServiceExecutor() {
        return this.serviceExecutor;
    }

    public void setNextMethod(String nextServiceReuqestMethod) {
        this.nextMethod = nextServiceReuqestMethod;
    }

    public String getNextMethod() {
        return this.nextMethod;
    }
}
