/*
 * Adapts ICacheWebSession to the servlet HttpSession interface by forwarding every call, with the
 * same arguments, to the one wrapped session. It keeps no state of its own, so its results and
 * exceptions are those of the wrapped session.
 */
package com.renmeno.icache.session.manager.session;

import java.util.Enumeration;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionContext;

/**
 * The HttpSession that listeners and session events see for an ICacheWebSession: every call goes to
 * the wrapped session.
 */
@SuppressWarnings("deprecation")
public class ICacheHttpSessionWrapper implements HttpSession {
    /**
     * Fixed at construction; a null session makes every call throw NullPointerException.
     */
    private final ICacheWebSession session;

    /**
     * Two wrappers of one session are different objects that are not equal, since equals is not
     * overridden, yet both act on the same session.
     */
    public ICacheHttpSessionWrapper(ICacheWebSession session) {
        this.session = session;
    }

    @Override
    public long getCreationTime() {
        return session.getCreationTime();
    }

    @Override
    public String getId() {
        return session.getId();
    }

    @Override
    public long getLastAccessedTime() {
        return session.getLastAccessedTime();
    }

    @Override
    public ServletContext getServletContext() {
        return session.getServletContext();
    }

    @Override
    public void setMaxInactiveInterval(int interval) {
        session.setMaxInactiveInterval(interval);
    }

    @Override
    public int getMaxInactiveInterval() {
        return session.getMaxInactiveInterval();
    }

    /**
     * This and getValue, getValueNames, putValue and removeValue are the deprecated servlet
     * methods, which is why the class suppresses deprecation warnings.
     */
    @Override
    public HttpSessionContext getSessionContext() {
        return session.getSessionContext();
    }

    @Override
    public Object getAttribute(String name) {
        return session.getAttribute(name);
    }

    @Override
    public Object getValue(String name) {
        return session.getValue(name);
    }

    @Override
    public Enumeration<String> getAttributeNames() {
        return session.getAttributeNames();
    }

    @Override
    public String[] getValueNames() {
        return session.getValueNames();
    }

    @Override
    public void setAttribute(String name, Object value) {
        // Any attribute side effects, such as listener calls, are those of the wrapped session;
        // the wrapper adds none.
        session.setAttribute(name, value);
    }

    @Override
    public void putValue(String name, Object value) {
        session.putValue(name, value);
    }

    @Override
    public void removeAttribute(String name) {
        session.removeAttribute(name);
    }

    @Override
    public void removeValue(String name) {
        session.removeValue(name);
    }

    @Override
    public void invalidate() {
        // Invalidating through the wrapper invalidates the wrapped session itself, not just this
        // view of it.
        session.invalidate();
    }

    @Override
    public boolean isNew() {
        return session.isNew();
    }
}
