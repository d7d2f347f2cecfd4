/*
 * Holds the namespace URIs, prefixes and root element names for ProObject resource XML as
 * constants. ProobjectNamespacePrefixMapper implements this interface and reads these constants
 * directly. It pairs each URI with its prefix. JaxbUtil hands that mapper to its marshallers, so
 * written files use these prefixes.
 */
package com.renmeno.proobject.commonbo.util;

import com.renmeno.proobject.model.business.BusinessObject;

/**
 * XML namespace URIs and prefixes used when marshaling ProObject
 * resources with JAXB.
 */
public interface INamespaceManager extends BusinessObject {
	public static final String RESOURCE_PREFIX = "";
	
    /**
     * Each URI constant is matched by exact string equality in ProobjectNamespacePrefixMapper, so
     * changing a value here changes which documents get the paired prefix.
     */
    public static final String RESOURCE_URI =
            "http://www.alveria.com/proobject/resource";
    
    public static final String BIZOBJECT_PREFIX = "bo";
    
    public static final String BIZOBJECT_URI =
            "http://www.alveria.com/proobject/resource/bizobject";
    
    /**
     * Element local names kept beside the bizobject and jobobject URIs; the prefix mapper does not
     * read these two constants.
     */
    public static final String BIZOBJECT_ELEMENT = "bizObject";
    
    public static final String JOOBJECT_PREFIX = "jo";
    /**
     * The prefix is jo while the URI path ends in jobobject; only the URI takes part in the
     * equality check in the prefix mapper.
     */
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
    
    public static final String XMLCONTENTS_PREFIX = "xc";
    public static final String XMLCONTENTS_URI =
    		"http://www.alveria.com/proobject/resource/contents";
}
