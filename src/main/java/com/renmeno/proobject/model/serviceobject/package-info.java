/**
 * Binds this package's JAXB types to one XML namespace and qualifies every element name with it.
 */
@XmlSchema(namespace = "http://www.renmeno.co.kr/proobject/serviceobject", elementFormDefault = XmlNsForm.QUALIFIED)
package com.renmeno.proobject.model.serviceobject;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
