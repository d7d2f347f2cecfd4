/*
 * Wraps one service call's outcome as either an output object or a thrown exception, plus a header
 * with an HTTP status and a return code. Each setter rewrites the return code, so the code
 * reflects whichever of setOutput or setException ran last. Both value constructors set HTTP
 * status 200, so failure is signalled through the return code.
 */
package com.renmeno.proobject.model.network;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectException;

import java.util.ArrayList;

import javax.servlet.http.HttpServletResponse;

public class ProObjectResponse {
	
	public class ProObjectResponseHeader{
		private int httpResponseCode;
		private String returnCode;
		private ArrayList<String> attatchedFile;
		
		public int getHttpResponseCode() {
			return httpResponseCode;
		}
		public void setHttpResponseCode(int httpResponseCode) {
			this.httpResponseCode = httpResponseCode;
		}
		
		/**
		 * True only when the return code equals NORMAL's string; a header with no code set yet
		 * (null) gives false.
		 */
		public boolean isSuccess(){
			return(ProObjectExceptionCode.NORMAL.toString().equals(returnCode));
		}
		public String getReturnCode() {
			return returnCode;
		}
		public void setReturnCode(String returnCode) {
			this.returnCode = returnCode;
		}
		public ArrayList<String> getAttatchedFile() {
			return attatchedFile;
		}
		public void setAttatchedFile(ArrayList<String> attatchedFile) {
			this.attatchedFile = attatchedFile;
		}
	}
	
	/**
	 * Created eagerly so the constructors and setters can write the HTTP status and return code
	 * straight away.
	 */
	private ProObjectResponseHeader header = new ProObjectResponseHeader();
	private Object output;
	private Throwable exception;
	
	public ProObjectResponse() {
		
	}
	
	public ProObjectResponse(Object output) {
		this();
		setOutput(output);
		header.setHttpResponseCode(HttpServletResponse.SC_OK);
	}
	
	public ProObjectResponse(Throwable exception) {
		this();
		setException(exception);
		// An exception response still gets HTTP 200; callers must inspect the return code or
		// hasException to detect failure.
		header.setHttpResponseCode(HttpServletResponse.SC_OK);
	}
	
	public String getReturnCode(){
		return header.getReturnCode();
	}
	
	public Object getOutput() {
		return output;
	}
	public void setOutput(Object output) {
		this.output = output;
		// Calling setOutput after setException resets the code to NORMAL but leaves the exception
		// field set, so isSuccess and hasException can both be true.
		header.setReturnCode(ProObjectExceptionCode.NORMAL.toString());
	}
	public Throwable getException() {
		return exception;
	}
	public void setException(Throwable exception) {
		this.exception = exception;
		// A ProObjectException supplies its own code; any other Throwable, and null (instanceof is
		// false), maps to JVM_EXCEPTION.
		if(exception instanceof ProObjectException){
			header.setReturnCode(((ProObjectException)exception).getReturnCode());
		} else{
			header.setReturnCode(ProObjectExceptionCode.JVM_EXCEPTION.toString());
		}
	}
	
	/**
	 * Looks only at the exception field, not at the return code.
	 */
	public boolean hasException(){
		if(exception != null){
			return true;
		} else {
			return false;
		}
	}
}
