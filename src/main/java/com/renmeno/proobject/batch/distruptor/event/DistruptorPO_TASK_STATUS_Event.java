/*
 * Event that carries normal and error row counts and the latest error message for one task.
 * createKey builds its key from the job execution id and task sequence, and add folds another
 * event into this one.
 */
package com.renmeno.proobject.batch.distruptor.event;

import java.util.List;

public class DistruptorPO_TASK_STATUS_Event extends DistruptorEvent {
	private long nmlCnt = 0;
	private long errCnt = 0;
	
	private String jobExecutionId = "";
	private int taskSeq = 0;
	private String errMsg="";
	
	public DistruptorPO_TASK_STATUS_Event(String dataQuery, List<Object> list,String jobExecutionId,int taskSeq) {
		super(dataQuery, list);
		this.jobExecutionId = jobExecutionId;
		this.taskSeq = taskSeq;
	}
	public void success(long cnt) { nmlCnt += cnt; }
	
	/**
	 * Adds to the error count but replaces errMsg on every call, even when the count is zero. As a
	 * result, add always takes the other event's message, which may be empty.
	 */
	public void fail(long cnt,String errMsg) { errCnt += cnt;this.errMsg = errMsg;}
	
	public String createKey() {
		StringBuilder stb = new StringBuilder();
		stb.append(jobExecutionId).append("_DEL_").append(taskSeq);
		return stb.toString();
	}
	
	public DistruptorPO_TASK_STATUS_Event add(DistruptorPO_TASK_STATUS_Event taskSt) {
		success(taskSt.getNmlCnt()); fail(taskSt.getErrCnt(), taskSt.getErrMsg());
		return this;
	}

	public long getNmlCnt() {
		return nmlCnt;
	}


	public long getErrCnt() {
		return errCnt;
	}

	public String getJobExecutionId() {
		return jobExecutionId;
	}
	
	public int getTaskSeq() {
		return taskSeq;
	}

	public String getErrMsg() {
		return errMsg;
	}
	

	
}
