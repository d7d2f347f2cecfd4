/*
 * Applies a batch of key/value changes to per-application parameter sets, then saves each touched
 * set once. Each entry names an application, a key and a value, and the application's manager
 * supplies the parameter set to edit. Application names are gathered while editing so that store()
 * runs after all edits rather than once per entry, and the request object itself is returned.
 */
package com.renmeno.proobject.engine.system.service;

import com.renmeno.proobject.dataobject.util.StringUtil;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.system.dto.ApplicationParameterChangeInfo;
import com.renmeno.proobject.engine.system.dto.ParameterChangeInfo;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.service.EventServiceObject;

import java.util.HashSet;

/**
 * Application Parameter Update Implementation<br>
 */
public class ApplicationParameterUpdate implements
		EventServiceObject<ApplicationParameterChangeInfo, ApplicationParameterChangeInfo> {

	/**
	 * @platformdescription <p>Implements business process for ApplicationParameterUpdate.<p>
	 *
	 * @param parameter							Application Parameter List Change Request
	 * @param userContext 						user context
     * @return ApplicationParameterChangeInfo	Application Parameter Change Information
	 * @throws Throwable
	 */
	public ApplicationParameterChangeInfo service(
			ApplicationParameterChangeInfo parameter, UserContext userContext)
			throws Throwable {
		HashSet<String> appList = new HashSet<String>();
		// A null request returns null before any parameter set is looked up or changed.
		if(parameter == null) return null; 

		for(int i = 0; i < parameter.sizeParameter(); i++) {
			ParameterChangeInfo innerParameter = parameter.getParameter(i);
			String applicationName =innerParameter.getApplication();
			String key = innerParameter.getKey();
			String value = innerParameter.getValue();
			
			// When StringUtil.isEmpty reports the value empty, the key is removed; any other value
			// overwrites or adds the key.
			if(StringUtil.isEmpty(value)) {
				ApplicationManager.getManager(applicationName).getParameter().remove(key);
			} else
				ApplicationManager.getManager(applicationName).getParameter().setProperty(key, value);

			// The HashSet drops repeated names, so two entries for application A and one for B
			// lead to exactly two store calls, one for A and one for B.
			appList.add(applicationName);
		}
		
		// Storing only after the first loop means every edit for an application is already in
		// memory when its set is written.
		for (String i : appList ) {
			ApplicationManager.getManager(i).getParameter().store();
		}
		
		return parameter;
	}
	
}
