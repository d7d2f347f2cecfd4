/*
 * Standalone entry point that logs at INFO and then only calls ICacheManager.getInstance(), so
 * startup happens as a side effect of getting the instance.
 */
package com.renmeno.icache.service;

import com.renmeno.icache.ICacheManager;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ICacheServiceStart {

	private static Logger logger = Logger.getLogger(ICacheServiceStart.class.getName());
	
	public static void main(String[] args) throws Throwable {

		if(logger.isLoggable(Level.INFO))
			logger.info("Starting ICache service by ICacheServiceStart main.");
		
		ICacheManager.getInstance();		
	}
}
