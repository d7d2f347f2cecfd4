/*
 * Pairs a deferred-wait trace with the time it was received, so traces can be checked for
 * duplicates. The check uses only the name of the service being waited on. equals and hashCode
 * both read that one value, so wrappers for different servers, waiting indexes or receive times
 * still count as duplicates when they wait on the same service.
 */
package com.renmeno.proobject.monitoring.master.model;

import com.renmeno.proobject.monitoring.master.dataobject.trace.impl.DeferredWaitTrace;

/**
 * DeferredWaitTrace 중복확인 용  Wrapper
 *
 */

public class DeferredWaitTraceWrapper {
	
	//DeferredWait 
	private DeferredWaitTrace dto;
	
	//dto를 받은 시간
	private long systemTime;

	public DeferredWaitTraceWrapper(DeferredWaitTrace dto, long systemTime){
		this.dto = dto;
		this.systemTime = systemTime;
	}
	
	public String getServerName(){
		return dto.getServerName();
	}
	
	
	public String getDeferredTargetServiceName(){
		return dto.getNvlDeferredWaitingService();
	}
	public int getWaitingIndex(){
		return dto.getDeferredWaitingIndex();
	}
	public long getSystemTime(){
		return systemTime ;
	}
	
	/**
	 * Equality ignores server name, waiting index and receive time. Two wrappers from different
	 * servers that wait on the same service are equal.
	 */
	public boolean equals(Object obj){
		if(obj == this) return true;
		
		if(!(obj instanceof DeferredWaitTraceWrapper))
			return false;
		
		DeferredWaitTraceWrapper other = (DeferredWaitTraceWrapper)obj;
		
		//Deferred 대기 대상 서비스 이름만 서로 같으면 true 를 반환한다. 
		if(other.getDeferredTargetServiceName().equals(this.getDeferredTargetServiceName())){
			return true;
		}		
		return false;
	}

	/**
	 * Hashes only the waiting service name, the same value equals compares, so equal wrappers
	 * always land in the same hash bucket.
	 */
	public int hashCode(){
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ dto.getNvlDeferredWaitingService().hashCode();
		return result;
	}
	
}
