/*
 * Contract for a deployment unit, offering a full deploy and a hot deploy.
 */
package com.renmeno.proobject.devserver.deploy.util;

public interface Deploy {	
	void deploy();

	void hotDeploy();
}
