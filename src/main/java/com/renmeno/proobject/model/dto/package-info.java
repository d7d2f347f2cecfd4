/**
 * Puts every dto type in one namespace and namespace-qualifies their child elements.
 */
@XmlSchema(namespace = "http://www.vendor.example/proobject/dto", elementFormDefault = XmlNsForm.QUALIFIED)
package com.renmeno.proobject.model.dto;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
