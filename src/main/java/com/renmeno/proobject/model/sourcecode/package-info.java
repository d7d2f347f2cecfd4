/**
 * Places every JAXB-mapped class here in the declared sourcecode namespace, with
 * namespace-qualified elements.
 */
@XmlSchema(namespace = "http://www.renmeno.co.kr/proobject/sourcecode", elementFormDefault = XmlNsForm.QUALIFIED)
package com.renmeno.proobject.model.sourcecode;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
