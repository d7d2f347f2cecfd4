/**
 * Puts this package's JAXB types in the bizobject namespace with qualified elements.
 */
@XmlSchema(namespace = "http://www.renmeno.co.kr/proobject/bizobject", elementFormDefault = XmlNsForm.QUALIFIED)
package com.renmeno.proobject.model.bizobject;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
