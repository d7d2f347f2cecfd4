/*
 * A value key for a redirect. Two instances with equal uri and method compare equal and hash
 * alike, so they can serve as map keys.
 */
package com.renmeno.proobject.engine.application;

/**
 * Key of a service's redirect: the alias URI and the HTTP method that reach it.
 */
public class RedirectInfo {

    private final String uri;
    private final String method;

    public RedirectInfo(String uri, String method) {
        this.uri = uri;
        this.method = method;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof RedirectInfo)) {
            return false;
        }
        RedirectInfo other = (RedirectInfo) obj;
        // Both fields must be non-null, since equals and hashCode call methods on them.
        return uri.equals(other.uri) && method.equals(other.method);
    }

    @Override
    public int hashCode() {
        // If uri hashes to 10 and method to 3, the result is 10 * 31 + 3 = 313.
        return uri.hashCode() * 31 + method.hashCode();
    }
}
