/*
 * Lets code run a remote job through one shared broker instance. Callers fill a JobExeParameter
 * bean, and invokeRemoteJob passes its address, names, JSON input and noReply flag to
 * JobMain.invokeJob, which sends the HTTP request with the default timeout of -1.
 */
package com.renmeno.proobject.client;

import com.renmeno.proobject.client.service.ServiceResponse;
import com.renmeno.proobject.model.dataobject.DataObject;

/**
 * 원격 Job을 실행시키기 위한 Broker
 */
public class JobServiceRemoteBroker {
	/**
	 * Created eagerly when the class loads and holds no state, so one instance serves every
	 * caller.
	 */
	private static final JobServiceRemoteBroker broker = new JobServiceRemoteBroker();
	
	public static JobServiceRemoteBroker getInstance() {
		return broker;
	}
	
	public static class JobExeParameter {
		private String ip;
		private int port;
		private String appName;
		private String svcGrpName;
		private String jobName;
		private DataObject jobParameter;
		private String msgInputData;
		private boolean noReply;
		
		public String getIp() {
			return ip;
		}
		public void setIp(String ip) {
			this.ip = ip;
		}
		public int getPort() {
			return port;
		}
		public void setPort(int port) {
			this.port = port;
		}
		public String getAppName() {
			return appName;
		}
		public void setAppName(String appName) {
			this.appName = appName;
		}
		public String getSvcGrpName() {
			return svcGrpName;
		}
		public void setSvcGrpName(String svcGrpName) {
			this.svcGrpName = svcGrpName;
		}
		public String getJobName() {
			return jobName;
		}
		public void setJobName(String jobName) {
			this.jobName = jobName;
		}
		public String getMsgInputData() {
			return msgInputData;
		}
		public void setMsgInputData(String msgInputData) {
			this.msgInputData = msgInputData;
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
		
		
	}
	/**
	 * Returns the ServiceResponse from JobMain.invokeJob and lets its exceptions propagate;
	 * msgInputData becomes the request body, and null becomes {}.
	 */
	public ServiceResponse invokeRemoteJob(JobExeParameter paramter) throws Exception {
		return JobMain.invokeJob(paramter.getIp(), paramter.getPort(), paramter.getAppName(), paramter.getSvcGrpName(), paramter.getJobName(), paramter.getMsgInputData(), paramter.isNoReply());
	}
}
