/**
 * Sets the XML namespace for the types and root elements this package binds.
 */
@XmlSchema(namespace = "http://www.renmeno.co.kr/proobject/serviceGroup")
package com.renmeno.proobject.devserver.core.model.servicegroup;

import javax.xml.bind.annotation.XmlSchema;
