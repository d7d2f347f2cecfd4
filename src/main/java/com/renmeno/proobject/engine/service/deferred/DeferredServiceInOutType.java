/*
 * Tags how a deferred payload was turned into bytes when marshalled.
 */
package com.renmeno.proobject.engine.service.deferred;

public enum DeferredServiceInOutType {
	DATAOBJECT,
	BYTEARRAY,
	OBJECT;
}
