/**
 * Places this package's JAXB types in the jobobject namespace and namespace-qualifies their local
 * elements.
 */
@XmlSchema(namespace = "http://www.renmeno.co.kr/proobject/jobobject", elementFormDefault = XmlNsForm.QUALIFIED)
package com.renmeno.proobject.model.jobobject;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
