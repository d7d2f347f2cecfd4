/*
 * Builds system service names under the "proobject.system." prefix.
 */
package com.renmeno.proobject.engine.system;

/*
 * System service 이름은 "proobject.system." 접두어를 사용한다.
 */
public class SystemServiceUtil {
	
	public static String getServiceName(Class<?> cls) {
		StringBuilder sb = new StringBuilder("proobject.system.");
		sb.append(cls.getSimpleName());
		return sb.toString();
	}
	
	/**
	 * Uses only the alias and ignores cls: alias "admin" gives "proobject.system.admin".
	 */
	public static String getServiceNameWithAlias(Class<?> cls, String serviceGroupAlias) {
		StringBuilder sb = new StringBuilder("proobject.system.");
		sb.append(serviceGroupAlias);
		return sb.toString();
	}

}
