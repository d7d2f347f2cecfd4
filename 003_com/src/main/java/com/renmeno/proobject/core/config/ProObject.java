/*
 * Loads the engine configuration and holds it, along with engine-wide runtime facts, in static
 * state that the rest of the engine reads. loadProObjectConfig unmarshals proobject.xml with JAXB.
 * It then builds the locale-specific resource and message bundles and applies any server-name
 * override from the environment. Until that load succeeds, the config getters return fresh default
 * objects or null. Version, global deploy version and the ready flag are plain static slots that
 * other code sets and reads.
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
import javax.xml.bind.Unmarshaller;

public class ProObject {

  private static final String SERVER_NAME_ENV_KEY = "PROOBJECT_SERVER_NAME";
  private static final String DEFAULT_CONF = "com.renmeno.proobject.config";
  private static final String DEFAULT_CONF_FILE = "proobject.xml";

  /**
   * This value is reported until setVersion replaces it.
   */
  private static String engineVersion = "7.0.0.0.Unknown";
  /**
   * The value stays -1 until setGlobalDeployVersion is called; the sentinel below marks the system
   * deployment.
   */
  private static long globalDeployVersion = -1;
  private static ProObjectConfig config = null;
  private static ResourceBundle engineResourceBundle = null;
  private static MessageBundles engineMessageBundle = null;
  private static boolean proObjectReady = false;

  
  public static final long SYSTEM_GLOBAL_DEPOY_VERSION = -369858119397801984L;
  
  /**
   * Parses proobjectHome + "proobject.xml" and stores the result in the shared config field. It
   * then sets up the engine bundles and returns that same object. A missing file or bad XML
   * propagates as an exception, and the previous state stays as it was.
   */
  public static ProObjectConfig loadProObjectConfig(String proobjectHome) throws Exception {
    
    JAXBContext jc = JAXBContext.newInstance(DEFAULT_CONF, ObjectFactory.class.getClassLoader());
    Unmarshaller un = jc.createUnmarshaller();
    // The file name is appended with no separator, so proobjectHome must end with one, as the
    // paths from ProObjectPath do.
    InputStream inStream = new FileInputStream(proobjectHome + DEFAULT_CONF_FILE);

    if (inStream != null) {
      config = (ProObjectConfig) un.unmarshal(inStream);
    }

    if (config != null) {
      // A config with no locale falls back to English, so the engine bundle lookup always gets a
      // language tag.
      Locale locale =
          (config.getLocale() != null) ? Locale.forLanguageTag(config.getLocale()) : Locale.forLanguageTag("en");

      engineResourceBundle = ResourceBundle.getBundle("com.renmeno.proobject.engine.locale.proobject", locale);
      engineMessageBundle = new DefaultMessageBundles(engineResourceBundle);

      // The PROOBJECT_SERVER_NAME environment variable takes precedence over the server name in
      // the XML.
      String serverName = System.getenv(SERVER_NAME_ENV_KEY);
      if (serverName != null) {
        config.setServerName(serverName);
      }
    }

    return config;
  }

  public static ResourceBundle getEngineResourceBundle() {
    return engineResourceBundle;
  }

  public static MessageBundles getEngineMessageBundle() {
    return engineMessageBundle;
  }

  public static ProObjectConfig getProObjectConfig() {
    // When nothing has been loaded, each call returns a new empty config that is never stored, so
    // changes to it are lost.
    return (config != null) ? config : new ProObjectConfig();
  }

  public static EngineConfig getEngineConfig() {
    return (config != null) ? config.getEngineConfig() : new EngineConfig();
  }

  public static String getServerName() {
    // This returns null before loadProObjectConfig has run.
    return (config != null) ? config.getServerName() : null;
  }

  public static void setVersion(String version) {
    ProObject.engineVersion = version;
  }

  public static String getVersion() {
    return engineVersion;
  }

  public static void setGlobalDeployVersion(long globalDeployVersion) {
    ProObject.globalDeployVersion = globalDeployVersion;
  }

  public static long getGlobalDeployVersion() {
    return globalDeployVersion;
  }

  public static String getGlobalDeployVersionAsString() {
    // The sentinel is shown as "SYSTEM"; any other value is printed as a number, so the default
    // shows as "-1".
    if (globalDeployVersion == SYSTEM_GLOBAL_DEPOY_VERSION) {
      return "SYSTEM";
    }
    else {
      return Long.toString(globalDeployVersion);
    }
  }

  public static void engineReady() {
    ProObject.proObjectReady = true;
  }

  public static boolean isReady() {
    return ProObject.proObjectReady;
  }
}
