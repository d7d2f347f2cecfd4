/*
 * Delays Callee's answer by two seconds, leaving time for a hot deploy mid-call.
 */
package com.renmeno.proobject.engine.servicemanager.app;

/**
 * app.sg.Slow: answers as Callee does after two seconds, so that a test can hot-deploy while it runs.
 */
public class Slow extends Callee {

	public Object service(Object input) throws Throwable {
		Thread.sleep(2000);
		return super.service(input);
	}
}
