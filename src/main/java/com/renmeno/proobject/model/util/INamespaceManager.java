/*
 * Namespace URIs and their XML prefixes for the ProObject resource documents, one pair per
 * resource kind. Implementing classes such as the JAXB prefix mapper share them, so a URI and its
 * prefix stay consistent between the constants and the marshalled output.
 */
package com.renmeno.proobject.model.util;

public interface INamespaceManager {

	public static final String RESOURCE_PREFIX = "";
	public static final String RESOURCE_URI = "http://www.alveria.com/proobject/resource";

	public static final String BIZOBJECT_PREFIX = "bo";
	public static final String BIZOBJECT_URI =
			"http://www.alveria.com/proobject/resource/bizobject";
	/**
	 * Only the bizObject and jobObject kinds define an element name here; the other kinds have
	 * just a prefix and a URI.
	 */
	public static final String BIZOBJECT_ELEMENT = "bizObject";

	public static final String JOOBJECT_PREFIX = "jo";
	public static final String JOOBJECT_URI =
			"http://www.alveria.com/proobject/resource/jobobject";
	public static final String JOOBJECT_ELEMENT = "jobObject";

	public static final String TASKOBJECT_PREFIX = "to";
	public static final String TASKOBJECT_URI =
			"http://www.alveria.com/proobject/resource/taskobject";
	
	public static final String DATAOBJECT_PREFIX = "do";
	public static final String DATAOBJECT_URI =
			"http://www.alveria.com/proobject/resource/dataobject";

	public static final String SERVICEOBJECT_PREFIX = "so";
	public static final String SERVICEOBJECT_URI =
			"http://www.alveria.com/proobject/resource/serviceobject";

	/**
	 * The contents namespace is pre-declared by the prefix mapper along with the six other URIs.
	 */
	public static final String XMLCONTENTS_PREFIX = "xc";
	public static final String XMLCONTENTS_URI = 
			"http://www.alveria.com/proobject/resource/contents";
}
