/*
 * Shared string constants, registered as a business object under the logical name ManagerCommVar;
 * it holds no state or methods, only fixed values.
 */
package com.renmeno.proobject.manager.common.util;

import com.renmeno.proobject.core.BizObject;
import com.renmeno.proobject.model.business.BusinessObject;

@BizObject(logicalName="ManagerCommVar")
public class ManagerCommVar implements BusinessObject{

	public static final String BACKWARD = "Backward";
	public static final String FORWARD  = "Forward";
	
	/**
	 * Outcome values here are upper case, unlike the "Success" and "Fail" text that the DBIO
	 * services write.
	 */
	public static final String SUCCESS  = "SUCCESS";
	public static final String FAIL		= "FAIL";
	
	public static final String SYSTEM				= "SYSTEM";
	public static final String APPLICATION			= "APPLICATION";
	public static final String SERVICE_GROUP		= "SERVICE_GROUP";
	public static final String SERVICE_OBJECT		= "SERVICE_OBJECT";

}
