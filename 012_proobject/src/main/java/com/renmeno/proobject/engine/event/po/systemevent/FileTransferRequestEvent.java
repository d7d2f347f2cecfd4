/*
 * Describes a file transfer to be started: its direction, header type, transfer key, the
 * directories involved, the files, the originating request context and the channel handler for the
 * data. With no constructor, every field starts null and the sender fills them in through setters;
 * handlers read them back as stored.
 */
package com.renmeno.proobject.engine.event.po.systemevent;

import com.renmeno.proobject.model.channelevent.ChannelHandlable;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.network.protocol.filetransfer.CommonHeader;

import java.io.File;
import java.util.List;

/**
 * 파일 전송 시작을 위해 발생시키는 이벤트
 */
public class FileTransferRequestEvent extends Event{

	public enum Direction {UPLOAD, DOWNLOAD};
	
	private CommonHeader.Type fileHeaderType; 
	private Direction direction;
	private String transferKey;
	private String baseDirectory;
	private String downloadDirectory;
	private List<File> files;
	private RequestContext requestContext;
	private ChannelHandlable fileChannelHandler;
	
	/**
	 * Fixed event type 3, against 4 for FileTransferResponseEvent.
	 */
	@Override
	public int getType(){
		return 3;
	}

	public CommonHeader.Type getFileHeaderType() {
		return fileHeaderType;
	}

	public void setFileHeaderType(CommonHeader.Type fileHeaderType) {
		this.fileHeaderType = fileHeaderType;
	}
	
	public Direction getDirection() {
		return direction;
	}

	public void setDirection(Direction direction) {
		this.direction = direction;
	}

	public String getTransferKey() {
		return transferKey;
	}
	
	public List<File> getFiles() {
		return files;
	}

	public void setTransferKey(String transferKey) {
		this.transferKey = transferKey;
	}

	public String getBaseDirectory() {
		return baseDirectory;
	}

	public void setBaseDirectory(String baseDirectory) {
		this.baseDirectory = baseDirectory;
	}

	public String getDownloadDirectory() {
		return downloadDirectory;
	}

	public void setDownloadDirectory(String downloadDirectory) {
		this.downloadDirectory = downloadDirectory;
	}
	

	/**
	 * Stores the caller's list itself, so later changes the caller makes to that list are seen by
	 * whoever calls getFiles.
	 */
	public void setFiles(List<File> uploadFiles) {
		this.files = uploadFiles;
	}

	public RequestContext getRequestContext() {
		return requestContext;
	}

	public void setRequestContext(RequestContext requestContext) {
		this.requestContext = requestContext;
	}

	/**
	 * The getter and setter use the name FiletransferChannel for the fileChannelHandler field.
	 */
	public ChannelHandlable getFiletransferChannel() {
		return fileChannelHandler;
	}

	public void setFiletransferChannel(ChannelHandlable fileChannelHandler) {
		this.fileChannelHandler = fileChannelHandler;
	}
	

	
}
