/*
 * Supports sticky routing by reading a routing suffix after the first '.' of a session id. strip
 * removes the suffix, and getStickyServerName decodes it through decodeSticky and keeps only the
 * text after a '/' if there is one. encodeSticky and decodeSticky form a Base64 pair, and decoding
 * returns input that is not Base64 unchanged.
 */
package com.renmeno.icache.session.manager.session.config.router;

import com.renmeno.security.util.Base64Coder;

import java.util.logging.Logger;

import jeus.sessionmanager.stickyrouter.StickyRouter;

public abstract class AbstractICacheRouter extends StickyRouter {
    static private Logger logger = Logger.getLogger(AbstractICacheRouter.class.getName());
    
    @Override
	public String strip(String id) {
		int i = id.indexOf('.');
	    if (i < 0) {
	    	return id;
	    }
	    return id.substring(0, i);
	}

    /*
     * Extracts the sticky server name from the routing part of a session id.
     */
	public String getStickyServerName(String sessionId) {
        if (sessionId == null) {
            return null;
        }

        int pos = sessionId.indexOf('.');
        if (pos <= 0) {
            return null;
        }

        String encodedRoutingInfo = sessionId.substring(pos + 1);
        String routingFrom = decodeSticky(encodedRoutingInfo);

        int domainPos = routingFrom.indexOf('/');
        // Only a '/' after index 0 splits the text, so decoded "dom/srv1" yields "srv1", while
        // "/srv1" is returned whole.
        if (domainPos > 0) {
            return routingFrom.substring(domainPos + 1);
        } else {
            return routingFrom;
        }
    }

    public String encodeSticky(String sourceStr) {
        return Base64Coder.encode(sourceStr);
    }

    public String decodeSticky(String encodedStr) {
        if (Base64Coder.isBase64(encodedStr)) {
            return Base64Coder.decode(encodedStr);
        } else {
            return encodedStr;
        }
    }
}
