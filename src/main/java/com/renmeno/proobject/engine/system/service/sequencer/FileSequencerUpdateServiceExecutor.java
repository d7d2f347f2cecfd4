/*
 * Executor that wraps a FileSequencerUpdateService and passes each input straight to its service
 * method, ignoring methodName.
 */
package com.renmeno.proobject.engine.system.service.sequencer;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class FileSequencerUpdateServiceExecutor extends ServiceExecutor {

	public FileSequencerUpdateServiceExecutor() {
		serviceObject = new FileSequencerUpdateService();
	}

	@Override
	public Object execute(Object input, String methodName) throws Throwable {
		return serviceObject.service(input);
	}
}
