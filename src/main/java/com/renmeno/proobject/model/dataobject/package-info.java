/**
 * Puts every JAXB-bound type of this package in one namespace with qualified elements.
 */
@XmlSchema(namespace = "http://www.renmeno.co.kr/proobject/dataobject", elementFormDefault = XmlNsForm.QUALIFIED)
package com.renmeno.proobject.model.dataobject;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
