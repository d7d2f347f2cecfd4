/*
 * Holds one channel monitoring record: the application name, class name, method name, timestamp
 * and channel id, all set at construction and read only through getters. The public constructor
 * fixes the method name, while the private one takes it as an argument.
 */
package com.renmeno.proobject.util.monitoring;

public class ChannelMonitoringInfo {
	private String applicationName;
	private String methodName;
	private String className;
	private long timeStamp;
	private int channelId;
	
	public ChannelMonitoringInfo(final String applicationName, final String className, final long timeStamp, final int channelId) {
		// Every record built through the public constructor reports "onRead" as its method name.
		this.methodName = "onRead";
		this.timeStamp = timeStamp;
		this.applicationName = applicationName;
		this.className = className;
		this.channelId = channelId;
	}
	
	/**
	 * Business Method Monitoring Info 
	 * @param applicationName
	 * @param className
	 * @param methodName
	 * @param timeStamp
	 * @param channelId
	 */
	@SuppressWarnings("unused")
	private ChannelMonitoringInfo(final String applicationName, final String className, final String methodName, final long timeStamp, final int channelId) {
		this.methodName = methodName;
		this.timeStamp = timeStamp;
		this.applicationName = applicationName;
		this.className = className;
		this.channelId = channelId;        
	}

	public String getMethodName() {
		return methodName;
	}
	
	public long getTimeStamp() {
		return timeStamp;
	}

	public String getApplicationName() {
		return applicationName;
	}

	public String getClassName() {
		return className;
	}

	public int getChannelId() {
		return channelId;
	}
}
