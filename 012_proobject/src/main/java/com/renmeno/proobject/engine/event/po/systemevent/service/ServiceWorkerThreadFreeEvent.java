/*
 * Holds no data; only its type code, 18, identifies the event.
 */
package com.renmeno.proobject.engine.event.po.systemevent.service;

import com.renmeno.proobject.model.event.Event;

public class ServiceWorkerThreadFreeEvent extends Event {

	@Override
	public int getType() {
		return 18;
	}

}
