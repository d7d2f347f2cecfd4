/*
 * Carries the result of a file transfer as a header type plus a channel handler, both given at
 * construction and replaceable through setters.
 */
package com.renmeno.proobject.engine.event.po.systemevent;

import com.renmeno.proobject.model.channelevent.ChannelHandlable;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.network.protocol.filetransfer.CommonHeader;

/**
 * 파일 전송결과
 */
public class FileTransferResponseEvent extends Event{
	
	/**
	 * Holds the header type returned by getFileHeaderType; getType ignores it and always returns
	 * the event type 4.
	 */
	private CommonHeader.Type type; 
	private ChannelHandlable channelHandler;
	
	public FileTransferResponseEvent(CommonHeader.Type type, ChannelHandlable channelHandler) {
		this.type = type;
		this.channelHandler = channelHandler;
	}
	
	public CommonHeader.Type getFileHeaderType() {
		return type;
	}

	public void setFileHeaderType(CommonHeader.Type type) {
		this.type = type;
	}

	public ChannelHandlable getChannelHandler() {
		return channelHandler;
	}

	public void setChannelHandler(ChannelHandlable channelHandler) {
		this.channelHandler = channelHandler;
	}
	
	@Override
	public int getType(){
		return 4;
	}

}
