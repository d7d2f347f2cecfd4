package com.renmeno.proobject.devserver.core.model.servicegroup;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder writes all operation elements before tran-attribute. The attributes are not in
 * propOrder, and adding an element field without listing it makes JAXBContext creation fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "serviceDef", propOrder = {
    "operation",
    "tranAttribute"
})
public class ServiceDef {

    // There is no XmlElement here, so the element name is the field name, operation. Each list
    // entry becomes one repeated operation element.
    protected List<Operation> operation;
    // Unlike Operation's tran-attribute, this one is required in the schema. A document without it
    // still unmarshals, leaving the field null. The XML text uses the Required, RequiresNew or
    // NotSupported spelling.
    @XmlElement(name = "tran-attribute", required = true)
    @XmlSchemaType(name = "string")
    protected TranAttributeKind tranAttribute;
    // Attribute order in this class has no effect on output; only the names matter.
    @XmlAttribute(name = "svcname", required = true)
    protected String svcname;
    @XmlAttribute(name = "svc-displayname", required = true)
    protected String svcDisplayname;
    // Boxed Boolean: null means the attribute was absent, not false.
    @XmlAttribute(name = "webservice-enabled")
    protected Boolean webserviceEnabled;
    @XmlAttribute(name = "svc-mdlname", required = true)
    protected String svcMdlname;
    @XmlAttribute(name = "criticaltime")
    protected Long criticaltime;
    @XmlAttribute(name = "dfr-svcname")
    protected String dfrSvcname;
    // Boxed, so it is null when absent; check before unboxing.
    @XmlAttribute(name = "svclog-level")
    protected Long svclogLevel;
    // The text must equal AUTO or LOCAL exactly; any other spelling does not map to a constant.
    @XmlAttribute(name = "dynamic-transaction")
    protected DynamicTransactionType dynamicTransaction;

    /**
     * Gets the value of the operation property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the operation property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOperation().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Operation }
     * 
     * 
     */
    public List<Operation> getOperation() {
        // Never returns null. The list is created on first access and is the same object JAXB
        // marshals, so additions show up in the output.
        if (operation == null) {
            operation = new ArrayList<Operation>();
        }
        return this.operation;
    }

    /**
     * Gets the value of the tranAttribute property.
     * 
     * @return
     *     possible object is
     *     {@link TranAttributeKind }
     *     
     */
    public TranAttributeKind getTranAttribute() {
        return tranAttribute;
    }

    /**
     * Sets the value of the tranAttribute property.
     * 
     * @param value
     *     allowed object is
     *     {@link TranAttributeKind }
     *     
     */
    public void setTranAttribute(TranAttributeKind value) {
        this.tranAttribute = value;
    }

    /**
     * Gets the value of the svcname property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSvcname() {
        return svcname;
    }

    /**
     * Sets the value of the svcname property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSvcname(String value) {
        this.svcname = value;
    }

    /**
     * Gets the value of the svcDisplayname property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSvcDisplayname() {
        return svcDisplayname;
    }

    /**
     * Sets the value of the svcDisplayname property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSvcDisplayname(String value) {
        this.svcDisplayname = value;
    }

    /**
     * Gets the value of the webserviceEnabled property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isWebserviceEnabled() {
        return webserviceEnabled;
    }

    /**
     * Sets the value of the webserviceEnabled property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setWebserviceEnabled(Boolean value) {
        this.webserviceEnabled = value;
    }

    /**
     * Gets the value of the svcMdlname property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSvcMdlname() {
        return svcMdlname;
    }

    /**
     * Sets the value of the svcMdlname property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSvcMdlname(String value) {
        this.svcMdlname = value;
    }

    /**
     * Gets the value of the criticaltime property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getCriticaltime() {
        return criticaltime;
    }

    /**
     * Sets the value of the criticaltime property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setCriticaltime(Long value) {
        this.criticaltime = value;
    }

    /**
     * Gets the value of the dfrSvcname property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDfrSvcname() {
        return dfrSvcname;
    }

    /**
     * Sets the value of the dfrSvcname property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDfrSvcname(String value) {
        this.dfrSvcname = value;
    }

    /**
     * Gets the value of the svclogLevel property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getSvclogLevel() {
        return svclogLevel;
    }

    /**
     * Sets the value of the svclogLevel property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setSvclogLevel(Long value) {
        this.svclogLevel = value;
    }

    /**
     * Gets the value of the dynamicTransaction property.
     * 
     * @return
     *     possible object is
     *     {@link DynamicTransactionType }
     *     
     */
    public DynamicTransactionType getDynamicTransaction() {
        return dynamicTransaction;
    }

    /**
     * Sets the value of the dynamicTransaction property.
     * 
     * @param value
     *     allowed object is
     *     {@link DynamicTransactionType }
     *     
     */
    public void setDynamicTransaction(DynamicTransactionType value) {
        this.dynamicTransaction = value;
    }

}
