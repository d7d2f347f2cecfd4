/*
 * Validates a property file that mixes service-group and service parameters. It first collects the
 * parameter builders of both parameter key enums and marks each builder as deprecated or changed
 * according to the annotations on its enum constant. It normalizes per-service keys to their enum
 * template. It then checks that every per-service property names a service from the declared
 * service list, recording each failure in failMap.
 */
package com.renmeno.proobject.core.config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ServiceGroupNSerivceParameterValidator extends ParameterValidator {

	public final static   String KEY_FOR_SVC_LIST = "SVC_NAMES" ;
	/**
	 * The search for the underscore that ends the name starts one character past the 8-character
	 * "SERVICE_" prefix, so a name has at least one character.
	 */
	public final static   int SVC_NAME_INDEX_IN_SVC_PROP = 9; 

	public ServiceGroupNSerivceParameterValidator(String fileName, Logger logger, Level logLevel) throws Throwable {
		super(fileName, logger, logLevel);
	}
	
	@Override
	void getBuilderList() throws Exception{
		// The list is built only once; later calls reuse it.
		if( builderList != null ) return ;
		builderList = new ArrayList<>() ;
		ServiceGroupParameter.ServiceGroupParameterKey[] enums = ServiceGroupParameter.ServiceGroupParameterKey.values();
		for (ServiceGroupParameter.ServiceGroupParameterKey param : enums){
			try{
				// Annotations are read from the enum constant's field, so @Deprecated or @Changed
				// on a constant is copied into its builder before the builder is added.
				java.lang.annotation.Annotation[] annos 
					= param.getClass().getField(param.name()).getAnnotations();
				for ( java.lang.annotation.Annotation annotation : annos ) {
					if (annotation.annotationType().getName().equals(
							java.lang.Deprecated.class.getName())){
						param.getParameterBuilder().setDeprecated(true);
					}
					if (annotation.annotationType().getName().equals(
							Changed.class.getName())){
						param.getParameterBuilder().setRecommendedProp(
								((Changed)annotation).recommend());
					}
				}
			}catch( NoSuchFieldException | SecurityException e){
				e.printStackTrace();
				throw e;
			}
			builderList.add(param.getParameterBuilder());
		}
		
		// Service keys are added after the service-group keys, into the same list.
		ServiceParameter.ServiceParameterKey[] enumss = ServiceParameter.ServiceParameterKey.values();
		for (ServiceParameter.ServiceParameterKey param : enumss){
			try{
				java.lang.annotation.Annotation[] annos 
					= param.getClass().getField(param.name()).getAnnotations();
				for ( java.lang.annotation.Annotation annotation : annos ) {
					if (annotation.annotationType().getName().equals(
							java.lang.Deprecated.class.getName())){
						param.getParameterBuilder().setDeprecated(true);
					}
					if (annotation.annotationType().getName().equals(
							Changed.class.getName())){
						param.getParameterBuilder().setRecommendedProp(
								((Changed)annotation).recommend());
					}
				}
			}catch( NoSuchFieldException | SecurityException e){
				e.printStackTrace();
				throw e;
			}
			builderList.add(param.getParameterBuilder());
		}
	}
	
	@Override
	String modifyKeyLikeEnum(String rawKey) {
		if(rawKey.startsWith("SERVICE_") == true){
			// Replaces the first "_name_" segment with the placeholder so that the key matches the
			// enum pattern; for example, SERVICE_LOGIN_TIMEOUT becomes SERVICE_{0}_TIMEOUT.
			return rawKey.replaceFirst("_([a-zA-Z0-9])+_", "_{0}_");
		}
		return rawKey;
	}

	@Override
	void doCustomValidation(Map<String, Object> map) throws Throwable {
		// Precondition: the map holds a List under SVC_NAMES. The names are uppercased in place,
		// so the caller's list is changed, and the comparison in validateSvcNames is against
		// uppercase names.
		List<String> svcNames =  (List<String>)map.get(KEY_FOR_SVC_LIST);
		for(int i=0;i<svcNames.size() ;i++ ){
			String svcUpperCase = svcNames.get(i).toUpperCase();
			svcNames.set(i, svcUpperCase);
		}
		validateSvcNames(svcNames);
	}
	
	private void validateSvcNames(List<String> svcNames){
		for(PropertyInfo propInfo :propertyList){
			String propKey = propInfo.getPropKey();
			if(propKey.startsWith("SERVICE_")){
				String svcName = getSVCName(propKey);
				if(svcName==null){
					failMap.put(propKey,"Wrong Property");
				}else if(svcNames.contains(svcName) == false){
					failMap.put(propKey,"Service Name is Wrong");
				}
			}
		}
	}
	
	private String getSVCName(String propKey){
		// For example, in SERVICE_LOGIN_TIMEOUT the underscore found from index 9 is at 13, so
		// substring(8, 13) gives LOGIN; a key with no further underscore yields null.
		int index = propKey.indexOf("_", SVC_NAME_INDEX_IN_SVC_PROP);
		if(index == -1) {
			return null;
		}
		return propKey.substring(8,index);
	}
}
