package kr.co.renmeno.proobject.prominer;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>
 * Service Transaction meta
 * </p>
 * 
 * <p>
 * Java class for svc-tx-meta complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="svc-tx-meta">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="name">
 *           &lt;complexType>
 *             &lt;simpleContent>
 *               &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
 *               &lt;attribute name="has_obvious_ds" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" />
 *               &lt;attribute name="has_obvious_svc_call" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" />
 *               &lt;/extension>
 *             &lt;/simpleContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="ds" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="callee-svc" maxOccurs="unbounded" minOccurs="0">
 *           &lt;complexType>
 *           &lt;complexContent>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *           &lt;sequence>
 *             &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *             &lt;element name="call_type" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *             &lt;element name="tx_type" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;/sequence>
 *                 &lt;/restriction>
 *               &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "svc-tx-meta", propOrder = { "name", "ds", "calleeSvc" })
public class SvcTxMeta {

	// The XML name element is required, but it is enforced only when a schema is attached. Without
	// one, getName can return null.
	@XmlElement(required = true)
	protected SvcTxMeta.Name name;
	// Each string in ds is written as its own ds element with no wrapper. Order is kept, and an
	// empty list writes nothing.
	protected List<String> ds;
	// The XML name is hyphenated, but propOrder uses the Java field name calleeSvc.
	@XmlElement(name = "callee-svc")
	protected List<SvcTxMeta.CalleeSvc> calleeSvc;

	/**
	 * Gets the value of the name property.
	 * 
	 * @return possible object is {@link SvcTxMeta.Name }
	 * 
	 */
	public SvcTxMeta.Name getName() {
		return name;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value
	 *            allowed object is {@link SvcTxMeta.Name }
	 * 
	 */
	public void setName(SvcTxMeta.Name value) {
		this.name = value;
	}

	/**
	 * Gets the value of the ds property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the Jakarta XML Binding object. This is why there is not a
	 * <CODE>set</CODE> method for the ds property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getDs().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getDs() {
		// The list is created on first access, so getDs never returns null and is the only way to
		// add entries.
		if (ds == null) {
			ds = new ArrayList<String>();
		}
		return this.ds;
	}

	/**
	 * Gets the value of the calleeSvc property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the Jakarta XML Binding object. This is why there is not a
	 * <CODE>set</CODE> method for the calleeSvc property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getCalleeSvc().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link SvcTxMeta.CalleeSvc }
	 * 
	 * 
	 */
	public List<SvcTxMeta.CalleeSvc> getCalleeSvc() {
		// The list is created on first access, so getCalleeSvc never returns null. Entries are
		// added through the returned list.
		if (calleeSvc == null) {
			calleeSvc = new ArrayList<SvcTxMeta.CalleeSvc>();
		}
		return this.calleeSvc;
	}

	/**
	 * Callee svc meta
	 * 
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 * <p>
	 * The following schema fragment specifies the expected content contained
	 * within this class.
	 * 
	 * <pre>
	 * &lt;complexType>
	 *   &lt;complexContent>
	 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
	 *       &lt;sequence>
	 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/>
	 *         &lt;element name="call_type" type="{http://www.w3.org/2001/XMLSchema}string"/>
	 *         &lt;element name="tx_type" type="{http://www.w3.org/2001/XMLSchema}string"/>
	 *       &lt;/sequence>
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "name", "callType", "txType" })
	public static class CalleeSvc {

		// The three required children are written in the order name, call_type, tx_type. required
		// is enforced only under schema validation, so any of them may be null after
		// unmarshalling.
		@XmlElement(required = true)
		protected String name;
		// The underscored XML names map to camelCase fields through the annotation name.
		@XmlElement(name = "call_type", required = true)
		protected String callType;
		@XmlElement(name = "tx_type", required = true)
		protected String txType;

		/**
		 * @return the name
		 */
		public String getName() {
			return name;
		}

		/**
		 * @param name
		 *            the name to set
		 */
		public void setName(String name) {
			this.name = name;
		}

		/**
		 * Gets the value of the callType property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getCallType() {
			return callType;
		}

		/**
		 * Sets the value of the callType property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setCallType(String value) {
			this.callType = value;
		}

		/**
		 * Gets the value of the txType property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getTxType() {
			return txType;
		}

		/**
		 * Sets the value of the txType property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setTxType(String value) {
			this.txType = value;
		}

	}

	/**
	 * Svc name
	 * 
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 * <p>
	 * The following schema fragment specifies the expected content contained
	 * within this class.
	 * 
	 * <pre>
	 * &lt;complexType>
	 *   &lt;simpleContent>
	 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
	 *       &lt;attribute name="has_obvious_ds" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" />
	 *       &lt;attribute name="has_obvious_svc_call" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" />
	 *     &lt;/extension>
	 *   &lt;/simpleContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "value" })
	public static class Name {

		// value is the element's text content, and the two flags are attributes on that same
		// element. propOrder lists only value because attributes have no order.
		@XmlValue
		protected String value;
		@XmlAttribute(name = "has_obvious_ds")
		protected Boolean hasObviousDs;
		@XmlAttribute(name = "has_obvious_svc_call")
		protected Boolean hasObviousSvcCall;

		/**
		 * Gets the value of the value property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getValue() {
			return value;
		}

		/**
		 * Sets the value of the value property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setValue(String value) {
			this.value = value;
		}

		/**
		 * Gets the value of the hasObviousDs property.
		 * 
		 * @return possible object is {@link Boolean }
		 * 
		 */
		public boolean isHasObviousDs() {
			// The schema default is false. An absent attribute stays null, reads as false and is
			// omitted on marshalling, and setHasObviousDs(null) restores that default.
			if (hasObviousDs == null) {
				return false;
			} else {
				return hasObviousDs;
			}
		}

		/**
		 * Sets the value of the hasObviousDs property.
		 * 
		 * @param value
		 *            allowed object is {@link Boolean }
		 * 
		 */
		public void setHasObviousDs(Boolean value) {
			this.hasObviousDs = value;
		}

		/**
		 * Gets the value of the hasObviousSvcCall property.
		 * 
		 * @return possible object is {@link Boolean }
		 * 
		 */
		public boolean isHasObviousSvcCall() {
			// This behaves like isHasObviousDs: absent reads false, null is not written, and
			// setting null restores false.
			if (hasObviousSvcCall == null) {
				return false;
			} else {
				return hasObviousSvcCall;
			}
		}

		/**
		 * Sets the value of the hasObviousSvcCall property.
		 * 
		 * @param value
		 *            allowed object is {@link Boolean }
		 * 
		 */
		public void setHasObviousSvcCall(Boolean value) {
			this.hasObviousSvcCall = value;
		}

	}

}
