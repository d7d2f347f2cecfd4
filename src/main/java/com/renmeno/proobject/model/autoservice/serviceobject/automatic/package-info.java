/**
 * Sets the XML namespace for this package's JAXB bindings and makes local elements
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://www.vendor.example/proobject/serviceobject-automatic", elementFormDefault = XmlNsForm.QUALIFIED)
package com.renmeno.proobject.model.autoservice.serviceobject.automatic;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
