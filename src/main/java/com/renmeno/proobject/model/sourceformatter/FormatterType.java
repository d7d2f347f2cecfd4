package com.renmeno.proobject.model.sourceformatter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>formatterType complex type with "compilation" and "code" sub elements
 * 
 * <pre>
 * &lt;complexType name="formatterType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="compilation" type="codeFormatTypes"/>
 *         &lt;element name="code" type="codeFormatTypes"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "formatterType", propOrder = { "compilation", "code" })
public class FormatterType {

	// The compilation element binds to CodeFormatTypes, the same type as code, so both hold lists
	// of CodeFormatType settings.
	@XmlElement(required = true)
	protected CodeFormatTypes compilation;
	// Written after compilation, as propOrder fixes.
	@XmlElement(required = true)
	protected CodeFormatTypes code;

	// May return null when the element was absent, since required is not enforced on
	// unmarshalling.
	public CodeFormatTypes getCompilation(){
		return compilation;
	}

	public void setCompilation(CodeFormatTypes value){
		this.compilation = value;
	}

	public CodeFormatTypes getCode() {
		return code;
	}

	public void setCode(CodeFormatTypes value) {
		this.code = value;
	}

}
