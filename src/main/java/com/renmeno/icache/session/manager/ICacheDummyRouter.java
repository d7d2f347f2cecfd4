package com.renmeno.icache.session.manager;

import com.renmeno.security.util.Base64Coder;

import jeus.sessionmanager.stickyrouter.StickyRouter;

/**
 * Dummy implementation of the "Router" interface that performs no routing.
 */
public class ICacheDummyRouter extends StickyRouter {

	public ICacheDummyRouter() {
	}

	/**
	 * {@inheritDoc}
	 */
	public void destroy() {
	}

	/**
	 * {@inheritDoc}
	 */
	public String strip(String id) {
		String routingInfo;

		// Keeps the text before the first dot. For example, "abc.node1" gives "abc", and ".x"
		// gives "". An id without a dot is returned whole. A null id throws.
		int i = id.indexOf('.');

		if (i < 0) return id;

		routingInfo = id.substring(0, i);

		return routingInfo;
	}

	/**
	 * {@inheritDoc}
	 */
	public String augment(String id) {
		return id;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isStickyRoutingEnabled() {
		return false;
	}

	public String[] getRoutingInfo() {
		return new String[] {};
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isRoutingIdMatched(String id) {
		// Every id matches, since this router applies no routing.
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	public String getStickyServerName(String sessionId) {
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	public String rerouteCookie(String requestedId) {
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	public String encodeSticky(String sourceStr) {
		return Base64Coder.encode(sourceStr);
	}

	/**
	 * {@inheritDoc}
	 */
	public String decodeSticky(String encodedStr) {
		// Input that is not Base64 is passed through, so unencoded sticky values decode to
		// themselves.
		if (Base64Coder.isBase64(encodedStr)) {
			return Base64Coder.decode(encodedStr);
		}
		return encodedStr;//return the input unchanged if it is not encoded.
	}
}
