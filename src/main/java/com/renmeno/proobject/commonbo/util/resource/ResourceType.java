/*
 * Maps resource type names to file extensions and back. A static block fills a HashMap from the
 * extension constants and publishes it as an unmodifiable view in TYPE_EXTENSION_MAP. Both lookup
 * methods read that map, and the class keeps no other state.
 */
package com.renmeno.proobject.commonbo.util.resource;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ResourceType {

	public static final String MESSAGE_EXTENSION = "msg";
	public static final String DTO_EXTENSION = "dto";
	public static final String SERVICE_MODULE_EXTENSION = "so";
	public static final String DATA_OBJECT_FACTORY_EXTENSION = "dofactory";
	public static final String JAVA_EXTENSION = "java";
	public static final String APPLICATION_EXTENSION = "xml";
	public static final String APPLICATION_JAR_EXTENSION = "jar";
	public static final String ETC_EXTENSION = "etc";
	public static final String JOB_EXTENSION = "jo";
	public static final String BIZ_OBJECT_EXTENSION = "bo";
	public static final String TESTCODE_EXTENSION = "java";
	public static final String TESTCASE_EXTENSION = "testcase";
	public static final String TESTDATA_EXTENSION = "testdata";
	
	/**
	 * Holds 12 entries. BIZ_OBJECT is put twice with the same value, so the second put only
	 * overwrites the first. Callers cannot add or remove entries through this view.
	 */
	public static final Map<String, String> TYPE_EXTENSION_MAP;
	
	static {
		
		Map<String, String> typeExtensions = new HashMap<String, String>();
		
		typeExtensions.put("MESSAGE", MESSAGE_EXTENSION);
		typeExtensions.put("DTO", DTO_EXTENSION);
		typeExtensions.put("SERVICE_OBJECT", SERVICE_MODULE_EXTENSION);
		typeExtensions.put("BIZ_OBJECT", BIZ_OBJECT_EXTENSION);
		typeExtensions.put("DATA_OBJECT_FACTORY", DATA_OBJECT_FACTORY_EXTENSION);
		typeExtensions.put("JAVA", JAVA_EXTENSION);
		typeExtensions.put("APPLICATION", APPLICATION_EXTENSION);
		typeExtensions.put("APP_JAR", APPLICATION_JAR_EXTENSION);
		typeExtensions.put("ETC_RESOURCE", ETC_EXTENSION);
		typeExtensions.put("JOB_OBJECT", JOB_EXTENSION);
		typeExtensions.put("BIZ_OBJECT", BIZ_OBJECT_EXTENSION);
		typeExtensions.put("TESTCASE", TESTCASE_EXTENSION);
		typeExtensions.put("TESTDATA", TESTDATA_EXTENSION);

		TYPE_EXTENSION_MAP = Collections.unmodifiableMap(typeExtensions);
		
	}
	
	/**
	 * Scans every entry and compares extensions ignoring case, so "JAR" returns "APP_JAR". An
	 * unknown extension returns null, and so does a null extension, because equalsIgnoreCase(null)
	 * is false.
	 */
	public static String getTypeFor(String extension) {
		
		Iterator<String> typeIter = TYPE_EXTENSION_MAP.keySet().iterator();
		
		while(typeIter.hasNext()) {
			String type = typeIter.next();
			
			String savedExtension = TYPE_EXTENSION_MAP.get(type);
			
			if(savedExtension.equalsIgnoreCase(extension))
				return type;
		}
		
		return null;
	}
	
	/**
	 * Uses an exact, case-sensitive key lookup: "DTO" gives "dto", while "dto" or an unknown type
	 * gives null.
	 */
	public static String getExtensionFor(String type) {
		
		return TYPE_EXTENSION_MAP.get(type);
	}
}
