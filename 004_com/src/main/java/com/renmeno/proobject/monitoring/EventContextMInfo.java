/*
 * Holds the monitoring identity of one event context: the guid, the event's own and parent EUIDs,
 * a call sequence number, and the hash codes of the current and parent event contexts. The
 * constructor sets every field, and no shown method changes them afterwards.
 */
package com.renmeno.proobject.monitoring;

public class EventContextMInfo {
	
	private long guid;
	private int parentEUID;
	private int euid;
	private short callSequence;
	private int parentEcHashCode;
	private int ecHashCode;
	
	public EventContextMInfo(long guid, int parentEUID, int euid, short callSequence, int parentEcHashCode , int ecHashCode){
		this.guid  = guid;
		this.parentEUID = parentEUID;
		this.euid = euid;
		this.callSequence = callSequence;
		this.parentEcHashCode = parentEcHashCode;
		this.ecHashCode =ecHashCode;
	}

	public long getGuid() {
		return guid;
	}

	public int getEUID(){
		return euid;
	}
	
	public int getParentEUID(){
		return parentEUID;
	}
	

	public short getCallSequence() {
		return callSequence;
	}


	public int getParentEcHashCode() {
		return parentEcHashCode;
	}


	public int getEcHashCode() {
		return ecHashCode;
	}

}
