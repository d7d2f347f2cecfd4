package com.renmeno.proobject.core.type;

/**
 * Two-valued switch; code that branches on it must cover both constants.
 */
public enum XaType {
	XA,		// XA 방식 사용
	NONXA	// XA 방식 비사용
}
