/*
 * Declares the lookup shared by loaders that can ask one another for already-loaded classes. It
 * also holds a list of object kinds and a Path helper that builds the application directory layout
 * from the ProObject home path.
 */
package com.renmeno.proobject.engine.classloader;

import com.renmeno.proobject.core.config.ProObjectPath;

/**
 * <pre>  
 * com.renmeno.proobject.engine.classloader
 * |_ ProObjectClassLoader.java
 * 
 * </pre>
 * 객체에 한정되는 ClassLoader 객체이다.<br>
 * Inner Class로 Classloader 패키지에서 사용되는 Path 문자열을 모아놓은것이다.<br>
 * */
public interface ProObjectClassLoader {
	
	public enum ObjectType 	{	
		SERVICE_OBJECT,    
		SERVICE_EXECUTOR,
		BUSINESS_OBJECT,   
		DATA_OBJECT,  
		DATA_TRANSFER_OBJECT,
		PROMAPPER_MESSAGE
	};	
	/**
	 * Returns a class that is already loaded, or null. Implementations must not load anything new.
	 */
	Class<?> findClassFromCache(String clsName);
	
	/**
	 * A member class of an interface, so it is implicitly public and static.
	 */
	class Path {	
		public final static String PATH_APPLICATION = "application";
		public final static String PATH_COMMON = "common";
		public final static String PATH_EVENT = "event";
		public final static String PATH_CHANNEL = "channel";
		public final static String PATH_DTO = "dto";
		public final static String PATH_LIB = "lib";
		public final static String PATH_SYSTEM = "system";
		public final static String PATH_SERVICE_GROUP = "servicegroup";
		
		public static String getSystemLibraryPath() {
			// If the home path is "/opt/po/", this returns "/opt/po/application/lib/system/".
			return getApplicationPath() + PATH_LIB + "/" + PATH_SYSTEM + "/";
		}
		public static String getApplicationPath() {
			// Every other path is built on this one, and it relies on the home path ending in a
			// separator. For example, "/opt/po/" gives "/opt/po/application/", and the
			// service-group path becomes "/opt/po/application/servicegroup/".
			return ProObjectPath.getProObjectHomePath() + PATH_APPLICATION + "/";
		}
		
		public static String getServiceGroupPath() {			
			return getApplicationPath() + PATH_SERVICE_GROUP + "/";
		}
		
		public static String getCommonObjectPath() {
			return getApplicationPath() + PATH_COMMON + "/";
		}		
	}
}
