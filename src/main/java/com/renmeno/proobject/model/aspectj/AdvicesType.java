/*
 * Wraps the advice list so it serialises as repeated advice child elements. The getter creates the
 * list on first use, and callers add advice to it directly.
 */
package com.renmeno.proobject.model.aspectj;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "advicesType", propOrder = { "advice" })
public class AdvicesType {

	protected List<AspectjAdviceType> advice;

	public List<AspectjAdviceType> getAdvice() {
		if (advice == null) {
			advice = new ArrayList<AspectjAdviceType>();
		}
		return this.advice;
	}

}
