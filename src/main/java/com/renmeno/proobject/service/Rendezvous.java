/*
 * Declares an annotation whose one element, service, has no default, so every use must supply it.
 */
package com.renmeno.proobject.service;

public @interface Rendezvous {
	public String service();
}
