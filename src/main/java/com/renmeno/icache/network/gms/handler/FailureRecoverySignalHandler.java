/*
 * Receives failure-recovery events on two paths: as GMS Signal objects through
 * processNotification, and as FailureRecoveryNotification objects through the two
 * FailureRecoveryListener methods. Each entry point logs its argument at FINEST and does nothing
 * more with it. Unlike the other handlers, getComponentName returns null rather than a component
 * name.
 */
package com.renmeno.icache.network.gms.handler;

import com.sun.enterprise.ee.cms.core.FailureRecoverySignal;
import com.sun.enterprise.ee.cms.core.Signal;
import com.renmeno.gms.listener.FailureRecoveryListener;
import com.renmeno.gms.listener.FailureRecoveryNotification;
import com.renmeno.icache.network.gms.GMSCallBack;
import com.renmeno.icache.network.gms.GMSManager;

import java.util.logging.Level;
import java.util.logging.Logger;

public class FailureRecoverySignalHandler extends GMSCallBack implements FailureRecoveryListener {

	private static Logger logger = Logger.getLogger(FailureRecoverySignalHandler.class.getName());

	/**
	 * Hands the manager to GMSCallBack; this class does not use it directly.
	 */
	public FailureRecoverySignalHandler(GMSManager gmsManager) {
		super(gmsManager);
	}
	
	@Override
	public void processNotification(Signal notification) {
		if(logger.isLoggable(Level.FINEST)) {
			logger.finest("processNotification(notification - " + notification + ")");
		}
		// A null signal ends processing right after the FINEST log.
		if( notification == null ) return;
		if( notification instanceof FailureRecoverySignal ){
		}
	}

	@Override
	public void processFailureRecoveryWithoutLock(FailureRecoveryNotification notification) {
		if(logger.isLoggable(Level.FINEST)) {
			logger.finest("processFailureRecoveryWithoutLock(notification - " + notification + ")");
		}
		
	}

	@Override
	public void processFailureRecovery(FailureRecoveryNotification notification) {
		if(logger.isLoggable(Level.FINEST)) {
			logger.finest("processFailureRecovery(notification - " + notification + ")");
		}
		
	}

	// from GMSCallBack
	@Override
    public String getComponentName(){
    	return null;
    }
}
