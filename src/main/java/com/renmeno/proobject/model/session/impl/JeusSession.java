/*
 * Adapts a container WebSession to ProObjectSession by forwarding each session call to the wrapped
 * object, including the deprecated value methods and endAccess. Identity follows the wrapped
 * object: equals compares WebSession references and hashCode uses the WebSession's hash. Every
 * method except hashCode and equals dereferences the wrapped session, so a wrapper must be built
 * around a real WebSession before use.
 */
package com.renmeno.proobject.model.session.impl;

import com.renmeno.proobject.model.session.ProObjectSession;

import java.util.Enumeration;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpSessionContext;

import jeus.sessionmanager.servlet.spi.session.WebSession;

public class JeusSession extends ProObjectSession {
    private WebSession webSession;

    public JeusSession(WebSession webSession) {
        this.webSession = webSession;
    }

    @Override
    public int hashCode() {
        // With no wrapped session, the wrapper falls back to its own identity hash.
        if (webSession == null)
            return super.hashCode();
        return webSession.hashCode();
    }

    @Override
    public boolean equals(Object jeusSession) {
        if (jeusSession instanceof JeusSession) {
            // Casting routes to the typed overload, so only other JeusSession wrappers can compare
            // equal.
            return equals((JeusSession) jeusSession);
        }
        return false;
    }

    public boolean equals(JeusSession jeusSession) {
        // Compares by reference, so two separate wrappers around the same WebSession are equal,
        // while wrappers around different WebSession objects are not, even if their ids match.
        if (jeusSession.webSession == webSession)
            return true;
        return false;
    }

    public long getCreationTime() {
        return webSession.getCreationTime();
    }

    @Override
    public String getId() {
        return webSession.getId();
    }

    public long getLastAccessedTime() {
        return webSession.getLastAccessedTime();
    }

    public ServletContext getServletContext() {
        return webSession.getServletContext();
    }

    public void setMaxInactiveInterval(int interval) {
        webSession.setMaxInactiveInterval(interval);
    }

    public int getMaxInactiveInterval() {
        return webSession.getMaxInactiveInterval();
    }

    @Deprecated
    public HttpSessionContext getSessionContext() {
        return webSession.getSessionContext();
    }

    @Override
    public Object getAttribute(String name) {
        return webSession.getAttribute(name);
    }

    @Deprecated
    @Override
    public Object getValue(String name) {
        // The deprecated value calls go straight to the matching WebSession methods rather than
        // through the attribute methods.
        return webSession.getValue(name);
    }

    public Enumeration<String> getAttributeNames() {
        return webSession.getAttributeNames();
    }

    @Deprecated
    public String[] getValueNames() {
        return webSession.getValueNames();
    }

    @Override
    public void setAttribute(String name, Object value) {
        webSession.setAttribute(name, value);
    }

    @Deprecated
    @Override
    public void putValue(String name, Object value) {
        webSession.putValue(name, value);
    }

    @Override
    public void removeAttribute(String name) {
        webSession.removeAttribute(name);
    }

    @Deprecated
    @Override
    public void removeValue(String name) {
        webSession.removeValue(name);
    }

    public void invalidate() {
        webSession.invalidate();
    }

    public boolean isNew() {
        return webSession.isNew();
    }

    @Override
    public void endAccess() {
        // Forwards the end-of-access signal so the wrapped session can finish its own per-request
        // bookkeeping.
        webSession.endAccess();
    }
}
