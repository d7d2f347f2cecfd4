/**
 * Puts every type of this package into one XML namespace, with namespace-qualified elements.
 */
@XmlSchema(namespace = "http://www.renmeno.co.kr/proobject/servicegroup", elementFormDefault = XmlNsForm.QUALIFIED)
package com.renmeno.proobject.meta.servicegroup;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
