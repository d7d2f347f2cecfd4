/*
 * Ties the ICacheManager singleton to the web application's lifecycle: context initialization gets
 * the instance and context destruction stops it. An ICacheException from stop is swallowed and is
 * logged with a stack trace only when FINEST logging is on.
 */
package com.renmeno.icache.servlet;

import com.renmeno.icache.ICacheManager;
import com.renmeno.icache.exception.ICacheException;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

public class ICacheServletContextListener implements ServletContextListener {

	protected static Logger logger = Logger.getLogger(ICacheServletContextListener.class.getName());
	/**
	 * Called when servlet context is destroyed.
	 * Stops the ICacheManager instance.
	 */
	@Override
	public void contextDestroyed(ServletContextEvent event) {

		try {
			ICacheManager.getInstance().stop();
			
		} catch (ICacheException e) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.finest("contextDestroyed exception : " + e);
				e.printStackTrace();
			}
		}

	}

	@Override
	public void contextInitialized(ServletContextEvent event) {

		// The returned instance is ignored; the call is made only for its side effect of creating
		// the manager.
		ICacheManager.getInstance();
	}

}
