/*
 * Supplies ParameterValidator with the builders of all application keys and reads the service
 * group list from the loaded properties. getBuilderList copies any Deprecated and Changed
 * annotations on each ApplicationParameterKey constant onto that constant's shared
 * ParameterBuilder before adding the builder to the list.
 */
package com.renmeno.proobject.core.config;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ApplicationParameterValidator extends ParameterValidator{
	public ApplicationParameterValidator (String fileName , Logger logger , Level logLevel) throws Throwable {
		super(fileName , logger , logLevel);
	}

	@Override
	void getBuilderList() throws Exception{
		// The list is built only on the first call; later calls return at once.
		if(builderList != null) return;
		builderList = new ArrayList<ParameterBuilder>();
		ApplicationParameter.ApplicationParameterKey[] enums = ApplicationParameter.ApplicationParameterKey.values();
		for(ApplicationParameter.ApplicationParameterKey param : enums){
			try{
				// The annotations sit on the public field that declares the enum constant, found
				// by the constant's name, and are matched by class name.
				Annotation[] annos = param.getClass().getField(param.name()).getAnnotations();
				for(Annotation annotation : annos){
					if(annotation.annotationType().getName().equals(Deprecated.class.getName())){
						param.getParameterBuilder().setDeprecated(true);
					}
					if(annotation.annotationType().getName().equals(Changed.class.getName())){
						param.getParameterBuilder().setRecommendedProp(((Changed)annotation).recommend());
					}
				}
			} catch (NoSuchFieldException | SecurityException e) {
				e.printStackTrace();
				throw e;
			}
			builderList.add(param.getParameterBuilder());
		}
	}


	public String[] getServiceGroups() {

		String value = (String) prop.getProperty(ApplicationParameter.ApplicationParameterKey.APPLICATION_SERVICEGROUP.getKey(), "");
		// Groups are separated by colons, so A:B gives two entries; an absent or blank value gives
		// an empty array rather than one blank entry.
		String[] serviceGroups = value.split(":");

		if (serviceGroups.length == 1 && serviceGroups[0].trim().equals("")) {
			serviceGroups = new String[0];
		}

		return serviceGroups;
	}
}
