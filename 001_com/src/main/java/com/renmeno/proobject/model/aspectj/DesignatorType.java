/*
 * Three lowercase XML tokens. Each constant stores its token, which value() returns and fromValue
 * matches.
 */
package com.renmeno.proobject.model.aspectj;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "designatorType")
@XmlEnum
public enum DesignatorType {

	@XmlEnumValue("within")
	WITHIN("within"),
	@XmlEnumValue("execution")
	EXECUTION("execution"),
	@XmlEnumValue("handler")
	HANDLER("handler");
	
	private final String value;

	DesignatorType(String v){
		value = v;
	}

	public String value(){
		return value;
	}

	/**
	 * Checks the three constants in order, so "execution" returns EXECUTION and anything else
	 * throws.
	 */
	public static DesignatorType fromValue(String v){
		for(DesignatorType c: DesignatorType.values()){
			if(c.value.equals(v)){
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
