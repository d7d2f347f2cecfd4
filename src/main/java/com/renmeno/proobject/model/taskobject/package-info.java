/**
 * Sets this package's namespace; qualified form extends it to local elements.
 */
@XmlSchema(namespace = "http://www.renmeno.co.kr/proobject/taskobject", elementFormDefault = XmlNsForm.QUALIFIED)
package com.renmeno.proobject.model.taskobject;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
