package com.renmeno.proobject.util.concurrency;

/**
 * 
 * <p>
 * ExecutingServiceInfo interface is used variable interface for ProObject Thread
 * </p>
 */
public interface ExecutingServiceInfo {

	/**
	 * getRequestTime.
	 * @return long 
	 */
	public long getRequestTime();

	/**
	 * getExpireTime.
	 * @return long 
	 */
	public long getExpireTime();

	/**
	 * getTimeout.
	 * @return long 
	 */
	public long getTimeout();

	/**
	 * getServiceFullName.
	 * @return String 
	 */
	public String getServiceFullName();

	/**
	 * getServiceNameOnly.
	 * @return String 
	 */
	public String getServiceNameOnly();

	/**
	 * getServiceGroupName.
	 * @return String 
	 */
	public String getServiceGroupName();
}
