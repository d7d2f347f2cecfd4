/*
 * Fronts the ProObject engine as a servlet. init boots the engine under the root class loader and
 * can resolve a configured custom handler class. service wraps each request in an
 * HttpServletEventHandler and hands it to the engine, and destroy tears the engine down. The
 * initialized flag is set only when boot fully succeeds, and it decides whether requests are
 * processed or answered with a not-ready error.
 */
package com.renmeno.proobject.engine.event.channel.eventhandler.httpservlet;

import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.core.config.SystemParameter;
import com.renmeno.proobject.engine.ProObjectBootLoader;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.exception.ProObjectNotReadyException;
import com.renmeno.proobject.engine.logger.SystemLogger;
import com.renmeno.proobject.logger.ProObjectLogManager;
import com.renmeno.proobject.logger.application.ChannelEventLogger;
import com.renmeno.proobject.logger.application.Module;
import com.renmeno.proobject.network.manager.ChannelManager;
import com.renmeno.proobject.util.StringUtil;
import com.renmeno.proobject.util.concurrency.ProObjectThread;

import java.io.IOException;
import java.lang.reflect.Constructor;

import javax.servlet.GenericServlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ProObjectHttpServlet extends GenericServlet {

	private static final long serialVersionUID = 4242160523824508431L;
	
	private boolean initialized = false;
	
	private ClassLoader rootClassLoader = null;
	private HttpServlet servlet = null;
	private String[] patchInfos = null;
	
	private Class<?> systemHttpChannelHandler = null;
	private Constructor<?> systemHttpChannelHandlerCstor = null;
	
	public ProObjectHttpServlet(
			ClassLoader rootClassLoader,
			HttpServlet servlet,
			String[] patchInfos) {
		
		this.rootClassLoader = rootClassLoader;
		this.servlet = servlet;
		this.patchInfos = patchInfos;
	}
	
	@Override
	public void init() {
		// Boot runs with the root loader as the context loader, so classes it resolves come from
		// there. The caller's loader is restored in finally, even when boot fails.
		ClassLoader classloader = Thread.currentThread().getContextClassLoader();
		Thread.currentThread().setContextClassLoader(rootClassLoader);
		
		try {
			ProObjectBootLoader.boot(rootClassLoader, servlet, patchInfos);
			
			SystemParameter systemParameter = SystemParameter.getSystemParameter();
			WebSocketUpgraderFilter.boot(systemParameter.getWebAllowHeader(), systemParameter.getWebAllowOrigin());
			
			// When a handler class name is configured, its (request, response) constructor is
			// cached so service can build one handler per request by reflection.
			if(StringUtil.isNotEmpty(ProObject.getProObjectConfig().getSystemHttpHandler())) {
				systemHttpChannelHandler = 
						ProObjectBootLoader.getSystemClassLoader().loadClass(ProObject.getProObjectConfig().getSystemHttpHandler());
				systemHttpChannelHandlerCstor = systemHttpChannelHandler.getConstructor(
						new Class[] {HttpServletRequest.class, HttpServletResponse.class});
			}
			
			// Reached only when every step above succeeded. Any failure leaves the flag false, and
			// requests then get the not-ready reply.
			initialized = true;
			ProObject.engineReady();
		} catch (Throwable e) {
			try {
				SystemLogger logger = SystemLogger.getLogger(Module.PROOBJECT);
				logger.severe("Launching ProObject is failed!", e);
			} catch (Throwable e1) {
				// If the logger itself cannot be obtained, the original boot failure is printed to
				// standard error instead.
				e.printStackTrace();
			}
		} finally {
			Thread.currentThread().setContextClassLoader(classloader);
		}
	}
	
	@Override
	public void destroy() {
		// Applications are released before the engine parts they run on. The log manager goes
		// last, so every step above can still log.
		SystemLogger logger = SystemLogger.getLogger(Module.PROOBJECT);
		logger.info("==================== ProObject Releasing ======================");
		logger.info(" * Releasing ProObject Runtime Engine ....");
		logger.info("===============================================================");
		
		logger.info(" * Releasing Applications ....");
		ApplicationManager.releaseApplication();
		logger.info(" * Applications are released ....");
		
		logger.info(" * Releasing Runtime Engine  ....");
		ProObjectThread.releaseEmulator();
		ProObjectBootLoader.release();
		ChannelManager.release();
		logger.info(" * Runtime Engine is released ....");
		logger.info("===============================================================");
		ProObjectLogManager.release();
	}
	
	@Override
	public void service(ServletRequest req, ServletResponse res) throws ServletException,
			IOException {
		
		// Tags the handling thread with the application name for this request; the tag is cleared
		// at the end.
		ProObjectThread.setApplication("proobject");
		HttpServletRequest request = (HttpServletRequest)req;
		HttpServletResponse response = (HttpServletResponse)res;
		
		try {
			HttpServletEventHandler httpEventHandler = null;
			
			if(systemHttpChannelHandlerCstor != null) {
				try {
					httpEventHandler = (HttpServletEventHandler)systemHttpChannelHandlerCstor.newInstance(request, response);
				} catch (Throwable e) {
					// A custom handler that cannot be constructed falls back to the default
					// handler instead of failing the request.
					httpEventHandler = new HttpServletEventHandler(request, response);
				}
			} else {
				httpEventHandler = new HttpServletEventHandler(request, response);
			}
			
			if(!initialized) {
				// Before boot has completed, the handler writes a ProObjectNotReadyException
				// response instead of dispatching the request.
				httpEventHandler.onWrite(null, new ProObjectNotReadyException(), null, -1);
			} else {
				// The handler is published as the current channel handler only while preparation
				// runs, then cleared.
				ChannelManager.setCurrentChannelHandler(httpEventHandler);
				httpEventHandler.prepareHandlingtHttpRequest();
				ChannelManager.setCurrentChannelHandler(null);
			}
		} catch (Throwable e) {
			ChannelEventLogger.getLogger().severe("[ProObjectHttpServlet] Failed to send ProObject Request", e);
			// Any failure in building or dispatching the handler is answered with 400 Bad Request.
			response.sendError(HttpServletResponse.SC_BAD_REQUEST);
		}
		
		ProObjectThread.setApplication(null);
	}

	@Override
	public ServletConfig getServletConfig() {
		return null;
	}

	@Override
	public String getServletInfo() {
		return null;
	}
}
