/*
 * Event that carries running totals of normal and error counts and amounts plus four identifiers.
 * createKey combines three of the identifiers, and add folds another event's totals into this one.
 */
package com.renmeno.proobject.batch.distruptor.event;

import java.util.List;

public class DistruptorPO_CC_SVCM_Event extends DistruptorEvent{
	private long nmlCnt = 0;
	private long nmlAmt = 0;
	private long errCnt = 0;
	private long errAmt = 0;
	
	private String ccId = "";
	private String ccExeId = "";
	private int taskSer = 0;
	private int cpltSer = 0;

	public DistruptorPO_CC_SVCM_Event(String dataQuery, List<Object> list,String ccId,String ccExeId, int taskSer,int cpltSer) {
		super(dataQuery, list); 
		
		this.ccId = ccId;
		this.ccExeId = ccExeId;
		this.taskSer = taskSer;
		this.cpltSer = cpltSer;
	}
	
	public void success(long cnt,long amt) {
		nmlCnt += cnt; 
		nmlAmt += amt; 
	}
	

	public void fail(long cnt,long amt) {
		errCnt += cnt; errAmt += amt;
	}
	
	
	public String createKey() {
		StringBuilder stb = new StringBuilder();
		// For ccId A, ccExeId B and taskSer 3 the key is A_DEL_B_DEL_3. cpltSer is left out, so
		// events that differ only in it share a key.
		stb.append(ccId).append("_DEL_").append(ccExeId).append("_DEL_").append(taskSer);
		return stb.toString();
	}
	
	public DistruptorPO_CC_SVCM_Event add(DistruptorPO_CC_SVCM_Event svcm) {
		success(svcm.getNmlCnt(), svcm.getNmlAmt());
		fail(svcm.getErrCnt(), svcm.getErrAmt());
		// Totals are summed, but cpltSer is replaced by the other event's value, so the last event
		// merged decides it.
		cpltSer = svcm.getCpltSer();
		return this;
	}

	public String getCcId() {
		return ccId;
	}

	public String getCcExeId() {
		return ccExeId;
	}

	public int getTaskSer() {
		return taskSer;
	}
	
	public int getCpltSer() {
		return cpltSer;
	}

	public long getNmlCnt() {
		return nmlCnt;
	}

	public long getNmlAmt() {
		return nmlAmt;
	}

	public long getErrCnt() {
		return errCnt;
	}

	public long getErrAmt() {
		return errAmt;
	}
}
