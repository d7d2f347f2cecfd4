/*
 * Loads a class by qualified name through the current service context's class loader and returns
 * its field-property map. It either instantiates the class and asks the DataObject instance for
 * the map, or reflectively calls a static method on the class. Any caught load or reflection
 * failure is printed and yields null.
 */
package com.renmeno.proobject.engine.dto.record;

import com.renmeno.proobject.engine.servicemanager.ServiceContext;
import com.renmeno.proobject.engine.servicemanager.ServiceGroupManager;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class FieldPropertyProvider {

	/**
	 * Default mode for the three-argument overload; true selects the static reflective path.
	 */
	private static boolean useStatic = true;

	public static Map getFieldPropertyMap(String applicationName, String groupName, String classQualifiedName) {
		return getFieldPropertyMap(applicationName, groupName, classQualifiedName, useStatic);
	}
	
	public static Map getFieldPropertyMap(String applicationName, String groupName, 
			String classQualifiedName, boolean useStatic) {
		Map fieldPropertyMap = null;
		// The instance path needs an accessible no-argument constructor; a failed load or a
		// non-DataObject instance returns null.
		if(!useStatic) {

			ServiceContext serviceContext = ServiceGroupManager.getServiceContext();
			Object obj = null;
			try {
				obj =  serviceContext.getClassLoader().loadClass(classQualifiedName).newInstance();
			} catch (InstantiationException | IllegalAccessException | ClassNotFoundException e) {
				e.printStackTrace();
			}
			
			if(obj instanceof DataObject) {
				fieldPropertyMap = ((DataObject) obj).getFieldPropertyMap();	
			}
			return fieldPropertyMap;
		}
		try {
			ServiceContext serviceContext = ServiceGroupManager.getServiceContext();
			Class clazz = serviceContext.getClassLoader().loadClass(classQualifiedName);
			// static getter generated on the DTO class
			Method method = clazz.getMethod("getFieldPropertyMapByStatic");
			// A null receiver works only because the looked-up method is static.
			fieldPropertyMap = (Map) method.invoke(null);					

		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		// Null when any caught exception occurred.
		return fieldPropertyMap;
	}
	
	private FieldPropertyProvider() {
		
	}

}
