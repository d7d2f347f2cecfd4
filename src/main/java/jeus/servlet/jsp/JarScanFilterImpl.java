/*
 * Decides which jars Jasper scans when it looks for tag library descriptors, using a
 * comma-separated list of jar names read from a properties file. The list is loaded into a static
 * map shared by all instances the first time an instance is built, or again later while the map is
 * still empty. check passes a jar for TLD scans unless its name ends with a listed entry, and
 * passes no jar for any other scan type.
 */
package jeus.servlet.jsp;

import java.io.File;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.concurrent.ConcurrentHashMap;

import jeus.server.ConfigTemplate;
import jeus.util.server.JeusEnvironment;

import org.apache.tomcat.JarScanFilter;
import org.apache.tomcat.JarScanType;

public class JarScanFilterImpl implements JarScanFilter {
	private static final String propertyFile = "jarscan.properties";
	private static final String jvmOptionName = "jeus.servlet.jsp.JarScanFilterImpl.propertyPath";
	private static final String propertyName = "jeus.servlet.jsp.JarScanFilterImpl.skipSet";
	/**
	 * Used as a concurrent set: only the keys matter, and every value is PRESENT.
	 */
	private static final Map<String, Object> skipSet = new ConcurrentHashMap<String, Object>();
	private static final Object PRESENT = new Object();

	public JarScanFilterImpl() {
		init();
	}

	private void init() {
		// Loading runs only while the shared set is empty, so a file that yields no names is read
		// again by each new instance.
		if (skipSet.isEmpty()) {
			String propertyFilePath;
			if (JeusEnvironment.isRunningInServer()) {
				propertyFilePath = JeusEnvironment.currentServerContext().getDomainsDir() + File.separator
						+ propertyFile;
			} else {
				// Outside a server the file path comes from a JVM system property instead of the
				// domains directory.
				propertyFilePath = System.getProperty(jvmOptionName);
			}
			Properties prop = ConfigTemplate.getProperties(propertyFilePath);
			String skipString = prop.getProperty(propertyName);
			fillSkipSetFromString(skipString);
		}
	}

	public boolean check(JarScanType jarScanType, String jarName) {
		switch (jarScanType) {
		// Only TLD scans consult the skip list; any other scan type gets false.
		case TLD:
			return checkJarInSkipSet(jarName);
		default:
			return false;
		}
	}

	private void fillSkipSetFromString(String skipString) {
		if (skipString == null) {
			return;
		}
		// Blank tokens are dropped after trimming, so "a.jar, ,b.jar " adds "a.jar" and "b.jar".
		StringTokenizer tokenizer = new StringTokenizer(skipString, ",");
		while (tokenizer.hasMoreElements()) {
			String jarName = tokenizer.nextToken().trim();
			if (jarName.length() > 0) {
				skipSet.put(jarName, PRESENT);
			}
		}
	}

	private boolean checkJarInSkipSet(String jarName) {
		for(String skipJar : skipSet.keySet()) {
			// Matching is by suffix: "/lib/foo.jar" is skipped when "foo.jar" is listed, and so is
			// "/lib/barfoo.jar".
			if(jarName.endsWith(skipJar)) {
				return false;
			}
		}
		return true;
	}
}
