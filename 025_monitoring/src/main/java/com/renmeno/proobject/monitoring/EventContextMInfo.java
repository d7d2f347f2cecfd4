/*
 * Mutable record of one event's 64-bit guid and its parent and own EUID values;
 * MonitoringInfoHolder keeps one per thread and rewrites both EUIDs after tracing.
 */
package com.renmeno.proobject.monitoring;

/**
 * Event Monitoring 작업에 필요한 정보(guid, parent EUID, EUID)를 저장하는 객체를 구현한다.
 *
 */
public class EventContextMInfo {

	private long guid;
	private int parentEUID;
	private int euid;

	/**
	 * Stores the three values unchecked, so any int, including negatives, is kept.
	 */
	public EventContextMInfo(long guid, int parentEUID, int euid) {
		this.guid = guid;
		this.parentEUID = parentEUID;
		this.euid = euid;
	}

	public long getGuid() {
		return guid;
	}

	public void setGuid(long guid) {
		this.guid = guid;
	}

	public int getEUID() {
		return euid;
	}

	public void setEUID(int euid) {
		this.euid = euid;
	}

	public int getParentEUID() {
		return parentEUID;
	}

	public void setParentEUID(int parentEUID) {
		this.parentEUID = parentEUID;
	}

}
