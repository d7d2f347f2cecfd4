/*
 * A wait that completes when a host service and its participant services have all finished. Each
 * participant name gets its own WaitObject whose parent is this object, but a participant joins
 * the AND list only when getParticipantWaitObject is first called for its name. The host is
 * tracked separately and marked through setHostDone. When a completion leaves the whole rendezvous
 * done, the object removes itself from the matcher.
 */
package com.renmeno.proobject.engine.waitobject;

import com.renmeno.proobject.engine.servicemanager.RendezvousMatcher;

import java.util.HashMap;
import java.util.List;

public class RendezvousWaitObject extends WaitObjectAnd {
    /**
     * Kept apart from the AND list; isDone also requires this wait to be done.
     */
    private WaitObject hostWaitObject = new WaitObject();
    private String hostService;
    /**
     * Participant waits keyed by service name; a repeated name keeps only the last wait created
     * for it.
     */
    private HashMap<String, WaitObject> participantOrderMap;
    private Object matchKey;
    private RendezvousMatcher matcher;

    public static RendezvousWaitObject createWaitObject(String hostService,
                                                        List<String> participantsServiceNames,
                                                        RendezvousMatcher rendezvousMatcher)
            throws Exception {
        WaitObject[] participantWaitObjects = new WaitObject[participantsServiceNames.size()];

        for (int i=0; i<participantsServiceNames.size(); i++) {
            participantWaitObjects[i] = new WaitObject();
        }

        RendezvousWaitObject waitObject = new RendezvousWaitObject(hostService, participantWaitObjects, participantsServiceNames, rendezvousMatcher);

        return waitObject;
    }

    private RendezvousWaitObject(String hostService, WaitObject[] participants, List<String> participantServiceNames, RendezvousMatcher matcher) {
        // Starts with no AND members, so participants are added lazily on lookup.
        super(new WaitObject[0]);

        this.hostService = hostService;
        this.participantOrderMap = new HashMap<>(participants.length);
        this.matcher = matcher;

        for (int i=0; i<participants.length; i++) {
            String participantService = participantServiceNames.get(i);
            WaitObject participant = participants[i];

            participant.setParent(this);

            participantOrderMap.put(participantService, participants[i]);
        }
    }

    public String getHostService() {
        return hostService;
    }

    public Object getMatchKey() {
        return matchKey;
    }

    public void setMatchKey(Object matchKey) {
        this.matchKey = matchKey;
    }

    public WaitObject getParticipantWaitObject(String serviceName) {
        WaitObject particiapnt;
        // The host service gets this rendezvous object itself rather than a participant wait.
        if ( hostService.equals(serviceName) ) {
            return this;
        } else {
            particiapnt = this.participantOrderMap.get(serviceName);

            // Adding a member only once keeps repeated lookups from duplicating it and its checked
            // flag.
            if ( !this.listAnd.contains(particiapnt) ) {
                this.addWaitObject(particiapnt);
            }

            return particiapnt;
        }
    }

    @Override
    public void set(Object waitObject) {
        super.set(waitObject);
        // Runs after super.set, so the member count and the future already include this member.
        if ( isDone() ) {
            matcher.removeRendezvousService(this);
        }
    }

    public void setHostDone() {
        // The stored value does not matter to isDone, which only checks that the host wait has
        // finished.
        this.hostWaitObject.set(this);
    }

    public boolean isRendezvoused() {
        // update first pulls completion up from members that finished without a set call reaching
        // this object.
        this.update();
        return this.isDone();
    }

    @Override
    public boolean isDone() {
        // No participant has been requested yet, so the rendezvous cannot be complete.
        if ( listAnd.size() == 0 ) {
            return false;
        }

        if ( !hostWaitObject.isDone() ) {
            return false;
        }

        return super.isDone();
    }


}
