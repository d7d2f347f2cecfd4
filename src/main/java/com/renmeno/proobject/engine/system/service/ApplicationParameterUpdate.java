/*
 * Applies a batch of application parameter changes. For each entry, an empty value removes the
 * upper-cased key from that application's parameters, and any other value sets it. After all
 * entries are applied, each application that was touched is stored once, and the input is returned
 * unchanged.
 */
package com.renmeno.proobject.engine.system.service;

import com.renmeno.proobject.dataobject.util.StringUtil;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.system.dto.ApplicationParameterChangeInfo;
import com.renmeno.proobject.engine.system.dto.ParameterChangeInfo;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.service.EventServiceObject;

import java.util.HashSet;

public class ApplicationParameterUpdate implements EventServiceObject<ApplicationParameterChangeInfo, ApplicationParameterChangeInfo> {

	@Override
	public ApplicationParameterChangeInfo service(ApplicationParameterChangeInfo input, UserContext userContext) throws Throwable {

		// A set, so an application named by several entries is stored only once.
		HashSet<String> appList = new HashSet<>();
		
		if (input == null) {
			return null;
		}
		
		for (int i = 0; i < input.sizeParameter(); i++) {
			ParameterChangeInfo info = input.getParameter(i);
			String applicationName = info.getApplication();
			String key = info.getKey();
			String value = info.getValue();
			
			if (StringUtil.isEmpty(value)) {
				// Keys are upper-cased both on removal and on update, so "timeout" and "TIMEOUT"
				// address the same parameter.
				ApplicationManager.getManager(applicationName).getParameter().remove(key.toUpperCase());
			} else {
				ApplicationManager.getManager(applicationName).getParameter().setProperty(key.toUpperCase(), value);
			}
			
			appList.add(applicationName);
		}	
		
		// 변경된 애플리케이션의 파라미터만 저장
		for (String i : appList) {
			// Runs after all edits, so each application's store call writes its whole batch in one
			// go.
			ApplicationManager.getManager(i).getParameter().store();
		}
				
		return input;
	}
}
