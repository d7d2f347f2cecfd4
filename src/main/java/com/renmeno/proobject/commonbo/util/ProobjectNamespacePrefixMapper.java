/*
 * Tells the JAXB marshaller which prefix to write for each ProObject namespace. It extends the
 * reference implementation's NamespacePrefixMapper and takes its URIs and prefixes from
 * INamespaceManager. JaxbUtil sets one shared instance on every marshaller it creates. Both
 * methods read only constants.
 */
package com.renmeno.proobject.commonbo.util;

import com.sun.xml.bind.marshaller.NamespacePrefixMapper;
import com.renmeno.proobject.model.business.BusinessObject;

/**
 * JAXB namespace prefix mapper for ProObject resources.
 */
public class ProobjectNamespacePrefixMapper
        extends NamespacePrefixMapper implements INamespaceManager, BusinessObject {
    /**
     * {@inheritDoc}
     */
    @Override
    public String getPreferredPrefix(String namespaceUri, String suggestion,
            boolean requirePrefix) {
        // Compares the URI against the seven namespaces in turn and returns its fixed prefix. For
        // a null or unknown URI it returns JAXB's suggestion, leaving the choice to the
        // marshaller.
        if (RESOURCE_URI.equals(namespaceUri)) {
            return RESOURCE_PREFIX;
        } else if (JOOBJECT_URI.equals(namespaceUri)) {
            return JOOBJECT_PREFIX;
        } else if (TASKOBJECT_URI.equals(namespaceUri)) {
            return TASKOBJECT_PREFIX;
        } else if (DATAOBJECT_URI.equals(namespaceUri)) {
            return DATAOBJECT_PREFIX;
        } else if (SERVICEOBJECT_URI.equals(namespaceUri)) {
            return SERVICEOBJECT_PREFIX;
        } else if (BIZOBJECT_URI.equals(namespaceUri)) {
            return BIZOBJECT_PREFIX;
        } else if (XMLCONTENTS_URI.equals(namespaceUri)) {
            return XMLCONTENTS_PREFIX;
        }
        return suggestion;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String[] getPreDeclaredNamespaceUris() {
        // Returns the same seven URIs in a new array on each call, so the marshaller can declare
        // them up front, not where each is first used.
        return new String[] { RESOURCE_URI, JOOBJECT_URI, TASKOBJECT_URI,
                DATAOBJECT_URI, SERVICEOBJECT_URI, BIZOBJECT_URI, XMLCONTENTS_URI };
    }
}
