/*
 * Holds process-wide configuration in one static map. load unmarshals PoOpsSvr.xml from the system
 * config directory, and setConfig copies each field into the map, storing INTEGER fields as
 * Integer and all others as String. Readers use get or getString; getString expands
 * $PROOBJECT_HOME-style tokens. On the first load in server mode, a ConfigOpsRefresher is started,
 * which calls load again whenever its watched file changes.
 */
package com.renmeno.proobject.master.util.config;

import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.master.util.CommOpsVar;
import com.renmeno.proobject.master.util.ConfigOpsUtils;
import com.renmeno.proobject.commonbo.util.TaskMgr;
import com.renmeno.proobject.commonbo.util.XMLUtil;
import com.renmeno.proobject.model.ConfigFieldBasicType;
import com.renmeno.proobject.model.ConfigFieldType;
import com.renmeno.proobject.model.ConfigType;
import com.renmeno.proobject.model.business.BusinessObject;

import java.io.FileInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * configuration 파일 파서
 */
public class ConfigOpsMgr implements BusinessObject, CommOpsVar {
    private static String proObjectHomePath = ProObjectPath.getProObjectHomePath();
    private static String systemConfigPath = ProObjectPath.getSystemConfigPath();
    
    /**
     * Set to false only once the refresher is started, so a load outside server mode leaves a
     * later load free to start it.
     */
    private static boolean isFirstLoadConfig = true;
    private static HashMap hshDomainConfig = new HashMap();
    /**
     * Loads only add or overwrite keys, so a key dropped from the XML keeps its last value.
     */
    private static HashMap hshConfig = new HashMap();
    
    private ProObjectLogger logger = ServiceLogger.getLogger();
    
    public ConfigOpsMgr() {
    }
    
    /**
     * load all config
     * 
     * @throws Exception 
     */
    public static synchronized void load() throws Exception {
        // The lock covers only load; a direct call to setConfig is not synchronized.
        Object configType = XMLUtil.unmarshall(
                new FileInputStream(systemConfigPath + "PoOpsSvr.xml"));
        setConfig(configType);
    }
    
    /**
     * ProObject System Configuration (xml) to ProObject Runtime Configuration(properties)
     * @param config 
     * @throws Exception
     */
    public static void setConfig(Object config) throws Exception {
        try {
            List fieldList = ((ConfigType) config).getConfigField();
            int n = fieldList.size();
            for (int i = 0; i < n; i++) {
                ConfigFieldType field = (ConfigFieldType) fieldList.get(i);

                String id    = field.getId();
                String value = field.getValue();
                
                // An INTEGER field with value "30" is stored as Integer 30, so read such keys with
                // get: getString casts to String. A non-numeric value throws and is reported as a
                // load error.
                if (ConfigFieldBasicType.INTEGER == field.getType()) {
                    set(id, new Integer(value));
                } else {
                    set(id, value);
                }
            }

            // This runs after every field is stored, so IS_SERVER_MODE and PFM_CONFIG_XML from
            // this same file are visible here and to the refresher constructor.
            if (isFirstLoadConfig && ConfigOpsUtils.parseBoolean(getString("IS_SERVER_MODE"))) {
                System.out.println("[ConfigOpsMgr] ConfigRefresher start");
                TaskMgr.start(new ConfigOpsRefresher(), 60);
                isFirstLoadConfig = false;
            }
            
        } catch (Exception ex) {
            // Fields stored before the failure stay in the map, and the caller gets only a generic
            // message.
            ex.printStackTrace();
            System.out.println("[ConfigOpsMgr] config load error - "+ ex.getMessage());
            throw new Exception("[ConfigOpsMgr] config load error");
        }
    }
    
    public static void set(String psKey, Object poValue) {
        hshConfig.put(psKey, poValue);
    }
    
    public static void set(String psKey, String psValue) {
        hshConfig.put(psKey, psValue);
    }
    
    public static void set(Map phshConfig) {
        hshConfig.putAll(phshConfig);
    }
    
    public static void set(final Properties pptConfig) {
        hshConfig.putAll(pptConfig);
    }
    
    public static Object get(String psKey) {
        return hshConfig.get(psKey);
    }
    
    public static String getString(String psKey) {
        return replaceHomePath((String) hshConfig.get(psKey));
    }
    
    public static String getString(String psKey, String defaultValue) {
        // The default also passes through substitution; with default "" an absent key yields "".
        return replaceHomePath((hshConfig.get(psKey) == null) ? defaultValue : (String) hshConfig.get(psKey));
    }
    
    // replace PROOBJECT_HOME used regular expression
    public static String replaceHomePath(String value) {
        if (value == null || "".equals(value) == true)
            return value;
        
        // Brackets are optional and need not pair: with home /opt/po, "${PROOBJECT_HOME}/conf",
        // "$(PROOBJECT_HOME)/conf" and "$PROOBJECT_HOME/conf" all become "/opt/po/conf".
        Pattern p = Pattern.compile("\\$[({]*PROOBJECT_HOME[)}]*");
        Matcher m = p.matcher(value);
        // quoteReplacement keeps any $ or backslash in the home path literal rather than treating
        // it as a group reference.
        return m.replaceAll(Matcher.quoteReplacement(ProObjectPath.getProObjectHomePath()));
    }
}
