/*
 * Declares a readable and writable session timeout shared by session manager configurations.
 */
package com.renmeno.icache.session.manager.config;

public interface CommonSessionManagerConfig {
    int getSessionTimeout();
    void setSessionTimeout(int secondsInterval);
}
