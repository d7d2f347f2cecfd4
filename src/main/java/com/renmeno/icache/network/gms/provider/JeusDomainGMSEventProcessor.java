/*
 * Connects a GMSManager to an IcacheGMSImpl group service by building three signal handlers bound
 * to that manager and adding them to, or removing them from, the service. The handlers are created
 * once in the constructor, so deregisterListeners removes exactly the instances that
 * registerListeners added.
 */
package com.renmeno.icache.network.gms.provider;

import com.renmeno.gms.shoal.IcacheGMSImpl;
import com.renmeno.icache.network.gms.GMSEventProcessor;
import com.renmeno.icache.network.gms.GMSManager;
import com.renmeno.icache.network.gms.handler.FailureRecoverySignalHandler;
import com.renmeno.icache.network.gms.handler.MembershipSignalHandler;
import com.renmeno.icache.network.gms.handler.MessageHandler;

import java.util.logging.Logger;

public class JeusDomainGMSEventProcessor implements GMSEventProcessor {
	private static Logger logger = Logger.
			getLogger(JeusDomainGMSEventProcessor.class.getName());

	private GMSManager manager;

	private IcacheGMSImpl jeusGMS;
	
	private MembershipSignalHandler membershipHandler;
	private MessageHandler messageHandler;
	private FailureRecoverySignalHandler recoveryHandler;
	
	
	public JeusDomainGMSEventProcessor(GMSManager manager, IcacheGMSImpl jeusGMS){
		this.manager = manager;
		this.jeusGMS = jeusGMS;
		// Kept as fields so deregistration can pass the same objects that were registered;
		// creating new handlers there would leave the originals attached.
		this.membershipHandler = new MembershipSignalHandler(manager);
		this.messageHandler = new MessageHandler(manager);
		this.recoveryHandler = new FailureRecoverySignalHandler(manager);
	}

	@Override
	public void registerListeners() {
		jeusGMS.registerListener(membershipHandler);
		jeusGMS.registerListener(messageHandler);
		jeusGMS.registerListener(recoveryHandler);
		
	}

	@Override
	public void deregisterListeners() {
		jeusGMS.deregisterListener(membershipHandler);
		jeusGMS.deregisterListener(messageHandler);
		jeusGMS.deregisterListener(recoveryHandler);
	}
}
