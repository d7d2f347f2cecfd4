/*
 * Tracks a rendezvous between one host service and a set of named participant services, each with
 * its own WaitObject. Participants are counted by the inherited AND logic. The host's WaitObject
 * stands apart and is checked directly, so the inherited future can be done while the rendezvous
 * is not.
 */
package com.renmeno.proobject.engine.waitobject;

import com.renmeno.proobject.engine.exception.service.ServiceException;
import com.renmeno.proobject.engine.servicemanager.RendezvousMatcher;
import com.renmeno.proobject.engine.servicemanager.ServiceName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RendezvousWaitObject extends WaitObjectAnd {
	
	public static RendezvousWaitObject createWaitObject( String hostService,
														List<String> participantsServiceNames,
														RendezvousMatcher rendezvousMatcher
														) throws ServiceException {
		
		WaitObject[] participantWaitObjects = new WaitObject[participantsServiceNames.size()];
		
		// One fresh WaitObject is created per name, in list order; the constructor pairs names and
		// objects by index.
		for (int i = 0; i < participantsServiceNames.size(); i++)
			participantWaitObjects[i] = new WaitObject();
		
		return new RendezvousWaitObject(	hostService,
																participantWaitObjects,
																participantsServiceNames,
																rendezvousMatcher
																);
	}

	private String hostService;
	private WaitObject hostWaitObject;
	private Map<String,WaitObject> participantOrderMap;
	private Object matchKey;
	private RendezvousMatcher matcher;
	
	private RendezvousWaitObject(String hostService,
										WaitObject[] participants,
										List<String> participantServiceNames,
										RendezvousMatcher matcher) {
		super(participants);
			
		this.hostService = hostService;
		this.participantOrderMap = new HashMap<String,WaitObject>(participants.length);
		this.matcher = matcher;
		
		// participantServiceNames needs at least as many entries as participants; a repeated name
		// keeps only its last WaitObject in the map.
		for (int i = 0; i < participants.length; i++ ) {
			String participantService = participantServiceNames.get(i);
			WaitObject participant = participants[i];
			participant.setParent(this);
			participantOrderMap.put(participantService, participants[i]);
		}
		
		// The host has no parent, so setting it notifies nothing; isDone reads it directly.
		this.hostWaitObject = new WaitObject();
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

	public RendezvousMatcher getMatcher() {
		return matcher;
	}
	
	public WaitObject getHostWaitObject() {
		return hostWaitObject;
	}
	
	/**
	 * Unknown names give null, and the host's name yields the host object only when no participant
	 * uses that name.
	 */
	public WaitObject getParticipantWaitObject(ServiceName serviceName) {
		WaitObject particiapnt = participantOrderMap.get(serviceName.getFullName());
		if (particiapnt == null && serviceName.getFullName().equals(getHostService()))
			return getHostWaitObject();
		else
			return particiapnt;
	}

	public boolean isRendezvoused() {
		update();
		return isDone();
	}
	
	@Override
	public void update() {
		hostWaitObject.update();
		super.update();
	}
	
	@Override
	public boolean isDone() {
		// With two participants set but the host unset, the AND part is done yet this returns
		// false.
		if (listAnd.size() == 0) // empty participants case
			return hostWaitObject.isDone();
		else if (hostWaitObject.isDone() && super.isDone()) 
			return true;
		else 
			return false;
	}
}
