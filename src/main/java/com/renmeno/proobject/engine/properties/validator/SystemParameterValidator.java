/*
 * Validates system.properties against the SYSTME module parameters plus every SystemParameterKey
 * constant, each marked deprecated or given a recommended property from its Deprecated or Changed
 * annotation. System keys may not contain application, service group or service variables.
 */
package com.renmeno.proobject.engine.properties.validator;

import com.renmeno.proobject.core.config.Changed;
import com.renmeno.proobject.core.config.ParameterBuilder;
import com.renmeno.proobject.core.config.SystemParameter;

import java.lang.annotation.Annotation;
import java.util.logging.Level;
import java.util.logging.Logger;

public class SystemParameterValidator extends LoggableParameterValidator {
	public SystemParameterValidator(String fileName, Logger logger, Level logLevel) throws Throwable {
		super(fileName, logger, logLevel);
	}

	@Override
	void loadParameterList() throws Exception {
		// The list is built only once; later calls keep the existing parameterList.
		if ((super.parameterList != null))
			return;
		super.loadParameterList(ValidatorModule.SYSTME);

		SystemParameter.SystemParameterKey[] paramEnums = SystemParameter.SystemParameterKey.values();

		for (SystemParameter.SystemParameterKey param : paramEnums) {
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
				// A key with no matching field prints its stack trace and aborts loading.
				e.printStackTrace();
				throw e;
			}
			super.parameterList.add(param.getPOParameter());
		}
	}

	@Override
	boolean checkVarTypeIsValid(ParameterBuilder.VarType type, String var,
			ParameterBuilder.IValueCandidateSpecifier.POParameter parameter) {
		// Any variable found in a system property key is logged at info level and judged invalid,
		// whatever its type.
		logger.info("SYSTEM Properties Key Contains APP or SVC or SVC Group Variable -> Alert to EXAMPLECORP");
		return false;
	}
}
