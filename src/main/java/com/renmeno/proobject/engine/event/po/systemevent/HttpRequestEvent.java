/*
 * Marks an event whose getType reports the fixed code 1, holding no state of its own.
 */
package com.renmeno.proobject.engine.event.po.systemevent;

import com.renmeno.proobject.model.event.Event;

public class HttpRequestEvent extends Event
{
	@Override
	public int getType()
	{
		return 1;
	}

}
