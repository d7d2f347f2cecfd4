/*
 * Connects the icache membership, message and failure-recovery handlers to a Shoal
 * GroupManagementService. The constructor builds three handlers from one GMSManager and wraps them
 * in eight action factories that are kept as fields. registerListeners adds those factories to the
 * service, and deregisterListeners takes them off again. Removal uses the same stored instances,
 * or the same component name, so it matches what was registered. The expected order is to
 * construct the processor, call registerListeners, and later call deregisterListeners.
 */
package com.renmeno.icache.network.gms.provider;

import com.sun.enterprise.ee.cms.core.FailureNotificationActionFactory;
import com.sun.enterprise.ee.cms.core.FailureRecoveryActionFactory;
import com.sun.enterprise.ee.cms.core.FailureSuspectedActionFactory;
import com.sun.enterprise.ee.cms.core.GroupLeadershipNotificationActionFactory;
import com.sun.enterprise.ee.cms.core.GroupManagementService;
import com.sun.enterprise.ee.cms.core.JoinNotificationActionFactory;
import com.sun.enterprise.ee.cms.core.JoinedAndReadyNotificationActionFactory;
import com.sun.enterprise.ee.cms.core.MessageActionFactory;
import com.sun.enterprise.ee.cms.core.PlannedShutdownActionFactory;
import com.sun.enterprise.ee.cms.impl.client.FailureNotificationActionFactoryImpl;
import com.sun.enterprise.ee.cms.impl.client.FailureRecoveryActionFactoryImpl;
import com.sun.enterprise.ee.cms.impl.client.FailureSuspectedActionFactoryImpl;
import com.sun.enterprise.ee.cms.impl.client.GroupLeadershipNotificationActionFactoryImpl;
import com.sun.enterprise.ee.cms.impl.client.JoinNotificationActionFactoryImpl;
import com.sun.enterprise.ee.cms.impl.client.JoinedAndReadyNotificationActionFactoryImpl;
import com.sun.enterprise.ee.cms.impl.client.MessageActionFactoryImpl;
import com.sun.enterprise.ee.cms.impl.client.PlannedShutdownActionFactoryImpl;
import com.renmeno.icache.network.gms.GMSEventProcessor;
import com.renmeno.icache.network.gms.GMSManager;
import com.renmeno.icache.network.gms.handler.FailureRecoverySignalHandler;
import com.renmeno.icache.network.gms.handler.MembershipSignalHandler;
import com.renmeno.icache.network.gms.handler.MessageHandler;

import java.util.logging.Logger;

/**
 * Registers the icache handlers with a GroupManagementService through action factories, instead of
 * adding the handlers as listeners directly.
 */
public class StandaloneGMSEventProcessor implements GMSEventProcessor {
	private static Logger logger = Logger.
			getLogger(StandaloneGMSEventProcessor.class.getName());

	private GMSManager manager;

	/**
	 * Target of every add and remove call in this class. If it is null, both registerListeners and
	 * deregisterListeners throw NullPointerException at their first statement.
	 */
	private GroupManagementService shoalGMS;
	
	/**
	 * Each handler is created once per processor and receives the same GMSManager. Events from all
	 * registered factories therefore reach shared handler state rather than separate copies.
	 */
	private MembershipSignalHandler membershipHandler;
	private MessageHandler messageHandler;
	/**
	 * Only failureRecoveryActionFactory wraps this handler, so recovery events reach it and no
	 * other handler.
	 */
	private FailureRecoverySignalHandler recoveryHandler;
	
	/**
	 * The factories are held as fields so that deregisterListeners can pass back the exact objects
	 * that registerListeners added, for those remove methods that take an instance.
	 */
	private JoinNotificationActionFactory joinNotificationActionFactory;
	private JoinedAndReadyNotificationActionFactory
			joinedAndReadyNotificationActionFactory;
	private PlannedShutdownActionFactory plannedShutdownActionFactory;
	private FailureSuspectedActionFactory failureSuspectedActionFactory;
	private FailureNotificationActionFactory failureNotificationActionFactory;
	private GroupLeadershipNotificationActionFactory
			groupLeadershipNotificationActionFactory;
	private MessageActionFactory messageActionFactory;
	private FailureRecoveryActionFactory failureRecoveryActionFactory;	
	
	/**
	 * Only builds objects; nothing is attached to shoalGMS until registerListeners runs.
	 */
	public StandaloneGMSEventProcessor(GMSManager manager,
			GroupManagementService shoalGMS){
		this.manager = manager;
		this.shoalGMS = shoalGMS;
		this.membershipHandler = new MembershipSignalHandler(manager);
		this.messageHandler = new MessageHandler(manager);
		this.recoveryHandler = new FailureRecoverySignalHandler(manager);
		
		// All six membership factories wrap the single membershipHandler. Join, ready, planned
		// shutdown, suspicion, failure and leadership events therefore all reach that one handler.
		this.joinNotificationActionFactory = new
				JoinNotificationActionFactoryImpl(membershipHandler);
		this.joinedAndReadyNotificationActionFactory = new
				JoinedAndReadyNotificationActionFactoryImpl(membershipHandler);
		this.plannedShutdownActionFactory = new
				PlannedShutdownActionFactoryImpl(membershipHandler);
		this.failureSuspectedActionFactory = new
				FailureSuspectedActionFactoryImpl(membershipHandler);
		this.failureNotificationActionFactory = new
				FailureNotificationActionFactoryImpl(membershipHandler);
		this.groupLeadershipNotificationActionFactory = new
				GroupLeadershipNotificationActionFactoryImpl(membershipHandler);
		// Group messages go to messageHandler, which keeps them apart from the membership events
		// handled by membershipHandler.
		this.messageActionFactory = new MessageActionFactoryImpl(messageHandler);
		this.failureRecoveryActionFactory = new FailureRecoveryActionFactoryImpl(
				recoveryHandler);
	}

	@Override
	public void registerListeners() {
		// These six factories are added without a component name, unlike the message and recovery
		// factories below.
		this.shoalGMS.addActionFactory(joinNotificationActionFactory);
		this.shoalGMS.addActionFactory(joinedAndReadyNotificationActionFactory);
		this.shoalGMS.addActionFactory(plannedShutdownActionFactory);
		this.shoalGMS.addActionFactory(failureSuspectedActionFactory);
		this.shoalGMS.addActionFactory(failureNotificationActionFactory);
		this.shoalGMS.addActionFactory(groupLeadershipNotificationActionFactory);
		// The message and failure-recovery factories are registered under the component name
		// "tiche". deregisterListeners removes them by that same name, so these strings must stay
		// identical.
		this.shoalGMS.addActionFactory(
				messageActionFactory, "tiche"); 
		// The argument order is the reverse of the message call above, with the name first and the
		// factory second. These are separate addActionFactory overloads, so swapping the order
		// would not compile.
		this.shoalGMS.addActionFactory(
				"tiche", failureRecoveryActionFactory);
		
	}

	/**
	 * Uses only the stored fields, so it can be called without a prior registerListeners. Whatever
	 * the service does with factories it never received then decides the outcome.
	 */
	@Override
	public void deregisterListeners() {
		// Removes the factory instances created in the constructor. Suspected-failure, message and
		// recovery factories use their own remove methods, and the last two are removed by
		// component name, not by instance.
		this.shoalGMS.removeActionFactory(joinNotificationActionFactory);
		this.shoalGMS.removeActionFactory(joinedAndReadyNotificationActionFactory);
		this.shoalGMS.removeActionFactory(plannedShutdownActionFactory);
		this.shoalGMS.removeFailureSuspectedActionFactory(failureSuspectedActionFactory);
		this.shoalGMS.removeActionFactory(failureNotificationActionFactory);
		this.shoalGMS.removeActionFactory(groupLeadershipNotificationActionFactory);
		this.shoalGMS.removeMessageActionFactory(
				"tiche"); 
		this.shoalGMS.removeFailureRecoveryActionFactory(
				"tiche");
	}
}
