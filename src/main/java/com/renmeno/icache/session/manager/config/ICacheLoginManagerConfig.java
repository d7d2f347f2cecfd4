package com.renmeno.icache.session.manager.config;

/**
 * Supplies the primary and secondary LoginServer names a session manager can connect to.
 */
public interface ICacheLoginManagerConfig {
    // For getting active/backup LoginServer config info.

    /**
     * Returns the connectable primary LoginServer data.
     *
     * @return The server address data.
     */
    String getPrimaryServerName();

    /**
     * Returns the connectable secondary LoginServer data.
     *
     * @return the server address data.
     */
    String getSecondaryServerName();
}
