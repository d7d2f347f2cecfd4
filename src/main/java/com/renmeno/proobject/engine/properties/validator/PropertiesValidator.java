/*
 * Runs the property checks for the whole runtime configuration in one pass: system.properties
 * first, then each configured application's application.properties, then each service group of a
 * user application with its servicegroup.properties and servicegroup.xml. Each validate method
 * builds a file path from ProObjectPath and constructs the matching validator with the shared
 * logger at Level.INFO. It then calls validate(true) and returns the validator, so a caller can
 * read what it loaded, as validateAll does with getServiceGroups.
 */
package com.renmeno.proobject.engine.properties.validator;

import com.renmeno.proobject.config.ProObjectConfig;
import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.core.config.SystemParameter;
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

// System,Application,ServiceGroup Property List Validation For One Entry Point
/**
 * This Validator Tool Responsible for Checking Must List & Property Values.<br>
 * This Helps Administrator or User Can Set Their Runtime Configuration.<br>
 * Extender's Configurations Are Out of Scope.
 *
 */
public class PropertiesValidator {
	ProObjectConfig proObjectConfig;

	// System Property Info
	SystemParameter systemParameter;
	SystemLogger logger;

	/**
	 * SystemPropertyValidator System Part Validation & Report Tool<br>
	 * ApplicationPropertyValidator Application Part Validation & Report TOol<br>
	 * ServiceGroupPropertyValidator ServiceGroup Part Validation & Report Tool
	 */
	public PropertiesValidator(ProObjectConfig proobjectConfig, SystemParameter systemParameter, SystemLogger logger) {
		this.proObjectConfig = proobjectConfig;
		this.systemParameter = systemParameter;
		this.logger = logger;
	}

	/**
	 * Order matters: a user application's service groups are validated only after its
	 * application.properties, because their names come from that validator. Example in single
	 * application mode with applications ["sys", "app1", "app2"], where sys is a system
	 * application: sys is validated from the system application path, app1 and its service groups
	 * are validated, and app2 is only logged and skipped.
	 */
	public void validateAll(boolean isSingleApplicationMode) throws Throwable {
		// 1) validate system.properties
		this.validateSystemProperteis();

		// 2) validate application.properties
		// for multi-application mode support
		boolean onlyForTheFirstUserApplicationFlag = false;
		List<String> applications = this.systemParameter.getApplications();
		for (String applicationName : applications) {
			// Blank or whitespace-only names are skipped.
			if (applicationName.trim().equals(""))
				continue;
			
			// System applications are checked before the single-mode flag, so they are still
			// validated after the flag is set, and their service groups are never validated here.
			if (ApplicationManager.getManager(applicationName).isSystemApplication()) {
				this.validateSystemApplicationProperties(applicationName);
				continue;
			}
			
			// in single application mode, only the first user application is validated
			if (onlyForTheFirstUserApplicationFlag) {
				logger.info("There are multiple user applications in system properties! Engine skips validation from the second one.");
				continue;
			}

			// user application property validation
			ApplicationParameterValidator appPropValidator = this.validateApplicationProperties(applicationName);
			// The flag is set only after the first user application has been validated, so that
			// application and its service groups still go through.
			if (isSingleApplicationMode) {
				onlyForTheFirstUserApplicationFlag = true;
			}

			// 3) validate servicegroup.properties, servicegroup.xml
			List<String> serviceGroups = appPropValidator.getServiceGroups();
			for (String svcGrpName : serviceGroups) {
				this.validateServiceGroupProperties(applicationName, svcGrpName);
			}
		}
	}

	/**
	 * The file name is appended directly to the configuration home with no separator added, so
	 * that directory string must already end with one.
	 */
	public SystemParameterValidator validateSystemProperteis() throws Throwable {
		// 1) validate system.properties
		SystemParameterValidator sysPropValidator = new SystemParameterValidator(
				new StringBuilder(String.valueOf(ProObjectPath.getConfigurationHome())).append("system.properties")
						.toString(), this.logger, Level.INFO);
		sysPropValidator.validate(true);

		return sysPropValidator;
	}

	public ApplicationParameterValidator validateApplicationProperties(String applicationName) throws Throwable {
		// 2) application.properties
		String appPropPath = ProObjectPath.getApplicationConfigPath(applicationName);

		ApplicationParameterValidator appPropValidator = new ApplicationParameterValidator(
				new StringBuilder(String.valueOf(appPropPath)).append("application.properties").toString(), this.logger,
				Level.INFO, applicationName);
		appPropValidator.validate(true);

		return appPropValidator;
	}

	/**
	 * This differs from validateApplicationProperties only in taking its directory from
	 * getSystemApplicationConfigPath.
	 */
	public ApplicationParameterValidator validateSystemApplicationProperties(String applicationName) throws Throwable {
		// 2) application.properties
		String appPropPath = ProObjectPath.getSystemApplicationConfigPath(applicationName);

		ApplicationParameterValidator appPropValidator = new ApplicationParameterValidator(
				new StringBuilder(String.valueOf(appPropPath)).append("application.properties").toString(), this.logger,
				Level.INFO, applicationName);
		appPropValidator.validate(true);

		return appPropValidator;
	}

	public ServiceGroupNSerivceParameterValidator validateServiceGroupProperties(String applicationName,
			String svcGrpName) throws Exception, Throwable {
		// If either name is null, it returns null without reading any file.
		if ((applicationName == null) || (svcGrpName == null))
			return null;
		
		// 3) servicegroup.properties, servicegroup.xml
		String svcGrpPropPath = ProObjectPath.getServiceGroupConfigPath(applicationName, svcGrpName);

		// servicegroup.xml is read before the properties validator is built, so if unmarshalling
		// throws, servicegroup.properties is not validated.
		ServiceGroupMeta svcGrpMeta = JaxbUtil
				.unmarshalServiceGroupMeta(new File(new StringBuilder(String.valueOf(svcGrpPropPath))
						.append("servicegroup.xml").toString()));
		List<ServiceMeta> svcMetas = svcGrpMeta.getServiceObject();
		// Service names keep the XML order, duplicates included, and reach the validator through
		// the map under KEY_FOR_SVC_LIST.
		ArrayList<String> svcNames = new ArrayList<String>();
		for (ServiceMeta serviceMeta : svcMetas) {
			String svcName = serviceMeta.getName();
			svcNames.add(svcName);
		}

		ServiceGroupNSerivceParameterValidator svcGrpsvcValidator = new ServiceGroupNSerivceParameterValidator(
				new StringBuilder(String.valueOf(svcGrpPropPath)).append("servicegroup.properties").toString(),
				this.logger, Level.INFO, applicationName, svcGrpName);
		
		Map<String, Object> map = new HashMap<String, Object>();
		map.put(ServiceGroupNSerivceParameterValidator.KEY_FOR_SVC_LIST, svcNames);
		svcGrpsvcValidator.validate(true, map);

		return svcGrpsvcValidator;
	}
}
