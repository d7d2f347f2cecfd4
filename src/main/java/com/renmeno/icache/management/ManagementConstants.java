/*
 * JMX domain and the prefix and suffix that frame an RMI JMX service address.
 */
package com.renmeno.icache.management;

public class ManagementConstants {

    public static final String JMX_DOMAIN_NAME = "com.renmeno.icache";

    public static final String JMX_SERVICE_URL_PREFIX = "service:jmx:rmi:///jndi/rmi://";
    public static final String JMX_SERVICE_URL_POSTFIX = "/jndi/infini-cache";

}
