/*
 * Describes one rendezvous between a host service and a caller service, identified by a match key
 * and a rendezvous type and tied to a global deploy version. It also carries back a wait object or
 * an exception. The constructor fills only the five request fields. rendezvousWaitObject and
 * exception start null and change only through their setters, so a reader must treat null as not
 * set.
 */
package com.renmeno.proobject.engine.event.channel.eventhandler.ipc.contentsbuffer;

import com.renmeno.proobject.engine.servicemanager.RendezvousMatcher;
import com.renmeno.proobject.engine.waitobject.RendezvousWaitObject;
import com.renmeno.proobject.util.concurrency.ipc.ContentsBuffer;

public class RendezvousBuffer implements ContentsBuffer {
	private long globalDeployVersion;
	private String hostService; 
	private String callerService;
	private Object matchKey; 
	private RendezvousMatcher.Type type;
	/**
	 * Null until setRendezvousWaitObject is called.
	 */
	private RendezvousWaitObject rendezvousWaitObject;
	/**
	 * Null unless a failure is recorded through setException.
	 */
	private Throwable exception;
	
	public RendezvousBuffer(long globalDeployVersion, String hostService, String callerService, Object matchKey, RendezvousMatcher.Type type) {
		this.setGlobalDeployVersion(globalDeployVersion);
		this.setHostService(hostService);
		this.setCallerService(callerService);
		this.setMatchKey(matchKey);
		this.setType(type);
	}
	
	public long getGlobalDeployVersion() {
		return globalDeployVersion;
	}

	public void setGlobalDeployVersion(long globalDeployVersion) {
		this.globalDeployVersion = globalDeployVersion;
	}

	public String getHostService() {
		return hostService;
	}

	public void setHostService(String hostService) {
		this.hostService = hostService;
	}

	public String getCallerService() {
		return callerService;
	}

	/**
	 * The parameter is named caller, but it sets callerService.
	 */
	public void setCallerService(String caller) {
		this.callerService = caller;
	}

	public Object getMatchKey() {
		return matchKey;
	}

	public void setMatchKey(Object matchKey) {
		this.matchKey = matchKey;
	}

	public RendezvousMatcher.Type getType() {
		return type;
	}

	public void setType(RendezvousMatcher.Type type) {
		this.type = type;
	}

	public RendezvousWaitObject getRendezvousWaitObject() {
		return rendezvousWaitObject;
	}

	public void setRendezvousWaitObject(RendezvousWaitObject rendezvousWaitObject) {
		this.rendezvousWaitObject = rendezvousWaitObject;
	}

	public Throwable getException() {
		return exception;
	}

	public void setException(Throwable exception) {
		this.exception = exception;
	}
	
}
