/*
 * Produces a new ApplicationManager on every createManager call and keeps no state.
 */
package com.renmeno.proobject.engine.application;

public class ApplicationManagerFactory
{
	
	public ApplicationManager createManager(){
		return new ApplicationManager();
	}		

}
