package com.renmeno.proobject.util.xml.stax;

/**
 * Element names of the two headers an XML message may carry around its body. Generated XML
 * message classes skip these elements while they read the body.
 */
public class ProObjectStreamXMLConstants {

	/** The ProObject (common) header. */
	public static final String PROOBJECTHEADER_ELEMENT = "commonHeader";

	/** The system (business) header. */
	public static final String SYSTEMHEADER_ELEMENT = "bizHeader";
}
