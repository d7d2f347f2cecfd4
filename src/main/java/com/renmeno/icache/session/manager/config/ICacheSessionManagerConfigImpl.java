/*
 * Implements the full session manager configuration with constant answers. Apart from the manager
 * name and the session timeout, each getter returns a fixed value such as zero, false or null, and
 * each other setter leaves the object unchanged. The manager name comes from the constructor
 * argument and can be replaced later. The session timeout starts at 300 and changes through
 * setSessionTimeout.
 */
package com.renmeno.icache.session.manager.config;

import com.renmeno.icache.config.Configuration;

import java.net.InetSocketAddress;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.SSLContext;

/**
 * Internally used iCache session manager configuration with fixed default values.
 */
public class ICacheSessionManagerConfigImpl implements ICacheSessionManagerConfig {
    private static Logger logger = Logger.getLogger(ICacheSessionManagerConfigImpl.class.getName());

    Configuration iCacheConfig;
    /**
     * Value returned by getSessionTimeout; being public, it can also be changed directly, which
     * skips the setter's logging.
     */
    public int maxInactiveInterval = 300;

    String managerName;

    /**
     * The scope argument becomes the session manager name and is stored without a null check.
     */
    public ICacheSessionManagerConfigImpl(String scope) {
        this.managerName = scope;
    }

    @Override
    public long getConnectTimeout() {
        // Fixed value that setConnectTimeout cannot change, so every call returns 300000.
        return 300000L;
    }

    @Override
    public void setConnectTimeout(long timeout) {

    }

    @Override
    public long getReadTimeout() {
      return 0L;
    }

    @Override
    public void setReadTimeout(long timeout) {

    }

    @Override
    public String getServerName() {
       return null;
    }

    @Override
    public void setServerName(String serverId) {

    }

    @Override
    public void setSessionManagerName(String name) {
        // One of only two setters that store anything; it overwrites the name given at
        // construction.
        this.managerName = name;
    }

    @Override
    public String getSessionManagerName() {
        return managerName;
    }

    @Override
    public int getBackupLevelInt() {
        return 0;
    }

    @Override
    public void setBackupLevelInt(int checkLevelInt) {

    }

    @Override
    public long getFailOverDelay() {
        return 0L;
    }

    @Override
    public void setFailOverDelay(long timeout) {

    }

    @Override
    public long getRestartDelay() {
        return 0L;
    }

    @Override
    public void setRestartDelay(long timeout) {

    }

    @Override
    public String getNetworkScope() {
       return null;
    }

    @Override
    public void setNetworkScope(String scope) {

    }

    @Override
    public boolean isStopWithPassivation() {
       return false;
    }

    @Override
    public void setStopWithPassivation(boolean stopWithPassivation) {

    }

    @Override
    public int getReservedThreadNum() {
        return 0;
    }

    @Override
    public void setReservedThreadNum(int reservedThreadNum) {

    }

    @Override
    public String getClusterName() {
        return null;
    }

    @Override
    public void setClusterName(String name) {

    }

    @Override
    public String getFilePath() {
        return null;
    }

    @Override
    public int getFileMinHole() {
        return 0;
    }

    @Override
    public float getFilePackingRate() {
        return 0;
    }

    @Override
    public void printDescriptor() {

    }

    @Override
    public InetSocketAddress getServerINetSocketAddress(String target) {
          // Returns null for every target host, so callers get no address from this configuration.
          return null;
    }

  @Override
  public void setPassivationTimeout(long value) {

  }

  @Override
  public boolean useFile() {
    return false;
  }

  @Override
  public long getPassivationTimeout() {
    return 0;
  }

  @Override
    public int getSessionTimeout() {
      return maxInactiveInterval;
    }

    @Override
    public void setSessionTimeout(int secondsInterval) {
        // The guard keeps the log string from being built unless FINER logging is enabled.
        if (logger.isLoggable(Level.FINER)) {
            logger.finer("setSessionTimeout - secondsInterval = " + secondsInterval);
        }
        // There is no range check, so zero or negative values are stored as given.
        maxInactiveInterval = secondsInterval;
    }

    @Override
    public String getPrimaryServerName() {
        return null;
    }

    @Override
    public String getSecondaryServerName() {
        return null;
    }

    @Override
    public String getLocalAddress() {
        return null;
    }

    @Override
    public int getListenPort() {
        return 0;
    }

    @Override
    public SSLContext getSslContext() {
        return null;
    }
}
