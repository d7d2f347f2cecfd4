/*
 * Holds a list of annotation strings that JAXB binds by field as repeated annotation elements.
 */
package com.renmeno.proobject.model.bizobject;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "annotationType", propOrder = { "annotation" })
public class AnnotationType {

	protected List<String> annotation;

	public List<String> getAnnotation() {
		// Never returns null; callers add to this live list, since there is no setter.
		if (annotation == null) {
			annotation = new ArrayList<String>();
		}
		return annotation;
	}
}
