/**
 * Makes elements bound in this package qualified by the queryobject namespace.
 */
@XmlSchema(namespace = "http://www.renmeno.co.kr/proobject/queryobject", elementFormDefault = XmlNsForm.QUALIFIED)
package com.renmeno.proobject.model.queryobject;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
