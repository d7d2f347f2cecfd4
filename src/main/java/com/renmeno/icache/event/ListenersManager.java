/*
 * Holds the listener list of one cache in a copy-on-write list, so each add or remove copies the
 * backing array and readers need no lock.
 */
package com.renmeno.icache.event;

import java.util.EventListener;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The listeners of one cache. listeners() returns a snapshot, so listeners may be added or removed
 * while events are dispatched.
 */
public class ListenersManager {
    private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<EventListener>();

    public void add(EventListener listener) {
        // addIfAbsent compares with equals, so registering the same listener twice keeps one entry
        // and it is notified once.
        listeners.addIfAbsent(listener);
    }

    public void remove(EventListener listener) {
        // Removing a listener that was never added changes nothing.
        listeners.remove(listener);
    }

    public EventListener[] listeners() {
        return listeners.toArray(new EventListener[0]);
    }

    public boolean isEmpty() {
        return listeners.isEmpty();
    }

    public String toString() {
        return "ListenersManager(" + listeners + ")";
    }
}
