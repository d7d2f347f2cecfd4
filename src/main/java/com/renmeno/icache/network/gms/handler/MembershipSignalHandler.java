/*
 * Turns group-membership events into calls on GMSManager: joins, joined-and-ready, planned
 * shutdowns, suspected failures and failures. Events arrive either as GMS Signal objects through
 * processNotification or as listener notifications through the MembershipListener methods. Both
 * paths build a MemberToken and a NodeInfo and pass them to three private helpers. The helpers log
 * at INFO and forward to gmsManager.processJoin, processStateChange or processShutdown.
 * Group-leadership events are accepted and dropped on both paths.
 */
package com.renmeno.icache.network.gms.handler;

import com.sun.enterprise.ee.cms.core.FailureNotificationSignal;
import com.sun.enterprise.ee.cms.core.FailureSuspectedSignal;
import com.sun.enterprise.ee.cms.core.GroupLeadershipNotificationSignal;
import com.sun.enterprise.ee.cms.core.JoinNotificationSignal;
import com.sun.enterprise.ee.cms.core.JoinedAndReadyNotificationSignal;
import com.sun.enterprise.ee.cms.core.PlannedShutdownSignal;
import com.sun.enterprise.ee.cms.core.Signal;
import com.renmeno.gms.listener.FailureNotification;
import com.renmeno.gms.listener.FailureSuspectedNotification;
import com.renmeno.gms.listener.GroupLeadershipNotification;
import com.renmeno.gms.listener.JoinNotification;
import com.renmeno.gms.listener.MembershipListener;
import com.renmeno.gms.listener.PlannedShutdownNotification;
import com.renmeno.icache.network.gms.GMSCallBack;
import com.renmeno.icache.network.gms.GMSManager;
import com.renmeno.icache.network.gms.MemberState;
import com.renmeno.icache.network.gms.MemberToken;
import com.renmeno.net.impl.NodeInfo;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class MembershipSignalHandler extends GMSCallBack implements MembershipListener {

	private static Logger logger = Logger.getLogger(MembershipSignalHandler.class.getName());
	
	public MembershipSignalHandler(GMSManager gmsManager) {
		super(gmsManager);
		
	}

	@Override
	public void processNotification(Signal notification) {
		// A null signal is rejected before any of its accessors are called, so NodeInfo and
		// MemberToken below are only built from a real signal.
		if(notification == null){
			if(logger.isLoggable(Level.SEVERE)) {
				logger.severe("processNotification - notification cannot be null. notification" + notification);
			}
			return;
		}

		// The member's identity as the signal gives it: its token, group and start time.
		NodeInfo uniqueId = new NodeInfo(notification.getMemberToken(), notification.getGroupName(), notification.getStartTime());

		// This block only logs, and it runs only when INFO is loggable.
		if( logger.isLoggable(Level.INFO) ){
			if(notification.getMemberToken() != null) {
				logger.info("processNotification - notification = " + notification.getClass().getName() + 
						", memberToken = " + notification.getMemberToken());
				
			} else if(logger.isLoggable(Level.SEVERE)) {
				// Reached only when INFO is loggable and the signal carries no member token.
				logger.severe("processNotification - notification server name is null. notification" + notification);
			}
		}
		
        // The token is built for every signal type, including leadership signals that are
        // then ignored.
        MemberToken memberToken = new MemberToken(notification.getMemberToken());
        		
		// The instanceof chain picks exactly one branch per signal. A type matching none of the
		// branches is silently ignored after the token has been built.
		if( notification instanceof JoinNotificationSignal ) {
			JoinNotificationSignal joinSignal = (JoinNotificationSignal) notification;
			// A non-null rejoin subevent sets the token's state to RESTARTED before the join is
			// forwarded, so the manager sees a restarted member rather than a fresh join.
			if (joinSignal.getRejoinSubevent() != null) {
				memberToken.setState(MemberState.RESTARTED);
			}
			// synced=false here; only the joined-and-ready branch passes true, and processJoin
			// logs this flag as "ready".
			processJoin(memberToken, uniqueId, false);
		}
		else if (notification instanceof JoinedAndReadyNotificationSignal) {
			JoinedAndReadyNotificationSignal joinSignal = (JoinedAndReadyNotificationSignal) notification;
			
			// The core member list is used only for the INFO log below.
			List<String> coreMembers = joinSignal.getCurrentCoreMembers();
			if (logger.isLoggable(Level.INFO)) {
				logger.info("JoinedAndReadyNotificationSignal current core members: " + coreMembers + ", uniqueId: " +
						uniqueId + ", memberToken: " + memberToken);
			}

			// Same helper as a plain join, but with synced=true to mark the member as ready.
			processJoin(memberToken, uniqueId, true);
		}
		else if (notification instanceof PlannedShutdownSignal) {
			if (logger.isLoggable(Level.INFO)) {
				logger.info("PlannedShutdownSignal - uniqueId: " + uniqueId + ", memberToken: " + memberToken);
			}
			processShutdown(memberToken, uniqueId);
		}
		else if (notification instanceof FailureSuspectedSignal) {
			if (logger.isLoggable(Level.INFO)) {
				logger.info("FailureSuspectedSignal uniqueId: " + uniqueId + ", memberToken: " + memberToken);
			}
			// Suspicion and failure both go through processStateChange and differ only in the
			// MemberState passed.
			processStateChange(memberToken, uniqueId, MemberState.FAILURE_SUSPECTED);
		}
		else if (notification instanceof FailureNotificationSignal) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.warning("FailureNotificationSignal uniqueId: " + uniqueId + ", memberToken: " + memberToken);
			}
			processStateChange(memberToken, uniqueId, MemberState.FAILED);
		}
		else if (notification instanceof GroupLeadershipNotificationSignal) {
			// We don't handle this.
		}
	}

	// from MembershipListener
	@Override
	public void processJoin(JoinNotification notification) {

		// Each null check in this method only logs at SEVERE; none of them returns.
		if (notification == null && logger.isLoggable(Level.SEVERE)) {
			logger.severe("processJoin with JoinNotification - notification is null.");
		}
		if(logger.isLoggable(Level.INFO)) {
			logger.info("processJoin with JoinNotification - notification = " + notification);
		}
		if (notification.getMemberToken() == null && logger.isLoggable(Level.SEVERE)) {
			logger.severe("processJoin with JoinNotification - getMemberToken is null.");
		}
		MemberToken memberToken = new MemberToken(notification.getMemberToken());

		if (notification.getSourceNodeInfo() == null && logger.isLoggable(Level.SEVERE)) {
			logger.severe("processJoin with JoinNotification - uniqueId is null.");
		}
		// Unlike the Signal path, the NodeInfo is taken ready-made from the notification instead
		// of being built from token, group and start time.
		NodeInfo uniqueId = notification.getSourceNodeInfo();
        
		// Listener-path joins always pass synced=false, because this path has no joined-and-ready
		// counterpart.
		processJoin(memberToken, uniqueId, false);
	}

	@Override
	public void processPlannedShutdown(PlannedShutdownNotification notification) {
		
		if (notification == null && logger.isLoggable(Level.SEVERE)) {
			logger.severe("processPlannedShutdown - notification is null.");
		}
		if (notification.getMemberToken() == null && logger.isLoggable(Level.SEVERE)) {
			logger.severe("processPlannedShutdown - getMemberToken is null.");
		}
		MemberToken memberToken = new MemberToken(notification.getMemberToken());
		if (notification.getSourceNodeInfo() == null && logger.isLoggable(Level.SEVERE)) {
			logger.severe("processPlannedShutdown - getSourceNodeInfo is null.");
		}
		NodeInfo uniqueId = notification.getSourceNodeInfo();
		if (logger.isLoggable(Level.INFO)) {
			logger.info("processPlannedShutdown - uniqueId: " + uniqueId + ", memberToken: " + memberToken);
		}

		// Forwards to the same shutdown helper the PlannedShutdownSignal branch uses, so both
		// paths reach GMSManager.processShutdown with the same argument shapes.
		processShutdown(memberToken, uniqueId);
	}

	@Override
	public void processFailureSuspected(FailureSuspectedNotification notification) {

		// Has no null checks and logs only at FINEST, unlike the other listener methods, which log
		// at INFO or WARNING.
		MemberToken memberToken = new MemberToken(notification.getMemberToken());
		NodeInfo uniqueId = notification.getSourceNodeInfo();

		if (logger.isLoggable(Level.FINEST)) {
			logger.finest("uniqueId: " + uniqueId + ", memberToken: " + memberToken);
		}
		processStateChange(memberToken, uniqueId, MemberState.FAILURE_SUSPECTED);
	}

	@Override
	public void processFailure(FailureNotification notification) {
		
		if (notification == null && logger.isLoggable(Level.SEVERE)) {
			logger.severe("processFailure - notification is null.");
		}
		if (notification.getMemberToken() == null && logger.isLoggable(Level.SEVERE)) {
			logger.severe("processFailure - getMemberToken is null.");
		}
		MemberToken memberToken = new MemberToken(notification.getMemberToken());
		if (notification.getSourceNodeInfo() == null && logger.isLoggable(Level.SEVERE)) {
			logger.severe("processFailure - getSourceNodeInfo is null.");
		}
		NodeInfo uniqueId = notification.getSourceNodeInfo();

		if (logger.isLoggable(Level.WARNING)) {
			logger.warning("processFailure uniqueId: " + uniqueId + ", memberToken: " + memberToken);
		}
		// FAILED rather than FAILURE_SUSPECTED; this is the only difference from
		// processFailureSuspected's forwarding call.
		processStateChange(memberToken, uniqueId, MemberState.FAILED);
	}

	@Override
	public void processGroupLeadership(GroupLeadershipNotification notification) {
		// We don't handle this.	
	}

	public boolean ignoreLoopback() {
		return false;
	}
	
	/**
	 * Single exit for both join paths; synced is passed unchanged to GMSManager.processJoin.
	 */
	private void processJoin( MemberToken memberToken, NodeInfo uniqueId, boolean synced ){
		if (logger.isLoggable(Level.INFO)) {
			logger.info("processJoin(memberToken - " + memberToken +
	                ", uniqueId - " + uniqueId + ", ready - " + synced + ")");
		}
		
		gmsManager.processJoin(memberToken, uniqueId, synced);
	}
	
	/**
	 * Shared by the suspected and failed cases on both the Signal and listener paths. Only
	 * newState tells them apart.
	 */
	private void processStateChange(MemberToken memberToken, NodeInfo uniqueId, MemberState newState) {
		if (logger.isLoggable(Level.INFO)) {
			logger.info("processStateChange(memberToken - " + memberToken +
	                ", uniqueId - " + uniqueId + ", newState - " + newState + ")");
		}
	        
		gmsManager.processStateChange(memberToken, uniqueId, newState);
	}
	
	/**
	 * Single exit for planned shutdowns from both paths.
	 */
	private void processShutdown(MemberToken memberToken, NodeInfo uniqueId) {
		if (logger.isLoggable(Level.INFO)) {
			logger.info("processShutdown(memberToken - " + memberToken +
	                ", uniqueId - " + uniqueId + ")");
		}
	        
		gmsManager.processShutdown(memberToken, uniqueId);
	}
	
	// from GMSCallBack
	@Override
	public String getComponentName(){
		// The same name MessageHandler requires as each incoming message's target component.
		return "tiche";
	}
}
