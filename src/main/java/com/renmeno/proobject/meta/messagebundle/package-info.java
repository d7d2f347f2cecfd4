/**
 * Places this package in the messagebundle namespace and also qualifies local elements.
 */
@XmlSchema(namespace = "http://www.renmeno.co.kr/proobject/messagebundle", elementFormDefault = XmlNsForm.QUALIFIED)
package com.renmeno.proobject.meta.messagebundle;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
