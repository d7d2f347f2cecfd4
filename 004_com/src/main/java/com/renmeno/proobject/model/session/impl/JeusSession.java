/*
 * Adapts a JEUS WebSession to the ProObjectSession type by forwarding each session operation,
 * including the deprecated value methods and endAccess, straight to the wrapped object without
 * adding state or checks.
 */
package com.renmeno.proobject.model.session.impl;

import com.renmeno.proobject.model.session.ProObjectSession;

import java.util.Enumeration;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpSessionContext;

import jeus.sessionmanager.servlet.spi.session.WebSession;

public class JeusSession extends ProObjectSession {

	/**
	 * Set once by the constructor and never null-checked, so wrapping null makes every forwarding
	 * call throw NullPointerException.
	 */
	private WebSession webSession;

	public JeusSession(WebSession webSession) {
		this.webSession = webSession;
	}

	/**
	 * Overloads rather than overrides Object.equals, so it is chosen only when the argument's
	 * static type is JeusSession; it compares by reference, so two wrappers are equal only when
	 * they hold the very same WebSession instance.
	 */
	public boolean equals(JeusSession jeusSession) {
		if (jeusSession.webSession == this.webSession) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public long getCreationTime() {
		return webSession.getCreationTime();
	}

	@Override
	public String getId() {
		return webSession.getId();

	}

	@Override
	public long getLastAccessedTime() {
		return webSession.getLastAccessedTime();
	}

	@Override
	public ServletContext getServletContext() {
		return webSession.getServletContext();
	}

	@Override
	public void setMaxInactiveInterval(int interval) {
		webSession.setMaxInactiveInterval(interval);
	}

	@Override
	public int getMaxInactiveInterval() {
		return webSession.getMaxInactiveInterval();
	}

	/**
	 * Deprecated servlet calls are forwarded unchanged, so their behaviour is whatever the wrapped
	 * WebSession provides.
	 */
	@Deprecated
	@Override
	public HttpSessionContext getSessionContext() {
		return webSession.getSessionContext();
	}

	@Override
	public Object getAttribute(String name) {
		return webSession.getAttribute(name);
	}

	@Override
	@Deprecated
	public Object getValue(String name) {
		return webSession.getValue(name);
	}

	@Override
	public Enumeration<String> getAttributeNames() {
		return webSession.getAttributeNames();
	}

	@Deprecated
	@Override
	public String[] getValueNames() {
		return webSession.getValueNames();
	}

	@Override
	public void setAttribute(String name, Object value) {
		webSession.setAttribute(name, value);
	}

	@Override
	@Deprecated
	public void putValue(String name, Object value) {
		webSession.putValue(name, value);
	}

	@Override
	public void removeAttribute(String name) {
		webSession.removeAttribute(name);
	}

	@Override
	@Deprecated
	public void removeValue(String name) {
		webSession.removeValue(name);
	}

	@Override
	public void invalidate() {
		webSession.invalidate();
	}

	@Override
	public boolean isNew() {
		return webSession.isNew();
	}

	@Override
	public void endAccess() {
		webSession.endAccess();
	}

}
