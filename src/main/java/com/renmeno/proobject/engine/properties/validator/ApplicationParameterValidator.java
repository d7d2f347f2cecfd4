/*
 * Validates an application's properties: the allowed parameters are the logging keys under the
 * application prefix plus every application key, with deprecation and recommended replacements
 * read from annotations. Values that name an application, service group or service are checked
 * against what ApplicationManager reports for this application.
 */
package com.renmeno.proobject.engine.properties.validator;

import com.renmeno.proobject.core.config.ApplicationParameter;
import com.renmeno.proobject.core.config.Changed;
import com.renmeno.proobject.core.config.ParameterBuilder;
import com.renmeno.proobject.core.config.ProObjectParameterUtil;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.exception.service.nonexist.ApplicationNotFoundException;
import com.renmeno.proobject.meta.servicegroup.ServiceMeta;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ApplicationParameterValidator extends LoggableParameterValidator{
	/**
	 * Application whose service groups and services are searched when checking SERVICE_GROUP and
	 * SERVICE values.
	 */
	final String appName;

	public ApplicationParameterValidator(String fileName, Logger logger, Level logLevel, String applicationName) throws Throwable {
		super(fileName, logger, logLevel);
		this.appName = applicationName; 
	}

	@Override
	void loadParameterList() throws Exception {
		// Returns early once the list exists, so a repeated call adds no duplicates.
		if( parameterList!=null ) {
			return;
		}
		// Creates the list and adds the logging parameters first, under the application prefix.
		super.loadParameterList(ValidatorModule.APPLICATION);
		
		for (ApplicationParameter.ApplicationParameterKey param : ApplicationParameter.ApplicationParameterKey.values()) {

			try {
				// Annotations on the enum constant's field: @Deprecated marks the parameter
				// deprecated, @Changed stores its recommended replacement.
				Annotation[] annos = param.getClass().getField(param.name()).getAnnotations();
				for (Annotation annotation : annos) {
					if (annotation.annotationType().isAssignableFrom(Deprecated.class) ) {
						param.getPOParameter().setDeprecated(true);
					}
					if (annotation.annotationType().isAssignableFrom(Changed.class)) {
						param.getPOParameter().setRecommendedProp(((Changed) annotation).recommend());
					}
				}
			} catch (NoSuchFieldException | SecurityException e) {
				// should not reach here
				logger.info(e.getMessage());
				throw e;
			} 
			
			parameterList.add( param.getPOParameter() );
		}		
	}
	
	/**
	 * 해당 애플리케이션 내에 있는 ServiceGroup 목록을 반환
	 * 
	 * @return List<String>
	 */
	public List<String> getServiceGroups() {
		// A missing key gives an empty string, which is still passed to parseList.
		String value = prop.getProperty(ApplicationParameter.ApplicationParameterKey.APPLICATION_SERVICEGROUP.getKey(), "");
		return ProObjectParameterUtil.parseList(value);
	}
	
	@Override
	boolean checkVarTypeIsValid(ParameterBuilder.VarType type, String candidate, ParameterBuilder.IValueCandidateSpecifier.POParameter parameter) {
		// Application 중 하나인가?
		if (type == ParameterBuilder.VarType.APPLICATION) {
			// Case-insensitive match against every application name; this loop variable hides the
			// appName field.
			for (String appName : ApplicationManager.getApplicationNames()) {
				if (appName.equalsIgnoreCase(candidate)) {
					return true;
				}
			}
		} 
		else {
			List<String> svcGrpList;
			
			try {
				// Fetched for every non-APPLICATION type, so an unknown application makes any such
				// value invalid.
				svcGrpList =  ApplicationManager.getApplicationParameter(appName).getServiceGroups();
			} catch (ApplicationNotFoundException e) {
				logger.info("Wrong Variable. Key : " + parameter.getKey());
				return false;
			}

			// SvcGrp 중 하나인가?
			if (type == ParameterBuilder.VarType.SERVICE_GROUP) {
				for (String svcGrp: svcGrpList) {
					if (svcGrp.equalsIgnoreCase(candidate)) {
						return true;
					}
				}
			} 
			// Service 중 하나인가?
			else if (type == ParameterBuilder.VarType.SERVICE) {
				try {
					for (String svcGrp: svcGrpList) {
						// Any exception from this lookup chain makes the value invalid instead of
						// propagating.
						List<ServiceMeta> svcMetas = ApplicationManager.getManager(appName).getServiceManager(svcGrp).getServiceGroupMeta().getServiceObject();
						for (ServiceMeta svcMeta: svcMetas) {
							if (svcMeta.getName().equalsIgnoreCase(candidate)) {
								return true;
							}
						}
					}
				} catch (Exception e) {
					logger.info("Wrong Variable. Key : " + parameter.getKey());
					return false;
				}
			}
			
		}
		// Reached when nothing matched, or for any other variable type.
		return false;
	}
}
