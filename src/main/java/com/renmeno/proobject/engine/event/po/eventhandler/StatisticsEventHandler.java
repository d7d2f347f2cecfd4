package com.renmeno.proobject.engine.event.po.eventhandler;

import com.renmeno.proobject.engine.event.po.manager.EventManager;
import com.renmeno.proobject.engine.event.po.systemevent.TimerSetupEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.EventHandler;
import com.renmeno.proobject.model.event.UserContext;

/**
 * Periodically requests publishing of statistics by re-arming a one second timer.
 */
public class StatisticsEventHandler extends EventHandler {

	public StatisticsEventHandler(int eventType) {
		super(eventType);
	}


	/**
	 * Starts the statistics timer.
	 * 
	 * @param event
	 *            to handle Event
	 * @param context
	 *            user context instance
	 * @throws Throwable
	 *             method's exception
	 */
	@Override
	public void onEvent(Event event, UserContext context) throws Throwable {
		// onEvent only arms the first timer, so the first statistics publish comes one second
		// after this handler receives its event.
		TimerSetupEvent tse = new TimerSetupEvent(1000L);
		EventManager.postEvent(tse);
	}

	/**
	 * This Method is called when children Event is returned
	 * 
	 * @param event
	 *            event instance to be called
	 * @param returnedEvent
	 *            returned Event
	 * @param context
	 *            user context instance
	 * @return always false
	 */
	@Override
	public boolean onResponseEvent(Event event, Event returnedEvent, UserContext context) {
		switch (returnedEvent.getType()) {
		case Event.EVENT_TIMEOUT:
			// timer expired: publish statistics and re-arm the timer
			ServiceRequestEvent sre = new ServiceRequestEvent(
					new ServiceName("proobject.system.StatisticsPublish"), null);
			EventManager.postEvent(sre);
			// Re-arming on every expiry keeps the cycle going; without this post statistics would
			// be published once. The publish request is posted first, and its result is not waited
			// for.
			TimerSetupEvent tse = new TimerSetupEvent(1000L);
			EventManager.postEvent(tse);
			break;
		default:
			break;
		}
		return false;
	}
}
