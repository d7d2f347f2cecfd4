/*
 * Holds engine-wide settings as static state shared by every caller. It loads the XML
 * configuration from a home directory through JAXB, then derives the locale bundles, server name
 * and domain name from it, and keeps version and readiness flags. loadProObjectConfig or
 * setProObjectConfig must run before applyProObjectConfig, which dereferences the stored config.
 * The config getters fall back to new default objects when nothing is loaded, while the bundle
 * getters return null until apply has run.
 */
package com.renmeno.proobject.core.config;

import com.renmeno.proobject.config.EngineConfig;
import com.renmeno.proobject.config.ObjectFactory;
import com.renmeno.proobject.config.ProObjectConfig;
import com.renmeno.proobject.util.messagebundle.DefaultMessageBundles;
import com.renmeno.proobject.util.messagebundle.MessageBundles;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamReader;

public class ProObject {
	private static final String				SERVER_NAME_ENV_KEY				= "PROOBJECT_SERVER_NAME";
	private static final String				DOMAIN_NAME_ENV_KEY				= "PROOBJECT_DOMAIN_NAME";

	private static final String				DEFAULT_CONF					= "com.renmeno.proobject.config";

	private static final String				DEFAULT_CONF_FILE				= "proobject.xml";

	private static String					ENGINE_VERSION					= "7.0.0.0.Unknown";
	/**
	 * Stays -1 until setGlobalDeployVersion is called; getGlobalDeployVersionAsString compares it
	 * against SYSTEM_GLOBAL_DEPOY_VERSION.
	 */
	private static long						globalDeployVersion				= -1;

	private static String					domainName						= "PROOBJECT";
	private static String					serverName						= "PROOBJECT";
	private static ProObjectConfig			config							= null;
	private static ResourceBundle			engineResourceBundle			= null;
	private static MessageBundles			engineMessageBundle				= null;
	private static boolean					proObjectReady					= false;

	public static final long				LATEST_GLOBAL_DEPLOY_VERSION	= 772930286047461376L;
	public static final long				SYSTEM_GLOBAL_DEPOY_VERSION		= -369858119397801984L;

	/**
	 * The home string is joined directly to the file name, so it must end with a separator:
	 * "/opt/po/" gives "/opt/po/proobject.xml". The static config is replaced every time, unlike
	 * setProObjectConfig, and a missing file throws FileNotFoundException.
	 */
	public static ProObjectConfig loadProObjectConfig(String proobjectHome) throws Exception {
		// The JAXB context is built from the configuration package name and loaded through
		// ObjectFactory's class loader.
		JAXBContext jc = JAXBContext.newInstance(DEFAULT_CONF, ObjectFactory.class.getClassLoader());
		Unmarshaller un = jc.createUnmarshaller();

		InputStream inStream = null;
		JAXBElement<ProObjectConfig> jaxbElement = null;

		inStream = new FileInputStream(proobjectHome + DEFAULT_CONF_FILE);

		if (inStream != null) {
			// parse without DTDs and external entities
			XMLInputFactory xif = XMLInputFactory.newInstance();
			xif.setProperty(XMLInputFactory.SUPPORT_DTD, false);
			xif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
			XMLStreamReader xsr = xif.createXMLStreamReader(inStream);
			// The root element is unmarshalled as a JAXBElement, so a root bound to any other type
			// fails with ClassCastException.
			jaxbElement = (JAXBElement<ProObjectConfig>) un.unmarshal(xsr);
			config = (ProObjectConfig) jaxbElement.getValue();
		}

		return config;
	}

	/**
	 * Sets the config only while none is stored, so later calls are ignored; passing null leaves
	 * it unset for a later call.
	 */
	public static void setProObjectConfig(ProObjectConfig config) {
		if (ProObject.config == null) {
			ProObject.config = config;
		}
	}

	/**
	 * Requires a stored config, otherwise the first line throws NullPointerException; the locale
	 * comes from the config's tag, or "en" when it has none.
	 */
	public static void applyProObjectConfig() {
		Locale locale = Locale.ENGLISH;

		if (config.getLocale() != null) {
			locale = Locale.forLanguageTag(config.getLocale());
		} else
			locale = Locale.forLanguageTag("en");

		// Uses the standard ResourceBundle fallback for the locale and throws
		// MissingResourceException if no bundle is found.
		engineResourceBundle = ResourceBundle.getBundle("com.renmeno.proobject.engine.locale.proobject", locale);
		engineMessageBundle = new DefaultMessageBundles(engineResourceBundle);

		// set server name
		// set a server name with java system properties
		serverName = System.getProperty(SERVER_NAME_ENV_KEY);
		// Precedence is system property, then environment variable, then the config value, so the
		// server name stays null if none of these is set.
		if (serverName == null) {
			// set a server name with environmental variable
			serverName = System.getenv(SERVER_NAME_ENV_KEY);
			if (serverName == null) {
				// set a server name with proobject.xml
				serverName = config.getServerName();
			}
		} // system Properties

		// set domain name
		// set a domain name with java system properties
		domainName = System.getProperty(DOMAIN_NAME_ENV_KEY);
		// Same order as the server name, but the fallback is the literal "PROOBJECT", so the
		// domain name is never null.
		if (domainName == null) {
			// set a domain name with environmental variable
			domainName = System.getenv(DOMAIN_NAME_ENV_KEY);
			if (domainName == null) {
				// set a domain name with default domain name
				domainName = "PROOBJECT";
			}
		} // system Properties
	}

	public static ResourceBundle getEngineResourceBundle() {
		return engineResourceBundle;
	}

	public static MessageBundles getEngineMessageBundle() {
		return engineMessageBundle;
	}

	public static ProObjectConfig getProObjectConfig() {
		// With nothing loaded, each call returns a new empty object, so changes made to it are not
		// kept.
		return config != null ? config : new ProObjectConfig();
	}

	public static EngineConfig getEngineConfig() {
		return config != null ? config.getEngineConfig() : new EngineConfig();
	}

	public static void setServerName(String serverName) {
		ProObject.serverName = serverName;
	}

	public static String getServerName() {
		return serverName;
	}

	public static String getDomainName() {
		return domainName;
	}

	public static void setVersion(String version) {
		ENGINE_VERSION = version;
	}

	public static String getVersion() {
		return ENGINE_VERSION;
	}

	public static void setGlobalDeployVersion(long globalDeployVersion) {
		ProObject.globalDeployVersion = globalDeployVersion;
	}

	public static long getGlobalDeployVersion() {
		return globalDeployVersion;
	}

	public static String getGlobalDeployVersionAsString() {
		// For example, a version equal to the system constant reads "SYSTEM", while 42 reads "42".
		if (globalDeployVersion == ProObject.SYSTEM_GLOBAL_DEPOY_VERSION) {
			return "SYSTEM";
		} else {
			return Long.toString(globalDeployVersion);
		}
	}

	/**
	 * Only stores the flag; nothing in this class reads it apart from isReady.
	 */
	public static void setEngineReady(boolean engineReady) {
		ProObject.proObjectReady = engineReady;
	}

	public static boolean isReady() {
		return proObjectReady;
	}

	public static String getLocale() {
		String locale = getProObjectConfig().getLocale();

		// Falls back to "en" when the config, or the default config, has no locale.
		if (locale == null)
			return "en";
		else
			return locale;
	}
}
