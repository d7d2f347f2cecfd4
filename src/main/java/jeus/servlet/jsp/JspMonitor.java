/*
 * Periodic check, run as a Runnable, that looks for a modified JSP among the context's servlet
 * wrappers and hands reloading to a JspReloadTask on the JSP engine. The engine's reload flag is
 * set here with compare-and-set under the engine's save-instance lock, so this monitor starts no
 * new task while one is flagged as running; the task clears the flag when it ends. The wrapper map
 * and engine are fetched once in the constructor from the context's servlet manager.
 */
package jeus.servlet.jsp;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import jeus.servlet.ServletLoggers;
import jeus.servlet.engine.Context;
import jeus.servlet.loader.JspGracefulReloader;
import jeus.servlet.logger.message.JeusMessage_WebContainer1;
import jeus.util.logging.JeusLogger;

/**
 * The Class JspMonitor.
 */
public class JspMonitor implements Runnable {
	private static final JeusLogger logger = ServletLoggers.getLogger("jeus.servlet.jsp.monitor");
	private Context context;

	/**
	 * The constructor always overwrites this default with its argument.
	 */
	private long period = 30000;

	private Map<String, JspServletWrapper> wrappers;
	private JspEngine jspEngine;

	/**
	 * Instantiates a new jsp monitor.
	 *
	 */
	public JspMonitor(Context context, long period) {
		this.context = context;
		this.period = period;
		this.wrappers = context.getServletManager().getJspServletWrappers();
		this.jspEngine = context.getServletManager().getJspEngine();
	}

	public void run() {
		for (JspServletWrapper wrapper : this.wrappers.values()) {
			// Each wrapper's reloader must be a JspGracefulReloader, or the cast throws.
			JspGracefulReloader reloader = (JspGracefulReloader) wrapper.getReloader();
			try {
				AtomicBoolean reload = jspEngine.getReload();
				if(reloader.isModified()) {
					jspEngine.lockSaveInstance();
					try {						
						// Only the caller that flips the flag from false to true submits a task;
						// if a reload is already flagged, nothing new is queued.
						if(reload.compareAndSet(false, true)) {
							if (logger.isLoggable(JeusMessage_WebContainer1._2312_LEVEL))
								logger.log(JeusMessage_WebContainer1._2312_LEVEL, JeusMessage_WebContainer1._2312,
										reloader.getJspURI());
							long currentTime = System.currentTimeMillis();
							jspEngine.execueJspReloadTask(new JspReloadTask(jspEngine, currentTime));
						}
					} finally {
						jspEngine.unlockSaveInstance();
					}
					// Stops at the first modified JSP, whether or not a task was started, because
					// the reload task itself rescans every wrapper.
					break;
				}
			} catch (JspFileNotFoundException jspFileNotFoundException) {
				if (logger.isLoggable(JeusMessage_WebContainer1._2314_LEVEL))
					logger.log(JeusMessage_WebContainer1._2314_LEVEL, JeusMessage_WebContainer1._2314);
			} 
		}
	}

	/**
	 * Gets the period.
	 *
	 * @return the period
	 */
	public long getPeriod() {
		return period;
	}

}
