/**
 * Places this package's JAXB-mapped classes in one XML namespace, requiring namespace-qualified
 * element names.
 */
@XmlSchema(namespace = "http://www.renmeno.co.kr/proobject/dbio-config", elementFormDefault = XmlNsForm.QUALIFIED)
package com.renmeno.proobject.model.dbio;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
