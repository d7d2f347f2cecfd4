package com.renmeno.icache.session.manager.config;

import java.net.InetSocketAddress;

/**
 * Full session manager configuration: timeout, LoginServer and network settings, plus backup,
 * fail-over, passivation and file store options.
 */
public interface ICacheSessionManagerConfig extends CommonSessionManagerConfig, ICacheLoginManagerConfig, ICacheSessionNetworkConfig {

    /**
     * BACKUP_LEVEL_ALL equals BACKUP_LEVEL_SET | BACKUP_LEVEL_GET (1 | 2 = 3).
     */
    public final static int BACKUP_LEVEL_SET = 1;
    public final static int BACKUP_LEVEL_GET = 2;
    public final static int BACKUP_LEVEL_ALL = 3;

    long getConnectTimeout();
    void setConnectTimeout(long timeout);
    long getReadTimeout();
    void setReadTimeout(long timeout);

    String getServerName();
    void setServerName(String serverId);

    void setSessionManagerName(String name);

    String getSessionManagerName();

    int getBackupLevelInt();

    void setBackupLevelInt(int checkLevelInt);

    long getFailOverDelay();

    void setFailOverDelay(long timeout);

    long getRestartDelay();

    void setRestartDelay(long timeout);

    String getNetworkScope();

    void setNetworkScope(String scope);

    boolean isStopWithPassivation();

    void setStopWithPassivation(boolean stopWithPassivation);

    int getReservedThreadNum();

    void setReservedThreadNum(int reservedThreadNum);

    String getClusterName();
    void setClusterName(String name);

    // For storing data in files.

    /**
     * Returns a null or empty value, if no path is found.
     */
    String getFilePath();
    /**
     * Used together with getFilePath for the file store.
     */
    int getFileMinHole();
    float getFilePackingRate();

    void printDescriptor();

    InetSocketAddress getServerINetSocketAddress(String targetHost);

    /**
     * Sets Passivation timeout value.
     */
    void setPassivationTimeout(long value);

    /**
     * @return If file store is used for passivation.
     */
    boolean useFile();

    /**
     * Returns the passivation timeout value.
     */
    long getPassivationTimeout();
}
