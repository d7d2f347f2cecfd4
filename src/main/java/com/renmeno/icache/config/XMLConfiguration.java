/*
 * Builds a flat name-to-value map from the XML file at construction and lets callers add or remove
 * names in the comma-separated server-list setting. The constructor stores the result of
 * getConfigMap in the inherited configMaps. getConfigMap turns every property element into a typed
 * value with toValue. The server-list methods read the setting as a set, edit that set, and write
 * it back joined by commas as a string.
 */
package com.renmeno.icache.config;

import com.renmeno.icache.exception.ICacheConfigException;
import com.renmeno.icache.exception.ICacheException;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Configuration read from an XML file: the file named by the system property icache.config.file, else
 * modules/config/icache.xml under the icache home. Each setting is an element
 * <code>&lt;property name="..." type="..."&gt;value&lt;/property&gt;</code> whose type is string (the default),
 * boolean, int, long or set (comma-separated).
 */
public class XMLConfiguration extends CommonConfiguration {
	private static Logger logger = Logger.getLogger(XMLConfiguration.class.getName());

	public XMLConfiguration() throws ICacheException {
		// Any read or parse failure surfaces here as ICacheConfigException, so construction fails
		// rather than leave an empty map.
		configMaps = getConfigMap();
	}

	@Override
	protected Map getConfigMap() throws ICacheException {
		// The system property, when set, overrides the path under the icache home.
		String fileName = System.getProperty(SYSPROP_CONFIGURATION_FILE,
				getICacheHome() + File.separator + "modules" + File.separator + "config" + File.separator + "icache.xml");
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// getElementsByTagName matches property elements at any depth in document order, so a
			// later element with the same name replaces the earlier one in the map.
			NodeList properties = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(fileName))
					.getElementsByTagName("property");
			for (int i = 0; i < properties.getLength(); i++) {
				Element property = (Element) properties.item(i);
				// A missing type attribute reads as the empty string, which toValue keeps as text;
				// the text is trimmed first, so " 8 " with type int becomes 8.
				map.put(property.getAttribute("name"), toValue(property.getAttribute("type"), property.getTextContent().trim()));
			}
		} catch (Exception e) {
			ICacheConfigException configException = new ICacheConfigException("Cannot read the configuration file " + fileName);
			configException.initCause(e);
			throw configException;
		}
		if (logger.isLoggable(Level.FINE)) {
			logger.fine("getConfigMap - " + fileName + " = " + map);
		}
		return map;
	}

	/**
	 * Adds the server to the server-list setting.
	 */
	@Override
	public void addServerListConfig(String serverName) {
		// A name already present leaves the list unchanged, because the set drops duplicates and
		// keeps first-seen order.
		Set<String> servers = getServerListConfig();
		servers.add(serverName);
		setServerListConfig(servers);
	}

	/**
	 * Removes the server from the server-list setting.
	 */
	@Override
	public void removeServerListConfig(String serverName) {
		// Removing an absent name writes back the same list.
		Set<String> servers = getServerListConfig();
		servers.remove(serverName);
		setServerListConfig(servers);
	}

	private Set<String> getServerListConfig() {
		// A missing setting defaults to the empty string and so gives an empty set; the stored
		// value must be a string, which is the form setServerListConfig writes.
		return (Set<String>) toValue("set", (String) getValue("server-list", ""));
	}

	private synchronized void setServerListConfig(Set<String> servers) {
		StringBuilder value = new StringBuilder();
		for (String server : servers) {
			// Joins with commas and no spaces, so {a, b} is stored as "a,b" and an empty set is
			// stored as the empty string.
			value.append(value.length() == 0 ? "" : ",").append(server);
		}
		configMaps.put("server-list", value.toString());
	}

	/**
	 * An unknown or empty type returns the text unchanged. A malformed int or long throws
	 * NumberFormatException. Boolean.valueOf gives false for anything except "true" in any case.
	 */
	private static Object toValue(String type, String text) {
		if ("boolean".equals(type)) {
			return Boolean.valueOf(text);
		} else if ("int".equals(type)) {
			return Integer.valueOf(text);
		} else if ("long".equals(type)) {
			return Long.valueOf(text);
		} else if ("set".equals(type)) {
			Set<String> set = new LinkedHashSet<String>();
			// Blank items are dropped and each item is trimmed, so " a, ,b,a " gives [a, b] in
			// first-seen order.
			for (String item : text.split(",")) {
				if (item.trim().length() > 0) {
					set.add(item.trim());
				}
			}
			return set;
		}
		return text;
	}
}
