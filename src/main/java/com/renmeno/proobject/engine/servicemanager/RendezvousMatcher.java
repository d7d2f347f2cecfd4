/*
 * Matches a rendezvous host service with its participant calls by match key. State is a map from
 * host service name to a map from match key to a shared RendezvousWaitObject. On the event loop
 * thread, rendezvous looks up or creates the wait object for the key. On any other thread, the
 * request is sent as a RendezvousBuffer through ServiceGroupManager and the response is unpacked,
 * so lookup and creation in rendezvous happen on the event loop thread. The host and its
 * participants receive the same wait object for a key, and removeRendezvousService drops it from
 * the map.
 */
package com.renmeno.proobject.engine.servicemanager;

import com.renmeno.proobject.engine.event.channel.eventhandler.ipc.contentsbuffer.RendezvousBuffer;
import com.renmeno.proobject.engine.event.channel.eventhandler.servicepipe.ServicePipeMessageCode;
import com.renmeno.proobject.engine.exception.service.ServiceException;
import com.renmeno.proobject.engine.exception.service.rendezvous.RendezvousDeplicatedKeyException;
import com.renmeno.proobject.engine.exception.service.rendezvous.RendezvousFailedException;
import com.renmeno.proobject.engine.servicemanager.thread.ServiceWorkerThread;
import com.renmeno.proobject.engine.waitobject.RendezvousWaitObject;
import com.renmeno.proobject.meta.servicegroup.ServiceMeta;
import com.renmeno.proobject.util.concurrency.ipc.PipeBuffer;
import com.renmeno.proobject.util.datastructure.CopyOnWriteMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RendezvousMatcher {

	public enum Type {
		HOST, PARTICIPATE
	};

	/**
	 * Inner maps are ConcurrentHashMap when made by insertRendezvousService and plain HashMap when
	 * rendezvous creates them on demand.
	 */
	private Map<String, Map<Object, RendezvousWaitObject>> rendezvousMatchMap = new CopyOnWriteMap<String, Map<Object, RendezvousWaitObject>>();

	public void insertRendezvousService(String rendezvousHostServiceName) {
		// put replaces any existing inner map for this host, discarding the wait objects that were
		// in it.
		rendezvousMatchMap.put(rendezvousHostServiceName,
		        new ConcurrentHashMap<Object, RendezvousWaitObject>());
	}

	public RendezvousWaitObject rendezvous(RendezvousBuffer rendezvous)
	        throws ServiceException {
		return rendezvous(rendezvous.getGlobalDeployVersion(),
		        rendezvous.getHostService(), rendezvous.getCallerService(),
		        rendezvous.getMatchKey(), rendezvous.getType());
	}

	public RendezvousWaitObject rendezvous(long globalDeployVersion,
	        String hostService, String callerService, Object matchKey, Type type)
	        throws ServiceException {
		// Selects which path handles the call: direct map access on the event loop thread, or a
		// round trip to the event manager from any other thread.
		if (ServiceWorkerThread.isEventLoopThread()) {
			Map<Object, RendezvousWaitObject> rendezvousServiceMap = rendezvousMatchMap.get(hostService);
			if (rendezvousServiceMap == null) {
				rendezvousServiceMap = new HashMap<Object, RendezvousWaitObject>();
				rendezvousMatchMap.put(hostService, rendezvousServiceMap);
			}

			RendezvousWaitObject rendezvousWaitObject = rendezvousServiceMap.get(matchKey);
			if (type == Type.HOST) {
				// Example: a participant that arrives first creates the object, and the host later
				// gets that same object back. A second HOST call for the key fails only after the
				// host wait object is done.
				if (rendezvousWaitObject != null) {
					if (rendezvousWaitObject.getHostWaitObject().isDone()) {
						throw new RendezvousDeplicatedKeyException(callerService, hostService, matchKey.toString(), Type.HOST);
					}
				} else {
					rendezvousWaitObject = createRendezvousWaitObject(globalDeployVersion, hostService, matchKey);
					rendezvousServiceMap.put(matchKey, rendezvousWaitObject);
				}
				
				return rendezvousWaitObject;
			} else {
				// A participant either joins the existing object or creates one that the host will
				// find later.
				if (rendezvousWaitObject == null) {
					rendezvousWaitObject = createRendezvousWaitObject(globalDeployVersion, hostService, matchKey);
					rendezvousServiceMap.put(matchKey, rendezvousWaitObject);
				}
				
				return rendezvousWaitObject;
			}
		} else {
			RendezvousBuffer rendezvousReq = new RendezvousBuffer(globalDeployVersion, hostService, callerService, matchKey, type);
			PipeBuffer request = new PipeBuffer(ServicePipeMessageCode.SERVICE_RENDEZVOUS, rendezvousReq);
			PipeBuffer response = ServiceGroupManager.sendEventToEventManager(request);

			// The response carries either the exception raised on the event loop side or the wait
			// object it found or created.
			RendezvousBuffer rendezvousRes = (RendezvousBuffer)response.getContentsBuffer();
			if (rendezvousRes.getException() != null) {
				Throwable exception = rendezvousRes.getException();

				throw new RendezvousFailedException(callerService, hostService, matchKey.toString(), type, exception);
			} else {
				RendezvousWaitObject rendezvousWaitObject = rendezvousRes.getRendezvousWaitObject();
				if (type == Type.HOST) {
					// Marking the host wait object done here is what makes a later HOST call with
					// the same key fail the isDone check.
					rendezvousWaitObject.getHostWaitObject().set(true);
				}

				return rendezvousWaitObject;
			}
		}
	}
	
	/**
	 * Participants come from the host's ServiceMeta at the given global deploy version, so the
	 * wait object lists the rendezvous services for that deployment.
	 */
	private RendezvousWaitObject createRendezvousWaitObject(long globalDeployVersion, String hostService, Object matchKey) throws ServiceException {
		ServiceName hostServiceName = new ServiceName(hostService);
		ServiceGroupManager hostServiceManager = ServiceGroupManager.getInstance(hostServiceName);
		ServiceMeta hostServiceMeta = hostServiceManager.getServiceMeta(globalDeployVersion, hostServiceName.getServiceName());
		List<String> participants = hostServiceMeta.getRendezvousService();
		RendezvousWaitObject rendezvousWaitObject = RendezvousWaitObject.createWaitObject(hostService, participants, this);
		rendezvousWaitObject.setMatchKey(matchKey);
		
		return rendezvousWaitObject;
	}

	public void removeRendezvousService(RendezvousWaitObject rendezvousHostWaitObject) {
		// The entry is found by host service name and then removed by match key, both read from
		// the wait object.
		Map<Object, RendezvousWaitObject> rendezvousServiceMap = rendezvousMatchMap.get(rendezvousHostWaitObject.getHostService());
		rendezvousServiceMap.remove(rendezvousHostWaitObject.getMatchKey());
	}
}
