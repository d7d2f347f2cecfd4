/*
 * Declares an event listener with a callback that takes a session and a boolean query.
 */
package jeus.sessionmanager.servlet.spi.session;

import java.util.EventListener;

public interface JeusSessionManagerListener extends EventListener {
    void onSetMaxInactiveIntervalSetZero(WebSession session);
    boolean useActivationListenerIfSerialize();
}
