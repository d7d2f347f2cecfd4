/**
 * Places this package's XML elements in the contents namespace with qualified names.
 */
@XmlSchema(namespace = "http://www.renmeno.co.kr/proobject/contents", elementFormDefault = XmlNsForm.QUALIFIED)
package com.renmeno.proobject.model.contents;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
