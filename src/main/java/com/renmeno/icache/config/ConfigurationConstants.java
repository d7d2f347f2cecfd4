/*
 * Gathers the shared configuration vocabulary: enums for run mode, store mode, write policy and
 * serialization policy, system property names, and default values for thread pools, group
 * messaging, ports and member settings. Configuration implements this interface and returns many
 * of these defaults from its getters.
 */
package com.renmeno.icache.config;

public interface ConfigurationConstants {

	/** operation mode */
	enum ICacheRunMode {
		ICacheRunModeStandalone,
		ICacheRunModeJeusDomain,
		ICacheRunModeJeusCluster
	}

	/** store mode */
	enum ICacheStoreMode {
		ICacheStoreModeCache,
		ICacheStoreModeDataGrid,
		ICacheStoreModeSessionServer
	}

	/** write policy */
	enum ICacheWritePolicy {
		WriteBehind,
		WriteThrough
	}

	/** serialization policy */
	enum ICacheSerializationPolicy {
		ICacheSerializationJava,
		ICacheSerializationKryo
	}

	String SYSPROP_ICACHE_HOME = "icache.home";
	/**
	 * Configuration.getConfiguration reads this property only to log it, so neither the properties
	 * nor the xml value below changes which configuration is built.
	 */
	String SYSPROP_CONFIGURATION_POLICY = "icache.config.policy";
	String CONFIGURATION_POLICY_PROPERTIES = "properties";
	String CONFIGURATION_POLICY_XML = "xml";
	String SYSPROP_CONFIGURATION_FILE = "icache.config.file";
	String SYSPROP_DEBUG = "icache.debug";
	String ICACHE_REDUNDANCY_COUNT = "icache.redundancy.count";
	String ICACHE_DEFAULT_GROUP_NAME = "icache-default-group";
	
	int ICACHE_DEFAULT_THREAD_POOL_CORE_SIZE = 10;
	int ICACHE_DEFAULT_THREAD_POOL_MAX_SIZE = 20;
	long ICACHE_DEFAULT_THREAD_POOL_KEEP_ALIVE_TIME = 10000; 
	int ICACHE_DEFAULT_THREAD_POOL_MAX_QUEUE_SIZE = -1; // unlimit
	
	long ICACHE_INVALIDATION_CHECK_PERIOD = 300;
	int SESSION_MAX_INACTIVE_INTERVAL = 1800; 
	
	/**
	 * Configuration.getGMSMulticastAddress returns this value as is.
	 */
	String ICACHE_DEFAULT_GMS_MULTICAST_ADDRESS = "224.0.0.1";
	int ICACHE_DEFAULT_GMS_MULTICAST_PORT = 3939;
	
	/**
	 * The IPv4 wildcard address; Configuration.getGMSBindInterfaceAddress returns the same literal
	 * whatever getPreferIpv6Addresses says.
	 */
	String ICACHE_DEFAULT_GMS_BIND_INTERFACE_ADDRESS_IPV4 = "0.0.0.0";
	String ICACHE_DEFAULT_GMS_BIND_INTERFACE_ADDRESS_IPV6 = "::0";

	//
	// multicast group message passing configuration parameters
	//
	long ICACHE_DEFAULT_MULTICAST_OUT_OF_ORDER_ENDURANCE = 1000;	// tick
	long ICACHE_DEFAULT_MULTICAST_ACK_PIGGYBACK_TIMEOUT = 0;
	long ICACHE_DEFAULT_MULTICAST_UNACKED_IDLE_TIMEOUT = 1000;	// tick
	/**
	 * Floor used by Configuration.getMulticastMaxUnackedMessageCount, which takes the larger of
	 * this value and three times the server count.
	 */
	int ICACHE_DEFAULT_MULTICAST_MAX_UNACKED_MESSAGE_COUNT = 50;
	long ICACHE_DEFAULT_MULTICAST_NAK_DELAY_TIME = 1000;	// tick
	
	/**
	 * Also serves as the UDP data port, since getDataUDPPort returns the TCP port.
	 */
	int ICACHE_DEFAULT_DATA_CHANNEL_PORT = 9800;
	
	/**
	 * Matches the literal 9999 returned by Configuration.getManagementPort.
	 */
	int ICACHE_DEFAULT_MANAGEMENT_PORT = 9999;

	String ICACHE_DEFAULT_MEMBER_TYPE = "Server";
	String ICACHE_DEFAULT_CACHE_TOPOLOGY = "Partitioned";
	int ICACHE_DEFAULT_TRANSACTION_TIMEOUT = 15;
	
}
