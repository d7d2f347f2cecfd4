/*
 * Loads a fresh set of system contexts for one application and returns them keyed by name. The
 * update info decides the scope: with updateAll the target names stay null for the loader,
 * otherwise only the listed names are passed. Loading runs while the current thread's application
 * is switched to the target application, and the result map is then filled from every context the
 * loader built.
 */
package com.renmeno.proobject.engine.system.service.context;

import com.renmeno.proobject.dataobject.context.ContextDataObject;
import com.renmeno.proobject.engine.context.SystemContextLoader;
import com.renmeno.proobject.engine.system.dto.context.SystemContextFetchInfo;
import com.renmeno.proobject.engine.system.dto.context.SystemContextFetchResult;
import com.renmeno.proobject.engine.system.dto.context.SystemContextUpdateInfo;
import com.renmeno.proobject.model.context.SystemContext;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.util.concurrency.ProObjectThread;

import java.util.Arrays;
import java.util.List;

public class SystemContextFetcher implements ServiceObject<SystemContextFetchInfo, SystemContextFetchResult> {

	@Override
	public SystemContextFetchResult service(SystemContextFetchInfo input) throws Throwable {
		SystemContextUpdateInfo info = input.getInfo();
		List<String> updateTargetNames = null;
		if(!info.getUpdateAll()) {
			if(info.sizeContextName() > 0) {
				updateTargetNames = Arrays.asList(info.getContextName());
			}
			else {
				// A partial update that lists no names is rejected here, before the thread's
				// application is changed.
				throw new ArrayIndexOutOfBoundsException("Context Name is Empty!");
			}
		}
		
		// The previous application is kept so the thread can be set back to it after loading,
		// while the loader sees info.getApplication() as the current one.
		String prevApplication = ProObjectThread.getApplication();
		ProObjectThread.setApplication(info.getApplication());
		SystemContext systemContext = SystemContextLoader.initializeSystemContext(input.getClassloader(), input.getConfigs(), updateTargetNames, input.getParameter());

		ProObjectThread.setApplication(prevApplication);
		SystemContextFetchResult result = new SystemContextFetchResult();
		
		for(String contextName : systemContext.getContextNames()) {
			// Each loaded context is cast to ContextDataObject to fit the result map; a context of
			// another type fails here with ClassCastException.
			result.getContexts().put(contextName, (ContextDataObject)systemContext.getContext(contextName));
		}
		
		return result;
	}
}
