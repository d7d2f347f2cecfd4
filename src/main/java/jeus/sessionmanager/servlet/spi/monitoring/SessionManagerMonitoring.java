/*
 * Declares counts and sizes for sessions, backups, files and connections, existence checks and
 * invalidation by session id, and getters and setters for timeouts. It also declares bulk removal
 * of sessions and retrieval of sessions for monitoring.
 */
package jeus.sessionmanager.servlet.spi.monitoring;

import java.util.List;

import javax.servlet.http.HttpSession;

public interface SessionManagerMonitoring {
    public int getAllSessionCount();
    public int getActiveSessionCount();
    public int getPassivatedSessionCount();
    public boolean isSessionExist(String sessionId);
    /**
     * Returns a raw List, so callers must cast its elements themselves.
     */
    public List getLocalSessionKeys();
    public boolean invalidateSession(String sessionId);
    public String getBackupServerName();
    public void setPassivationTimeout(long timeout);
    public long getPassivationTimeout();
    public void setReadTimeout(long timeout);
    public void setConnectTimeout(long timeout);
    public long getReadTimeout();
    public long getConnectTimeout();
    public boolean useFile();
    public long getBackupSessionCount();
    public long getBackupFileDbSize();
    public long getConnectionCount();
    public long getLocalFileDbSize();
    public long getPassivatedBackupSessionCount();
    int removeTimeExceededSession(int remainMinutes);
    List<HttpSession> getMonitorableSessions(int maxSessionCount);
}
