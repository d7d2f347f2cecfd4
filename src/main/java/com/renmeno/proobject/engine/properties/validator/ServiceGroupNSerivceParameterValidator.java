/*
 * Validates one service group's servicegroup.properties, whose keys cover both service group and
 * service parameters. The parameter list is built once from the SERVICEGROUP and SERVICE modules,
 * then from every ServiceGroupParameterKey and ServiceParameterKey constant, each tagged from its
 * Deprecated or Changed annotation, and the base class checks the file against that list. A
 * variable inside a key is accepted only when it names this validator's application, its service
 * group, or a service in that group.
 */
package com.renmeno.proobject.engine.properties.validator;

import com.renmeno.proobject.core.config.Changed;
import com.renmeno.proobject.core.config.ParameterBuilder;
import com.renmeno.proobject.core.config.ServiceGroupParameter;
import com.renmeno.proobject.core.config.ServiceParameter;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.exception.service.nonexist.ApplicationNotFoundException;
import com.renmeno.proobject.meta.servicegroup.ServiceMeta;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ServiceGroupNSerivceParameterValidator extends LoggableParameterValidator {
	
	/**
	 * Map Key For Using Service List In ServiceGroup's doCustomValidation method<br>
	 * Current, ServiceList Can Be Gotten From ServiceGroup MetaData(servicegroup.xml)
	 */
	public static final String KEY_FOR_SVC_LIST = "SVC_NAMES";
	
	/**
	 * Position of Service Name Key,<br> 
	 * List elements order must be change when ServiceGroupParameterKey Enum Modified
	 */
	public static final int SVC_NAME_INDEX_IN_SVC_PROP = 9;
	
	/**
	 * Application Name
	 */
	private final String appName;

	/**
	 * ServiceGroup Name
	 */
	private final String svcGrpName;

	public ServiceGroupNSerivceParameterValidator(String fileName, Logger logger, Level logLevel, String appName,
			String svcGrpName) throws Throwable {
		super(fileName, logger, logLevel);
		this.appName = appName;
		this.svcGrpName = svcGrpName;
	}

	@Override
	void loadParameterList() throws Exception {
		// Once parameterList exists the method returns at once, so repeated calls do not append
		// the enum parameters a second time.
		if ((super.parameterList != null))
			return;
		super.loadParameterList(ValidatorModule.SERVICEGROUP);
		super.loadParameterList(ValidatorModule.SERVICE);

		// for servicegroup parameter
		ServiceGroupParameter.ServiceGroupParameterKey[] paramEnums = ServiceGroupParameter.ServiceGroupParameterKey.values();
		for (ServiceGroupParameter.ServiceGroupParameterKey param : paramEnums) {
			try {
				// Annotations are read from the enum constant's public field: Deprecated marks the
				// parameter deprecated, and Changed copies recommend() as the recommended
				// property, on the object that getPOParameter returns.
				Annotation[] fieldAnnotations = param.getClass().getField(param.name()).getAnnotations();

				for (Annotation annotation : fieldAnnotations) {
					if (annotation.annotationType().isAssignableFrom(Deprecated.class)) {
						param.getPOParameter().setDeprecated(true);
						continue;
					}
					if (annotation.annotationType().isAssignableFrom(Changed.class)) {
						Changed a = (Changed) annotation;
						param.getPOParameter().setRecommendedProp(a.recommend());
						continue;
					}
				}
			} catch (NoSuchFieldException | SecurityException e) {
				e.printStackTrace();
				// A missing field stops loading: the stack trace is printed, the exception is
				// rethrown, and no later keys are added.
				throw e;
			}
			super.parameterList.add(param.getPOParameter());
		}

		// for service parameter
		ServiceParameter.ServiceParameterKey[] serviceEnums = ServiceParameter.ServiceParameterKey.values();
		// Service keys are appended after all service group keys, with the same annotation
		// handling.
		for (ServiceParameter.ServiceParameterKey param : serviceEnums) {
			try {
				Annotation[] fieldAnnotations = param.getClass().getField(param.name()).getAnnotations();

				for (Annotation annotation : fieldAnnotations) {
					if (annotation.annotationType().isAssignableFrom(Deprecated.class)) {
						param.getPOParameter().setDeprecated(true);
						continue;
					}
					if (annotation.annotationType().isAssignableFrom(Changed.class)) {
						Changed a = (Changed) annotation;
						param.getPOParameter().setRecommendedProp(a.recommend());
						continue;
					}
				}
			} catch (NoSuchFieldException | SecurityException e) {
				e.printStackTrace();
				throw e;
			}
			super.parameterList.add(param.getPOParameter());
		}
	}

	@Override
	/**
	 * Service Specific Validation Logic Description.<br>
	 *
	 * @param map
	 * @throws Throwable
	 */
	void doCustomValidation(Map<String, Object> map) throws Throwable {
	}

	@Override
	boolean checkVarTypeIsValid(ParameterBuilder.VarType type, String var,
			ParameterBuilder.IValueCandidateSpecifier.POParameter parameter) {
		// Names are compared ignoring case, so with svcGrpName "OrderSG" a SERVICE_GROUP variable
		// "ordersg" is valid; any other type, or a name that does not match, returns false.
		if (type == ParameterBuilder.VarType.APPLICATION && appName.equalsIgnoreCase(var))
			return true;
		else if (type == ParameterBuilder.VarType.SERVICE_GROUP && svcGrpName.equalsIgnoreCase(var))
			return true;
		else if (type == ParameterBuilder.VarType.SERVICE) {
			try {
				// Service names come from the service group metadata held by ApplicationManager
				// for this application, not from the list passed to validate.
				List<ServiceMeta> svcMetas = ApplicationManager.getManager(appName).getServiceManager(svcGrpName)
						.getServiceGroupMeta().getServiceObject();
				for (ServiceMeta svcMeta : svcMetas)
					if (svcMeta.getName().equalsIgnoreCase(var))
						return true;
				return false;
			} catch (ApplicationNotFoundException e) {
				// When the application is not found, the failure is recorded in failMap under this
				// parameter's key before returning false.
				failMap.put(parameter.getKey(), "Wrong Property variable");
				return false;
			}
		} else
			return false;
	}
}
