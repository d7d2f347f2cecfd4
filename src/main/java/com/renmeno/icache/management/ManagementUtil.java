/*
 * Builds a JMX ObjectName in domain com.renmeno.icache with one key property, whose key is the
 * MBean's class name and whose value is the given name. For an ICacheManagerService and the name
 * "node1", the result is
 * com.renmeno.icache:com.renmeno.icache.management.ICacheManagerService=node1.
 */
package com.renmeno.icache.management;

import java.util.Hashtable;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

public class ManagementUtil {
	/**
	 * Creates a JMX ObjectName instance.
	 * TODO need to change how the name of ObjectName is created.
	 * 
	 * @param mbean an MBean instance.
	 * @param name  name of the mbean.
	 * @return an ObjectName instance.
	 * @throws MalformedObjectNameException 
	 * @throws IllegalArgumentException
	 * @throws NullPointerException
	 * 
	 */
	public static ObjectName getObjectName(Object mbean, String name) 
	throws IllegalArgumentException, MalformedObjectNameException, NullPointerException
	{
		ObjectName oName = null;
		if(mbean == null){
			throw new IllegalArgumentException("Cannot create a object name. MBean instance is null.");
		}
		
		// TODO
		// this should be changed properly.
		Hashtable<String, String> jmxProperties = new Hashtable<String, String>();
		// A null name makes Hashtable.put throw NullPointerException, and a value containing
		// characters such as a comma, colon or equals sign makes the ObjectName constructor throw
		// MalformedObjectNameException.
		jmxProperties.put(mbean.getClass().getName(), name);
		
		try {
			oName = new ObjectName("com.renmeno.icache", jmxProperties);
		} catch (MalformedObjectNameException e) {
			throw e;
		}
		
		return oName;
	}
}
