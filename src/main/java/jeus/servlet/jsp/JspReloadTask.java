/*
 * Recompiles and re-instantiates every modified JSP in the context, then clears the engine's
 * reload flag and saves instances. It compiles only JSPs whose last modification is not after
 * reloadStartTime; a newer edit moves the start time to now and restarts the full scan. Passes
 * repeat until one whole pass meets no edit newer than the current start time. The finally block
 * resets the flag under the engine's save-instance lock, the same lock JspMonitor holds when it
 * sets the flag.
 */
package jeus.servlet.jsp;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.servlet.ServletException;

import jeus.servlet.ServletLoggers;
import jeus.servlet.engine.ServletManager;
import jeus.servlet.loader.JspGracefulReloader;
import jeus.servlet.logger.message.JeusMessage_WebContainer1;
import jeus.util.logging.JeusLogger;

public class JspReloadTask implements Runnable {
	private static final JeusLogger logger = ServletLoggers.getLogger("jeus.servlet.jsp.reloader");
	private JspEngine jspEngine;
	private long reloadStartTime;

	public JspReloadTask(JspEngine engine, long startTime) {
		this.jspEngine = engine;
		this.reloadStartTime = startTime;
	}

	public void run() {
		ServletManager manager = jspEngine.getContext().getServletManager();
		Map<String, JspServletWrapper> wrapperMap = manager.getJspServletWrappers();
		boolean keepReload;
		try {
			// Example: start 1000, a JSP edited at 1200 resets start to the current time, say
			// 1500, and rescans from the first wrapper; on that pass 1200 <= 1500, so it is
			// compiled.
			do {
				keepReload = false;
				for (JspServletWrapper wrapper : wrapperMap.values()) {
					JspGracefulReloader reloader = (JspGracefulReloader) wrapper.getReloader();
					try {
						if (reloader.isModified()) {
							long jspModifiedTime = reloader.getJspFileLastModified();
							if (jspModifiedTime <= reloadStartTime) {
								reloader.compile();
								reloader.createInstance();
							} else {
								keepReload = true;
								reloadStartTime = System.currentTimeMillis();
								if (logger.isLoggable(JeusMessage_WebContainer1._2315_LEVEL)) {
									logger.log(JeusMessage_WebContainer1._2315_LEVEL, JeusMessage_WebContainer1._2315,
											jspModifiedTime, reloadStartTime);
								}
								// Leaves the for loop so the do-while restarts the scan with the
								// new start time.
								break;
							}
						}
					} catch (ServletException exception) {
						// A compile or instance failure for one JSP is printed and the scan
						// continues with the next wrapper.
						exception.printStackTrace();
					}
				}
			} while (keepReload);
		} finally {
			// Runs even if the scan throws, so the flag is cleared and JspMonitor can start a
			// later reload.
			AtomicBoolean reload = jspEngine.getReload();
			jspEngine.lockSaveInstance();
			reload.compareAndSet(true, false);
			jspEngine.saveInstance();
			jspEngine.unlockSaveInstance();
		}
	}
}
