/*
 * Carries a piece of information tagged with an InfoType, plus an optional second object. Both are
 * untyped Objects, so a reader casts them according to the type.
 */
package com.renmeno.proobject.engine.event.channel.eventhandler.ipc.contentsbuffer;

import com.renmeno.proobject.util.concurrency.ipc.ContentsBuffer;

public class InformationBuffer implements ContentsBuffer {

	public static enum InfoType {
		META_APPLICATION,
		META_SERVICEGROUP,
		META_SERVICE,
		SERVICE_REQUEST_CONTEXT,
		WEB_SOCKET_ACTIVE_SESSION,
	}
	
	private InfoType type;
	private Object information;
	private Object additinalInfo;
	
	/**
	 * The shorter constructors delegate to the three-argument one and leave each omitted part
	 * null, so any getter may return null.
	 */
	public InformationBuffer() {
		this(null, null, null);
	}
	
	public InformationBuffer(InfoType type) {
		this(type, null, null);
	}
	
	public InformationBuffer(InfoType type, Object information) {
		this(type, information, null);
	}
	
	public InformationBuffer(InfoType type, Object information, Object addtionalInformation) {
		this.setType(type);
		this.setInformation(information);
		this.setAdditinalInfo(addtionalInformation);
	}
	
	public InfoType getType() {
		return type;
	}

	public void setType(InfoType type) {
		this.type = type;
	}

	public Object getInformation() {
		return information;
	}

	public void setInformation(Object information) {
		this.information = information;
	}

	public Object getAdditinalInfo() {
		return additinalInfo;
	}

	public void setAdditinalInfo(Object additinalInfo) {
		this.additinalInfo = additinalInfo;
	}
}
