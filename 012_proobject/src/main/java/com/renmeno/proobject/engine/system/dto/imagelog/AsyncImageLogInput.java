/*
 * Holds the data for one asynchronous image-log entry: a log handler, the service name, the
 * request context, raw input and output bytes, a timestamp and a timing flag for the request or
 * response side. Each field is plain state behind a getter and setter with no checks. The two
 * argument constructors differ only in whether output is supplied, and that choice fixes the
 * timing.
 */
package com.renmeno.proobject.engine.system.dto.imagelog;

import com.renmeno.proobject.core.service.ServiceName;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;
import com.renmeno.proobject.model.imagelog.AsyncImageLogHandler;
import com.renmeno.proobject.model.network.RequestContext;

import java.util.Map;

public class AsyncImageLogInput extends DataObject {

    private static final long serialVersionUID = -5602415986762457409L;

    /**
     * Marks which side of a call the entry records. The constructor used picks it, and setTiming
     * can change it later.
     */
    public static enum LogTiming {
        REQUSET, RESPONSE
    };

    /*
     * attributes
     */
    private AsyncImageLogHandler logHandler;

    private ServiceName serviceName;

    /**
     * The setters keep the caller's array reference and the getters return it, so later writes to
     * that array show through this object.
     */
    private byte[] input;
    private byte[] output;

    private RequestContext requestContext;

    /**
     * timeStamp is stored exactly as given; nothing here reads a clock.
     */
    private long timeStamp;
    /**
     * Stays null after the no-argument constructor until setTiming is called.
     */
    private LogTiming timing;

    /*
     * constructors
     */
    public AsyncImageLogInput() {
    }

    /**
     * Request-side form: output is left null and timing becomes REQUSET.
     */
    public AsyncImageLogInput(AsyncImageLogHandler logHandler, ServiceName serviceName, RequestContext requestContext,
        byte[] input, long timeStamp) {

        setLogHandler(logHandler);
        setServiceName(serviceName);
        setRequestContext(requestContext);
        setInput(input);
        setTimeStamp(timeStamp);

        setTiming(LogTiming.REQUSET);
    }

    /**
     * Response-side form that carries both byte arrays; timing becomes RESPONSE.
     */
    public AsyncImageLogInput(AsyncImageLogHandler logHandler, ServiceName serviceName, RequestContext requestContext,
        byte[] input, byte[] output, long timeStamp) {

        setLogHandler(logHandler);
        setServiceName(serviceName);
        setRequestContext(requestContext);
        setInput(input);
        setOutput(output);
        setTimeStamp(timeStamp);

        setTiming(LogTiming.RESPONSE);
    }

    /*
     * method definitions
     */
    public AsyncImageLogHandler getLogHandler() {
        return logHandler;
    }

    public void setLogHandler(AsyncImageLogHandler logHandler) {
        this.logHandler = logHandler;
    }

    public ServiceName getServiceName() {
        return serviceName;
    }

    public void setServiceName(ServiceName serviceName) {
        this.serviceName = serviceName;
    }

    public byte[] getInput() {
        return input;
    }

    public void setInput(byte[] input) {
        this.input = input;
    }

    public byte[] getOutput() {
        return output;
    }

    public void setOutput(byte[] output) {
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

    @Override
    public Object clone() {
        return null;
    }

    @Override
    public Object get(String fieldName) throws FieldNotFoundException {
        return null;
    }

    public void set(String fieldName, Object fieldValue) throws FieldNotFoundException {
    }

    @Override
    public Map getFieldPropertyMap() {
        return null;
    }

}
