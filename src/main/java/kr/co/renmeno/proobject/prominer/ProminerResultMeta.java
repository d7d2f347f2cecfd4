package kr.co.renmeno.proobject.prominer;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for prominer-result-meta complex type.
 * 
 * <p>
 * Holds a single required svc element of type svc-tx-meta.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "prominer-result-meta", propOrder = { "svc" })
public class ProminerResultMeta {

	// required only sets minOccurs to 1 in a generated schema. Without schema validation, a
	// document missing svc still unmarshals and getSvc returns null.
	@XmlElement(required = true)
	protected SvcTxMeta svc;

	/**
	 * Gets the value of the svc property.
	 * 
	 * @return possible object is {@link SvcTxMeta }
	 * 
	 */
	public SvcTxMeta getSvc() {
		return svc;
	}

	/**
	 * Sets the value of the svc property.
	 * 
	 * @param value
	 *            allowed object is {@link SvcTxMeta }
	 * 
	 */
	public void setSvc(SvcTxMeta value) {
		this.svc = value;
	}

}
