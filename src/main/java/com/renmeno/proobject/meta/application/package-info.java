/**
 * Puts all of the package's XML elements, local ones included, in one namespace.
 */
@XmlSchema(namespace = "http://www.renmeno.co.kr/proobject/application/runtime", elementFormDefault = XmlNsForm.QUALIFIED)
package com.renmeno.proobject.meta.application;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
