/*
 * Holds the engine's process-wide configuration and boot status in static fields.
 * loadProObjectConfig reads proobject.xml from a home directory with JAXB and stores the result.
 * applyProObjectConfig must run after a config is stored: it picks the locale resource bundle and
 * resolves the server and domain names. While no config is stored, the config getters return fresh
 * default objects. Boot status moves from INIT to BOOTING and then to READY or BOOTING_FAIL
 * through the setters, and one reserved global deploy version prints as SYSTEM.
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

/*
 * Engine POJO Environment Info
 */
public class ProObject {

    private static final String SERVER_NAME_ENV_KEY = "PROOBJECT_SERVER_NAME";
    private static final String DOMAIN_NAME_ENV_KEY = "PROOBJECT_DOMAIN_NAME";
    private static final String DEFAULT_CONF        = "com.renmeno.proobject.config";

    public enum EngineStatus {INIT, BOOTING, READY, BOOTING_FAIL}

    private static String                 engineVersion         = "7.0.0.0.Unknown";
    /**
     * Stays -1 until setGlobalDeployVersion is called.
     */
    private static long                   globalDeployVersion   = -1;
    private static String                 domainName            = "PROOBJECT";
    private static String                 serverName            = "PROOBJECT";
    /**
     * loadProObjectConfig always overwrites this field; setProObjectConfig writes it only while it
     * is null.
     */
    private static ProObjectConfig        config                = null;
    private static ResourceBundle         engineResourceBundle  = null;
    private static MessageBundles         engineMessageBundle   = null;
    private static EngineStatus           engineStatus          = EngineStatus.INIT;
    private static boolean                usePOProtoOptimization = false;
    private static Throwable              bootException;
    public static final String            DEFAULT_CONF_FILE       = "proobject.xml";
    public static final long              LATEST_GLOBAL_DEPLOY_VERSION = 0xaba000000000000L;
    /**
     * getGlobalDeployVersionAsString prints this value as "SYSTEM" instead of a number.
     */
    public static final long              SYSTEM_GLOBAL_DEPOY_VERSION = 0xFADE000000000000L;

    static public ProObjectConfig loadProObjectConfig(String proobjectHome) throws Exception {
        // The context is built from the package name with ObjectFactory's class loader, so the
        // JAXB classes in that package can be found.
        JAXBContext jc = JAXBContext.newInstance(ProObject.DEFAULT_CONF, ObjectFactory.class.getClassLoader());
        Unmarshaller un = jc.createUnmarshaller();


        // The file name is appended directly, so proobjectHome must end with a separator:
        // "/opt/po/" gives "/opt/po/proobject.xml". A missing file makes the FileInputStream
        // constructor throw.
        InputStream inStream = new FileInputStream(proobjectHome + DEFAULT_CONF_FILE);
        if(inStream != null) {
            // Parse without DTDs or external entities
            XMLInputFactory xif = XMLInputFactory.newFactory();
            xif.setProperty(XMLInputFactory.SUPPORT_DTD, false);
            xif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
            JAXBElement<ProObjectConfig> jaxbElement = (JAXBElement<ProObjectConfig>) un.unmarshal(xif.createXMLStreamReader(inStream));
            // Replaces any config stored earlier, including one set through setProObjectConfig.
            config = jaxbElement.getValue();
        }
        return config;
    }

    public static void setProObjectConfig(ProObjectConfig config) {
        // Once a config is stored, later calls here are ignored.
        if( ProObject.config == null ) {
            ProObject.config = config;
        }
    }

    public static void applyProObjectConfig() {
        // Requires config to be non-null, or this line throws NullPointerException. A locale tag
        // such as "ko" selects that bundle, and a null locale selects "en".
        Locale locale = config.getLocale() != null ? Locale.forLanguageTag(config.getLocale()) : Locale.forLanguageTag("en");
        ProObject.engineResourceBundle = ResourceBundle.getBundle("com.renmeno.proobject.engine.locale.proobject", locale);
        ProObject.engineMessageBundle = new DefaultMessageBundles(ProObject.engineResourceBundle);

        //ServerName Setting by system property
        serverName = System.getProperty(SERVER_NAME_ENV_KEY);
        // The system property takes precedence, then an environment variable with the same name,
        // then the server name from the config.
        if( serverName == null ) {
            serverName = System.getenv(SERVER_NAME_ENV_KEY);
            if (serverName == null) {
                serverName = config.getServerName();
            }
        }

        //DomainName Setting by system property
        domainName = System.getProperty(DOMAIN_NAME_ENV_KEY);
        if( domainName == null ) {
            domainName = System.getenv(DOMAIN_NAME_ENV_KEY);
            // Unlike the server name, the domain name never comes from the config; without a
            // property or environment variable it resets to "PROOBJECT".
            if( domainName == null ) {
                domainName = "PROOBJECT";
            }
        }

        usePOProtoOptimization = config.isOptimizingPoProtocol();
    }


    public static ResourceBundle getEngineResourceBundle() {
        return engineResourceBundle;
    }

    public static MessageBundles getEngineMessageBundle() {
        return engineMessageBundle;
    }

    public static ProObjectConfig getProObjectConfig() {
        // While unset, each call returns a new empty object, so nothing written to it is kept.
        return config != null ? config : new ProObjectConfig();
    }

    public static EngineConfig getEngineConfig() {
        return config != null ? config.getEngineConfig() : new EngineConfig();
    }

    public static void setServerName(String serverName) {
        ProObject.serverName = serverName;
    }

    public static String getServerName() {
        return ProObject.serverName;
    }

    public static String getDomainName() {
        return domainName;
    }

    public static void setVersion(String version) {
        engineVersion = version;
    }

    public static String getVersion() {
        return engineVersion;
    }

    public static void setGlobalDeployVersion(long globalDeployVersion) { ProObject.globalDeployVersion = globalDeployVersion; }

    public static long getGlobalDeployVersion() {
        return ProObject.globalDeployVersion;
    }

    public static String getGlobalDeployVersionAsString () {
        // For example the reserved system value gives "SYSTEM", and 42 gives "42".
        if (ProObject.globalDeployVersion == SYSTEM_GLOBAL_DEPOY_VERSION) {
            return "SYSTEM";
        }

        return Long.toString(ProObject.globalDeployVersion);
    }

    public static void setEngineReady() {
        engineStatus = EngineStatus.READY;
    }

    /**
     * True marks the engine ready; false, as after a failed boot, marks the boot failed.
     */
    public static void setEngineReady(boolean engineReady) {
        engineStatus = engineReady ? EngineStatus.READY : EngineStatus.BOOTING_FAIL;
    }

    public static boolean isBooting() {
        return EngineStatus.BOOTING.equals(engineStatus);
    }

    public static boolean isReady() {
        return EngineStatus.READY.equals(engineStatus);
    }

    public static String getLocale() {
        // Goes through getProObjectConfig, so it also works before a config is loaded and then
        // returns "en".
        String locale = ProObject.getProObjectConfig().getLocale();
        if (locale == null) {
            return "en";
        } else {
            return locale;
        }
    }

    public static boolean isUsePOProtoOptimization() {
        return usePOProtoOptimization;
    }

    public static void setEngineBoot() {
        engineStatus = EngineStatus.BOOTING;
    }

    public static void setEngineBootFail(Throwable t) {
        // setEngineReady(false) sets the same status but leaves the stored exception unchanged.
        bootException = t;
        engineStatus = EngineStatus.BOOTING_FAIL;
    }

    public static Throwable getBootException() {
        return bootException;
    }


}
