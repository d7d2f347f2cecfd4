/*
 * Validates system parameter files against the keys declared in
 * SystemParameter.SystemParameterKey. The builder list is built once, from the enum's annotated
 * constants, in declaration order.
 */
package com.renmeno.proobject.core.config;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

public class SystemParameterValidator extends ParameterValidator {

	public SystemParameterValidator(String fileName, Logger logger, Level logLevel) throws Throwable {
		super(fileName, logger, logLevel);
	}
	
	@Override
	void getBuilderList() throws Exception {
		if (builderList != null) return;
		builderList = new ArrayList<ParameterBuilder>();
		
		SystemParameter.SystemParameterKey[] enums = SystemParameter.SystemParameterKey.values();
		
		for (SystemParameter.SystemParameterKey param : enums) {
			try {
				Annotation[] annos = param.getClass().getField(param.name()).getAnnotations();
				
				for (Annotation annotation : annos) {

					if (annotation.annotationType().getName().equals(Deprecated.class.getName())) {
						param.getParameterBuilder().setDeprecated(true);
					}
					
					if (annotation.annotationType().getName().equals(Changed.class.getName())) {
						param.getParameterBuilder().setRecommendedProp(((Changed)annotation).recommend());
					}					
					
				}
			} catch (NoSuchFieldException | SecurityException e)  {
				e.printStackTrace();
				throw e;
			}
			
			builderList.add(param.getParameterBuilder());
		}
	}
}
