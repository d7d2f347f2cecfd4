/*
 * Base for GMS notification callbacks: holds the GMSManager, a typed userData slot that stays null
 * until setUserData, and leaves processNotification for each Signal to subclasses.
 */
package com.renmeno.icache.network.gms;

import com.sun.enterprise.ee.cms.core.CallBack;
import com.sun.enterprise.ee.cms.core.Signal;

public abstract class GMSCallBack<T> implements CallBack {
	protected GMSManager gmsManager;
	protected T userData;
	
	public GMSCallBack(GMSManager gmsManager) {
		this.gmsManager = gmsManager;
	}
	
	public T getUserData() {
		return userData;
	}
	
	public void setUserData(T userData) {
		this.userData = userData;
	}
	
	public abstract void processNotification(Signal signal); 
}
