/**
 * Binds this package's XML to the flow namespace and qualifies locally declared elements too.
 */
@XmlSchema(namespace = "http://www.renmeno.co.kr/proobject/flow", elementFormDefault = XmlNsForm.QUALIFIED)
package com.renmeno.proobject.resource.flow;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
