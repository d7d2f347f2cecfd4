/*
 * Resolves a remote InetSocketAddress for an application, service group or service from the
 * remote.address.properties file in the configuration home. One lazily created instance holds that
 * file's entries and a RoundRobin selector built from them. The static getCacheData overloads
 * build dotted keys and fall back from the most specific key to the application key, returning
 * null when none match.
 */
package com.renmeno.proobject.core.config;

import java.net.InetSocketAddress;

/**
 * RemoteNodeAddressCache
 * @see ProObjectParameter
 *
 */
public class RemoteNodeAddressCache extends ProObjectParameter {
	
	private static final long serialVersionUID = 1462076583132771820L;

	/**
	 * Suffixes for the last part of each key; lookups use only ADDRESS, while PORT is written only
	 * by the deprecated setter.
	 */
	public static enum Key {
	    ADDRESS("address"),
	    PORT("port");
	    
	    private String value;
	    private Key(String value) {
	    	this.value = value;
	    }
	    
	    public String getValue() {
	    	return this.value;
	    }
	}
	
	/**
	 * Shared instance set by getCache; the static getCacheData methods use it directly, so boot or
	 * getCache must run before any lookup.
	 */
	private static RemoteNodeAddressCache instance;
	/**
	 * Picks the next address for a key; assigned right after construction in getCache.
	 */
	private SelectionPrinciple<String, InetSocketAddress> selectionPrinciple;
	
	/**
	 * boot remoteNodeAddressCache.
	 * 
	 * @return remoteNodeAddressCache
	 */
	public static RemoteNodeAddressCache boot() {
		// Returns the same instance as getCache, so calling it more than once creates nothing new.
		return RemoteNodeAddressCache.getCache();
	}
	
	/**
	 * return RemoteNodeAddressCache.
	 * @return remoteNodeAddressCache
	 */
	public static RemoteNodeAddressCache getCache() {
		if (instance == null) {
			// Needs ProObjectPath.initHome to have run, since the file path starts with the
			// configuration home.
			instance = new RemoteNodeAddressCache(ProObjectPath.getConfigurationHome() + "remote.address.properties");
			// The selector is filled once from the entries present here, so keys added later
			// through setProperty are not seen by lookups.
			instance.selectionPrinciple = new RoundRobin(instance);
		}
		return instance;
	}
	
	/**
	 * Last step of the fallback chain; returns null when even the application-level key has no
	 * entry.
	 */
	private static InetSocketAddress getCacheData(String applicationName) {
		InetSocketAddress address = instance.getAddress(applicationName);
		if (address == null) {
			return null;
		}
		return address;
	}
	
	/**
	 * Middle step: tries "app.sg.address" and, when absent, the application-level key
	 * "app.address".
	 */
	public static InetSocketAddress getCacheData(String applicationName, String serviceGroupName) {
		InetSocketAddress address = instance.getAddress(applicationName, serviceGroupName);
		if (address == null) {
			return getCacheData(applicationName);
		}
		return address;
	}
	
	/**
	 * get CacheData.
	 * @param applicationName
	 * @param serviceGroupName
	 * @param serviceName
	 * @return
	 */
	public static InetSocketAddress getCacheData(String applicationName, String serviceGroupName, String serviceName) {
		// falls back from service to service group to application entry
		InetSocketAddress address = instance.getAddress(applicationName, serviceGroupName, serviceName);
		// For application "app", group "sg" and service "svc", the key tried first was
		// "app.sg.svc.address".
		if (address == null) {
			return getCacheData(applicationName, serviceGroupName);
		}
		return address;
	}
	
	/**
	 * Private, so the only instance is the one getCache builds.
	 */
	private RemoteNodeAddressCache(String filepath) {
		super(filepath);		
	}
	
	/**
	 * deprecated code.
	 * @param applicationName
	 * @param serviceGroupName
	 * @param address
	 * @param port
	 * @param handler
	 */
	@Deprecated
	public void setAddress(String applicationName, String serviceGroupName, String address, int port, String handler) {
		// Writes keys of the form app.sg.address and app.sg.port; the handler argument is not
		// used.
		setProperty(applicationName + "." + serviceGroupName + "." + RemoteNodeAddressCache.Key.ADDRESS.value, address);
		setProperty(applicationName + "." + serviceGroupName + "." + RemoteNodeAddressCache.Key.PORT.value, Integer.toString(port));
	}
	
	private InetSocketAddress getAddress(String applicationName, String serviceGroupName, String serviceName) {
		StringBuilder builder = new StringBuilder(); 
		builder.append(applicationName).append(".").append(serviceGroupName).append(".").append(serviceName).append(".").append(RemoteNodeAddressCache.Key.ADDRESS.value);
		// Each call moves the rotation for that key forward, so repeated lookups of the same key
		// go through its addresses in turn.
		InetSocketAddress address = selectionPrinciple.next(builder.toString());
		return (address != null) ? address : null;
	}
	
	private InetSocketAddress getAddress(String applicationName, String serviceGroupName) {
		StringBuilder builder = new StringBuilder(); 
		builder.append(applicationName).append(".").append(serviceGroupName).append(".").append(RemoteNodeAddressCache.Key.ADDRESS.value);
		InetSocketAddress address = selectionPrinciple.next(builder.toString());
		return (address != null) ? address : null;
	}
	
	private InetSocketAddress getAddress(String applicationName) {
		StringBuilder builder = new StringBuilder(); 
		builder.append(applicationName).append(".").append(RemoteNodeAddressCache.Key.ADDRESS.value);
		InetSocketAddress address = selectionPrinciple.next(builder.toString());
		return (address != null) ? address : null;
	}

}
