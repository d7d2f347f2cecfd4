/*
 * Declares login and logout requests, each returning a boolean result.
 */
package jeus.sessionmanager.servlet.spi.session;

public interface ApplicationLogin {
    boolean requestLogin(String oldUserId, String newUserId);
    boolean requestLogout(String userId, String oldHashCode);
}
