package com.renmeno.proobject.model.session.impl;

import com.renmeno.proobject.model.session.ProObjectSession;

import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpSessionContext;

public class InitializerSession extends ProObjectSession {

    private long createdTime = System.currentTimeMillis();

    private String id = "ImitationSession";

    private Map<String, Object> sessionMap = new HashMap<String, Object>();

    public long getCreationTime() {
        return createdTime;
    }

    @Override
    public String getId() {
        return id;
    }

    public long getLastAccessedTime() {
        // No access tracking exists, so the last-access time always equals the creation time.
        return createdTime;
    }

    public ServletContext getServletContext() {
        return null;
    }

    /**
     * The interval is ignored, and getMaxInactiveInterval keeps reporting -1 whatever is passed
     * here.
     */
    public void setMaxInactiveInterval(int interval) {

    }

    public int getMaxInactiveInterval() {
        return -1;
    }

    @Deprecated
    public HttpSessionContext getSessionContext() {
        return null;
    }

    @Override
    public Object getAttribute(String name) {
        return sessionMap.get(name);
    }

    @Deprecated
    public String[] getValueNames() {
        Set<String> keys = sessionMap.keySet();
        // The array is sized to the current key count and then filled, so an empty map gives an
        // empty array.
        String[] names = new String[keys.size()];
        keys.toArray(names);
        return names;
    }

    public Enumeration<String> getAttributeNames() {
        Set<String> keys = sessionMap.keySet();
        // Enumerates the live key set, so changing attributes mid-enumeration can make the HashMap
        // iterator throw ConcurrentModificationException.
        return Collections.enumeration(keys);
    }

    @Override
    public void setAttribute(String name, Object value) {
        sessionMap.put(name, value);
    }

    @Override
    public void removeAttribute(String name) {
        sessionMap.remove(name);
    }

    public void invalidate() {
        // Only the attributes are dropped; the id and creation time stay, and later setAttribute
        // calls still work.
        sessionMap.clear();
    }

    public boolean isNew() {
        return true;
    }
}
