/*
 * Disables sticky routing: IDs pass through augment, encodeSticky and decodeSticky unchanged, and
 * every ID counts as matched. As a result rerouteCookie always returns null, meaning no
 * replacement cookie, and no routing information is reported.
 */
package jeus.servlet.session.stickyrouter;

import jeus.servlet.ServletLoggers;
import jeus.sessionmanager.stickyrouter.StickyRouter;
import jeus.util.logging.JeusLogger;

public class DummyStickyRouter extends StickyRouter {
	protected final static JeusLogger logger = ServletLoggers.getLogger("jeus.servlet.engine");
	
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

	@Override
	public String rerouteCookie(String requestedId) {
		return null;
	}
	
	@Override
	public String encodeSticky(String sourceStr) {
		return sourceStr;
	}

	@Override
	public String decodeSticky(String encodedStr) {
		return encodedStr;
	}
}
