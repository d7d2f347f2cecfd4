/*
 * Carries one image-log event for a service call so it can be handled asynchronously. It holds the
 * handler to log with, the service name, the request context, the payloads, a caller-supplied
 * timestamp and a GUID. The two full constructors fix which side of the call the event describes.
 * The request form sets timing to REQUSET and leaves output and exception null. The response form
 * adds output and a throwable and sets timing to RESPONSE. All state is plain fields behind
 * getters and setters, with no validation.
 */
package com.renmeno.proobject.engine.system.dto.imagelog;

import com.renmeno.proobject.core.service.ServiceName;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;
import com.renmeno.proobject.model.imagelog.ImageLogHandler;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.util.consistency.GUID;

import java.util.Map;

public class AsyncImageLogInput extends DataObject {
    private static final long  serialVersionUID = -5602415986762457409L;
    private ImageLogHandler    logHandler;
    private ServiceName        serviceName;
    private DataObject         input;
    private DataObject         output;
    private Throwable          exception;
    private RequestContext     requestContext;
    /**
     * Supplied by the caller; nothing here reads a clock, so its unit is whatever the caller
     * passes in.
     */
    private long               timeStamp;
    /**
     * Assigned only by the full constructors or setTiming; it stays null after the no-argument
     * constructor.
     */
    private LogTiming          timing;
    private GUID               guid;

    /**
     * Marks which side of a call an instance describes; the constant names are used exactly as
     * spelled.
     */
    public static enum LogTiming {
	REQUSET, RESPONSE
    }

    /**
     * Leaves every reference field null and the timestamp zero, so timing stays null until
     * setTiming is called.
     */
    public AsyncImageLogInput() {}

    /**
     * Request-side event. Output and exception are not touched, so they stay null, and timing is
     * fixed to REQUSET.
     */
    public AsyncImageLogInput(ImageLogHandler logHandler, ServiceName serviceName, RequestContext requestContext, DataObject input, long timeStamp,
	    GUID guid) {
	setLogHandler(logHandler);
	setServiceName(serviceName);
	setRequestContext(requestContext);
	setInput(input);
	setTimeStamp(timeStamp);
	setTiming(LogTiming.REQUSET);
	setGuid(guid);
    }

    /**
     * Response-side event carrying both payloads and the throwable, with timing RESPONSE. Every
     * argument is stored as given, null included.
     */
    public AsyncImageLogInput(ImageLogHandler logHandler, ServiceName serviceName, RequestContext requestContext, DataObject input, DataObject output,
	    Throwable exception, long timeStamp, GUID guid) {
	setLogHandler(logHandler);
	setServiceName(serviceName);
	setRequestContext(requestContext);
	setInput(input);
	setOutput(output);
	setException(exception);
	setTimeStamp(timeStamp);
	setTiming(LogTiming.RESPONSE);
	setGuid(guid);
    }

    public ImageLogHandler getLogHandler() {
	return logHandler;
    }

    public void setLogHandler(ImageLogHandler logHandler) {
	this.logHandler = logHandler;
    }

    public ServiceName getServiceName() {
	return serviceName;
    }

    public void setServiceName(ServiceName serviceName) {
	this.serviceName = serviceName;
    }

    public DataObject getInput() {
	return input;
    }

    public DataObject getOutput() {
	return output;
    }

    public Throwable getException() {
	return exception;
    }

    public void setException(Throwable exception) {
	this.exception = exception;
    }

    public void setInput(DataObject input) {
	this.input = input;
    }

    public void setOutput(DataObject output) {
	this.output = output;
    }

    public RequestContext getRequestContext() {
        return requestContext;
    }

    public void setRequestContext(RequestContext requestContext) {
        this.requestContext = requestContext;
    }

    public long getTimeStamp() {
	return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
	this.timeStamp = timeStamp;
    }

    public LogTiming getTiming() {
	return timing;
    }

    public void setTiming(LogTiming timing) {
	this.timing = timing;
    }

    public GUID getGuid() {
	return guid;
    }

    public void setGuid(GUID guid) {
	this.guid = guid;
    }

    /* BEGIN : DTO 구현안함.. */
    public Object clone() {
	return null;
    }

    public Map getFieldPropertyMap() {
	return null;
    }

    public Object get(String fieldName) throws FieldNotFoundException {
	return null;
    }

    public void set(String fieldName, Object fieldValue) throws FieldNotFoundException {}
    /* END : DTO 구현안함.. */
}
