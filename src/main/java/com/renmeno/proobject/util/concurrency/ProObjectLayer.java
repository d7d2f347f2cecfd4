package com.renmeno.proobject.util.concurrency;

/**
 * 
 * <p>
 * ProObjectLayer enum.
 * </p>
 */
public enum ProObjectLayer {
	CHANNEL_EVENT("ChannelEventLayer"),
	EVENT("EventLayer"),
	EVENT_SERIVCE("EventService"),
	SERVICE("ServiceObject");

	/**
	 * Text that names this layer in log messages; getLogMsgName returns it unchanged.
	 */
	private String layer = null;
	
	//private constructor 
	private ProObjectLayer( String layer ) {
		this.layer = layer;
	}
	
	/**
	 * getLogMsgName.
	 * @return String
	 */
	public String getLogMsgName() {
		return this.layer;
	}

	

}
