/*
 * Contract for registering GMS event listeners and later deregistering them.
 */
package com.renmeno.icache.network.gms;

public interface GMSEventProcessor {
	public void registerListeners();
	public void deregisterListeners();
}
