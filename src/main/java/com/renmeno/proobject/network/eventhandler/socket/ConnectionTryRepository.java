/*
 * Tracks outgoing connection attempts by handler: registerConnectTry records the requesting event
 * and user context, and when the attempt ends, connectionEstablished or connectionFailed moves
 * that record from the pending map into the established or failed list. Callers read those lists
 * to act on each outcome. All state is static and shared by every caller.
 */
package com.renmeno.proobject.network.eventhandler.socket;

import com.renmeno.proobject.model.channelevent.ChannelHandlable;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.UserContext;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ConnectionTryRepository {

	/**
	 * One attempt: the requesting event and user context, the handler making the connection, and
	 * the cause once it fails.
	 */
	public static class ConnectionTryInfo {
		private Event posterEvent;
		private UserContext posterUserContext;
		private ChannelHandlable channelHandler;
		private Throwable failedException;
		
		public ConnectionTryInfo(Event posterEvent, UserContext posterUserContext, ChannelHandlable channelHandler) {
			this.setPosterEvent(posterEvent);
			this.setPosterUserContext(posterUserContext);
			this.setChannelHandler(channelHandler);
		}
		
		public Event getPosterEvent() {
			return posterEvent;
		}
		
		public void setPosterEvent(Event posterEvent) {
			this.posterEvent = posterEvent;
		}
		
		public UserContext getPosterUserContext() {
			return posterUserContext;
		}
		
		public void setPosterUserContext(UserContext posterUserContext) {
			this.posterUserContext = posterUserContext;
		}
		
		public ChannelHandlable getChannelHandler() {
			return channelHandler;
		}
		
		public void setChannelHandler(ChannelHandlable channelHandler) {
			this.channelHandler = channelHandler;
		}
		
		public Throwable getFailedException() {
			return failedException;
		}
		
		public void setFailedException(Throwable failedException) {
			this.failedException = failedException;
		}
	}
	
	/**
	 * Keyed by handler; registering the same handler again replaces its pending record.
	 */
	private static Map<Object, ConnectionTryInfo> connectTries = new HashMap<Object, ConnectionTryInfo>();
	private static List<ConnectionTryInfo> connectEstablished = new LinkedList<ConnectionTryInfo>();
	private static List<ConnectionTryInfo> connectFailers = new LinkedList<ConnectionTryInfo>();
	
	public static void registerConnectTry(ChannelHandlable channelHandler, ConnectionTryInfo connectTryInfo) {
		connectTries.put(channelHandler, connectTryInfo);
	}
	
	/**
	 * A handler with no pending record is ignored, so a second outcome report for the same attempt
	 * adds nothing.
	 */
	public static void connectionEstablished(ChannelHandlable channelHandler) {
		ConnectionTryInfo connectTryInfo = connectTries.remove(channelHandler);
		if(connectTryInfo != null) {
			connectEstablished.add(connectTryInfo);
		}
	}
	
	/**
	 * The cause is stored on the record before it joins the failed list.
	 */
	public static void connectionFailed(ChannelHandlable channelHandler, Throwable failedException) {
		ConnectionTryInfo connectTryInfo = connectTries.remove(channelHandler);
		if(connectTryInfo != null) {
			connectTryInfo.setFailedException(failedException);
			connectFailers.add(connectTryInfo);
		}
	}
	
	/**
	 * Returns the shared list itself, so changes the caller makes, removals included, affect every
	 * other caller.
	 */
	public static List<ConnectionTryInfo> getEstablishers() {
		return connectEstablished;
	}
	
	public static List<ConnectionTryInfo> getFailers() {
		return connectFailers;
	}
}
