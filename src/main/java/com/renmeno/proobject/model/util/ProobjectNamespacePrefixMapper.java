/*
 * JAXB namespace prefix mapper that makes the marshaller write the fixed ProObject prefixes from
 * INamespaceManager instead of generated ones. It also declares all seven ProObject namespaces up
 * front, so they appear on the root element.
 */
package com.renmeno.proobject.model.util;

import com.sun.xml.bind.marshaller.NamespacePrefixMapper;

public class ProobjectNamespacePrefixMapper 
			extends NamespacePrefixMapper implements INamespaceManager{

	@Override
	public String getPreferredPrefix(String namespaceUri, String suggestion,
			boolean requirePrefix) {
		if (RESOURCE_URI.equals(namespaceUri)) {
			return RESOURCE_PREFIX;
		} else if (JOOBJECT_URI.equals(namespaceUri)) {
			return JOOBJECT_PREFIX;
		} else if (TASKOBJECT_URI.equals(namespaceUri) ) {
			return TASKOBJECT_PREFIX;
		} else if (DATAOBJECT_URI.equals(namespaceUri) ) {
			return DATAOBJECT_PREFIX;
		} else if (SERVICEOBJECT_URI.equals(namespaceUri) ) {
			return SERVICEOBJECT_PREFIX;
		} else if (BIZOBJECT_URI.equals(namespaceUri) ) {
			return BIZOBJECT_PREFIX;
		} else if (XMLCONTENTS_URI.equals(namespaceUri) ) {
			return XMLCONTENTS_PREFIX;
		} else {
			// Any other namespace keeps the prefix the marshaller suggested.
			return suggestion;
		}
	}
	
	@Override
    public String[] getPreDeclaredNamespaceUris() {
		return new String[]{ RESOURCE_URI, JOOBJECT_URI, TASKOBJECT_URI, 
				DATAOBJECT_URI, SERVICEOBJECT_URI, BIZOBJECT_URI, XMLCONTENTS_URI};
	}
}
