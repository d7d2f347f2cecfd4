/*
 * Keeps one lazily created parameter set, read through the parent class from
 * remote.address.properties in the configuration home. It maps an application and service group
 * pair to a remote host, port and optional handler, and getCacheData combines the stored host and
 * port into a socket address.
 */
package com.renmeno.proobject.core.config;

import java.net.InetSocketAddress;

public class RemoteNodeAddressCache extends ProObjectParameter {
	private static final long serialVersionUID = 1462076583132771820L;

	private static RemoteNodeAddressCache instance = null;

	public static RemoteNodeAddressCache boot() {
		RemoteNodeAddressCache cache =  getCache();

		return cache;
	}
	public static RemoteNodeAddressCache getCache()
	{
		if(instance == null)
		{
			instance = new RemoteNodeAddressCache(ProObjectPath.getConfigurationHome()+"remote.address.properties");
		}

		return instance;
	}

	public static InetSocketAddress getCacheData(String applicationName, String serviceGroupName) {

	
		// Reads the static instance directly, so boot or getCache must have run first.
		String ip = instance.getAddress(applicationName, serviceGroupName);
		int port = instance.getPort(applicationName, serviceGroupName);
		// A missing port reads as -1, so an entry without a host or without a positive port yields
		// null.
		if( ip!=null && port>0) 
		{
			InetSocketAddress address = new InetSocketAddress(ip,port);
			return address;
		}
		else
		{
			return null;
		}
	}

	public enum Key{
		ADDRESS("address"),
		PORT("port"),
		HANDLER("handler");

		private String value;

		private Key(String value){
			this.value = value;
		}

		public String getValue() {
			return this.value;
		}
	}

	private RemoteNodeAddressCache(String filepath) {
		super(filepath);
	}

	public void setAddress(String applicationName, String serviceGroupName, String address, int port, String handler) {
		// Concatenating the enum uses its name rather than getValue, so application a and group g
		// give the key a.g.ADDRESS.
		setProperty(applicationName + "." + serviceGroupName + "." + Key.ADDRESS, address);
		setProperty(applicationName + "." + serviceGroupName + "." + Key.PORT, Integer.toString(port));
		// A null handler leaves any earlier handler entry in place.
		if(handler!=null) setProperty(applicationName + "." + serviceGroupName + "." + Key.HANDLER, handler);
	}

	public String getAddress(String applicationName, String serviceGroupName) {
		String value = getProperty(applicationName + "." + serviceGroupName + "." + Key.ADDRESS);
		return value;
	}

	public int getPort(String applicationName, String serviceGroupName) {
		String value = getProperty(applicationName + "." + serviceGroupName + "." + Key.PORT, "-1");
		// parseInt throws NumberFormatException if the stored port is not an integer.
		return Integer.parseInt(value);
	}

	public String getHandler(String applicationName, String serviceGroupName) {
		String value = getProperty(applicationName + "." + serviceGroupName + "." + Key.HANDLER);
		return value;
	}

}
