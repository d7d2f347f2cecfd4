package jeus.sessionmanager.stickyrouter;

public abstract class StickyRouter {

    public static final char STICKY_SEPARATOR_CHAR = '.';

    private static final char DOMAIN_SEPARATOR_CHAR = '/';

    private static final String STICKY_SEPARATOR = ".";

    public static final String EMPTY_ROUTING_INFO_SERVER_NAME = "NULL";

    /**
     * Removes clustering (sticky) information from an ID.
     * @param id The session's internal jsessionid.
     * @return the id without clustering information. The original value if it
     * has not clustered.
     */
    public String strip(String id) {
        // Everything from the first '.' onward is routing data, so "abc.s1" gives "abc"; a null id
        // throws.
        int i = id.indexOf(STICKY_SEPARATOR_CHAR);
        if (i < 0) {
            return id;
        }

        return id.substring(0, i);
    }

    /**
     * @param clientSessionId The session's internal jsessionid.
     * @return The LB server name where the session is routed from.
     */
    public String getStickyServerName(String clientSessionId) {
        if (clientSessionId == null) {
            return null;
        }
        int pos = clientSessionId.indexOf(STICKY_SEPARATOR_CHAR);
        // The check is pos > 0, not >= 0, so an id that starts with '.' yields null.
        if (pos > 0) {
            String stickyServer = clientSessionId.substring(pos + 1);
            // decodeSticky must return non-null here, or the indexOf below throws.
            String decodedStickyServer = decodeSticky(stickyServer);
            // Only the text after the first '/' is returned, so a decoded "d/s1" gives "s1".
            pos = decodedStickyServer.indexOf(DOMAIN_SEPARATOR_CHAR);
            if (pos > 0) {
                return decodedStickyServer.substring(pos + 1);
            } else {
                return decodedStickyServer;
            }
        }
        return null;
    }

    /**
     * @param id              The session's internal jsessionid.
     * @param additionalSuffix The additional suffix needed to route the session.
     * @return The augmented id.
     */
    public String augment(String id, String additionalSuffix) {
        if (id == null) {
            return null;
        }
        // A suffix not starting with '.' leaves the id unchanged; a null suffix throws.
        if (!additionalSuffix.startsWith(STICKY_SEPARATOR)) {
            return id;
        }

        int i = id.indexOf(STICKY_SEPARATOR_CHAR);
        if (i < 0) {
            return id + additionalSuffix;
        }
        // An existing suffix is replaced, so "abc.s1" with ".s2" gives "abc.s2"; a matching suffix
        // returns the id as is.
        if (id.endsWith(additionalSuffix)) {
            return id;
        } else {
            return id.substring(0, i) + additionalSuffix;
        }
    }

    abstract public boolean isStickyRoutingEnabled();

    abstract public String[] getRoutingInfo();

    abstract public boolean isRoutingIdMatched(String routingId);

    abstract public String rerouteCookie(String id);

    abstract public String augment(String sessionId);

    abstract public String encodeSticky(String clientRoutingInfo);

    abstract public String decodeSticky(String clientRoutingInfoID);

}
