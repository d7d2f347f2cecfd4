/*
 * Validates the engine's properties files at startup by building one validator per file, each with
 * the shared logger at INFO level, and calling validate(true) on it. validateAll checks
 * system.properties under the configuration home first. It then walks the application list from
 * the system parameters: a system application gets only its application.properties checked, from
 * the system application config path. A user application gets its application.properties checked,
 * then the servicegroup.properties of every service group that file names, matched against the
 * service names read from that group's servicegroup.xml. Any Throwable from reading or validating
 * a file propagates straight out of validateAll, so no later file is checked.
 */
package com.renmeno.proobject.engine.properties.validator;

import com.renmeno.proobject.config.ProObjectConfig;
import com.renmeno.proobject.core.config.ApplicationParameterValidator;
import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.core.config.ServiceGroupNSerivceParameterValidator;
import com.renmeno.proobject.core.config.SystemParameter;
import com.renmeno.proobject.core.config.SystemParameterValidator;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.logger.SystemLogger;
import com.renmeno.proobject.meta.servicegroup.ServiceGroupMeta;
import com.renmeno.proobject.meta.servicegroup.ServiceMeta;
import com.renmeno.proobject.model.util.JaxbUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

public class PropertiesValidator {
	ProObjectConfig proObjectConfig;
	
	/**
	 * Supplies the application list that validateAll walks, in its given order.
	 */
	SystemParameter systemParameter;
	
	SystemLogger logger;

	public PropertiesValidator(ProObjectConfig proobjectConfig, SystemParameter systemParameter, SystemLogger logger) {
		this.proObjectConfig = proobjectConfig;
		this.systemParameter = systemParameter;
		this.logger = logger;
	}
	
	/**
	 * When isSingleApplicationMode is true, only the first user application in the list and its
	 * service groups are checked; system applications are checked wherever they appear.
	 */
	public void validateAll(boolean isSingleApplicationMode) throws Throwable {
		
	    // 시스템 properties
	    validateSystemProperteis();
	    
	    // Set only after a user application has been validated in single application mode; system
	    // applications never set it.
	    boolean onlyForTheFirstUserApplicationFlag = false;
	    
	    // 사용자 application properties
        List<String> applications = this.systemParameter.getApplications();
        for (String applicationName: applications) {
            
            // blank application names are skipped
            if (applicationName.trim().equals("")) {
            	continue;
            }
            
            // System/User application폴더의 properties는 서로 다른 위치에 존재.
            if (ApplicationManager.getManager(applicationName).isSystemApplication()) {
                // The continue means a system application's service groups are never visited and
                // it never counts as the first user application.
                validateSystemApplicationProperties(applicationName);
                continue;
            }
            
            // in single application mode only the first user application is validated
            if(onlyForTheFirstUserApplicationFlag == true)
            {
            	logger.info("There are multiple user applications in system properties! Engine skips validation from the second one.");
            	continue;
            }
            
            // The returned validator is reused to read the service group names, so the groups
            // checked are the ones named in the file just validated.
            ApplicationParameterValidator appPropValidator = validateApplicationProperties(applicationName);

            // Example in single mode with [sysA, app1, app2]: sysA is checked from the system
            // path, app1 and its groups are checked and the flag is set, and app2 is only logged.
            // In normal mode app2 is checked as well.
            if(isSingleApplicationMode)
            {
            	onlyForTheFirstUserApplicationFlag = true;
            }
            
            // servicegroup and services properties validation
            String[] serviceGroups = appPropValidator.getServiceGroups();
    		for(String svcGrpName : serviceGroups)
    		{
    			validateServiceGroupProperties(applicationName, svcGrpName);
    		}
        }
	}

	public SystemParameterValidator validateSystemProperteis() throws Throwable {
	    // The file name is appended to the configuration home with no separator in between, so
	    // that path has to end with one.
	    SystemParameterValidator sysPropValidator = new SystemParameterValidator(new StringBuilder(String.valueOf(ProObjectPath.getConfigurationHome())).append("system.properties").toString(), logger, Level.INFO);
        sysPropValidator.validate(true);
        return sysPropValidator;
	}
	
	public ApplicationParameterValidator validateApplicationProperties(String applicationName) throws Throwable {
		
		String appPropPath = ProObjectPath.getApplicationConfigPath(applicationName);
        ApplicationParameterValidator appPropValidator = new ApplicationParameterValidator(new StringBuilder(String.valueOf(appPropPath)).append("application.properties").toString(), logger, Level.INFO);
        appPropValidator.validate(true);
        
        return appPropValidator;
	}
	
	/**
	 * Same steps as validateApplicationProperties; only the directory differs, taken from the
	 * system application config path.
	 */
	public ApplicationParameterValidator validateSystemApplicationProperties(String applicationName) throws Throwable {
        String appPropPath = ProObjectPath.getSystemApplicationConfigPath(applicationName);
        ApplicationParameterValidator appPropValidator = new ApplicationParameterValidator(new StringBuilder(String.valueOf(appPropPath)).append("application.properties").toString(), logger, Level.INFO);
        appPropValidator.validate(true);
        
        return appPropValidator;
	}
	
	// Validate servicegroup and services
	public ServiceGroupNSerivceParameterValidator validateServiceGroupProperties(String applicationName, String svcGrpName) throws Exception, Throwable {
		
		// Returns null and checks nothing when either name is null, so a null entry in a service
		// group list is skipped silently.
		if (applicationName != null && svcGrpName != null) {
			String svcGrpPropPath = ProObjectPath.getServiceGroupConfigPath(applicationName, svcGrpName);
			ServiceGroupMeta svcGrpMeta;
        	// servicegroup.xml is read before the properties file because the properties validator
        	// needs the group's service names; a read or unmarshal failure propagates.
        	svcGrpMeta = JaxbUtil.unmarshalServiceGroupMeta(new File(new StringBuilder(String.valueOf(svcGrpPropPath)).append("servicegroup.xml").toString()));
        	
    		List<ServiceMeta> svcMetas = svcGrpMeta.getServiceObject();
    		
    		ArrayList<String> svcNames = new ArrayList<String>();
    		for(ServiceMeta serviceMeta : svcMetas)
    		{
    			String svcName = serviceMeta.getName();
    			svcNames.add(svcName);
    		}
        	
    		ServiceGroupNSerivceParameterValidator svcGrpsvcValidator = new ServiceGroupNSerivceParameterValidator(new StringBuilder(String.valueOf(svcGrpPropPath)).append("servicegroup.properties").toString(), logger, Level.INFO);
    		Map<String, Object> map = new HashMap<String, Object>();
    		// The names go in under the key "SVC_NAMES" in servicegroup.xml order, with duplicates
    		// kept.
    		map.put("SVC_NAMES", svcNames);
    		svcGrpsvcValidator.validate(true, map);
        
    		return svcGrpsvcValidator;
		}
		return null;
	}
}
