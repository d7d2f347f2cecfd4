/*
 * Looks up the field property map of a DTO class given its fully qualified name, loading the class
 * through the class loader of the current service context. By default it calls a static
 * no-argument getFieldPropertyMapByStatic method on the class. Otherwise it creates an instance
 * and asks it for its map when the instance is a DataObject. On any caught failure the exception
 * is printed and null is returned.
 */
package com.renmeno.proobject.engine.dto.record;

import com.renmeno.proobject.engine.servicemanager.ServiceContext;
import com.renmeno.proobject.engine.servicemanager.SystemServiceManager;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class FieldPropertyProvider {
	/**
	 * Mode used by the three-argument overload; true sends it to the static-getter path.
	 */
	private static boolean useStatic = true;

	public static Map getFieldPropertyMap(String appName, String serviceName, String qualifiedDtoName) {
		return FieldPropertyProvider.getFieldPropertyMap(appName, serviceName, qualifiedDtoName, useStatic);
	}

	public static Map getFieldPropertyMap(String appName, String serviceName, String qualifiedDtoName,
			boolean useStatic) {

		Map fieldPropertyMap = null;
		// Instance path needs an accessible no-argument constructor; if loading or instantiation
		// fails, obj stays null, the instanceof test is false and null is returned.
		if(!useStatic) {
			ServiceContext context = SystemServiceManager.getServiceContext();
			Object obj = null;
			try {
				obj = context.getClassLoader().loadClass(qualifiedDtoName).newInstance();
			} catch (InstantiationException | IllegalAccessException | ClassNotFoundException e) {
				e.printStackTrace();
			}

			if (obj instanceof DataObject) {
				fieldPropertyMap = ((DataObject) obj).getFieldPropertyMap();
			}
			return fieldPropertyMap;
		}

		// 정적으로 초기화가 된 map 을 가져오는 경우
		try {
			ServiceContext context = SystemServiceManager.getServiceContext();
			Class dtoClass = context.getClassLoader().loadClass(qualifiedDtoName);
            // getMethod finds only public methods, inherited ones included, and invoke(null)
            // passes no target, so the method must be static; any of the four caught exceptions
            // leaves the map null.
            Method getter = dtoClass.getMethod("getFieldPropertyMapByStatic");
            fieldPropertyMap = ((Map)getter.invoke(null));
        } catch (IllegalAccessException e) {
            e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}

		return fieldPropertyMap;
	}
	

	/**
	 * deafult 생성자를 통하여 객체를 생성할 수 없도록 한다.
	 */
	private FieldPropertyProvider() {
	}
}
