/*
 * Returns a new ApplicationSecurityManager when the application parameters turn on sysmaster use,
 * and a new CustomSecurityManager otherwise; each call builds a fresh instance.
 */
package com.renmeno.proobject.engine.security;

import com.renmeno.proobject.engine.application.ApplicationManager;

public class SecurityManagerFactory {

	public static SecurityManager getInstance(ApplicationManager appManager) {
		
		SecurityManager securityManager;
		
		if(appManager.getParameter().getUseSysMaster()) {
			securityManager = new ApplicationSecurityManager(appManager);
		} else {
			securityManager = new CustomSecurityManager(appManager);
		}
		
		return securityManager;
	}
}
