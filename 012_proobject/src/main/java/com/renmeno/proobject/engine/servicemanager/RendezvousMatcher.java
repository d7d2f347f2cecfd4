/*
 * Pairs requests that arrive for the same host service and match key onto one shared
 * RendezvousWaitObject. A two-level map holds pending wait objects per host service name, keyed by
 * match key. rendezvous creates or reuses an entry and drops it once rendezvoused.
 * removeRendezvousService drops an entry explicitly.
 */
package com.renmeno.proobject.engine.servicemanager;

import com.renmeno.proobject.engine.waitobject.RendezvousWaitObject;
import com.renmeno.proobject.util.datastructure.CopyOnWriteMap;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class RendezvousMatcher {
    private CopyOnWriteMap<String, ConcurrentHashMap<Object, RendezvousWaitObject>> rendezvousMatchMap = new CopyOnWriteMap<String, ConcurrentHashMap<Object, RendezvousWaitObject>>();

    public RendezvousMatcher() {
    }
    
    /**
     * Replaces any pending map already held for this host name with an empty one.
     */
    public void insertRendezvousService(String rendezvousHostServiceName) {
        rendezvousMatchMap.put(rendezvousHostServiceName, new ConcurrentHashMap<Object, RendezvousWaitObject>());
    }

    /**
     * Synchronized so two callers with the same host and key cannot both find no entry and create
     * separate wait objects; a host with no map gets one on first use.
     */
    public synchronized RendezvousWaitObject rendezvous(String hostService, String participantService, Object matchKey, List<String> participantServices) throws Exception {
        ConcurrentHashMap<Object, RendezvousWaitObject> rendezvousServiceMap = rendezvousMatchMap.get(hostService);
        if (rendezvousServiceMap == null) {
            rendezvousServiceMap = new ConcurrentHashMap<Object, RendezvousWaitObject>();
            rendezvousMatchMap.put(hostService, rendezvousServiceMap);
        }

        RendezvousWaitObject waitObject = rendezvousServiceMap.get(matchKey);
        if (waitObject == null) {
        	waitObject = RendezvousWaitObject.createWaitObject(hostService, participantServices, this);
        	waitObject.setMatchKey(matchKey);
        	rendezvousServiceMap.put(matchKey, waitObject);
        }
        
        // A completed rendezvous is removed but still returned, so the next request with the same
        // key starts a new wait object.
        if(waitObject.isRendezvoused()) {
        	rendezvousServiceMap.remove(matchKey);
        }

        return waitObject;
    }

    /**
     * Looks up the map by the wait object's own host service and match key.
     */
    public synchronized void removeRendezvousService(RendezvousWaitObject rendezvousHostWaitObject) {
        ConcurrentHashMap<Object, RendezvousWaitObject> rendezvousServiceMap = rendezvousMatchMap.get(rendezvousHostWaitObject.getHostService());
        rendezvousServiceMap.remove(rendezvousHostWaitObject.getMatchKey());
    }

}//end of class RendezvousMatcher
