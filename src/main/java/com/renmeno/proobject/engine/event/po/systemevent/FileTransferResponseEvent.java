/*
 * Carries the outcome of one file transfer: the channel handler, the request's direction, the
 * transfer key, an optional exception and free-form extra info. Success and failure share one
 * event type, and the exception field alone decides which one hasException reports. Both
 * constructors run through the three-argument one, so channel, direction and exception are always
 * set through their setters.
 */
package com.renmeno.proobject.engine.event.po.systemevent;

import com.renmeno.proobject.model.channelevent.ChannelHandlable;
import com.renmeno.proobject.model.event.Event;

/**
 * Result of a file transfer. A set exception marks failure; see hasException.
 */
public class FileTransferResponseEvent extends Event {
	private ChannelHandlable channelHandler;
	private FileTransferRequestEvent.Direction direction;
	
	private String transferKey;
	private Throwable exception;
	/**
	 * Untyped payload that no constructor fills, so it starts null until setAdditionalInfo is
	 * called.
	 */
	private Object additionalInfo;
	
	@Override
	public int getType() {
		return EVENT_FILE_TRASFER_RESPONSE;
	}
	
	/**
	 * Passes a null exception, so hasException() is false, then sets the transfer key.
	 */
	public FileTransferResponseEvent(ChannelHandlable channelHandler, String transferKey, FileTransferRequestEvent.Direction direction) {
		this(channelHandler, direction, null);
		setTransferKey(transferKey);
	}
	
	/**
	 * This constructor leaves transferKey null.
	 */
	public FileTransferResponseEvent(ChannelHandlable channelHandler, FileTransferRequestEvent.Direction direction, Throwable exception) {
		setChannelHandler(channelHandler);
		setDirection(direction);
		setException(exception);
	}
	
	public ChannelHandlable getChannelHandler() {
		return channelHandler;
	}
	
	public void setChannelHandler(ChannelHandlable channelHandler) {
		this.channelHandler = channelHandler;
	}
	
	public FileTransferRequestEvent.Direction getDirection() {
		return direction;
	}

	public void setDirection(FileTransferRequestEvent.Direction direction) {
		this.direction = direction;
	}
	
	public String getTransferKey() {
		return transferKey;
	}

	/**
	 * Any string, including null, is stored unchecked.
	 */
	public void setTransferKey(String transferKey) {
		this.transferKey = transferKey;
	}

	public Throwable getException() {
		return exception;
	}
	
	/**
	 * Setting null afterwards makes hasException return false again.
	 */
	public void setException(Throwable exception) {
		this.exception = exception;
	}
	
	/**
	 * True whenever a non-null exception was passed or set.
	 */
	public boolean hasException() {
		if (this.exception != null) {
			return true;
		}
		return false;
	}

	public Object getAdditionalInfo() {
		return additionalInfo;
	}

	public void setAdditionalInfo(Object additionalInfo) {
		this.additionalInfo = additionalInfo;
	}
	
}
