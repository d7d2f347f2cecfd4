/*
 * Describes one file transfer for the channel that carries it out: the direction, a transfer key,
 * the base and download directories, the files, the request context, the channel handler and
 * whether a handshake comes first. All fields are plain values set by callers; only needHandshake
 * has a default.
 */
package com.renmeno.proobject.engine.event.po.systemevent;

import com.renmeno.proobject.model.channelevent.ChannelHandlable;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.network.RequestContext;

import java.io.File;
import java.util.List;

public class FileTransferRequestEvent extends Event {
	public enum Direction {
		UPLOAD, DOWNLOAD
	}
	
	/**
	 * Upload or download.
	 */
	private Direction direction;
	
	private String transferKey;
	
	private String baseDirectory;
	private String downloadDirectory;
	private List<File> files;
	private RequestContext requestContext;
	private ChannelHandlable fileChannelHandler;
	/**
	 * Defaults to true, so a handshake is requested unless a caller clears it.
	 */
	private boolean needHandshake = true;
	private Object additionalInfo;

	
	@Override
	public int getType() {
		return EVENT_FILE_TRASFER_REQUEST;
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
	 * Stores the given list as is, whatever the direction, and getFiles returns that same list.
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
	 * Returns the handler stored by setFiletransferChannel.
	 */
	public ChannelHandlable getFiletransferChannel() {
		return fileChannelHandler;
	}

	public void setFiletransferChannel(ChannelHandlable fileChannelHandler) {
		this.fileChannelHandler = fileChannelHandler;
	}

	public boolean isNeedHandshake() {
		return needHandshake;
	}

	public void setNeedHandshake(boolean handshake) {
		this.needHandshake = handshake;
	}

	public Object getAdditionalInfo() {
		return additionalInfo;
	}

	public void setAdditionalInfo(Object additionalInfo) {
		this.additionalInfo = additionalInfo;
	}
	
}
