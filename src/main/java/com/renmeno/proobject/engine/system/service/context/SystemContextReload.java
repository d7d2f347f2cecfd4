/*
 * Reloads an application's system context in two steps joined by an event call. service looks up
 * the application's manager, packs its context configs, class loader and parameter into a fetch
 * request, and sends it to the system fetcher service, naming reloaded and error as the callbacks.
 * reloaded then builds the new context from the fetched result. The manager and the request are
 * kept in fields between the two calls, so reloaded depends on service having run first on the
 * same instance.
 */
package com.renmeno.proobject.engine.system.service.context;

import com.renmeno.proobject.dataobject.context.ContextDataObject;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.servicemanager.EventServiceManager;
import com.renmeno.proobject.engine.system.dto.context.SystemContextFetchInfo;
import com.renmeno.proobject.engine.system.dto.context.SystemContextFetchResult;
import com.renmeno.proobject.engine.system.dto.context.SystemContextUpdateInfo;
import com.renmeno.proobject.engine.system.dto.context.SystemContextUpdateResult;
import com.renmeno.proobject.model.context.SystemContext;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.service.EventServiceObject;

import java.util.Map;

/**
 * <p>SystemContextReload.java</p>
 *<pre>
 * System Context Reload Service
 *
 *  애플리케이션의 system context를 SystemContextFetcher로 비동기 조회한 뒤,
 *  updateAll이 아니면 기존 context와 병합하고 읽기 전용으로 설정하여 애플리케이션에 반영합니다.
 *
 *   ex)
 *   {
 *   	"updateAll": "false",
 *   	"contextName": [
 *   		"com.renmeno.proobject.context.ProObject"
 *   		"com.renmeno.jeus.sample.jeus.model.context.Default"
 *   	]
 *   }
 *</pre>
 */
public class SystemContextReload implements EventServiceObject<SystemContextUpdateInfo, SystemContextUpdateResult> {
	
	private ApplicationManager manager;
	private SystemContextUpdateInfo input;
	
	@Override
	public SystemContextUpdateResult service(SystemContextUpdateInfo input, UserContext userContext) throws Throwable {
		this.manager = ApplicationManager.getManager(input.getApplication());
		this.input = input;
		
		// An unknown application gives no manager; then nothing is requested and no callback
		// follows.
		if(this.manager != null) {
			SystemContextFetchInfo sci = new SystemContextFetchInfo();
			sci.setInfo(input);
			sci.setConfigs(manager.getMeta().getSystemContext());
			sci.setClassloader(manager.getClassLoader());
			sci.setParameter(manager.getParameter());
			
			// The target name is built from the class's simple name, giving
			// "proobject.system.SystemContextFetcher"; the last argument is 1000 * 60 = 60000.
			EventServiceManager.rcall(new StringBuilder("proobject.system.").append(SystemContextFetcher.class.getSimpleName()).toString(), sci, "reloaded", "error", 1000 * 60L);
		}
		
		// The real result comes from reloaded, so this first step always returns null.
		return null;
	}

	public SystemContextUpdateResult reloaded(SystemContextFetchResult fetched, UserContext userContext) throws Throwable {
		SystemContext sc = new SystemContext();
		// For a partial update the current contexts are copied in first, so contexts that were not
		// reloaded are kept; with updateAll the new context holds only what was fetched.
		if(!input.getUpdateAll()) {
			for(String name : manager.getSystemContext().getContextNames()) {
				sc.addContext(name, manager.getSystemContext().getContext(name));
			}
		}
		
		SystemContextUpdateResult result = new SystemContextUpdateResult();
		result.setApplication(input.getApplication());
		for(Map.Entry<String,ContextDataObject> entry : fetched.getContexts().entrySet()) {
			sc.addContext(entry.getKey(),entry.getValue());
			result.addContextName(entry.getKey());
		}
		// Set read only after every fetched context has been added, once the merge is complete.
		sc.setReadOnly();
		
		manager.initializeSystemContext(sc);
		
		return result;
	}
	
	public SystemContextUpdateResult error(Throwable t, UserContext userContext) throws Throwable {
		// Rethrows the fetch failure so that it surfaces from this callback.
		throw t;
	}
	
}
