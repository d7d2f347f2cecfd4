/*
 * A message passed through an EventPipeHandler: a code, optional contents and an optional
 * throwable, all of which may be null with no checks.
 */
package com.renmeno.proobject.util.concurrency.ipc;

/**
 * PipeBuffer class.
 */
public class PipeBuffer {
	private MessageCode msgCode;
	private ContentsBuffer contentsBuffer;
	private Throwable exception;
	
	/* Constructors */
	public PipeBuffer() {
		// Leaves all three fields null.
		this( null, null, null );
	}

	public PipeBuffer( MessageCode msgCode ) {
		this( msgCode, null, null );
	}

	/**
	 * Goes through the setters instead of the three-argument constructor, so a subclass overriding
	 * the setters sees these values. The exception always starts null.
	 */
	public PipeBuffer( MessageCode msgCode, ContentsBuffer contentsBuffer ) {
		this.setMsgCode( msgCode );
		this.setContentsBuffer( contentsBuffer );
		this.exception = null; //default is null.
	}
	
	/**
	 * PipeBuffer.
	 * @param msgCode param
	 * @param contentsBuffer param
	 * @param exception param
	 */
	public PipeBuffer( MessageCode msgCode, ContentsBuffer contentsBuffer, Throwable exception ) {
		this.msgCode = msgCode;
		this.contentsBuffer = contentsBuffer;
		this.exception = exception;
	}
	
	public MessageCode getMsgCode() {
		return msgCode;
	}

	public void setMsgCode( MessageCode msgCode ) {
		this.msgCode = msgCode;
	}
	
	public ContentsBuffer getContentsBuffer() {
		return this.contentsBuffer;
	}
	
	public void setContentsBuffer( ContentsBuffer contentsBuffer ) {
		this.contentsBuffer = contentsBuffer;
	}
	
	public Throwable getException() {
		return this.exception;
	}
	
	/**
	 * Lets a receiver attach a failure to the same buffer it was given.
	 */
	public void setException( Throwable exception ) {
		this.exception = exception;
	}
}
