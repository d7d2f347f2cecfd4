/*
 * Measures wall-clock time in milliseconds from object creation, keeps a resettable base for lap
 * intervals, and reports the runtime class's simple name, which is computed once and cached.
 */
package com.renmeno.proobject.commonbo;

import com.renmeno.proobject.model.business.BusinessObject;

public class TraceId implements BusinessObject {

	private String sClassName = null;
	private long   lStartTime = System.currentTimeMillis();
	private long   lBaseTime  = lStartTime;
	private long   lLapTime = 0;
	
	public long getExecuteTime() {
		return (System.currentTimeMillis() - lStartTime);
	}
	
	public void setTraceTime() {
		lBaseTime = System.currentTimeMillis();
	}
	
	/**
	 * Each call returns the time since the previous lap or setTraceTime call, then restarts the
	 * interval from now.
	 */
	public long getLapTime() {
		lLapTime = System.currentTimeMillis() - lBaseTime;
		lBaseTime = System.currentTimeMillis();
		return lLapTime;
	}

	public String getClassName(){
		if(sClassName == null ){
			if( this.getClass().getName().lastIndexOf(".") == -1  ){
				sClassName = this.getClass().getName();
			}else {
				sClassName = this.getClass().getName().substring( this.getClass().getName().lastIndexOf(".") + 1 );
			}
		}
		return sClassName;
	}
}
