package com.renmeno.proobject.engine.system.dto.imagelog;

import com.renmeno.proobject.core.service.ServiceName;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;
import com.renmeno.proobject.model.imagelog.ImageLogHandler;
import com.renmeno.proobject.model.network.RequestContext;

import java.util.Map;

/**
 * One image-log event, either the request side or the response side, together with the handler
 * that will write it. The timing field records which constructor built it.
 */
public class AsyncImageLogInput extends DataObject{

	private static final long serialVersionUID = -5602415986762457409L;
	
	private ImageLogHandler logHandler;
	
	private ServiceName serviceName;
	// log input
	private DataObject input;
	// log output
	private DataObject output;
	
	private Throwable exception;
	
	private RequestContext requestContext;
	
	private long timeStamp;
	
	private LogTiming timing;
	
	private long guid;
	
	/**
	 * Values of getTiming(). The two constructors always set one of them, and only the no-arg
	 * constructor leaves timing null.
	 */
	public enum LogTiming{
		REQUSET,
		RESPONSE,
	}
	
	/**
	 * Leaves every reference field null, timing null, and timeStamp and guid at 0. Callers must
	 * fill the object through the setters.
	 */
	public AsyncImageLogInput(){
		
	}
	
	/**
	 * Request-side event. Output and exception stay null, and timing is fixed to REQUSET.
	 */
	public AsyncImageLogInput(ImageLogHandler logHandler, ServiceName serviceName, RequestContext requestContext, DataObject input, long timeStamp, long guid){
		
		setLogHandler(logHandler);
		setServiceName(serviceName);
		setRequestContext(requestContext);
		setInput(input);
		setTimeStamp(timeStamp);
		setTiming(LogTiming.REQUSET);
		setGuid(guid);
	}
	
	/**
	 * Response-side event. It carries the input again so that both sides can be logged together.
	 * Timing is fixed to RESPONSE.
	 */
	public AsyncImageLogInput(ImageLogHandler logHandler, ServiceName serviceName, RequestContext requestContext, DataObject input, DataObject output, Throwable e, long timeStamp, long guid){
		
		setLogHandler(logHandler);
		setServiceName(serviceName);
		setRequestContext(requestContext);
		setInput(input);
		setOutput(output);
		setException(e);
		setTimeStamp(timeStamp);
		setTiming(LogTiming.RESPONSE);
		setGuid(guid);
	}

	/**
	 * @return the logHandler
	 */
	public ImageLogHandler getLogHandler() {
		return logHandler;
	}

	/**
	 * @param logHandler the logHandler to set
	 */
	public void setLogHandler(ImageLogHandler logHandler) {
		this.logHandler = logHandler;
	}

	/**
	 * @return the serviceName
	 */
	public ServiceName getServiceName() {
		return serviceName;
	}

	/**
	 * @param serviceName the serviceName to set
	 */
	public void setServiceName(ServiceName serviceName) {
		this.serviceName = serviceName;
	}

	/**
	 * @return the input
	 */
	public DataObject getInput() {
		return input;
	}

	/**
	 * @return the output
	 */
	public DataObject getOutput() {
		return output;
	}

	/**
	 * @return the exception
	 */
	public Throwable getException() {
		return exception;
	}

	/**
	 * @param exception the exception to set
	 */
	public void setException(Throwable exception) {
		this.exception = exception;
	}

	/**
	 * @param input the input to set
	 */
	public void setInput(DataObject input) {
		this.input = input;
	}

	/**
	 * @param output the output to set
	 */
	public void setOutput(DataObject output) {
		this.output = output;
	}
	
	

	/**
	 * @return the requestContext
	 */
	public RequestContext getRequestContext() {
		return requestContext;
	}

	/**
	 * @param requestContext the requestContext to set
	 */
	public void setRequestContext(RequestContext requestContext) {
		this.requestContext = requestContext;
	}

	/**
	 * @return the timeStamp
	 */
	public long getTimeStamp() {
		return timeStamp;
	}

	/**
	 * @param timeStamp the timeStamp to set
	 */
	public void setTimeStamp(long timeStamp) {
		this.timeStamp = timeStamp;
	}

	/**
	 * @return the timing
	 */
	public LogTiming getTiming() {
		return timing;
	}

	/**
	 * @param timing the timing to set
	 */
	public void setTiming(LogTiming timing) {
		this.timing = timing;
	}

	/**
	 * @return the guid
	 */
	public long getGuid() {
		return guid;
	}

	/**
	 * @param guid the guid to set
	 */
	public void setGuid(long guid) {
		this.guid = guid;
	}

	@Override
	public Object clone() {
		return null;
	}

	@Override
	public Object get(String fieldName) throws FieldNotFoundException {
		return null;
	}

	@Override
	public void set(String fieldName, Object fieldValue) throws FieldNotFoundException {
		
	}

	@Override
	public Map getFieldPropertyMap() {
		return null;
	}

}
