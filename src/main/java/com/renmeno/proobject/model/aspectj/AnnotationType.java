/*
 * Holds annotation strings as repeated annotation child elements. There is no setter, so callers
 * fill the list the getter returns, which is created empty when absent.
 */
package com.renmeno.proobject.model.aspectj;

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
		if (annotation == null) {
			annotation = new ArrayList<String>();
		}
		return this.annotation;
	}

}
