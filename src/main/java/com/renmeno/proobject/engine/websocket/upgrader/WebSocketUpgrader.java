/*
 * Contract for turning an HTTP servlet request into a websocket connection, rejecting a malformed
 * request URI with WebSocketURINotValidException and reporting setup failures as
 * WebSocketInitializeFailedException.
 */
package com.renmeno.proobject.engine.websocket.upgrader;

import com.renmeno.proobject.engine.exception.websocket.WebSocketInitializeFailedException;
import com.renmeno.proobject.engine.exception.websocket.WebSocketURINotValidException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface WebSocketUpgrader
{
	public void doUpgrade(HttpServletRequest request, HttpServletResponse response)
	        throws WebSocketURINotValidException, WebSocketInitializeFailedException;
}
