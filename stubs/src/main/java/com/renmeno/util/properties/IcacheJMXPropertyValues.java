/*
 * Stand-in for the host application server's JMX settings, which are not served: the MBean server
 * that the host hands to the cache. Outside the host none is set and the cache uses its own.
 */
package com.renmeno.util.properties;

import javax.management.MBeanServer;

public class IcacheJMXPropertyValues {
    public static volatile MBeanServer mBeanServer;
}
