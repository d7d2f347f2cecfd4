/*
 * Carries the request to run one job. The application, service group and job names are fixed at
 * construction and have no setters. A job parameter object, an execution id and a noReply flag may
 * be set afterwards. The class only stores these values and does not check them.
 */
package com.renmeno.proobject.batch.client;

import com.renmeno.proobject.batch.dataobject.DefaultJobParameterDataObject;
import com.renmeno.proobject.model.dataobject.DataObject;

public class JobExeParameter {
    private String appName;
	private String svcGrpName;
	private String jobName;

	/**
	 * Field initializers run before this body, so jobParameter already holds a new
	 * DefaultJobParameterDataObject when the constructor returns.
	 */
	public JobExeParameter(String appName, String svcGrpName, String jobName){
		this.appName = appName;
		this.svcGrpName = svcGrpName;
		this.jobName = jobName;	    
	}
	
	/**
	 * 업무 DataObject를 담을수 있는 변수.
	 */
	private DataObject jobParameter = new DefaultJobParameterDataObject();
	private String job_exe_id;
	private boolean noReply;

	public String getAppName() {
	    return appName;
	}
	
	public String getSvcGrpName() {
		return svcGrpName;
	}

	public String getJobName() {
		return jobName;
	}

	public boolean isNoReply() {
		return noReply;
	}

	public void setNoReply(boolean noReply) {
		this.noReply = noReply;
	}

	public DataObject getJobParameter() {
		return jobParameter;
	}

	public void setJobParameter(DataObject jobParameter) {
		this.jobParameter = jobParameter;
	}

	public String getJob_exe_id() {
		return job_exe_id;
	}

	public void setJob_exe_id(String job_exe_id) {
		this.job_exe_id = job_exe_id;
	}
}
