/*
 * Stores the network address, port and optional handler of remote service groups in a
 * properties-backed parameter file named remote.address.properties in the configuration home. A
 * single lazily created instance is shared; boot and getCache both return it. Entries use keys of
 * the form application.serviceGroup.KEY. getCacheData reads the stored address and port back into
 * a socket address.
 */
package com.renmeno.proobject.core.config;

import java.net.InetSocketAddress;

public class RemoteNodeAddressCache extends ProObjectParameter {
  private static final long serialVersionUID = 1462076583132771820L;
  private static RemoteNodeAddressCache instance;

  public static RemoteNodeAddressCache boot() {
    RemoteNodeAddressCache cache = getCache();
    return cache;
  }

  /**
   * The path comes from ProObjectPath, so ProObjectPath.initHome must have run before the first
   * call.
   */
  public static RemoteNodeAddressCache getCache() {
    if (instance == null) {
      instance = new RemoteNodeAddressCache(ProObjectPath.getConfigurationHome() + "remote.address.properties");
    }
    return instance;
  }

  /**
   * This reads the static instance directly, so boot or getCache must be called first. A missing
   * address, or a port that is missing (read as -1) or not positive, yields null instead of an
   * address.
   */
  public static InetSocketAddress getCacheData(String applicationName, String serviceGroupName) {
    String ip = instance.getAddress(applicationName, serviceGroupName);
    int port = instance.getPort(applicationName, serviceGroupName);

    if ((ip == null) || (port <= 0)) {
      return null;
    }

    InetSocketAddress address = new InetSocketAddress(ip, port);

    return address;
  }

  private RemoteNodeAddressCache(String filepath) {
    super(filepath);
  }

  /**
   * Keys are built by appending the enum constant, so they end in its name, for example
   * "app.sg.ADDRESS". A null handler leaves any earlier handler entry unchanged.
   */
  public void setAddress(String applicationName, String serviceGroupName, String address, int port, String handler) {
    setProperty(new StringBuilder().append(applicationName).append(".").append(serviceGroupName).append(".")
        .append(Key.ADDRESS).toString(), address);
    setProperty(new StringBuilder().append(applicationName).append(".").append(serviceGroupName).append(".")
        .append(Key.PORT).toString(), Integer.toString(port));
    if (handler != null) {
      setProperty(new StringBuilder().append(applicationName).append(".").append(serviceGroupName).append(".")
          .append(Key.HANDLER).toString(), handler);
    }
  }

  public String getAddress(String applicationName, String serviceGroupName) {
    String value = getProperty(new StringBuilder().append(applicationName).append(".").append(serviceGroupName)
        .append(".").append(Key.ADDRESS).toString());
    return value;
  }

  public int getPort(String applicationName, String serviceGroupName) {
    String value = getProperty(new StringBuilder().append(applicationName).append(".").append(serviceGroupName)
        .append(".").append(Key.PORT).toString(), "-1");
    // An absent entry parses the "-1" default, while a non-numeric stored value throws
    // NumberFormatException.
    return Integer.parseInt(value);
  }

  public String getHandler(String applicationName, String serviceGroupName) {
    String value = getProperty(new StringBuilder().append(applicationName).append(".").append(serviceGroupName)
        .append(".").append(Key.HANDLER).toString());
    return value;
  }

  public enum Key {
    ADDRESS("address"), PORT("port"), HANDLER("handler");

    private String value;

    private Key(String value) {
      this.value = value;
    }

    public String getValue() {
      return this.value;
    }
  }
}
