/**
 * Puts this package's validator DTOs in one namespace, with namespace-qualified child elements.
 */
@XmlSchema(namespace = "http://www.renmeno.co.kr/proobject/dto/validator", elementFormDefault = XmlNsForm.QUALIFIED)
package com.renmeno.proobject.model.dto.validator;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
