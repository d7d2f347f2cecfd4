/**
 * Puts this package's JAXB types in one XML namespace and qualifies every element name.
 */
@XmlSchema(namespace = "http://www.renmeno.co.kr/proobject/dataobjectfactory", elementFormDefault = XmlNsForm.QUALIFIED)
package com.renmeno.proobject.model.dataobjectfactory;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
