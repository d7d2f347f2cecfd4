/*
 * Holds process-wide environment values as static state: a Java version code set once by the
 * static initializer, a simple key-value cache, and a container name, host name and host address.
 * Each of the last three is looked up on first use and then kept. The host name prefers the engine
 * config, falls back to the local host lookup, then to a fixed default.
 */
package com.renmeno.proobject.engine.util;

import com.renmeno.proobject.core.config.ProObject;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

/* 환경변수 모음. */
public class EnvProps {

	public static final int JAVA_13 = 0;
	public static final int JAVA_14 = 1;
	public static final int JAVA_15 = 2;

	private static int majorJavaVersion = 0;
	private static String containerName;
	private static String hostName;
	private static String hostAddr;

	static {
		String javaVersion = System.getProperty("java.version");
		// The version string is only searched for the substrings "1.4" and "1.5"; a string
		// containing neither leaves majorJavaVersion at 0, which equals JAVA_13.
		if (javaVersion.indexOf("1.4") != -1) {
			majorJavaVersion = JAVA_14;
		} else if (javaVersion.indexOf("1.5") != -1) {
			majorJavaVersion = JAVA_15;
		}
	}

	public static final String CLI_REQUEST_PARAM = "CliRequestAttributes";

	private static Map sysCache = new HashMap();
	public static Object getSysCache(Object key) {
		return sysCache.get(key);
	}
	/**
	 * Only puts are synchronized on the class; the return is the value previously mapped to key,
	 * or null.
	 */
	public static synchronized Object putSysCache(Object key, Object value) {
		return sysCache.put(key, value);
	}

	public static int getMajorJavaVersion() {
		return majorJavaVersion;
	}


	public static String getContainerName() {
		// When the config returns null the field stays null, so the config is asked again on every
		// later call and "container1" is returned each time.
		if (containerName == null ) {
			containerName = ProObject.getEngineConfig().getContainerName();
		}

		return containerName != null ? containerName : "container1";
	}


	public static String getHostName() {
		if (hostName == null ) {
			hostName = ProObject.getEngineConfig().getHostName();
			if (hostName == null ) {
				try {
					hostName = InetAddress.getLocalHost().getHostName();
				} catch (UnknownHostException e) {
					hostName = "localhost";
				}
			}
		}
		return hostName;
	}


	public static String getHostAddr() {
		if (hostAddr == null) {
			try {
				hostAddr = InetAddress.getLocalHost().getHostAddress();
			} catch (UnknownHostException e) {
				hostAddr = "127.0.0.1";
			}
		}
		return hostAddr;
	}
}
