/*
 * Builds, on first call only, the list of parameter builders for every SystemParameterKey
 * constant, marking a builder deprecated or recording its recommended replacement according to the
 * annotations on that constant's field.
 */
package com.renmeno.proobject.core.config;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

public class SystemParameterValidator extends ParameterValidator {

	public SystemParameterValidator(String pathName, Logger logger, Level level) throws Throwable {
		super(pathName, logger, level);
	}

	@Override
	void getBuilderList() throws Exception {
		if (builderList != null) {
			return;
		}
		builderList = new ArrayList<ParameterBuilder>();
		SystemParameter.SystemParameterKey[] params = SystemParameter.SystemParameterKey.values();
		for (SystemParameter.SystemParameterKey param : params) {
			try {
				// Annotations on an enum constant sit on its public static field, so they are
				// reached by reflection on the field rather than through the constant itself.
				Annotation[] annotations = param.getClass().getField(param.name()).getAnnotations();
				for (Annotation annotation : annotations) {
					// Annotation types are matched by class name.
					if (annotation.annotationType().getName().equals(Deprecated.class.getName())) {
						param.getParameterBuilder().setDeprecated(true);
					}
					if (annotation.annotationType().getName().equals(Changed.class.getName())) {
						param.getParameterBuilder().setRecommendedProp(((Changed) annotation).recommend());
					}
				}
			} catch (NoSuchFieldException | SecurityException e) {
				e.printStackTrace();
				throw e;
			}
			builderList.add(param.getParameterBuilder());
		}
	}
}
