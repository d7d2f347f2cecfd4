/*
 * Supplies the logging parameters every module's validator accepts: each logging key is rebuilt
 * with the calling module's property prefix, gets @Deprecated and @Changed markers from its enum
 * constant, and is added to the inherited parameterList. Subclasses call loadParameterList with
 * their module before appending their own keys.
 */
package com.renmeno.proobject.engine.properties.validator;

import com.renmeno.proobject.core.config.Changed;
import com.renmeno.proobject.core.config.LoggableParameter;
import com.renmeno.proobject.core.config.ParameterBuilder;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class LoggableParameterValidator extends ParameterValidator {
			
	/**
	 * Maps a validator module to the property prefix given to each logging key's rebuild; NONE
	 * gives an empty prefix.
	 */
	public enum ValidatorModule {
		SERVICE ("SERVICE_"),
		SERVICEGROUP ("SERVICEGROUP_"),
		SYSTME ("SYSTEM_"),
		APPLICATION ("APPLICATION_"),
		NONE ("") 
		;
		
		String prefix;
		
		ValidatorModule(String propertyPrefix){
			prefix = propertyPrefix;
		}
		
		public String gePropertyPrefix(){
			return prefix;
		}
	}

	public LoggableParameterValidator(String fileName, Logger logger, Level logLevel) throws Throwable {
		super(fileName, logger, logLevel);
	}

	@Override
	void loadParameterList() throws Exception {
		loadParameterList(ValidatorModule.NONE);
	}
	
	void loadParameterList(ValidatorModule realValidatorType) throws Exception {
		
		// Created only when absent, so entries append to a list a caller already filled.
		if( parameterList==null ) {
			parameterList= new ArrayList<>();
		}
		
		for (LoggableParameter.LogParameterKey param : LoggableParameter.LogParameterKey.values()) {
			
			ParameterBuilder.IValueCandidateSpecifier.POParameter poParameter = param.reBuildPOParameter(realValidatorType.gePropertyPrefix());
			poParameter = checkAnnotation(poParameter, param);
			parameterList.add( poParameter );
			
			// A key whose variable can be omitted gets a second entry built for the omitted form,
			// so it adds two entries.
			if( poParameter.isVarOmittable() ){
				poParameter = param.reBuildPOParameterForOmittedVar(realValidatorType.gePropertyPrefix());
				parameterList.add( poParameter );
			}
		}
	}
	
	private ParameterBuilder.IValueCandidateSpecifier.POParameter checkAnnotation(ParameterBuilder.IValueCandidateSpecifier.POParameter poParameter, LoggableParameter.LogParameterKey param ) throws Exception{
		try {
			// Mutates and returns the same parameter; a missing field or security failure is
			// printed and rethrown.
			Annotation[] annos = param.getClass().getField(param.name()).getAnnotations();
			for (Annotation annotation : annos) {
				if (annotation.annotationType().isAssignableFrom(Deprecated.class) ) {
					poParameter.setDeprecated(true);
				}
				if (annotation.annotationType().isAssignableFrom(Changed.class)) {
					poParameter.setRecommendedProp( ((Changed) annotation).recommend() );
				}
			}
			return poParameter;
		} catch (NoSuchFieldException | SecurityException e) {
			// should not reach here
			e.printStackTrace();
			throw e;
		}
	}
	
}
