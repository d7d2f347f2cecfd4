/*
 * Turns sticky routing off: augment returns ids unchanged, every id counts as matched, routing
 * info is an empty array and rerouteCookie returns null.
 */
package com.renmeno.icache.session.manager.session.config.router;

public class DummyICacheRouter extends AbstractICacheRouter {
    @Override
    public String augment(String id) {
        return id;
    }

    @Override
    public boolean isStickyRoutingEnabled() {
        return false;
    }

    @Override
    public String[] getRoutingInfo() {
        return new String[] {};
    }

    @Override
    public boolean isRoutingIdMatched(String id) {
        return true;
    }

    public String rerouteCookie(String requestedId) {
        return null;
    }
}
