/*
 * Front servlet that boots the runtime and passes each request to a channel event handler. init
 * switches the thread context class loader to the root loader and boots the runtime and the
 * WebSocket filter. It also resolves which handler class to use, along with that class's (request,
 * response) constructor. service then builds a handler for each request, reflectively when a class
 * was resolved. It either reports that the runtime is not ready or runs the handler while it is
 * registered as the current channel handler, and any failure there is logged and answered with
 * status 400.
 */
package com.renmeno.proobject.engine.event.channel.eventhandler.httpservlet;

import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.core.config.SystemParameter;
import com.renmeno.proobject.engine.ProObjectBootLoader;
import com.renmeno.proobject.engine.exception.ProObjectNotReadyException;
import com.renmeno.proobject.logger.application.ChannelEventLogger;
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
import javax.servlet.annotation.MultipartConfig;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@MultipartConfig
public class ProObjectHttpServlet extends GenericServlet {
    private static final long serialVersionUID = 1L;

    /**
     * Set only after boot and the handler lookup both succeed; while it is false, every request is
     * answered with ProObjectNotReadyException.
     */
    private boolean initialized = false;
    private ClassLoader rootClassLoader = null;
    private String servletEventHandler = null;
    private HttpServlet servlet = null;
    private String[] patchInfos = null;

    private Class<?> systemHttpChannelHandler = null;
    private Constructor<?> systemHttpChannelHandlerCstor = null;

    public ProObjectHttpServlet(ClassLoader rootClassLoader, String servletEventHandler, HttpServlet servlet, String[] patchInfos) {
        this.rootClassLoader = rootClassLoader;
        this.servletEventHandler = servletEventHandler;
        this.servlet = servlet;
        this.patchInfos = patchInfos;
    }

    @Override
    public void init() {
        ClassLoader classloader = Thread.currentThread().getContextClassLoader();
        // Boot runs with the root loader as context loader, so code that finds classes through the
        // thread sees the application classes; the previous loader is restored in finally.
        Thread.currentThread().setContextClassLoader(this.rootClassLoader);

        try {
            ProObjectBootLoader.boot(this.rootClassLoader, this.servlet, this.patchInfos);
            SystemParameter systemParameter = SystemParameter.getSystemParameter();
            WebSocketUpgraderFilter.boot(systemParameter.getWebAllowHeader(), systemParameter.getWebAllowOrigin());

            // A system handler named in the configuration takes precedence over the one passed to
            // the constructor; with neither, requests use the default HttpServletEventHandler.
            if (StringUtil.isNotEmpty(ProObject.getProObjectConfig().getSystemHttpHandler())) {
                this.systemHttpChannelHandler = ProObjectBootLoader.getSystemClassLoader().loadClass(ProObject.getProObjectConfig().getSystemHttpHandler());
                // The constructor is looked up once here and reused for every request, so the
                // class must declare a public constructor taking exactly these two types.
                this.systemHttpChannelHandlerCstor = this.systemHttpChannelHandler.getConstructor(HttpServletRequest.class, HttpServletResponse.class);
            } else if (this.servletEventHandler != null) {
                this.systemHttpChannelHandler = ProObjectBootLoader.getSystemClassLoader().loadClass(this.servletEventHandler);
                this.systemHttpChannelHandlerCstor = this.systemHttpChannelHandler.getConstructor(HttpServletRequest.class, HttpServletResponse.class);
            }
            initialized = true;
        } catch (Throwable e) {
            // Boot failures are passed to the boot loader and not rethrown, so the servlet stays
            // in service in the not-ready state.
            ProObjectBootLoader.handleBootFailed(e);
        } finally {
            Thread.currentThread().setContextClassLoader(classloader);
        }
    }

    @Override
    public void destroy() {
        try {
            ProObjectBootLoader.release();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void service(ServletRequest req, ServletResponse res) throws ServletException, IOException {
        // The application name is set for the thread at the start of each request and cleared at
        // the end.
        ProObjectThread.setApplication("proobject");
        HttpServletRequest request = (HttpServletRequest) req;
        HttpServletResponse response = (HttpServletResponse) res;
        try {
            HttpServletEventHandler httpEventHandler = null;
            if (this.systemHttpChannelHandlerCstor != null) {
                try {
                    // A new handler is built for each request; if construction fails, the request
                    // falls back to the default handler instead of failing.
                    httpEventHandler = (HttpServletEventHandler) this.systemHttpChannelHandlerCstor.newInstance(request, response);
                } catch (Throwable e) {
                    httpEventHandler = new HttpServletEventHandler(request, response);
                }
            } else {
                httpEventHandler = new HttpServletEventHandler(request, response);
            }
            if (!initialized) {
                // The not-ready error goes out through the handler's own response path rather than
                // being raised to the container.
                httpEventHandler.onWrite(null, new ProObjectNotReadyException(), null, -1L);
            } else {
                // The handler is registered with ChannelManager for this thread only while the
                // request is being prepared.
                ChannelManager.setCurrentChannelHandler(httpEventHandler);
                httpEventHandler.prepareHandlingtHttpRequest();
                ChannelManager.setCurrentChannelHandler(null);
            }
        } catch (Throwable e) {
            ChannelEventLogger.getLogger().severe("[ProObjectHttpServlet] Failed to send ProObject Request", e);
            // Any failure here, including one from the not-ready reply, ends in a plain 400 error
            // response.
            response.sendError(400);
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
