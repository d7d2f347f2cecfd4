/*
 * Runs without any network, for tests in a single JVM. start and stop do nothing and never throw,
 * and getRemoteCache always returns null, so code using this manager gets no remote cache.
 */
package com.renmeno.icache.network;

import com.renmeno.icache.ICacheContext;

import java.util.logging.Logger;

/**
 * This class provides a local test environment.(It works on a single JVM.)
 * All of its operations are no-ops.
 */
public class LocalTestNetworkManager {

	/**
	 * Logger 
	 */
	private static Logger logger = Logger.getLogger(LocalTestNetworkManager.class.getName());
	

	/**
	 * Start the network manager.
	 */
	public void start(ICacheContext ctx) throws NetworkException {
		//We have no action.
		//It's only for the test environment.
	}
	
	
	/**
	 * Stop the network manager.
	 */
	public void stop() throws NetworkException { 
		//We have no action.
		//It's only for the test environment.
	}
	
	/**
	 * Callers must handle the null result.
	 */
	public RemoteCache getRemoteCache(){
		return null;
	}
	
	
}
