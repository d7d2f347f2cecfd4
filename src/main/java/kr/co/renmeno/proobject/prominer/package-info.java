/**
 * Binds this package's XML to the prominer namespace and qualifies locally declared elements too.
 */
@XmlSchema(namespace = "http://www.renmeno.co.kr/proobject/prominer", elementFormDefault = XmlNsForm.QUALIFIED)
package kr.co.renmeno.proobject.prominer;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
